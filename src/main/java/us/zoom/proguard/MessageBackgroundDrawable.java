/*
 * Builds a chat bubble behind a message row. The constructor fixes the shape flags and both paint
 * colors, and onBoundsChange turns the current bounds into a cached outline path. draw only paints
 * that path: the fill first, then the stroke on top when enabled. The two shorter constructors
 * fill in defaults for the longest one. After construction only alpha and the color filter change,
 * and each is applied to both paints.
 */
package us.zoom.proguard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.zoom.videomeetings.R;

/**
 * The bubble behind a chat message row: a rounded rectangle whose fill follows the row's style
 * (0 a plain row, 5 a pinned or highlighted row, 6 a deep-link card), whose top corners stay square
 * when the row continues the one above and whose bottom corners stay square when the next row
 * continues it, with an optional stroke.
 */
public class MessageBackgroundDrawable extends Drawable {

    /**
     * Only styles 5 and 6 are tested, in fillColorRes. Any other value is colored like
     * STYLE_NORMAL.
     */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_HIGHLIGHT = 5;
    public static final int STYLE_CARD = 6;

    /**
     * Both sizes are in dp and are multiplied by the screen density. At density 2 the radius is 16
     * px and the stroke is 2 px.
     */
    private static final float CORNER_RADIUS_DP = 8f;
    private static final float STROKE_WIDTH_DP = 1f;

    private final int style;
    private final boolean squareTop;
    private final boolean incoming;
    private final boolean withStroke;
    private final boolean squareBottom;
    private final boolean roundCorners;
    /**
     * The insets are in dp and are turned into pixels in onBoundsChange.
     */
    private final int insetHorizontalDp;
    private final int insetVerticalDp;
    /**
     * The density is read once from the context and used for every dp to px conversion.
     */
    private final float density;

    @NonNull
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path and rect are reused; onBoundsChange resets and refills them for each new size.
     */
    @NonNull
    private final Path path = new Path();
    @NonNull
    private final RectF rect = new RectF();

    /**
     * Defaults to no stroke and rounded bottom corners.
     */
    public MessageBackgroundDrawable(@NonNull Context context, int style, boolean squareTop, boolean incoming) {
        this(context, style, squareTop, incoming, false, false);
    }

    public MessageBackgroundDrawable(@NonNull Context context, int style, boolean squareTop, boolean incoming,
                                     boolean withStroke, boolean squareBottom) {
        // Defaults to rounded corners and no inset.
        this(context, style, squareTop, incoming, withStroke, squareBottom, true, 0, 0);
    }

    public MessageBackgroundDrawable(@NonNull Context context, int style, boolean squareTop, boolean incoming,
                                     boolean withStroke, boolean squareBottom, boolean roundCorners,
                                     int insetHorizontalDp, int insetVerticalDp) {
        this.style = style;
        this.squareTop = squareTop;
        this.incoming = incoming;
        this.withStroke = withStroke;
        this.squareBottom = squareBottom;
        this.roundCorners = roundCorners;
        this.insetHorizontalDp = insetHorizontalDp;
        this.insetVerticalDp = insetVerticalDp;
        this.density = context.getResources().getDisplayMetrics().density;

        fillPaint.setStyle(Paint.Style.FILL);
        // The fill color is chosen once here; style and incoming are final, so it never changes.
        fillPaint.setColor(ContextCompat.getColor(context, fillColorRes()));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(STROKE_WIDTH_DP * density);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.zm_mm_bubble_stroke));
    }

    /**
     * Highlighted rows and cards share one color. Other styles pick the received or sent color by
     * direction, so style 0 with incoming true gives the received color.
     */
    private int fillColorRes() {
        if (style == STYLE_HIGHLIGHT || style == STYLE_CARD) {
            return R.color.zm_deep_link_highlight_background_color;
        }
        return incoming ? R.color.zm_mm_bubble_receive_bg : R.color.zm_mm_bubble_send_bg;
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // A stroke is drawn centered on the path. Pulling the rect in by half its width keeps the
        // outer half inside the bounds. At density 2 with a 4 dp horizontal inset, each side moves
        // in 8 + 1 = 9 px.
        float half = withStroke ? strokePaint.getStrokeWidth() / 2 : 0;
        rect.set(bounds);
        rect.inset(insetHorizontalDp * density + half, insetVerticalDp * density + half);
        // With roundCorners false, r is 0 and every corner is square, whatever squareTop and
        // squareBottom say.
        float r = roundCorners ? CORNER_RADIUS_DP * density : 0;
        float top = squareTop ? 0 : r;
        float bottom = squareBottom ? 0 : r;
        path.reset();
        // The radii array holds x,y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. The first four values shape the top corners and the last four shape
        // the bottom.
        path.addRoundRect(rect, new float[] {top, top, top, top, bottom, bottom, bottom, bottom}, Path.Direction.CW);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Until onBoundsChange has run, the path is empty and nothing is painted.
        canvas.drawPath(path, fillPaint);
        if (withStroke) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha replaces each paint's alpha, including any alpha carried by the resource
        // color.
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The area outside the rounded path is left unpainted, so the drawable reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
