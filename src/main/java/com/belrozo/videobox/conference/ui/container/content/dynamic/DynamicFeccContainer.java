/*
 * Drives far-end camera control from a panel with a pie view, two zoom buttons that repeat while
 * held, a switch button and a close button. A touch on a zoom button sends a press command and
 * schedules a repeat task after 300 ms. Lifting or cancelling the touch removes that task and
 * sends a release command. Each camera command first needs an activity, a video session manager
 * and a conference user, and returns quietly if any is missing. A live-data observer asks for
 * control of a node whenever it receives a non-null node id.
 */
package com.belrozo.videobox.conference.ui.container.content.dynamic;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanelHost;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.view.ZMPieView;
import com.belrozo.videobox.view.PieViewListener;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.FeccRepeatTask;

import java.util.HashMap;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class DynamicFeccContainer extends PipHidingDynamicContainer
        implements View.OnClickListener, PieViewListener {

    private ZMPieView pieView;
    private ImageView switchButton;
    private ImageView closeButton;
    private ImageView zoomInButton;
    private ImageView zoomOutButton;

    /**
     * Created lazily on the first zoom press and then reused; applyRepeatAction keeps its action
     * in step with the button being touched.
     */
    private FeccRepeatTask feccRepeatTask;
    /**
     * The no-argument constructor binds it to the looper of the thread that builds the container;
     * it runs the delayed repeat task.
     */
    private @NonNull Handler handler = new Handler();

    public DynamicFeccContainer(@NonNull DynamicPanelHost host) {
        super(host);
    }

    @Override
    public void bindView(@NonNull ViewGroup vs, int panelHeight) {
        // The view fields are null until this runs, so setControlsVisible and the listeners rely
        // on bindView having been called first.
        super.bindView(vs, panelHeight);
        pieView = vs.findViewById(R.id.pieView);
        switchButton = vs.findViewById(R.id.btnSwitch);
        closeButton = vs.findViewById(R.id.btnClose);
        zoomInButton = vs.findViewById(R.id.btnZoomIn);
        zoomOutButton = vs.findViewById(R.id.btnZoomOut);

        pieView.setListener(this);
        switchButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The zoom buttons use a touch listener rather than clicks so that holding a button can
        // repeat and lifting it sends a release command.
        zoomInButton.setOnTouchListener(touchListener);
        zoomOutButton.setOnTouchListener(touchListener);

        ZMActivity zmActivity = getActivity();
        // Registers the live-data observer each time the view is bound.
        observeLiveData(zmActivity);
    }

    /**
     * Returns true for every event, so the zoom buttons consume all their touches and get no click
     * handling; any other view leaves action 0 and target null.
     */
    private @NonNull View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            ImageView target = null;
            int action = 0;
            // determine which view is being touched: 5 zooms in, 6 zooms out
            if (v == zoomInButton) {
                action = 5;
                target = zoomInButton;
            } else if (v == zoomOutButton) {
                action = 6;
                target = zoomOutButton;
            }

            // Runs on every event, move events included, so the repeat task carries the action of
            // the button being touched.
            applyRepeatAction(action);

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (target != null && target.getDrawable() != null) {
                    Drawable d = target.getDrawable();
                    // Sets the pressed state by hand because consuming the touch keeps the view
                    // from setting it itself.
                    d.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused, android.R.attr.state_pressed});
                    target.invalidate();
                }
                if (action != 0) {
                    // For example, pressing zoom in calls sendFeccCommand(1, 5), which becomes
                    // command 15 with mask 12.
                    sendFeccCommand(1, action);
                }
                if (feccRepeatTask == null) {
                    feccRepeatTask = new FeccRepeatTask();
                }
                // Re-binding on each press lets one task instance serve both zoom buttons.
                feccRepeatTask.bind(action, handler, DynamicFeccContainer.this);
                // The first repeat runs 300 ms after the press; a release before then removes it,
                // so the task never runs.
                handler.postDelayed(feccRepeatTask, 300);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (target != null && target.getDrawable() != null) {
                    Drawable d = target.getDrawable();
                    // An empty state array returns the drawable to its normal look.
                    d.setState(new int[]{});
                    target.invalidate();
                }
                FeccRepeatTask dynamicFeccContainer = DynamicFeccContainer.this.feccRepeatTask;
                if (dynamicFeccContainer != null) {
                    // Removes any pending run of the repeat task before the release command is
                    // sent.
                    handler.removeCallbacks(dynamicFeccContainer);
                }
                sendFeccCommand(3, action);
                if (target != null) {
                    target.playSoundEffect(SoundEffectConstants.CLICK);
                }
                // Clears the task's action once the button is released.
                applyRepeatAction(0);
            }
            return true;
        }
    };

    private void applyRepeatAction(int action) {
        if (feccRepeatTask != null) {
            feccRepeatTask.setAction(action);
        }
    }

    /**
     * Maps an operation and a direction to a FECC command and mask, then sends them for the active
     * user; it returns without sending if the activity, video session manager or user is missing.
     */
    @Override
    public void sendFeccCommand(int operation, int direction) {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (videoMgr == null) {
            return;
        }

        CmmUser user = getCurrentUser();
        if (user == null) {
            return;
        }

        // operation 1 is sent on press and 3 on release; each maps to a FECC command value
        int cmd = 15;
        // Any operation other than 2 or 3 keeps command 15.
        switch (operation) {
            case 2:
                cmd = 16;
                break;
            case 3:
                cmd = 17;
                break;
        }

        int actionMask = 0;
        // Directions 5 and 6 come from the zoom buttons; 0 or any unlisted direction falls back to
        // mask 128, the same as direction 3.
        switch (direction) {
            case 1:
                actionMask = 32;
                break;
            case 2:
                actionMask = 48;
                break;
            case 3:
                actionMask = 128;
                break;
            case 4:
                actionMask = 192;
                break;
            case 5:
                actionMask = 12;
                break;
            case 6:
                actionMask = 8;
                break;
            default:
                actionMask = 128;
        }
        videoMgr.handleFECCCmd(cmd, user.getNodeId(), actionMask, false);
    }

    /**
     * Reads the user id from ActiveUserModel2, returns null when the model is missing or the id is
     * 0, and otherwise looks the id up in the default conference instance.
     */
    @Nullable
    private CmmUser getCurrentUser() {
        ActiveUserModel2 activeUserModel2 = (ActiveUserModel2) ConfViewModelProvider.getInstance()
                .getConfModel(getActivity(), ActiveUserModel2.class.getName());
        if (activeUserModel2 == null) {
            ErrorReporter.logNullPointer("onClickClose");
            return null;
        }

        long nodeId = activeUserModel2.getUserId();
        if (nodeId == 0) {
            return null;
        }

        return ConfInstMgr.getInstance().getDefaultConfInst().getUserById(nodeId);
    }

    /**
     * Sends command 14 for the active user, shows the give-up tip, unpins video and switches the
     * host to the FECC panel layout; the tip and panel switch happen even if startControl returned
     * early.
     */
    private void onCloseClicked() {
        startControl();
        showGiveUpTip();
        MeetingCommonUtils.unPinVideo();
        host.switchPanel(R.layout.zm_dynamic_fecc_panel);
    }

    /**
     * Sends command 20 with mask 0 for the active user, after the same activity, session and user
     * checks as sendFeccCommand.
     */
    private void switchCamera() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (videoMgr == null) {
            return;
        }

        CmmUser user = getCurrentUser();
        if (user == null) {
            return;
        }

        videoMgr.handleFECCCmd(20, user.getNodeId(), 0, false);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Fills the give-up message with the localized word for "you" and shows it as a normal message
     * tip keyed by TIP_FECC_GIVEUP.
     */
    private void showGiveUpTip() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String msg = activity.getString(R.string.zm_fecc_msg_giveup_245134, activity.getString(R.string.zm_qa_you));
        TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_GIVEUP.name())
                .setMessage(msg)
                .build();
        NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
    }

    /**
     * Unlike startControl, targets the given node id rather than the active user and first
     * requires isCamInControl to hold for it; the tip and panel switch follow only when
     * handleFECCCmd reports success.
     */
    private void requestControl(long nodeId) {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (videoMgr == null) {
            return;
        }

        if (!MeetingCommonUtils.isCamInControl(ConfInstMgr.getInstance().getCurrentConfInstType(), nodeId)) {
            return;
        }

        CmmUser user = ConfInstMgr.getInstance().getDefaultConfInst().getUserById(nodeId);
        if (user == null) {
            return;
        }

        boolean result = videoMgr.handleFECCCmd(14, user.getNodeId(), false);
        if (result) {
            showGiveUpTip();
            host.switchPanel(R.layout.zm_dynamic_fecc_panel);
        }
    }

    private void startControl() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (videoMgr == null) {
            return;
        }

        CmmUser user = getCurrentUser();
        if (user == null) {
            return;
        }

        // The result is ignored here, so onCloseClicked carries on whatever it is.
        videoMgr.handleFECCCmd(14, user.getNodeId(), false);
    }

    @Override
    public void onClick(View v) {
        if (v == switchButton) {
            switchCamera();
        } else if (v == closeButton) {
            onCloseClicked();
        }
    }

    /**
     * INVISIBLE keeps the layout space; the switch and close buttons are not affected.
     */
    public void setControlsVisible(boolean visible) {
        if (visible) {
            pieView.setVisibility(View.VISIBLE);
            zoomInButton.setVisibility(View.VISIBLE);
            zoomOutButton.setVisibility(View.VISIBLE);
        } else {
            pieView.setVisibility(View.INVISIBLE);
            zoomInButton.setVisibility(View.INVISIBLE);
            zoomOutButton.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmDynamicFeccContainer";
    }

    /**
     * Null values from the live data are ignored; any other value goes to requestControl as a node
     * id.
     */
    public void observeLiveData(@Nullable ZMActivity activity) {
        HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
        observers.put(ZmConfLiveDataType.FECC_STOP_CONTROL_AFTER_USER_VIDEO_UNPINNED, new Observer<Long>() {
            @Override
            public void onChanged(Long l) {
                if (l == null) {
                    return;
                }
                requestControl(l);
            }
        });
        liveDataHelper.addObservers(activity, activity, observers);
    }
}
