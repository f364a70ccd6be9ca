package com.belrozo.videobox.confapp.meeting.confhelper;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.HashSet;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.libtools.utils.StringUtils;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import us.zoom.uicommon.widget.ToastUtils;
import com.belrozo.videobox.confapp.meeting.chat.ConfUserHelper;
import us.zoom.proguard.InnerMsgHandler;
import us.zoom.videomeetings.R;

/**
 * Small overlay shown while another participant controls this user's camera; tapping it offers to
 * stop that control. It is hidden until a toolbar-visibility message arrives and a controller is
 * present.
 */
public class ZmStopCameraCtrlView extends FrameLayout {
    /**
     * Shared by all instances and filled once in the static block; the same set is passed to both
     * register and detach, so the subscriptions stay symmetric.
     */
    private static final HashSet<ZmConfInnerMsgType> mMonitorConfInnerMsgTypes  = new HashSet<>();
    static final String TAG = "ZmStopCameraCtrlView";

    /**
     * One pending approval dialog per requesting user id; the dismiss listener removes the entry,
     * so a repeat request only gets through once the earlier dialog is gone.
     */
    private final HashMap<Long, ZMAlertDialog> mMapFeccDialogs = new HashMap<>();
    @Nullable
    private MyWeakConfInnerHandler mWeakStopCtrlCamHandler;

    static {
        mMonitorConfInnerMsgTypes.add(ZmConfInnerMsgType.FECC_USER_CTRL_MY_CAM);
        mMonitorConfInnerMsgTypes.add(ZmConfInnerMsgType.FECC_USER_GIVEUP_MY_CAM);
        mMonitorConfInnerMsgTypes.add(ZmConfInnerMsgType.TOOLBAR_VISIBILITY_CHANGED);
        mMonitorConfInnerMsgTypes.add(ZmConfInnerMsgType.FECC_USER_REQUEST_CTRL);

    }

    /**
     * Holds the view through a reference, so queued messages for a destroyed view are ignored
     * (return false) rather than keeping it alive.
     */
    public static class MyWeakConfInnerHandler extends InnerMsgHandler<ZmStopCameraCtrlView> {
        private static final String TAG = "MyWeakConfInnerHandler in ZmStopCameraCtrlView";

        public MyWeakConfInnerHandler(@NonNull ZmStopCameraCtrlView view) {
            super(view);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
            ZMLog.d(TAG, StringBuilderFactory.create("handleInnerMsg msg=%s mRef=").append(mRef).toString(), msg.toString());
            Reference<ZmStopCameraCtrlView> viewWR = mRef;
            if (viewWR == null) {
                return false;
            }
            ZmStopCameraCtrlView view = viewWR.get();
            if (view == null) {
                return false;
            }
            ZmConfInnerMsgType msgType = msg.getType();
            T value = msg.getData();
            switch (msgType) {
                case FECC_USER_CTRL_MY_CAM:
                    // A payload of any other type is dropped, but the message still counts as
                    // handled.
                    if (value instanceof Long) {
                        view.onUserControlMyCam((Long) value);
                    }
                    return true;
                case FECC_USER_GIVEUP_MY_CAM:
                    // Giving up control hides the overlay no matter what toolbar state came
                    // before.
                    view.show(false);
                    return true;
                case TOOLBAR_VISIBILITY_CHANGED:
                    if (value instanceof Boolean) {
                        // Toolbar shown means overlay shown, but show() still hides it when no one
                        // controls the camera.
                        view.show((Boolean) value);
                    }
                    return true;
                case FECC_USER_REQUEST_CTRL:
                    if (value instanceof Long) {
                        view.onUserReqestControlMyCam((Long) value);
                    }
                    return true;
            }
            return false;
        }

    }

    public ZmStopCameraCtrlView(Context context) {
        super(context);
        initView();
    }

