/*
 * Fragment-scoped listener that passes ZAK manager callbacks to EventLiveData streams. Failures
 * carry an error code and refreshes carry a URL, and EntryUILogic observes both. EntryUILogic
 * registers this listener with the manager and removes it on destroy.
 */
package us.zoom.zapp.onzoom.entrance;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import us.zoom.business.DigitalSignageZakManager;
import us.zoom.libtools.lifecycle.EventLiveData;

public class EntryViewModel extends ViewModel implements DigitalSignageZakManager.DigitalSignageZakListener {
    @NonNull
    private final EventLiveData<Integer> errorLiveData = new EventLiveData<>();
    @NonNull
    private final EventLiveData<String> urlLiveData = new EventLiveData<>();

    @NonNull
    public EventLiveData<Integer> getErrorLiveData() {
        return errorLiveData;
    }

    @NonNull
    public EventLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    @Override
    public void onFailed(int error) {
        this.errorLiveData.setValue(error);
    }

    @Override
    public void onRefreshed(@NonNull String url) {
        this.urlLiveData.setValue(url);
    }
}
