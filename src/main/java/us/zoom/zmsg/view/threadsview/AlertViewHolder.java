package us.zoom.zmsg.view.threadsview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.view.threadsview.alertviewholder.CseAuthHolder;

/**
 * Lazily creates one alert view, adds it to the host container and removes it again. Subclasses
 * supply the view and lifecycle hooks.
 */
public abstract class AlertViewHolder<T extends View> {

    @NonNull
    private final AlertHost host;

    @Nullable
    private T view;

    public AlertViewHolder(@NonNull AlertHost host) {
        this.host = host;
    }

    public abstract @NonNull AlertType getAlertType();

    public @NonNull AlertHost getHost() {
        return host;
    }

    public boolean shouldInsertAtTop() {
        return this instanceof CseAuthHolder;
    }

    public abstract @Nullable T createView();

    public void onAttach() {
        // Override this method to do something
    }

    public void onDetach() {
        // Override this method to do something
    }

    public void refreshView(@NonNull T view) {
        // Override this method to do something
    }

    public void onViewDismissed(@NonNull T view) {
        // Override this method to do something
    }

    /**
     * Any previous view is removed first, so calling this again replaces the alert rather than
     * duplicating it. onViewDismissed is not called on this path.
     */
    public void addView() {
        if (view != null) {
            getHost().getContainer().removeView(view);
        }
        view = createView();
        // A null from createView means there is nothing to show right now.
        if (view == null) {
            return;
        }
        // An index of -1 appends at the end; CSE auth alerts go to index 0.
        int index = shouldInsertAtTop() ? 0 : -1;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        getHost().getContainer().addView(view, index, params);
        refreshView(view);
    }

    public void removeView() {
        if (view == null) {
            return;
        }
        // The hook runs while the view is still in the container.
        onViewDismissed(view);
        getHost().getContainer().removeView(view);
        view = null;
    }
}
