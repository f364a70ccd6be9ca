/*
 * The detector registers on the decor view's layout events when it is created and recomputes the
 * hidden height on every layout pass. It tells listeners only when the open or closed state
 * changes. Call release to unregister, since the layout listener keeps this object reachable from
 * the view tree.
 */
package us.zoom.uicommon.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.uicommon.widget.view.ZMKeyboardDetector;

/**
 * Watches an activity's window for the soft keyboard, like ZMKeyboardDetector but without a view
 * in the layout: the keyboard counts as open when it hides more than 15% of the window, and every
 * added listener is told when that changes.
 */
public class ZmKeyboardDetector2 {

    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    @NonNull
    private final View root;
    /**
     * Copy-on-write, so a listener can add or remove listeners while being notified without
     * breaking the loop.
     */
    @NonNull
    private final CopyOnWriteArrayList<ZMKeyboardDetector.KeyboardListener> listeners = new CopyOnWriteArrayList<>();
    private boolean keyboardOpen;
    private int keyboardHeight;

    /**
     * Kept in a field so that release removes the same listener instance the constructor added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    private ZmKeyboardDetector2(@NonNull View root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @NonNull
    public static ZmKeyboardDetector2 create(@NonNull Activity activity) {
        return new ZmKeyboardDetector2(activity.getWindow().getDecorView());
    }

    public void addKeyboardListener(@NonNull ZMKeyboardDetector.KeyboardListener listener) {
        // addIfAbsent keeps a listener from being notified twice for one change.
        listeners.addIfAbsent(listener);
    }

    public void removeKeyboardListener(@NonNull ZMKeyboardDetector.KeyboardListener listener) {
        listeners.remove(listener);
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /** Stops watching; listeners are dropped. */
    public void release() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listeners.clear();
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // The hidden part is the root height below the visible frame's bottom. With a 2000-pixel
        // root and a visible bottom of 1200, 800 pixels are hidden; 800 is more than 300 (15%), so
        // the keyboard is open with height 800.
        int hidden = root.getHeight() - visible.bottom;
        boolean open = hidden > root.getHeight() * KEYBOARD_MIN_RATIO;
        // The height is refreshed on every layout, even when the open state is unchanged, and
        // reads 0 below the threshold.
        keyboardHeight = open ? hidden : 0;
        if (open == keyboardOpen) {
            return;
        }
        keyboardOpen = open;
        for (ZMKeyboardDetector.KeyboardListener listener : listeners) {
            if (open) {
                listener.onKeyboardOpen();
            } else {
                listener.onKeyboardClosed();
            }
        }
    }
}
