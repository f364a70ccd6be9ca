/*
 * While attached, listens to every global layout of its root view and compares the root's height
 * with the bottom of the window's visible frame. When more than 15% of the root is hidden it
 * counts the keyboard as open. The gap in pixels is kept as the keyboard height on each pass,
 * while the listener hears only the changes between open and closed.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

/**
 * An invisible view that tells when the soft keyboard opens or closes over its window.
 */
public class ZMKeyboardDetector extends View {

    /** Told when the keyboard opens or closes. */
    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClosed();
    }

    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    @Nullable
    private KeyboardListener keyboardListener;
    private boolean keyboardOpen;
    private int keyboardHeight;

    /**
     * One fixed instance, so the listener removed on detach is the same object that was added on
     * attach.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    public ZMKeyboardDetector(Context context) {
        super(context);
    }

    public ZMKeyboardDetector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMKeyboardDetector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(@Nullable KeyboardListener listener) {
        keyboardListener = listener;
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void checkKeyboard() {
        View root = getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // E.g. a 2000 px root with a visible bottom of 1200 gives 800 hidden, above the 300
        // threshold, so the keyboard counts as open with height 800. A 100 px gap stays closed and
        // reports height 0.
        int hidden = root.getHeight() - visible.bottom;
        boolean open = hidden > root.getHeight() * KEYBOARD_MIN_RATIO;
        keyboardHeight = open ? hidden : 0;
        if (open == keyboardOpen) {
            return;
        }
        keyboardOpen = open;
        if (keyboardListener != null) {
            if (open) {
                keyboardListener.onKeyboardOpen();
            } else {
                keyboardListener.onKeyboardClosed();
            }
        }
    }
}
