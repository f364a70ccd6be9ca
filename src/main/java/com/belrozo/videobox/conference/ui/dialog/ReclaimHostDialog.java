/*
 * Offers the local user the chance to reclaim the host role, naming the current host, with a
 * second button that keeps the current role. onCreate subscribes to a host-change command and to
 * silent-mode changes through one AddOrRemoveConfLiveData. Those observers dismiss the dialog once
 * the offer no longer applies, and onDestroy removes them.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.HashMap;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class ReclaimHostDialog extends BaseDialogFragment {
    /**
     * Holds the observers registered in onCreate so onDestroy can remove them in one call.
     */
    private final AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    private void observeSilentModeChange() {
        HashMap<ZmConfLiveDataType, Observer> hashMap = new HashMap<>();
        Observer<Boolean> silentModeObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // The Boolean value is ignored; each change re-checks the current state through
                // dismissIfNotNeeded.
                ReclaimHostDialog.this.dismissIfNotNeeded();
            }
        };
        hashMap.put(ZmConfLiveDataType.CONF_SILENT_MODE_CHANGED, silentModeObserver);
        this.liveDataHelper.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), hashMap);
    }

    private void observeHostChange() {
        SparseArray<Observer> sparseArray = new SparseArray<>();
        Observer<ActiveVideoInfo> hostChangeObserver = new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                // A null payload is only logged. Otherwise the dialog closes once the local user
                // is host, since there is nothing left to reclaim.
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                } else if (ConfHelper.isHost()) {
                    ReclaimHostDialog.this.dismiss();
                }
            }
        };
        // Key 1 selects the conference command this observer listens to.
        sparseArray.put(1, hostChangeObserver);
        this.liveDataHelper.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), sparseArray);
    }

    private void dismissIfNotNeeded() {
        // Dismisses when the meeting is in silent mode or this is a direct-share client; in any
        // other state the dialog stays open.
        if (!ConfHelper.isInSilentMode() && !ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            return;
        }
        dismiss();
    }

    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        ReclaimHostDialog reclaimHostDialog = new ReclaimHostDialog();
        Bundle bundle = new Bundle();
        // The Bundle is empty, because onCreateDialog reads no arguments and takes everything from
        // conference state.
        reclaimHostDialog.setArguments(bundle);
        // Each call creates a new instance and shows it synchronously under the class-name tag.
        reclaimHostDialog.showNow(fragmentManager, ReclaimHostDialog.class.getName());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        observeHostChange();
        observeSilentModeChange();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        String str;
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        String format = context.getString(R.string.zm_alert_reclaim_host_294520, new Object[]{MeetingUtils2.getHostName()});
        // The stay-button label is chosen in order: co-host if the participant list shows the user
        // as co-host, else panelist, else participant. A co-host who is also a panelist therefore
        // sees the co-host label.
        if (ZmPListMultiInstHelper.getInstance().getSettingsByScene().isDisplayAsCohost(ZmPListMultiInstHelper.getInstance().getSettingsByScene().getMyself())) {
            str = context.getString(R.string.zm_btn_stay_cohost_294520);
        } else if (ConfHelper.isPanelist()) {
            str = context.getString(R.string.zm_btn_stay_panelist_294520);
        } else {
            str = context.getString(R.string.zm_btn_stay_participant_294520);
        }
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context);
        builder.setMessage((CharSequence) format);
        DialogInterface.OnClickListener reclaimListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ZmPListMultiInstHelper.getInstance().claimHost();
                // After the claim request, the click reports MonitorLog event (244, 92).
                MonitorLog.reportEvent(244, 92);
            }
        };
        builder.setNegativeButton(R.string.zm_btn_reclaim_host_294520, reclaimListener);
        // The stay button has no listener, so it only closes the dialog and the role is unchanged.
        builder.setPositiveButtonText((CharSequence) str, (DialogInterface.OnClickListener) null);
        builder.setVerticalOptionStyle(true);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        // Observers are removed before super.onDestroy so none fire on a destroyed fragment.
        this.liveDataHelper.removeObservers();
        super.onDestroy();
    }
}
