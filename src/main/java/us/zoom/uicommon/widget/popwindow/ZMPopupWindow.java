/*
 * Adds optional lifecycle tracking to PopupWindow. With auto dismiss on, showing the popup finds
 * the LifecycleOwner behind the parent's or anchor's context and registers an observer whose
 * onDestroy dismisses the popup. dismiss, turning auto dismiss off and the destroy callback each
 * unregister the observer, and at most one lifecycle is observed at a time. Auto dismiss has to be
 * on before the popup is shown, because turning it on later does not attach to a popup that is
 * already open.
 */
package us.zoom.uicommon.widget.popwindow;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A PopupWindow that, with auto dismiss on, closes itself when the activity it was shown from is
 * destroyed, so the window is not leaked.
 */
public class ZMPopupWindow extends PopupWindow {

    @Nullable
    private final Context hostContext;
    private boolean autoDismissEnabled;
    @Nullable
    private Lifecycle observedLifecycle;

    @NonNull
    private final DefaultLifecycleObserver destroyObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // dismiss already stops observing; the call after it covers a popup that was no longer
            // showing when the owner was destroyed.
            if (isShowing()) {
                dismiss();
            }
            stopObserving();
        }
    };

    public ZMPopupWindow(@NonNull Context context) {
        super(context);
        hostContext = context;
    }

    public ZMPopupWindow(@NonNull Context context, boolean focusable) {
        super(context);
        hostContext = context;
        setFocusable(focusable);
    }

    public ZMPopupWindow(@Nullable View contentView, int width, int height) {
        super(contentView, width, height);
        hostContext = contentView != null ? contentView.getContext() : null;
    }

    public void setAutoDismissEnabled(boolean enabled) {
        autoDismissEnabled = enabled;
        if (!enabled) {
            stopObserving();
        }
    }

    public boolean isAutoDismissEnabled() {
        return autoDismissEnabled;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        startObserving(parent != null ? parent.getContext() : hostContext);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        startObserving(anchor != null ? anchor.getContext() : hostContext);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopObserving();
    }

    private void startObserving(@Nullable Context context) {
        // Returns early while a lifecycle is already observed, so showing the popup again does not
        // register the observer a second time.
        if (!autoDismissEnabled || observedLifecycle != null) {
            return;
        }
        Context c = context != null ? context : hostContext;
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper, until it reaches a
        // LifecycleOwner or a context that is not a wrapper.
        while (c instanceof ContextWrapper && !(c instanceof LifecycleOwner)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // A context chain with no LifecycleOwner in it, such as the application context, leaves
        // the popup unobserved, and it will not close by itself.
        if (c instanceof LifecycleOwner) {
            observedLifecycle = ((LifecycleOwner) c).getLifecycle();
            observedLifecycle.addObserver(destroyObserver);
        }
    }

    private void stopObserving() {
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(destroyObserver);
            observedLifecycle = null;
        }
    }
}
