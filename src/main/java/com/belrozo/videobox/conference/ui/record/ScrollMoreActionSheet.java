/*
 * Shows a record-related "more actions" sheet and keeps its item list current by listening to
 * conference events while its view exists. The static helpers show the sheet under a fixed tag,
 * but only when BaseDialogFragment.shouldShow allows it, and dismiss it by the same tag.
 * onViewCreated registers five groups of observers: four through confCommands and one through
 * annotationLiveData. onDestroyView removes both before the parent tears down its view. Handlers
 * reject a null payload by reporting it to ErrorReporter; the rest call the parent's refreshItems
 * or checkAndRefresh, or do nothing else.
 */
package com.belrozo.videobox.conference.ui.record;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.helper.MeetingHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo;

import java.util.HashMap;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.data.model.PollingStatus;
import us.zoom.proguard.DensityUtil;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public class ScrollMoreActionSheet extends RecordMoreActionSheet {
    /**
     * Fragment tag used both to show and to dismiss the sheet, so the two static helpers find the
     * same instance.
     */
    private static final String TAG = "ZmScrollMoreActionSheet";
    /**
     * Every observer group except the annotation one is registered through this object, and
     * onDestroyView calls removeObservers on it.
     */
    @NonNull
    private final AddOrRemoveConfLiveData confCommands = new AddOrRemoveConfLiveData();
    /**
     * Carries the annotation status stream. It is protected, unlike confCommands, so subclasses
     * can reach it.
     */
    @NonNull
    protected AnnotationLiveData annotationLiveData = new AnnotationLiveData();

    /**
     * Delegates to BaseRecordActionSheet.dismissByTag with this sheet's tag and returns that
     * result; a null manager is passed through as given.
     */
    public static boolean configureRetainedFragment(@Nullable FragmentManager fragmentManager) {
        return BaseRecordActionSheet.dismissByTag(fragmentManager, TAG);
    }

    /**
     * showNow commits the dialog synchronously, so the sheet is attached when this returns; the
     * shouldShow check with the same tag decides whether a new instance is created at all.
     */
    public static void showSheet(@NonNull FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            new ScrollMoreActionSheet().showNow(fragmentManager, TAG);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        // Observers are registered after the parent has set up the view, so any refresh they
        // trigger runs against the parent's prepared view.
        super.onViewCreated(view, bundle);
        observeConfCommands();
        observeConfLiveData();
        observeConfUiCommands();
        observeHostCommands();
        observeAnnotationStatus();
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before super.onDestroyView, so no event can call refreshItems
        // while the view is being torn down.
        confCommands.removeObservers();
        annotationLiveData.removeObservers();
        super.onDestroyView();
    }

    private void observeAnnotationStatus() {
        // Raw Observer values let one map hold observers with different payload types. The cast on
        // each lambda fixes the type it expects, and a value of another type fails that cast on
        // delivery.
        HashMap<ZmAnnotationLiveDataType, Observer> observerMap = new HashMap<>();
        // A null status is reported and ignored; any non-null value, true or false, rebuilds the
        // items.
        observerMap.put(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED, (Observer<Boolean>) annotateEnabled -> {
            if (annotateEnabled == null) {
                ErrorReporter.report("ANNOTATE_STATUS_CHANGED");
                return;
            }
            refreshItems();
        });
        annotationLiveData.addObservers(getActivity(), DensityUtil.getLifecycleOwner(this), observerMap);
    }

    private void observeConfCommands() {
        SparseArray<Observer> onInvokeUiCommand = new SparseArray<>();
        // Keys are integer command ids passed to addConfCmdLiveData. This handler and those for 59
        // and 34 only report a null payload and otherwise change nothing.
        onInvokeUiCommand.put(120, (Observer<Boolean>) canRecord -> {
            if (canRecord == null) {
                ErrorReporter.report("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
            }
        });
        // Among these ids, 95 is the only one that rebuilds the items on every non-null value with
        // no further condition.
        onInvokeUiCommand.put(95, (Observer<Boolean>) enabled -> {
            if (enabled == null) {
                ErrorReporter.report("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
                return;
            }

            refreshItems();
        });

        onInvokeUiCommand.put(177, (Observer<Boolean>) state -> {
            if (state == null) {
                ErrorReporter.report("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                return;
            }
            // Status changes are dropped while live transcription is off, so the items are rebuilt
            // only when MeetingHelper reports it enabled.
            if (!MeetingHelper.isLiveTranscriptionEnabled()) {
                return;
            }
            refreshItems();
        });

        onInvokeUiCommand.put(59, (Observer<Boolean>) val -> {
            if (val == null) {
                ErrorReporter.report("CMD_CONF_LOBBY_STATUS_CHANGED");
            }
        });
        onInvokeUiCommand.put(34, (Observer<Boolean>) val -> {
            if (val == null) {
                ErrorReporter.report("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED");
            }
        });

        confCommands.addConfCmdLiveData(getActivity(), DensityUtil.getLifecycleOwner(this), onInvokeUiCommand);
    }

    private void observeConfLiveData() {
        HashMap<ZmConfLiveDataType, Observer> onInvokeUiCommand = new HashMap<>();
        // Polling and chat changes both rebuild the items, each after rejecting a null payload.
        onInvokeUiCommand.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, (Observer<PollingStatus>) status -> {
            if (status == null) {
                ErrorReporter.report("ON_POLLING_STATUS_CHANGED");
                return;
            }
            refreshItems();
        });
        onInvokeUiCommand.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED, (Observer<ItemListInfo>) itemListInfo -> {
            if (itemListInfo == null) {
                ErrorReporter.report("CHAT_MESSAGES_RECEIVED");
                return;
            }
            refreshItems();
        });


        // This handler ignores its value, null included, and defers to the parent's
        // checkAndRefresh rather than refreshItems.
        onInvokeUiCommand.put(ZmConfLiveDataType.CENTER_HIDE_RECORD_STATUS_VIEW,
                (Observer<Boolean>) isHide -> {
                    checkAndRefresh();
                });
        confCommands.addObservers(getActivity(), DensityUtil.getLifecycleOwner(this), onInvokeUiCommand);
    }

    private void observeConfUiCommands() {
        HashMap<ZmConfUICmdType, Observer> onInvokeUiCommand = new HashMap<>();
        // Neither UI command handler checks its payload: the talk change always goes through
        // checkAndRefresh, and a deleted chat message always rebuilds the items.
        onInvokeUiCommand.put(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED,
                (Observer<Integer>) resultCode -> {
                    checkAndRefresh();
                });
        onInvokeUiCommand.put(ZmConfUICmdType.CHAT_MESSAGE_DELETED, (Observer<Boolean>) isDeleted -> {
            refreshItems();
        });

        confCommands.addUICmdObservers(getActivity(), DensityUtil.getLifecycleOwner(this), onInvokeUiCommand);
    }

    private void observeHostCommands() {
        SparseArray<Observer> onInvokeUiCommand = new SparseArray<>();
        // Ids 1, 29 and 53 rebuild the items when a non-null ActiveVideoInfo arrives; 43, 44 and
        // 48 below only report a null one.
        onInvokeUiCommand.put(1, (Observer<ActiveVideoInfo>) activeVideoInfo -> {
            if (activeVideoInfo == null) {
                ErrorReporter.report("CMD_HOST_CHANGED");
                return;
            }
            refreshItems();
        });
        onInvokeUiCommand.put(29, (Observer<ActiveVideoInfo>) activeVideoInfo -> {
            if (activeVideoInfo == null) {
                ErrorReporter.report("CMD_BO_MODERATOR_CHANGED");
                return;
            }
            refreshItems();
        });
        onInvokeUiCommand.put(53, (Observer<ActiveVideoInfo>) activeVideoInfo -> {
            if (activeVideoInfo == null) {
                ErrorReporter.report("CMD_USER_ASSIGNCOHOST");
                return;
            }
            refreshItems();
        });
        onInvokeUiCommand.put(43, (Observer<ActiveVideoInfo>) activeVideoInfo -> {
            if (activeVideoInfo == null) {
                ErrorReporter.report("CMD_USER_RAISE_HAND");
            }
        });
        onInvokeUiCommand.put(44, (Observer<ActiveVideoInfo>) activeVideoInfo -> {
            if (activeVideoInfo == null) {
                ErrorReporter.report("CMD_USER_LOWER_HAND");
            }
        });
        onInvokeUiCommand.put(48, (Observer<ActiveVideoInfo>) activeVideoInfo -> {
            if (activeVideoInfo == null) {
                ErrorReporter.report("CMD_USER_FEEDBACK_CHANGED");
            }
        });
        confCommands.addUserCmdObservers(getActivity(), DensityUtil.getLifecycleOwner(this), onInvokeUiCommand);
    }

    /**
     * Empty override: permission results that reach this sheet trigger no action, and the parent's
     * handling is not called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
