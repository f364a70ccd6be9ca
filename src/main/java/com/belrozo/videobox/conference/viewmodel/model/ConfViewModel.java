package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.data.AlertDialogInfo;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.DialogInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.confapp.TipMessageType;

import us.zoom.libtools.lifecycle.EventLiveData;

/**
 * The meeting screen's main view model: the containers of the in-meeting screen look it up by class
 * name through ConfViewModelProvider and read the screen's state from it.
 */
public class ConfViewModel extends ZmBaseConfViewModel {
    /** The screen's top status strip (audio connect and sharing lines, hints) is hidden. */
    private boolean topStatusHidden;
    /** The top bar's and bottom toolbar's margins over the content. */
    private final ConfLayoutInfo layoutInfo = new ConfLayoutInfo();

    /** The archiving description the archive tip shows (it may carry links). */
    @Nullable
    private CharSequence archiveText;

    public boolean isTopStatusHidden() {
        return topStatusHidden;
    }

    public void setTopStatusHidden(boolean hidden) {
        topStatusHidden = hidden;
    }

    @Nullable
    public CharSequence getArchiveInfoLink() {
        return archiveText;
    }

    public void setArchiveText(@Nullable CharSequence text) {
        archiveText = text;
    }

    /** The archiving (CMA) description; the archive tip shows it like the archive text. */
    public void setArchivingInfo(@Nullable CharSequence info) {
        archiveText = info;
    }

    /** Asks the screen to show the dialog of this type. */
    public void showDialog(@NonNull ZmDialogFragmentType type) {
        postDialog(new DialogInfo(type));
    }

    /** Asks the screen to show a dialog of the info's type with its message. */
    public void showMessageDialog(@NonNull DialogInfo dialogInfo) {
        postDialog(dialogInfo);
    }

    public void postDialog(@NonNull DialogInfo dialogInfo) {
        post(ZmConfDialogLiveDataType.SHOW_DIALOG_FRAGMENT, dialogInfo);
    }

    /** Asks the screen to show the alert; it replaces a shown alert of the same type. */
    public void showAlertDialog(@NonNull AlertDialogInfo alertDialogInfo) {
        post(ZmConfDialogLiveDataType.SHOW_ALERT_DIALOG, alertDialogInfo);
    }

    /** Asks the screen to show a plain message tip with this text. */
    public void postTip(@NonNull CharSequence text) {
        TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_NORMAL_MSG.name())
                .setMessage(false, text).build();
        post(ZmConfDialogLiveDataType.SHOW_NORMAL_MESSAGE_TIP, tipParams);
        tipShowing = true;
    }

    /** Asks the screen to show the tip telling this user they interpret in the meeting. */
    public void showInterpreterTip() {
        postTip(com.belrozo.videobox.VideoBoxApplication.getNonNullInstance()
                .getString(us.zoom.videomeetings.R.string.zm_language_interpretation_interpreter_tip_330759));
    }

    private void post(@NonNull ZmConfDialogLiveDataType type, @NonNull Object value) {
        EventLiveData liveData = getSingleLiveDataHolder().getSingleMutableLiveData(type);
        if (liveData != null) {
            liveData.postValue(value);
        }
    }

    public ConfLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    /** The toolbars' sizes the meeting screen's containers share. */
    @NonNull
    private final com.belrozo.videobox.conference.model.data.ToolbarInfo toolbarInfo =
            new com.belrozo.videobox.conference.model.data.ToolbarInfo();

    @NonNull
    public com.belrozo.videobox.conference.model.data.ToolbarInfo getToolbarInfo() {
        return toolbarInfo;
    }

    /**
     * The layout margins follow the toolbars: their current heights while they show, none while
     * they are hidden.
     */
    public void refreshMargin(boolean toolbarVisible) {
        layoutInfo.setTopMargin(toolbarVisible ? toolbarInfo.getTopHeight() : 0);
        layoutInfo.setBottomMargin(toolbarVisible ? toolbarInfo.getBottomHeight() : 0);
    }

    /** The bottom item (ZmBottomRecyclerItemType) the multitasking toolbar shows as selected. */
    private int itemState;

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    /** The toolbar, top toolbar and title bar as last shown. */
    private boolean toolbarVisible;
    private boolean topToolbarVisible;
    private boolean titleBarVisible;
    /** A mobile device management prompt waits to be shown. */
    private boolean promptPending;

    /** The parts of the meeting screen the app turned off (title bar, the host's leave button). */
    @NonNull
    public com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams getConfParams() {
        boolean leaveDisabled = false;
        us.zoom.sdk.MeetingSettingsHelper settings = us.zoom.sdk.ZoomSDK.getInstance().getMeetingSettingsHelper();
        if (settings != null && settings.isNoLeaveMeetingButtonForHostEnabled()) {
            com.belrozo.videobox.confapp.CmmUser myself =
                    com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper.getMyself();
            leaveDisabled = myself != null && myself.isHost();
        }
        return new com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams(
                com.belrozo.videobox.sdk.MeetingUiConfigManager.getInstance().isNoTitlebar(), leaveDisabled);
    }

    /** While sharing, the toolbar is shown only when the meeting keeps it always shown. */
    public boolean canShowToolbarWhileSharing() {
        return com.belrozo.videobox.utils.PolicyUtils.isMeetingToolbarAlwaysShown();
    }

    /** The toolbar shows when asked to or when the meeting keeps it always shown. */
    public boolean isToolbarVisible(boolean isInDriveScene, boolean show, @Nullable android.app.Activity activity) {
        return show || com.belrozo.videobox.utils.PolicyUtils.isMeetingToolbarAlwaysShown();
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
        refreshMargin(visible);
    }

    public boolean isTopToolbarVisible() {
        return topToolbarVisible;
    }

    public void setTopToolbarVisible(boolean visible) {
        topToolbarVisible = visible;
    }

    public boolean isTitleBarVisible() {
        return titleBarVisible;
    }

    public void setTitleBarVisible(boolean visible) {
        titleBarVisible = visible;
    }

    /** A tip this view model asked for is on screen (until the screen's tips are cleared). */
    private boolean tipShowing;

    public boolean isTipShowing() {
        return tipShowing;
    }

    public void onTipsDismissed() {
        tipShowing = false;
    }

    public boolean isPromptPending() {
        return promptPending;
    }

    public void updatePromptState(boolean pending) {
        promptPending = pending;
    }

    /** The multitasking panel stands half open over the meeting. */
    public boolean isHalfOpen() {
        return us.zoom.meeting.multitasking.controller.MultitaskingManager.getController().getContainerState()
                == us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum.HALF_SCREEN;
    }
}
