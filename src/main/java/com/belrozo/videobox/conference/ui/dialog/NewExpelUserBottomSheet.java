/*
 * Expel-user bottom sheet that opens either for a meeting user id or for a chat attendee and
 * refreshes its content when certain conference commands arrive. Both entry points wrap the target
 * in an ExpelAndReportUserInfo and pass it through showSheet as the argument bundle. Command
 * observers are registered in onCreateDialog and removed in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.report.ExpelAndReportUserInfo;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import us.zoom.common.ConfChatAttendeeItem;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

public class NewExpelUserBottomSheet extends ExpelUserBottomSheet {
    private static final String TAG8 = "ZmNewExpelUserBottomSheet";
    @NonNull
    private AddOrRemoveConfLiveData liveDataBinder = new AddOrRemoveConfLiveData();

    /**
     * Looks the user up in the scene settings, and an unknown uid shows nothing. The jid is empty
     * and the last info argument is 1, whereas showForAttendee passes the attendee's jid and 2.
     */
    public static void showForUserId(@Nullable FragmentManager fragmentManager, long uid) {
        CmmUser user =
                ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(uid);
        if (user == null) {
            return;
        }
        String userName = user.getScreenName();
        String jid = "";
        ExpelAndReportUserInfo info =
                new ExpelAndReportUserInfo(userName, jid, uid, 1);
        showSheet(fragmentManager, info);
    }

    /**
     * A null attendee shows nothing; the attendee's nodeID serves as the id.
     */
    public static void showForAttendee(@Nullable FragmentManager fragmentManager, @Nullable ConfChatAttendeeItem attendee) {
        if (attendee == null) {
            return;
        }
        ExpelAndReportUserInfo info =
                new ExpelAndReportUserInfo(attendee.name, attendee.jid,
                        attendee.nodeID, 2);
        showSheet(fragmentManager, info);
    }

    /**
     * shouldShow receives the same bundle that becomes the sheet's arguments; only when it allows
     * TAG8 is a new sheet created and shown synchronously with showNow.
     */
    private static void showSheet(@Nullable FragmentManager fragmentManager,
            @NonNull ExpelAndReportUserInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bottom_sheet_fragment_parameters", info);
        if (BaseBottomSheetFragment.shouldShow(fragmentManager, TAG8, bundle)) {
            NewExpelUserBottomSheet newDialog = new NewExpelUserBottomSheet();
            newDialog.setArguments(bundle);
            newDialog.showNow(fragmentManager, TAG8);
        }
    }

    /**
     * Command keys 1, 53 and 54 all trigger refreshContent; a null payload is reported to
     * ErrorReporter under its own label and skips the refresh.
     */
    private void observeCommands() {
        SparseArray<Observer> observerSparseArray = new SparseArray<>();
        observerSparseArray.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo videoInfo) {
                if (videoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                    return;
                }
                refreshContent();
            }
        });
        observerSparseArray.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo videoInfo) {
                if (videoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                refreshContent();
            }
        });
        observerSparseArray.put(54, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo videoInfo) {
                if (videoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_REVOKECOHOST");
                    return;
                }
                refreshContent();
            }
        });
        // Bound to the view lifecycle owner from UiUtils.getViewLifecycleOwnerSafe, and cleared
        // explicitly in onDestroyView.
        liveDataBinder.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observerSparseArray);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Observers are registered before the parent class builds the dialog.
        observeCommands();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the parent tears down the view.
        liveDataBinder.removeObservers();
        super.onDestroyView();
    }
}
