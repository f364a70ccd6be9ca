/*
 * Offers a LiveData signal that the reuse wrapper fires on locale change. Each triggerReuse sets
 * true, and LiveData dispatches it to active observers even though the value repeats.
 */
package us.zoom.unite.reuse;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReuseViewModel extends ViewModel {

    @NonNull
    private final MutableLiveData<Boolean> reuseSignal = new MutableLiveData<>();

    @NonNull
    public LiveData<Boolean> getReuseSignal() {
        return reuseSignal;
    }

    public void triggerReuse() {
        reuseSignal.setValue(true);
    }
}
