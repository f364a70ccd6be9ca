package us.zoom.zmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The message bubble of the new image and file sharing design: rounder corners than
 * {@link MessageBubbleDrawable}, the same fill, pressed state, padding and optional outline.
 */
public class MessageBubbleStrokeDrawable extends MessageBubbleDrawable {

    public MessageBubbleStrokeDrawable(@NonNull Context context, int msgState, boolean noTitle, boolean isFrom,
            boolean bottomCorner, boolean isStroke) {
        super(context, msgState, noTitle, isFrom, bottomCorner, isStroke);
    }

    public MessageBubbleStrokeDrawable(@NonNull Context context, int msgState, boolean noTitle, boolean isFrom,
            boolean bottomCorner, boolean isStroke, boolean emptyMessage, int leftPaddingDp, int bottomPaddingDp) {
        super(context, msgState, noTitle, isFrom, bottomCorner, isStroke, emptyMessage, leftPaddingDp,
                bottomPaddingDp);
    }

    @Override
    protected float getCornerRadiusDp() {
        return 12f;
    }

    @Override
    protected float getSmallCornerRadiusDp() {
        return 4f;
    }
}
