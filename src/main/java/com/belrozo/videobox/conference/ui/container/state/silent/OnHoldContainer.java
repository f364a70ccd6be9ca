/*
 * Silent-mode screen shown while the user is on hold, with a top bar, a centre title area, a
 * meeting number and a leave button. While the container is visible it listens for conference
 * command 49 and, when the event concerns the local user, shows a name-changed dialog offering OK
 * or leave. Hiding the container removes that listener, so updates arrive only between a VISIBLE
 * call and the next non-VISIBLE call. Padding, title refresh and leave handling follow the same
 * pattern as the no-host screen.
 */
package com.belrozo.videobox.conference.ui.container.state.silent;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.control.MeetingTitleContainer;
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.view.panel.LeaveMeetingType;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class OnHoldContainer extends BaseSilentContainer implements View.OnClickListener {

    private static final String TAG = "ZmOnHoldStateContainer";

    @Nullable
    private View leaveButton = null;

    @Nullable
    private ViewGroup centerContainer = null;

    @Nullable
    private TextView meetingNumberView = null;

    @Nullable
    private View topBar = null;

    @NonNull
    private MeetingTitleContainer controlHelper = new MeetingTitleContainer();

    /**
     * A single dialog is reused across name changes; later changes rewrite its title and message
     * instead of stacking new dialogs.
     */
    @Nullable
    private ZMAlertDialog confirmDialog;

    /**
     * Holds the command observers registered in setVisibility2 and cleared when the container is
     * hidden.
     */
    @NonNull
    private final AddOrRemoveConfLiveData confUiObserver = new AddOrRemoveConfLiveData();

    public OnHoldContainer() {
    }

    @Override
    public void bindViews(@NonNull ViewGroup container) {
        super.bindViews(container);

        leaveContainer.init(container, LeaveMeetingType.NORMAL_MEETING_LEAVE, ZmLeaveContainer.Priority.HIGH, TAG, R.id.tipLayerForSilentMode);
        leaveButton = container.findViewById(R.id.btnLeave);

        meetingNumberView = container.findViewById(R.id.txtMeetingNumber);

        centerContainer = container.findViewById(R.id.center);
        controlHelper.bindViews(centerContainer);
        topBar = container.findViewById(R.id.topbar);


        if (leaveButton != null) {
            leaveButton.setOnClickListener(this);
        }

    }

    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        super.applyPadding(paddingInfo);
        if (!isViewCreated) {
            return;
        }
        if (topBar != null) {
            topBar.setPadding(paddingInfo.getPaddingLeft(),
                    paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(),
                    paddingInfo.getPaddingBottom());
        }
    }

    /**
     * Returns early with no activity, outside silent mode, when the id is not the local user's
     * (checked with conference type 1), or when the user lookup returns null.
     */
    public void onUserNameChanged(final long userId) {
        LogHelper.info(TAG, "onNameIsChanged ");
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!ConfHelper.isInSilentMode()) {
            LogHelper.info(TAG, "is not  isInSilentMode return");
            return;
        }

        if (!ConfHelper.isMyself(1, userId)) {
            LogHelper.info(getClass().getName(), "is not MySelf userId return");
            return;
        }
        LogHelper.info(getClass().getName(), "CMD_USER_NAME_CHANGED");
        CmmUser user = ConfInstMgr.getInstance().getCurrentConfInst().getUserById(userId);
        if (user != null) {
            final String title = activity.getString(R.string.zm_tip_title_name_is_changed_338890, StringUtils.safeString(user.getScreenName()));
            final String msg = activity.getString(R.string.zm_tip_message_name_is_changed_338890, StringUtils.safeString(user.getScreenName()));
            // Both texts are formatted with the user's screen name, with null turned into a safe
            // string. Cancelable is false, so the user must pick OK or leave.
            if (confirmDialog == null) {
                confirmDialog = new ZMAlertDialog.Builder(activity).setTitle((CharSequence) title).setMessage(msg)
                        .setCancelable(false).setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setNegativeButton(R.string.zm_btn_leave_conference, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The negative button starts the same leave flow as the leave
                                // button.
                                leaveContainer.onClickLeave();
                            }
                        }).create();
            } else {
                confirmDialog.updateTitle(title);
                confirmDialog.updateMessage(msg);
            }
            // Avoids calling show again on a dialog that is already up after an update.
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
    }

    @Override
    public void setVisibility2(int visibility) {
        // Previous visibility is captured before the base call so the leave container and audio
        // state helper are told only about real changes.
        int curVisibility = getVisibility();
        boolean isVisibilityChanged = visibility != curVisibility;

        super.setVisibility2(visibility);

        if (isVisibilityChanged) {
            leaveContainer.onParentVisibilityChanged(visibility == View.VISIBLE);

            if (containerView != null) {
                AudioStateHelper.onVisibilityChanged(visibility, containerView);
            }
        }
        // Every VISIBLE call builds and registers a fresh observer map, and every other value
        // removes all observers. Visibility therefore gates whether name-change events are
        // handled.
        if (visibility == View.VISIBLE) {
            SparseArray<Observer> map = new SparseArray();
            final ZMActivity activity = getActivity();
            // 49: user name changed
            map.put(49, new Observer<ActiveVideoInfo>() {

                @Override
                public void onChanged(@Nullable ActiveVideoInfo info) {
                    if (info == null) {
                        // A null payload is reported and ignored rather than passed on with no
                        // user id.
                        ErrorReporter.logNullPointer("CMD_USER_NAME_CHANGED");
                        return;
                    }
                    onUserNameChanged(info.getUserId());
                }
            });
            confUiObserver.addConfCmdLiveData(activity, activity, map);
        } else {
            confUiObserver.removeObservers();
        }
    }

    @NonNull
    @Override
    public String getContainerName() {
        return TAG;
    }

    @Override
    public void uninit() {
        super.uninit();
        controlHelper.onDestroy();
    }

    /**
     * Update the UI
     */
    @Override
    public void updateUI() {
        // Like the no-host screen but with no topic field: with no activity only the meeting
        // number is cleared, otherwise the title helper is refreshed.
        LogHelper.debug(TAG, "updateUI");
        Context ctx = getActivity();
        if (ctx == null) {
            if (meetingNumberView != null) {
                meetingNumberView.setText("");
            }
        } else {
            controlHelper.refresh2(false, false);
            if (centerContainer != null) {
                centerContainer.setContentDescription(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == leaveButton) {
            leaveContainer.onClickLeave();
        }
    }

}
