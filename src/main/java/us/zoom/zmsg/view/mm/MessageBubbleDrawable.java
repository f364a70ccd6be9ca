package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

/**
 * A chat message bubble: a rounded rectangle filled by direction (received or sent), darker while
 * pressed. The corner on the sender's side at the top is small when the message has no title (it
 * follows an earlier one), and the bottom corners are rounded only when asked. An empty message has
 * no fill, only its optional outline.
 */
public class MessageBubbleDrawable extends StateListDrawable {

    protected final int msgState;
    protected final boolean noTitle;
    protected final boolean isFrom;
    protected final boolean bottomCorner;
    protected final boolean isStroke;
    protected final boolean emptyMessage;
    private final int leftPaddingPx;
    private final int bottomPaddingPx;

    public MessageBubbleDrawable(@NonNull Context context, int msgState, boolean noTitle, boolean isFrom,
            boolean bottomCorner, boolean isStroke) {
        this(context, msgState, noTitle, isFrom, bottomCorner, isStroke, false, 0, 0);
    }

    public MessageBubbleDrawable(@NonNull Context context, int msgState, boolean noTitle, boolean isFrom,
            boolean bottomCorner, boolean isStroke, boolean emptyMessage, int leftPaddingDp, int bottomPaddingDp) {
        this.msgState = msgState;
        this.noTitle = noTitle;
        this.isFrom = isFrom;
        this.bottomCorner = bottomCorner;
        this.isStroke = isStroke;
        this.emptyMessage = emptyMessage;
        this.leftPaddingPx = UiUtils.dpToPx(context, leftPaddingDp);
        this.bottomPaddingPx = UiUtils.dpToPx(context, bottomPaddingDp);
        addState(new int[] {android.R.attr.state_pressed},
                createShape(context, ContextCompat.getColor(context, R.color.zm_mm_bubble_pressed_bg)));
        addState(new int[] {}, createShape(context, ContextCompat.getColor(context,
                isFrom ? R.color.zm_mm_bubble_receive_bg : R.color.zm_mm_bubble_send_bg)));
    }

    /** The message state the bubble was made for. */
    public int getMsgState() {
        return msgState;
    }

    /** The radius of a rounded corner, in dp. */
    protected float getCornerRadiusDp() {
        return 8f;
    }

    /** The radius of a corner kept small (the sender's top corner of a follow-on message), in dp. */
    protected float getSmallCornerRadiusDp() {
        return 2f;
    }

    /** The outline width in dp when the bubble is stroked. */
    protected float getStrokeWidthDp() {
        return 1f;
    }

    @NonNull
    private GradientDrawable createShape(@NonNull Context context, int fillColor) {
        float big = UiUtils.dpToPx(context, getCornerRadiusDp());
        float small = UiUtils.dpToPx(context, getSmallCornerRadiusDp());
        float topLeft = noTitle && isFrom ? small : big;
        float topRight = noTitle && !isFrom ? small : big;
        float bottom = bottomCorner ? big : small;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottom, bottom, bottom, bottom});
        shape.setColor(emptyMessage ? android.graphics.Color.TRANSPARENT : fillColor);
        if (isStroke) {
            shape.setStroke(Math.max(1, UiUtils.dpToPx(context, getStrokeWidthDp())),
                    ContextCompat.getColor(context, R.color.zm_mm_bubble_stroke));
        }
        return shape;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        boolean has = super.getPadding(padding);
        padding.left += leftPaddingPx;
        padding.bottom += bottomPaddingPx;
        return has || leftPaddingPx != 0 || bottomPaddingPx != 0;
    }
}
