/*
 * Shows the presenting-to-room screen and switches between a waiting view and a sharing view. init
 * wires both views and their close and stop-share buttons to onClick, sets the present-room flag
 * in the user status, picks the initial view from PresentViewModel.isSharing, applies padding, and
 * then observes UI-change and view-mode live data. UI-change events drive updateShareUi, entering
 * silent view mode runs finishShare, and either button stops presenting to the room. uninit clears
 * the user-status flag and drops the view references.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.PresentViewModel;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.PresentRoomUIInfo;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The container of presenting to room
 */
public class PresentRoomStateContainer extends BaseContainer implements View.OnClickListener {

    @Nullable
    private ViewGroup waitingView;
    @Nullable
    private ViewGroup sharingView;
    @Nullable
    private View stopShareButton;
    @Nullable
    private View closeButton;

    @Override
    public void init(@NonNull ViewGroup root) {
        super.init(root);

        waitingView = root.findViewById(R.id.waitingView);
        closeButton = waitingView.findViewById(R.id.btnClose);
        waitingView.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        sharingView = root.findViewById(R.id.frSharingView);
        stopShareButton = sharingView.findViewById(R.id.btnStopShare);
        sharingView.setOnClickListener(this);
        stopShareButton.setOnClickListener(this);
        // Set before the model lookup, so the flag is raised even when init returns early without
        // a model; uninit lowers it again.
        ConfInstMgr.getInstance().getUserStatus().setShowPresentRoomUI(true);

        PresentViewModel presentModel = getPresentModel();
        // Returning here also skips padding and observer registration, so without a model the
        // views never react to later changes.
        if (presentModel == null) {
            return;
        }

        // Exactly one of the two views starts visible: sharing when the model reports sharing,
        // waiting otherwise.
        if (presentModel.isSharing()) {
            sharingView.setVisibility(View.VISIBLE);
            waitingView.setVisibility(View.GONE);
        } else {
            sharingView.setVisibility(View.GONE);
            waitingView.setVisibility(View.VISIBLE);
        }

        PaddingInfo paddingInfo = getPaddingInfo();
        if (paddingInfo != null) {
            applyPadding(paddingInfo);
        }

        HashMap<ZmConfLiveDataType, Observer> liveDataObservers = new HashMap<>();
        liveDataObservers.put(ZmConfLiveDataType.PRESENT_ROOM_UICHANGED, new Observer<PresentRoomUIInfo>() {
            @Override
            public void onChanged(PresentRoomUIInfo presentRoomUIInfo) {
                onPresentRoomChanged(PresentRoomStateContainer.this, presentRoomUIInfo);
            }
        });
        liveDataObservers.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, new Observer<ZmConfViewMode>() {
            @Override
            public void onChanged(ZmConfViewMode zmConfViewMode) {
                // Only SILENT_VIEW is acted on; other view modes are ignored.
                if (zmConfViewMode == ZmConfViewMode.SILENT_VIEW) {
                    onSilentViewMode(PresentRoomStateContainer.this);
                }
            }
        });
        liveDataHelper.addObservers(getActivity(), getActivity(), liveDataObservers);
    }

    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        super.applyPadding(paddingInfo);
        // Of the child views, only the close button gets the extra padding; the stop-share button
        // keeps its own.
        if (!isInitialized || closeButton == null) {
            return;
        }
        closeButton.setPadding(paddingInfo.getPaddingLeft(), paddingInfo.getPaddingTop(),
                paddingInfo.getPaddingRight(), paddingInfo.getPaddingBottom());
    }

    private void updateShareUi(@NonNull PresentRoomUIInfo uiInfo) {
        if (isInitialized && sharingView != null && waitingView != null) {
            // The sharing flag takes priority when both visibility flags are set; when neither is
            // set, the current visibility stays as it is.
            if (uiInfo.isVisibleForSharingView()) {
                sharingView.setVisibility(View.VISIBLE);
                waitingView.setVisibility(View.GONE);
            } else {
                if (uiInfo.isVisibleForWaitingView()) {
                    waitingView.setVisibility(View.VISIBLE);
                    sharingView.setVisibility(View.GONE);
                }
            }
            // The accessibility event does not depend on the visibility branch above. The
            // waiting-view focus is checked first, so when both focus flags are set only the
            // waiting view gets the event.
            if (uiInfo.isFocusForWaitingView()) {
                AccessibilityUtils.sendEventIfEnabled(waitingView, 8);
            } else if (uiInfo.isFocusForSharingView()) {
                AccessibilityUtils.sendEventIfEnabled(sharingView, 8);
            }
        }
    }

    @Override
    @NonNull
    public String getContainerName() {
        return "ZmPresentRoomStateContainer";
    }

    @Override
    public void uninit() {
        // Makes a repeated uninit a logged no-op, so the user-status flag is not cleared twice.
        if (!isInitialized) {
            LogHelper.warn(getContainerName(), "uninit again");
            return;
        }
        super.uninit();
        ConfInstMgr.getInstance().getUserStatus().setShowPresentRoomUI(false);

        waitingView = null;
        sharingView = null;
        closeButton = null;
        stopShareButton = null;
    }

    @Override
    public void updateContent() {
        PresentViewModel presentModel = getPresentModel();
        if (presentModel == null) {
            return;
        }

        // The model is marked with setSharing(1) only when the UI info asks for focus on the
        // sharing view; otherwise the model is left as it is.
        if (presentModel.getUiInfo().isFocusForSharingView()) {
            presentModel.setSharing(1);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and stop-share both end presenting through stopPresentToRoom(false). Taps on the
        // waitingView and sharingView backgrounds match neither id, so they do nothing here.
        if (id == R.id.btnClose || id == R.id.btnStopShare) {
            LogHelper.info(getContainerName(), "stop share");
            MeetingCommonUtils.stopPresentToRoom(false);
        }
    }

    /**
     * Static bridge from the anonymous observer to the private updateShareUi.
     */
    public static void onPresentRoomChanged(PresentRoomStateContainer container,
                                            PresentRoomUIInfo presentRoomUIInfo) {
        container.updateShareUi(presentRoomUIInfo);
    }

    public static void onSilentViewMode(PresentRoomStateContainer container) {
        container.finishShare();
    }

    /**
     * The model is reset with setSharing(0) even before init or after uninit; only the switch back
     * to the waiting view needs live views.
     */
    private void finishShare() {
        LogHelper.info(getContainerName(), "finishShare");
        PresentViewModel presentModel = getPresentModel();
        if (presentModel != null) {
            presentModel.setSharing(0);
        }
        if (!isInitialized || sharingView == null || waitingView == null) {
            return;
        }
        waitingView.setVisibility(View.VISIBLE);
        sharingView.setVisibility(View.GONE);
    }

    @Nullable
    private PresentViewModel getPresentModel() {
        ZMActivity confActivity = getActivity();
        if (confActivity == null) {
            return null;
        }

        ZmBaseConfViewModel confMainViewModel = ConfViewModelProvider.getInstance().getConfViewModel(confActivity);
        if (confMainViewModel == null) {
            ErrorReporter.logNullPointer("getPresentConfModel mConfMainViewModel is null");
            return null;
        }
        return (PresentViewModel) ConfViewModelProvider.getInstance().getViewModel(confActivity,
                PresentViewModel.class.getName());
    }
}
