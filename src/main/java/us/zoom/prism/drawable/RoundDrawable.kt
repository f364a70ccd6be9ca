/*
 * Fills and strokes a material shape whose four corners can each take a radius or be left unset.
 * An unset corner, marked by UNSET_RADIUS, cannot be applied until the size is known. So
 * setCornerRadii applies the shape at once only when every corner is set, and onBoundsChange gives
 * each unset corner half of the shorter side. The attribute constructor reads from XML a shared
 * radius or per-corner radii, a fill color and a stroke, and fromAttributes returns null when none
 * of these is present.
 */
package us.zoom.prism.drawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.videomeetings.R

/**
 * A simple drawable to present rectView or roundRect with css like attributions.
 */
class RoundDrawable : MaterialShapeDrawable {
    /**
     * The stored radii may hold UNSET_RADIUS. They are never overwritten with the resolved value,
     * so each later bounds change resolves them again.
     */
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    constructor() {
        // White is the default fill for instances created in code. The attribute constructor runs
        // this first and then replaces the fill.
        setFillColor(ColorStateList.valueOf(Color.WHITE))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : this() {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismRoundDrawable, defStyleAttr, defStyleRes
        )

        // UNSET_DIMENSION comes back when the attribute is absent. getLayoutDimension also returns
        // -1 for match_parent, and -1 equals UNSET_RADIUS.
        val cornerRadius = a.getLayoutDimension(R.styleable.ZMPrismRoundDrawable_prismCornerRadius, UNSET_DIMENSION)

        val tlR = a.getLayoutDimension(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusTopLeft, UNSET_DIMENSION)
        val trR = a.getLayoutDimension(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusTopRight, UNSET_DIMENSION)
        val blR = a.getLayoutDimension(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusBottomLeft, UNSET_DIMENSION)
        val brR = a.getLayoutDimension(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusBottomRight, UNSET_DIMENSION)

        // The theme-aware lookup is tried first, and R.color.fill_fill_default is used when it
        // returns null.
        val fillColor = DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(context, a, R.styleable.ZMPrismRoundDrawable_prismFillColor)
            ?: ContextCompat.getColorStateList(context, R.color.fill_fill_default)

        val strokeWidth = a.getDimension(R.styleable.ZMPrismRoundDrawable_prismStrokeWidth, 0f)
        val strokeColor = a.getColorStateList(R.styleable.ZMPrismRoundDrawable_prismStrokeColor)

        // The TypedArray is recycled after every value is read and must not be used after this.
        a.recycle()

        applyRadii(cornerRadius.toFloat(), tlR.toFloat(), trR.toFloat(), blR.toFloat(), brR.toFloat())
        setFillColor(fillColor)
        setStroke(strokeWidth, strokeColor)
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight

        // unset radii are resolved once the bounds are known
        if (!hasAnyCornerRadius()) {
            updateShapeAppearance()
        }

        invalidateSelf()
    }

    /**
     * Returns true when at least one corner is UNSET_RADIUS, which means the shape must wait for
     * bounds.
     */
    private fun hasAnyCornerRadius() : Boolean {
        return topLeftRadius.isUnset()
                || topRightRadius.isUnset()
                || bottomLeftRadius.isUnset()
                || bottomRightRadius.isUnset()
    }

    private fun applyRadii(r: Float, tlR: Float, trR: Float, blR: Float, brR: Float) {
        // A shared radius of zero or more, or exactly UNSET_RADIUS, is used for all four corners,
        // so a shared 8px gives four 8px corners even when per-corner values exist. An absent
        // shared radius (-10f) falls through to the per-corner values.
        if (r >= 0 || r.isUnset()) {
            setCornerRadii(r, r, r, r)
        } else {
            setCornerRadii(tlR, trR, blR, brR)
        }
    }

    /**
     * This is an exact float comparison with -1f, so only that value counts as unset.
     */
    private fun Float.isUnset(): Boolean {
        return this == UNSET_RADIUS
    }

    /**
     * Passing UNSET_RADIUS here makes every corner half of the shorter side once bounds are set.
     */
    fun setCornerRadius(radius: Float) {
        setCornerRadii(radius, radius, radius, radius)
    }

    fun setSolidFillColor(@ColorInt color : Int) {
        setFillColor(ColorStateList.valueOf(color))
    }

    /** Corners left as UNSET_RADIUS get defaultRadius; the stored radii are not changed. */
    private fun updateShapeAppearance(defaultRadius: Float = UNSET_RADIUS) {
        setShapeAppearanceModel(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, if (topLeftRadius.isUnset()) defaultRadius else topLeftRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, if (topRightRadius.isUnset()) defaultRadius else topRightRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, if (bottomLeftRadius.isUnset()) defaultRadius else bottomLeftRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, if (bottomRightRadius.isUnset()) defaultRadius else bottomRightRadius)
                .build()
        )
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // When every corner is set, setCornerRadii has already applied the shape.
        if (!hasAnyCornerRadius()) return

        // The minimum is taken in integers and then halved as a float, so bounds of 100 by 41 give
        // a radius of 20.5.
        val defaultRadius = bounds.width().coerceAtMost(bounds.height()) / 2f
        updateShapeAppearance(defaultRadius)
    }

    companion object {
        private const val UNSET_DIMENSION = -10
        const val UNSET_RADIUS = -1f

        fun fromAttributes(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int): RoundDrawable? {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.ZMPrismRoundDrawable, defStyleAttr, defStyleRes
            )

            val hasRadius = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismCornerRadius)
            val hasTlR = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusTopLeft)
            val hasTrR = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusTopRight)
            val hasBlR = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusBottomLeft)
            val hasBrR = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismCornerRadiusBottomRight)

            val hasFillColor = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismFillColor)

            val hasStrokeWidth = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismStrokeWidth)
            val hasStrokeColor = a.hasValue(R.styleable.ZMPrismRoundDrawable_prismStrokeColor)

            a.recycle()

            // When all eight attributes are absent, callers get null instead of a default white
            // drawable.
            if (!hasRadius && !hasTlR && !hasTrR && !hasBlR && !hasBrR
                && !hasFillColor
                && !hasStrokeWidth && !hasStrokeColor) {
                return null
            }

            // The constructor obtains the attributes again to read their values.
            return RoundDrawable(context, attrs, defStyleAttr, defStyleRes)
        }
    }
}
