package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ArchiveRefreshData;
import com.belrozo.videobox.conference.viewmodel.model.ui.DialogInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * The meeting status bar's part of the conference view model: the status tags the bar shows, the
 * tips that open a bottom sheet, the indicator tabs received from the meeting, and the archiving
 * state last refreshed.
 */
public class MeetingStatusModel extends ConfBaseModel {

    @NonNull
    private final List<String> tags = new ArrayList<>();
    @NonNull
    private final Set<String> tipTags = new HashSet<>();
    @NonNull
    private final List<String> indicatorTabIds = new ArrayList<>();
    @Nullable
    private ArchiveRefreshData archiveRefreshData;

    public MeetingStatusModel(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return "MeetingStatusModel";
    }

    /** The status tags the bar shows, in order (the bar adds a view for each one it lacks). */
    @NonNull
    public List<String> getTags() {
        return tags;
    }

    /** The tags of the tips whose views open the status bottom sheet. */
    @NonNull
    public Set<String> getTipTags() {
        return tipTags;
    }

    /** The ids of the indicator tabs received so far (the caller adds and removes them). */
    @NonNull
    public List<String> getIndicatorTabIds() {
        return indicatorTabIds;
    }

    /** Keeps the archiving state the status bar refreshed from. */
    public void refreshArchive(@NonNull ArchiveRefreshData data) {
        archiveRefreshData = data;
    }

    @Nullable
    public ArchiveRefreshData getArchiveRefreshData() {
        return archiveRefreshData;
    }

    /** Keeps the archiving state and hands it to the status bar to refresh its archive views. */
    public void setArchiveRefreshData(@NonNull ArchiveRefreshData data) {
        archiveRefreshData = data;
        ZmMutableLiveData<ArchiveRefreshData> liveData =
                getMutableLiveData(ZmConfLiveDataType.MEETING_STATUS_REFRESH_ARCHIVE);
        if (liveData != null) {
            liveData.setValue(data);
        }
    }

    /** Starts the status bar from a clean state, before its observers are attached. */
    public void prepare() {
        tags.clear();
        tipTags.clear();
        indicatorTabIds.clear();
    }

    /** The meeting grew to or shrank from two people: the status bar refreshes its host and avatar views. */
    public void onRosterChanged(@Nullable androidx.fragment.app.FragmentActivity activity) {
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.MEETING_STATUS_REFRESH_QUERY);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    /** Starts the status bar's archive indicators from the given state. */
    public void updateStatus(boolean refresh, boolean promptDisclaimer) {
        setArchiveRefreshData(new ArchiveRefreshData(refresh, promptDisclaimer));
    }

    /** The NDI broadcast started or stopped: the screen shows its broadcast status dialog. */
    public void onNdiBroadcastStatusChanged() {
        EventLiveData liveData = getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_DIALOG_FRAGMENT);
        if (liveData != null) {
            liveData.postValue(new DialogInfo(ZmDialogFragmentType.NDI_BROADCAST_STATUS_CHANGED));
        }
    }
}
