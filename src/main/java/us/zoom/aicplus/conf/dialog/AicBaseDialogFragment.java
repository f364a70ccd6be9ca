/*
 * Base for the feature's dialog fragments, tying each dialog to a manager entry and to the meeting
 * view mode. onCreate gets a view model scoped to this fragment and closes the dialog once the
 * mode becomes SILENT_VIEW. onCreateDialog builds the dialog through the subclass and registers it
 * under getDialogType, and onDestroy removes that entry, so getDialogType must return the same
 * value both times.
 */
package us.zoom.aicplus.conf.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.viewmodel.AicPlusMeetingUiLayerViewModel;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public abstract class AicBaseDialogFragment extends BaseDialogFragment {
    @Nullable
    protected ConfInstInfo meetingApi;

    private void onViewModeChanged(ZmConfViewMode zmConfViewMode) {
        // dismissAllowingStateLoss is used because the mode can change after the fragment's state
        // is saved, when a plain dismiss would throw; isAdded skips fragments no longer attached.
        if(zmConfViewMode == ZmConfViewMode.SILENT_VIEW && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    public abstract AicDialogFragmentType getDialogType();

    @Nullable
    public abstract Dialog createDialog(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelRegistry registry = ViewModelRegistry.getInstance();
        AicPlusMeetingUiLayerViewModel vm = registry.getViewModel(this, AicPlusMeetingUiLayerViewModel.class);
        vm.getModeViewLiveData().observe(this, this::onViewModeChanged);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null from createDialog falls back to the superclass dialog, so registration happens in
        // both cases.
        Dialog dialog = createDialog(savedInstanceState);
        if(dialog == null) {
            dialog = super.onCreateDialog(savedInstanceState);
        }
        AicDialogManager.getInstance().registerDialog(getDialogType(), this);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AicDialogManager.getInstance().removeDialog(getDialogType());
    }
}
