/*
 * Provides a bottom sheet of additional meeting actions, shown and dismissed by tag through static
 * helpers. populateMenu checks that the conference app, the local user and the default conference
 * status are present, dismisses the sheet if any is missing, and otherwise fills the regular list.
 * Five groups of live-data observers are registered against the view lifecycle owner: annotation,
 * conference commands, conference live data, conference UI commands and user commands. Most of
 * them call updateIfExists when they fire, while hiding the record status view and changes to
 * view-only talk rebuild the menu through populateMenu. Each init method calls its superclass
 * first, so inherited observers are still registered.
 */
package com.belrozo.videobox.conference.ui.more;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.bottomsheet.BaseBottomSheet;
import com.belrozo.videobox.conference.ui.dialog.EndAllBORoomsDialog;
import com.belrozo.videobox.conference.ui.dialog.NewEndAllBORoomsDialog;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.HashMap;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.data.model.PollingStatus;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class MobileMoreActionSheet extends BaseBottomSheet {

    /**
     * This one tag is used for shouldShow, showNow, dismiss and getSheetTag, so at most one sheet
     * is found and handled under this name.
     */
    private static final String SHEET_TAG = "ZmMobileMoreActionSheet";

    private void populateMenu() {
        // The three missing prerequisites each close the sheet, but a missing context or adapter
        // below only returns and leaves the sheet open and unchanged.
        if (!ConfAppHelper.isConfAppReady()) {
            dismiss();
            return;
        }
        CmmUser myself = ConfUserHelper.getMyself();
        if (myself == null) {
            dismiss();
            return;
        }
        IDefaultConfStatus defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (defaultConfStatus == null) {
            dismiss();
            return;
        }
        Context context = getContext();
        if (context == null || mMenuAdapter == null) {
            return;
        }
        populateRegulartList(context, myself, defaultConfStatus);
    }

    /**
     * Runs populateMenu on the given sheet; a null fragment throws NullPointerException.
     */
    public static void populateMenu(MobileMoreActionSheet fragment) {
        fragment.populateMenu();
    }

    /**
     * Accepts a null FragmentManager, unlike showSheet, and returns whatever
     * BaseDialogFragment.dismiss reports for SHEET_TAG.
     */
    public static boolean dismissSheet(@Nullable FragmentManager fm) {
        return BaseDialogFragment.dismiss(fm, SHEET_TAG);
    }

    public static void showSheet(@NonNull FragmentManager fm) {
        // A new sheet is created only when shouldShow allows it for this tag. showNow commits
        // synchronously, so the sheet is added before this method returns.
        if (BaseDialogFragment.shouldShow(fm, SHEET_TAG, null)) {
            MobileMoreActionSheet fragment = new MobileMoreActionSheet();
            fragment.showNow(fm, SHEET_TAG);
        }
    }

    @Override
    public void showEndAllBODialog() {
        // With the breakout-room feature enabled, EndAllBORoomsDialog is shown; otherwise
        // NewEndAllBORoomsDialog is shown. Both use the parent fragment manager.
        if (ConfFeatureHelper.isBOFeatureEnabled()) {
            EndAllBORoomsDialog.show(getParentFragmentManager());
        } else {
            NewEndAllBORoomsDialog.showDialog(getParentFragmentManager());
        }
    }

    @Override
    public @NonNull String getSheetTag() {
        return SHEET_TAG;
    }


    @Override
    public void initAnnotationLiveData() {
        super.initAnnotationLiveData();

        HashMap<ZmAnnotationLiveDataType, Observer> map = new HashMap<>();
        // A null status is reported and ignored, while both true and false lead to updateIfExists.
        map.put(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("ANNOTATE_STATUS_CHANGED");
                    return;
                }
                updateIfExists();
            }
        });
        annotationLiveData.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    @Override
    public void initConfCmdLiveData() {
        super.initConfCmdLiveData();
        // The keys are int command codes held in a SparseArray. Registration goes through
        // ConfLiveDataRegistrar, not through a field of this class.
        SparseArray<Observer> map = new SparseArray<>();

        map.put(177, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean entry) {
                // The null check comes first, so a null payload is reported even while live
                // transcription is off. A non-null one updates the sheet only when that feature is
                // on.
                if (entry == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                    return;
                }
                if (!MeetingUtils2.isLiveTranscriptionFeatureOn()) {
                    return;
                }
                updateIfExists();
            }
        });
        // A null payload is reported; otherwise the sheet is updated, whatever the Boolean value
        // is.
        map.put(259, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_MEETING_QA_STATUS_CHANGED");
                    return;
                }
                updateIfExists();
            }
        });
        ConfLiveDataRegistrar.registerConfCmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    @Override
    public int getExtraHeight() {
        return 0;
    }

    @Override
    public void initConfLiveData() {
        super.initConfLiveData();
        HashMap<ZmConfLiveDataType, Observer> map = new HashMap<>();
        map.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatus>() {
            @Override
            public void onChanged(@Nullable PollingStatus entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("ON_POLLING_STATUS_CHANGED");
                    return;
                }
                updateIfExists();
            }
        });
        map.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED, new Observer<ItemListInfo>() {
            @Override
            public void onChanged(@Nullable ItemListInfo itemListInfo) {
                if (itemListInfo == null) {
                    ErrorReporter.logNullPointer("CHAT_MESSAGES_RECEIVED");
                    return;
                }
                updateIfExists();
            }
        });
        // The Boolean is neither read nor null-checked. populateMenu runs in full, so it may
        // dismiss the sheet if a prerequisite has gone away in the meantime.
        map.put(ZmConfLiveDataType.CENTER_HIDE_RECORD_STATUS_VIEW, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                populateMenu(MobileMoreActionSheet.this);
            }
        });
        ConfLiveDataRegistrar.registerConfLiveDataObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    @Override
    public void initConfUICmdLiveData() {
        super.initConfUICmdLiveData();
        HashMap<ZmConfUICmdType, Observer> map = new HashMap<>();
        // The Integer payload is unused; every change rebuilds the menu through the static
        // populateMenu, which can also dismiss the sheet.
        map.put(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                populateMenu(MobileMoreActionSheet.this);
            }
        });
        // The payload is unused, and every deletion, null included, leads to updateIfExists.
        map.put(ZmConfUICmdType.CHAT_MESSAGE_DELETED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean type) {
                updateIfExists();
            }
        });
        ConfLiveDataRegistrar.registerConfUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    @Override
    public void initUserCmdLiveData() {
        super.initUserCmdLiveData();
        // Codes 1, 29 and 53 all carry ActiveVideoInfo and share the same handling. Each null
        // payload is reported under its own tag, and any other payload leads to updateIfExists.
        SparseArray<Observer> map = new SparseArray<>();
        map.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                    return;
                }
                updateIfExists();
            }
        });
        map.put(29, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("CMD_BO_MODERATOR_CHANGED");
                    return;
                }
                updateIfExists();
            }
        });
        map.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                updateIfExists();
            }
        });
        ConfLiveDataRegistrar.registerUserCmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    @Override
    public boolean isScrollLayout() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int onGetlayout() {
        return R.layout.zm_scroll_more_action_sheet;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }
}