    public ZmStopCameraCtrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZmStopCameraCtrlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor ends here, so the view always starts GONE and subscribed to its four
     * message types.
     */
    private void initView() {
        inflate(getContext(), R.layout.zm_stop_camera_control, this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickStopBtn();
            }
        });
        setVisibility(GONE);
        // The field is always null during construction, so the first branch runs; setTarget only
        // matters if initView ran twice.
        if (mWeakStopCtrlCamHandler == null) {
            mWeakStopCtrlCamHandler = new MyWeakConfInnerHandler(this);
        } else {
            mWeakStopCtrlCamHandler.setTarget(this);
        }

        ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.View, mWeakStopCtrlCamHandler, mMonitorConfInnerMsgTypes);
    }

    private void onClickStopBtn() {
        ZMLog.i(TAG, "onClickStopBtn");
        Context context = getConfActivity();
        if (context == null) {
            ToastUtils.showToast("Please note : Exception happens");
            return;
        }
        String msg = context.getString(R.string.zm_fecc_btn_stop_cam_ctrl_dialog_245134);
        ZMAlertDialog dlg = new ZMAlertDialog.Builder(context)
            .setMessage(msg)
            .setPositiveButton(R.string.zm_btn_stop_245134, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Hides the overlay at once, before the stop command is sent, without waiting
                    // for a give-up message.
                    setVisibility(View.GONE);
                    stopControlOthersCam();
                }
            })
            .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
        dlg.show();
    }

    /**
     * Only shows a tip naming the controlling user; it changes nothing about the view's own
     * visibility.
     */
    private void onUserControlMyCam(long userId) {
        ZMLog.d(TAG, "onUserControlMyCam");
        ConfActivity activity = getConfActivity();
        CmmUser user = ConfUserHelper.getUserById(userId);
        if (user == null || activity == null) {
            return;
        }
        String screenName = user.getScreenName();
        String msg = activity.getString(R.string.zm_fecc_msg_be_controlled_245134,
                    StringUtils.safeString(screenName));
        TipParams tipMessage = new TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_APPROVE.name()).setMessage(msg).build();
        NormalMessageTip.show(activity.getSupportFragmentManager(), tipMessage);
    }

    private void onUserReqestControlMyCam(final long userId) {
        // Repeated requests from the same user while their dialog is open are ignored.
        if (mMapFeccDialogs.containsKey(userId)) {
            return;
        }
        CmmUser user = ConfUserHelper.getUserById(userId);
        if (user == null) {
            ZMLog.w(TAG, "handleOnVideoFECCCmd, cannot find user by ID: %d", userId);
            return;
        }
        String msg = getPromptMessage(user);
        ConfActivity activity = getConfActivity();
        if (activity == null) {
            return;
        }
        ZMAlertDialog dlg = new ZMAlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(R.string.zm_fecc_btn_approve, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        approveMyCameraWasControlled(true, userId);
                    }
                })
                .setNegativeButton(R.string.zm_fecc_btn_decline, new DialogInterface.OnClickListener()  {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        approveMyCameraWasControlled(false, userId);
                    }
                }).create();
        // Fires for every way the dialog closes, so the map entry is always cleared.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            /**
             * This method will be invoked when the dialog is dismissed.
             *
             * @param dialog The dialog that was dismissed will be passed into the
             *               method.
             */
            @Override
            public void onDismiss(DialogInterface dialog) {
                mMapFeccDialogs.remove(userId);
            }
        });
        // Not cancelable, so the request can only close through Approve or Decline, and a command
        // is always sent.
        dlg.setCancelable(false);
        // Added before show() so a request that arrives during the show call is still caught as a
        // duplicate.
        mMapFeccDialogs.put(userId, dlg);
        dlg.show();
    }

    /**
     * Visibility follows the toolbar only while a controlling user exists (id non-zero).
     */
    private void show(boolean isShow) {
        long theUserId = getTheUserControlMyCam();
        if (theUserId == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Nullable
    private ConfActivity getConfActivity() {
        Context context = getContext();
        // Without a ConfActivity context the callers return early or show a generic error toast.
        if (!(context instanceof ConfActivity)) {
            return null;
        }
        return (ConfActivity)context;
    }

    private void stopControlOthersCam() {
        // An id of 0 means no one controls the camera, so nothing is sent.
        long userId = ZmVideoMultiInstHelper.getMyCamControllerId(0);
        if (userId == 0) {
            return;
        }
        ConfActivity activity = getConfActivity();
        VideoSessionMgr fsessionMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (fsessionMgr == null || activity == null) {
            ToastUtils.showToast("Please note : Exception happens");
            return;
        }
        // Command 12 is also the decline code in approveMyCameraWasControlled.
        fsessionMgr.handleFECCCmd(12, userId);
        String name = activity.getString(R.string.zm_qa_you);
        String msg = activity.getString(R.string.zm_fecc_msg_stop_245134, name);
        TipParams tipMessage = new TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_STOP.name()).setMessage(msg).build();
        NormalMessageTip.show(activity.getSupportFragmentManager(), tipMessage);
    }

    /**
     * When the session manager is missing, returns without sending a reply, while the request
     * dialog still closes.
     */
    private void approveMyCameraWasControlled (boolean approve, final long userId) {
        VideoSessionMgr fsessionMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (fsessionMgr == null) {
            return;
        }
        if(approve) {
            // The tip is shown before the approve command is sent.
            onUserControlMyCam(userId);
        }
        // 13 approves the camera control request, 12 declines it
        fsessionMgr.handleFECCCmd(approve ? 13 : 12, userId);
    }

    /**
     * Returns an empty string when the context is missing, or when the current controller id no
     * longer resolves to a user.
     */
    private String getPromptMessage(CmmUser user) {
        String message = "";
        ConfActivity activity = getConfActivity();
        if (user == null || activity == null) {
            return message;
        }
        long theUserId = getTheUserControlMyCam();
        if (theUserId == 0) {
            // no one is controlling my camera
            message = activity.getString(
                    R.string.zm_fecc_msg_request_245134, StringUtils.safeString(user.getScreenName()));
        } else {
            // someone else is controlling my camera
            CmmUser theUser = ConfUserHelper.getUserById(theUserId);
            if (theUser != null) {
                message = activity.getString(
                        R.string.zm_fecc_msg_request_take_over_245134, StringUtils.safeString(user.getScreenName()),
                        StringUtils.safeString(theUser.getScreenName()));
            }
        }
        return message;
    }


    /**
     * Helper method
     * @return The user, who has control my camera
     */
    private long getTheUserControlMyCam() {
        return ZmVideoMultiInstHelper.getMyCamControllerId(0);
    }

    /**
     * Only detaches; nothing in this class re-registers on a later attach, so a re-attached view
     * gets no more messages.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWeakStopCtrlCamHandler != null) {
            ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.View, mWeakStopCtrlCamHandler, mMonitorConfInnerMsgTypes, true);
        }
    }
}
