package listeners;

import android.view.View;

/**
 * combines the listener for a view with its id for a click callback
 *
 */
public final class ViewClickAdapter implements View.OnClickListener {

    /**
     * Every click is forwarded with the fixed id, letting one callback tell apart several views.
     */
    public final ClickCallback listener;
    public final int sourceId;

    public ViewClickAdapter(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface ClickCallback {
        void onViewClicked(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so it must be non-null when the view is
        // clicked.
        listener.onViewClicked(sourceId, view);
    }
}
