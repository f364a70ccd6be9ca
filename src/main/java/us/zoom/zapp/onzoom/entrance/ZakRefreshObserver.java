/*
 * Takes each emitted value, casts it to Integer and passes it to EntryUILogic's static failure
 * logger.
 */
package us.zoom.zapp.onzoom.entrance;

import androidx.lifecycle.Observer;

public final class ZakRefreshObserver implements Observer {
    public ZakRefreshObserver() {}

    @Override
    public final void onChanged(Object it) {
        EntryUILogic.onZakRefreshFailed((Integer) it);
    }

    public ZakRefreshObserver(int i) {}
}
