/*
 * Asks whether to save share annotations when share recording is on but no share is being sent.
 * The prompt is coordinated through static state inherited from BaseSaveAnnotationsDialog: a
 * countdown timer, remainingMillis, and the shouldShowSaveDialog, skipSaveAnnotations and
 * webinar-role flags. showIfNeeded reads the share engine and calls showDialog, which starts the
 * timer and marks the prompt as pending. The visible dialog then reacts to dismiss, update and
 * share-source UI commands registered in onCreateDialog. saveAnnotations sends or skips the save
 * command, clears the pending flags and tells ConfSilentViewModel the prompt was handled, while
 * sendDismissSaveAnnotations resets this state from outside the dialog.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.conference.viewmodel.ConfSilentListener;
import com.belrozo.videobox.conference.viewmodel.ConfSilentViewModel;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import java.util.HashMap;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.share.ShareEngine;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.data.ShareSource;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;

public class SaveAnnotationsDialog extends BaseSaveAnnotationsDialog {

    private static final String TAG = "ZmNewSaveAnnotationsDialog";

    /**
     * Holds the UI-command observers added in registerObservers so onDestroyView can remove them
     * together.
     */
    @NonNull
    private final AddOrRemoveConfLiveData liveDataRegistry = new AddOrRemoveConfLiveData();

    public static void sendDismissSaveAnnotations() {
        webinarRoleResult = false;
        // Posts a native dismiss message carrying FALSE through ConfStateManager.
        ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage(
                new ConfMessageHeader(0, ZmConfNativeMsgType.DISMISS_SAVE_ANNOTATIONS_DIALOG), Boolean.FALSE));
        needStopChangeWebinarRole = true;
        // Cancelling and nulling the shared timer keeps a stale countdown from surviving into the
        // next prompt.
        CountDownTimer countDownTimer = BaseSaveAnnotationsDialog.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            BaseSaveAnnotationsDialog.countDownTimer = null;
        }
        remainingMillis = 0L;
        // Re-arms the prompt: with shouldShowSaveDialog true and skipSaveAnnotations false, the
        // next showIfNeeded call can show the dialog again.
        shouldShowSaveDialog = true;
        skipSaveAnnotations = false;
    }

    private void registerObservers() {
        final HashMap<ZmConfUICmdType, Observer> map = new HashMap<>();
        map.put(ZmConfUICmdType.DISMISS_SAVE_ANNOTATIONS_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean param) {
                // A null payload is logged and ignored, leaving the dialog open.
                if (param == null) {
                    ErrorReporter.logNullPointer("DISMISS_SAVE_ANNOTATIONS_DIALOG");
                    return;
                }
                // tryRequestPermission is false here. A missing storage permission therefore skips
                // the save instead of prompting, and the flags are still reset before the dialog
                // closes.
                saveAnnotations(param, false);
                dismiss();
            }
        });

        map.put(ZmConfUICmdType.UPDATE_SAVE_ANNOTATIONS_DIALOG, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long passParam) {
                if (passParam == null) {
                    ErrorReporter.logNullPointer("UPDATE_SAVE_ANNOTATIONS_DIALOG");
                    return;
                }
                // Passes the Long on to updateButtonText from the base class.
                updateButtonText(passParam);
            }
        });

        map.put(ZmConfUICmdType.AS_SHARE_SOURCE_CHANGED, new Observer<ShareSource>() {
            @Override
            public void onChanged(@Nullable ShareSource shareSource) {
                int instanceType;
                // Without a source, the instance type currently held by ShareComponent is used
                // instead.
                if (shareSource == null) {
                    LogHelper.warn(TAG, "no valid as share source");
                    instanceType = ShareComponent.INSTANCE.getConfInstanceType();
                } else {
                    instanceType = shareSource.getInstanceType();
                }
                // Any instance type other than 2 closes the dialog and stops the countdown. It
                // also clears skipSaveAnnotations so a later showIfNeeded is not short-circuited.
                if (instanceType != 2) {
                    dismiss();
                    stopCountDownTimer();
                    skipSaveAnnotations = false;
                }

            }
        });

        // Bound to the view lifecycle owner from UiUtils; onDestroyView also removes them
        // explicitly.
        this.liveDataRegistry.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    /**
     * Returns true when the prompt is pending or has just been shown, false otherwise. Example:
     * after saveAnnotations sets shouldShowSaveDialog to false, the next call with recording on
     * and no share being sent still returns false and sets the flag back to true. Only the call
     * after that shows the dialog.
     */
    public static boolean showIfNeeded() {
        FragmentActivity activity = ZMActivity.getFrontActivity();
        // A pending prompt counts as handled without querying the share engine.
        if (skipSaveAnnotations) {
            return true;
        }
        ShareEngine em = MeetingSdkManager.INSTANCE.getMeetingContainer().getZoomShare().getShareEngine();
        ShareComponent shareComponent = ShareComponent.INSTANCE;
        boolean isRecording = em.isShareRecording(
                ConfInstBundleUtils.toConfInstInfo(shareComponent.getConfInstanceType()));
        if (!em.isSendingShare(ConfInstBundleUtils.toConfInstInfo(shareComponent.getConfInstanceType())) && activity != null && isRecording) {
            if (shouldShowSaveDialog) {
                showDialog(activity.getSupportFragmentManager());
                return true;
            }
        }
        // Every path that does not show the dialog re-arms shouldShowSaveDialog.
        shouldShowSaveDialog = true;
        return false;
    }

    /**
     * The class name is the fragment tag, so shouldShow blocks a duplicate. The countdown starts
     * before showNow, and skipSaveAnnotations is set only on the path that shows the dialog.
     */
    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager,
                SaveAnnotationsDialog.class.getName(), null)) {
            BaseDialogFragment newSaveAnnotationDlg = new SaveAnnotationsDialog();
            startCountDownTimer();
            newSaveAnnotationDlg.showNow(fragmentManager,
                    SaveAnnotationsDialog.class.getName());
            skipSaveAnnotations = true;
            needStopChangeWebinarRole = false;
        }
    }

    @Override
    public void saveAnnotations(boolean shouldSave, boolean tryRequestPermission) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZMActivity) {
            IZmMeetingService confService = ServiceLocator.getService(IZmMeetingService.class);
            if (confService == null) {
                ErrorReporter.logRuntimeException(new ClassCastException(TAG + "-> saveAnnotation: " + getActivity()));
                return;
            }
            if (shouldSave) {
                if (!ZmPermissionUIUtils.hasStoragePermission(activity)) {
                    if (tryRequestPermission) {
                        // The storage permission is requested with request code 1026 and the
                        // method returns early, keeping skipSaveAnnotations and
                        // shouldShowSaveDialog as they were.
                        ZmPermissionUIUtils.checkStoragePermission(activity, 1026);
                        return;
                    }
                } else {
                    // Sends ANNOTATE_SAVE_ANNOTATION for the current conference instance type,
                    // with no payload.
                    ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(new ConfMessageParams(ConfinstTypeProvider.getConfinstType(), ZmConfUICmdType.ANNOTATE_SAVE_ANNOTATION), null));
                }
            }
            // Clearing skipSaveAnnotations lets showIfNeeded query the share engine again. Setting
            // shouldShowSaveDialog to false makes its next qualifying call return false once.
            skipSaveAnnotations = false;
            shouldShowSaveDialog = false;
            ConfSilentViewModel confSilentViewModel = (ConfSilentViewModel) ConfViewModelProvider.getInstance().getConfModel(activity, ConfSilentViewModel.class.getName());
            if (confSilentViewModel != null) {
                confSilentViewModel.onSaveAnnotationsHandled();
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // Registered each time the dialog is created, before the base class builds it;
        // onDestroyView removes them.
        registerObservers();
        return super.onCreateDialog(bundle);
    }

    @Override
    public void onDestroyView() {
        LogHelper.info(TAG, "onDestroyView, sNeedCloseDialog");
        super.onDestroyView();
        // Removes every observer added by registerObservers, after the base class has torn down
        // the view.
        this.liveDataRegistry.removeObservers();
    }
}
