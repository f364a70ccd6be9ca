package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.share.base.ShareComponent;

/**
 * The meeting screen's silent-mode part: when the screen goes to the silent view (waiting room, on
 * hold) the annotation on the shared content is closed and the toolbar refreshed.
 */
public class ConfSilentViewModel extends ConfBaseModel implements ConfSilentListener {

    private static final String TAG = "ConfSilentViewModel";

    public ConfSilentViewModel(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void closeAnnotation() {
        LogHelper.i(TAG, "closeAnnotation");
        ShareComponent.INSTANCE.getAnnotationUtil().setShareInEdit(false);
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.REFRESH_TOOLBAR);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    @Override
    public void onConfViewModeChanged(@NonNull ZmConfViewMode viewMode) {
        if (viewMode == ZmConfViewMode.SILENT_VIEW) {
            closeAnnotation();
        }
    }

    @Override
    public void showLeaveReminder() {
        LogHelper.i(TAG, "showLeaveReminder");
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.SHOW_LEAVE_REMINDER);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    /** The save-annotations prompt was answered (saved or skipped): the annotation can close now. */
    public void onSaveAnnotationsHandled() {
        closeAnnotation();
    }
}
