/*
 * Builds one navigation bar entry: a focusable frame with a ripple background that holds a themed
 * button for the icon and text, plus a badge drawable. The badge is attached to the parent view
 * group while this item is on a window and detached when it leaves. Checked state is copied onto
 * the inner button and, unless a caller supplied its own, produces a selected or unselected state
 * description. Badge visibility comes from this item's style, or from the parent's style when the
 * item's value is 3, and is reapplied whenever either value changes.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.shape.MaterialShapeDrawable
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.common.SelectedStateStrings
import us.zoom.prism.common.StateDescriptionHelper
import us.zoom.prism.drawable.BadgeDrawable2
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.utils.DisplayUtils
import us.zoom.prism.utils.RippleUtils
import us.zoom.videomeetings.R

class ZMPrismNavigationItem @JvmOverloads constructor(
  context: Context
) : ZMPrismFrameLayout(context), Checkable {

  private val button: ZMPrismButton
  /**
   * Drawn through the parent group rather than this view, so it is attached and detached with the
   * window callbacks below.
   */
  private val badge: BadgeDrawable2 = BadgeDrawable2(context)

  private val stateHelper: StateDescriptionHelper =
    StateDescriptionHelper(this).apply {
      setStrategy(SelectedStateStrings)
    }

  /**
   * Holds a caller-supplied state description; while it is non-null, check changes leave the
   * announced state alone.
   */
  private var stateDescription: CharSequence? = null

  internal var customBadgeDesc: BadgeDrawable2.BadgeDescriptionProvider? = null
    set(value) {
      field = value
      badge.setDescriptionProvider(value)
    }

  // 3 means "follow the parent's badge style"
  var badgeStyle: Int = 3
    set(value) {
      if (field != value) {
        field = value
        updateBadgeState()
      }
    }

  var parentBadgeStyle: Int = 0
    set(value) {
      if (field != value) {
        field = value
        updateBadgeState()
      }
    }

  /**
   * For example, badgeStyle 3 with parentBadgeStyle 2 gives 2, a number badge, while badgeStyle 1
   * gives 1 whatever the parent holds.
   */
  private fun effectiveBadgeStyle(): Int {
    return if (badgeStyle == 3) {
      parentBadgeStyle
    } else {
      badgeStyle
    }
  }

  init {
    val highlightFocusColor = ContextCompat.getColor(context, R.color.state_state_subtle_neutral_press)
    val backgroundShapeDrawable: MaterialShapeDrawable = RoundDrawable().apply {
      setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_bg_default)))
    }

    background = RippleUtils.createRipple(
      rippleColor = highlightFocusColor,
      content = backgroundShapeDrawable,
      mask = null
    )

    isFocusable = true

    button = ZMPrismButton(
      ContextThemeWrapper(context, R.style.ZMPrismNavigationItem),
      null,
      0
    )

    addView(
      button,
      ZMPrismFrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      ).apply {
        gravity = Gravity.CENTER
      }
    )

    // The checked field is already false, but setChecked still pushes the state description and
    // the button's state, because those steps run outside its change check.
    isChecked = false
  }

  override fun isChecked(): Boolean = checked

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    (parent as? ViewGroup)?.let { group ->
      if (!badge.isAttached()) {
        badge.attach(this, group)
        updateBadgeState()
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    badge.detach()
  }

  override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(info)
    // With no parent group, the node keeps only what super filled in: no merged description and no
    // collection position.
    val grandParent = parent as? ViewGroup ?: return
    val node = AccessibilityNodeInfoCompat.wrap(info)
    val buttonText = button.text
    val badgeLabel = badge.contentDescription
    // For example, button text "Chat" with badge label "3" is read as "Chat, 3"; an empty or null
    // label leaves just the button text.
    val description = if (!badgeLabel.isNullOrEmpty()) "$buttonText, $badgeLabel" else buttonText
    node.contentDescription = description

    val itemIndex = grandParent.indexOfChild(this)
    // Reports a single row, with this view's child index as the column and the checked flag as the
    // selected state.
    val collectionItem = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, itemIndex, 1, false, isChecked)
    node.setCollectionItemInfo(collectionItem)
    node.isCheckable = true
    node.isChecked = isChecked
  }

  /**
   * HORIZONTAL gives 16dp of top and bottom padding; any other value gives 16dp of left and right
   * padding.
   */
  fun updatePadding(orientation: Int) {
    button.apply {
      if (orientation == LinearLayout.HORIZONTAL) {
        setPadding(0, DisplayUtils.dpToPx(context, 16.0f), 0, DisplayUtils.dpToPx(context, 16.0f))
      } else {
        setPadding(DisplayUtils.dpToPx(context, 16.0f), 0, DisplayUtils.dpToPx(context, 16.0f), 0)
      }
    }
  }

  private var checked: Boolean = false

  override fun setChecked(checked: Boolean) {
    if (this.checked != checked) {
      this.checked = checked
    }

    // Runs even when the value did not change, so a repeated call still refreshes the description
    // and the button.
    updateStateDescription()
    button.isChecked = checked
  }

  private fun updateStateDescription() {
    // State descriptions exist only on API 30 and up; an explicit description set by a caller
    // takes priority.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && stateDescription == null) {
      super.setStateDescription(stateHelper.getStateDescription(isChecked))
    }
  }

  override fun toggle() {
    isChecked = !checked
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The badge sits 10dp right of centre and 26dp above it; at a density of 1, a 100×80 view
    // gives an offset of (60, 14).
    val badgeX = w / 2 + DisplayUtils.dpToPx(context, 10.0f)
    val badgeY = h / 2 - DisplayUtils.dpToPx(context, 26.0f)
    badge.setOffset(badgeX, badgeY)
  }

  @RequiresApi(Build.VERSION_CODES.R)
  override fun setStateDescription(stateDescription: CharSequence?) {
    this.stateDescription = stateDescription
    // Passing null clears the override and falls back to the generated selected or unselected
    // text.
    if (stateDescription == null) {
      updateStateDescription()
    } else {
      super.setStateDescription(stateDescription)
    }
  }

  fun setIcon(drawable: Drawable?) {
    button.icon = drawable
  }

  fun setText(text: CharSequence?) {
    button.text = text
  }

  fun setBadgeCount(count: Int) {
    badge.setCount(count)
  }

  fun setMaxBadgeCount(count: Int) {
    badge.setMaxCount(count)
  }

  /**
   * Style 1 shows a dot and style 2 shows the count; any other value, including the parent default
   * of 0, hides the badge.
   */
  private fun updateBadgeState() {
    when (effectiveBadgeStyle()) {
      // dot badge
      1 -> {
        badge.setShowText(false)
        badge.show()
      }

      // number badge
      2 -> {
        badge.setShowText(true)
        badge.show()
      }

      else -> badge.hide()
    }
  }

  fun setBadgeFillColor(@ColorInt color: Int) {
    badge.setBackgroundColor(color)
  }

  fun setBadgeTextColor(@ColorInt color: Int) {
    badge.setTextColor(color)
  }

  fun setBadgeTextAppearance(@StyleRes textAppearanceResId: Int) {
    badge.setTextAppearance(textAppearanceResId)
  }

}
