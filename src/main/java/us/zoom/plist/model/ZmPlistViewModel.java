package us.zoom.plist.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The participant list's events, shared by the list and its sheets through the activity: the
 * conference commands concerning the list, and the request to pick panelists (true: in the
 * backstage tab, false: in the main stage tab).
 */
public class ZmPlistViewModel extends ViewModel {

    @NonNull
    private final MutableLiveData<PlistEvent> plistEventData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Boolean> selectPanelistData = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<PlistEvent> getPlistEventData() {
        return plistEventData;
    }

    @NonNull
    public MutableLiveData<Boolean> getSelectPanelistData() {
        return selectPanelistData;
    }

    public void onPlistEvent(int instType, int cmd, long userId) {
        plistEventData.setValue(new PlistEvent(instType, cmd, userId));
    }

    public void selectPanelist(boolean inBackstage) {
        selectPanelistData.setValue(inBackstage);
    }

    @NonNull
    private final MutableLiveData<Boolean> cmaIconLiveData = new MutableLiveData<>();

    /** Whether the list shows the archiving (CMA) icon; the status bar sets it when archiving starts. */
    @NonNull
    public MutableLiveData<Boolean> getCmaIconLiveData() {
        return cmaIconLiveData;
    }
}
