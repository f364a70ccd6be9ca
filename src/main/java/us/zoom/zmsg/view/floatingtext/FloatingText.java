/*
 * A FloatingText is made through its Builder and lazily builds a transparent, untouchable
 * PopupWindow that wraps a red 16sp TextView. show() places that popup at the anchor's horizontal
 * centre, raises the text by the anchor's height while fading it out over DURATION_MS, then
 * dismisses it. prepare() may be called early to build the popup ahead of time; show() calls it
 * anyway, and repeated shows reuse the same popup.
 */
package us.zoom.zmsg.view.floatingtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A short text (such as "+1") that floats up from an anchor view and fades out.
 */
public class FloatingText {
    private static final long DURATION_MS = 800L;

    @Nullable
    private final Context context;
    @Nullable
    private final CharSequence text;
    private final int offset;
    @Nullable
    private PopupWindow popupWindow;
    @Nullable
    private TextView textView;

    private FloatingText(@NonNull Builder builder) {
        this.context = builder.context;
        this.text = builder.text;
        this.offset = builder.offset;
    }

    /** Builds the popup and its text view; show() does it too when it was not called. */
    public void prepare() {
        // With no context nothing is built and show() then returns early. An existing popup is
        // kept, so repeated calls do not create new windows.
        if (context == null || popupWindow != null) {
            return;
        }
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.RED);
        textView.setTextSize(16);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not touchable, so taps go through to the views under the floating text.
        popupWindow.setTouchable(false);
        // With clipping off, the popup may sit partly past the screen edge, as it can when the
        // offset lifts it above the top.
        popupWindow.setClippingEnabled(false);
    }

    /** Shows the text over the anchor, raised by the offset, then lets it float up, fade and go. */
    public void show(@NonNull View anchor) {
        prepare();
        // showAtLocation needs the anchor's window token, so an anchor that is not attached to a
        // window shows nothing.
        if (popupWindow == null || textView == null || anchor.getWindowToken() == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Resets alpha and translation so that a second show starts fully visible and unmoved, not
        // from the faded end state of the previous animation.
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        // x is the anchor's centre in window coordinates: an anchor at x 100 with width 40 puts
        // the popup's left edge at 120. y is the anchor's top minus the offset.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2,
                location[1] - offset);
        // When the animation ends the popup dismisses itself; an earlier dismiss() cancels this
        // animation first.
        textView.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(DURATION_MS)
                .withEndAction(this::dismiss).start();
    }

    public void dismiss() {
        if (textView != null) {
            textView.animate().cancel();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class Builder {
        @Nullable
        private final Context context;
        @Nullable
        private CharSequence text;
        private int offset;

        public Builder(@Nullable Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setText(@Nullable CharSequence text) {
            this.text = text;
            return this;
        }

        @NonNull
        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        @NonNull
        public FloatingText build() {
            return new FloatingText(this);
        }
    }
}
