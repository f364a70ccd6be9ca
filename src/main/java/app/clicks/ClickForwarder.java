/*
 * Forwards a view click to a shared ClickHandler along with the int fixed at construction, so one
 * handler can tell apart the many views it serves.
 */
package app.clicks;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    public ClickForwarder(ClickHandler clickHandler, int i) {
        this.listener = clickHandler;
        this.sourceId = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.listener.handleClick(this.sourceId, view);
    }

    public interface ClickHandler {
        void handleClick(int i, View view);
    }
}
