/*
 * Holds a LiveData signal that asks observers to refresh the chat list, plus a base RecyclerView
 * observer that folds adapter changes into one callback. triggerRefresh uses postValue, so it can
 * be called from any thread, and delivery happens on the main thread. Several posts made before
 * delivery may reach observers only once.
 */
package us.zoom.zimmsg.chatlist;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

/**
 * ViewModel for the chat session list screen that posts refresh signals.
 */
public class ChatListViewModel extends ViewModel {

    private final MutableLiveData<kotlin.Unit> refreshTrigger = new MutableLiveData<>();

    public void triggerRefresh () {
        refreshTrigger.postValue(Unit.INSTANCE);
    }

    public LiveData<Unit> getRefreshTrigger() {
        return refreshTrigger;
    }

    /**
     * Routes every adapter data change to a single callback.
     */
    public abstract static class DataChangeObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Runs for whole-data changes, range changes with or without a payload, inserts and
         * removes, and discards the positions and counts. Moves are not routed here.
         */
        public abstract void onChangeNotified();

        @Override
        public void onChanged() {
            onChangeNotified();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChangeNotified();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            onChangeNotified();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChangeNotified();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChangeNotified();
        }
    }

}
