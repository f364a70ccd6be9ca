/*
 * Builds and tears down the meeting screen. onCreate opens a conference context session, sets the
 * foldable layout, attaches a user-events proxy that receives scene switches, and fills the
 * end_layout control area with a tablet or phone control container plus a status container. It
 * then puts dynamic and immersive content containers into start_layout. The control and status
 * containers are held by the ZmBaseMainControlLayout, not by fields, so the getters look them up
 * through the view on each call. onDestroy releases everything it created and closes the context
 * session just before calling the superclass.
 */
package com.belrozo.videobox.conference.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.context.ContextSessionDefaults;
import com.belrozo.videobox.conference.context.ContextSessionMgr;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.content.ImmersiveContainer;
import com.belrozo.videobox.conference.ui.container.content.dynamic.DynamicContentContainer;
import com.belrozo.videobox.conference.ui.container.control.BaseMeetingControlContainer;
import com.belrozo.videobox.conference.ui.container.control.MeetingStatusContainer;
import com.belrozo.videobox.conference.ui.container.control.MobileMeetingControlContainer;
import com.belrozo.videobox.conference.ui.container.control.TabletMeetingControlContainer;
import com.belrozo.videobox.conference.ui.proxy.ConfUserEventsUIProxy;
import com.belrozo.videobox.conference.ui.view.ZmBaseMainControlLayout;
import com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.videomeetings.R;

/**
 * The meeting screen: the conference activity the SDK brings to front while in a meeting.
 */
public class ZmConfActivity extends ZmBaseConfPermissionActivity {

    @Nullable
    private DynamicContentContainer dynamicContentContainer;
    @Nullable
    private ImmersiveContainer immersiveContainer;
    @Nullable
    private ConfUserEventsUIProxy userEventsUIProxy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session opened here is closed in onDestroy only after every container has been
        // released, so the containers can use it for their whole life.
        ContextSessionMgr.getInstance().onCreate(this, ZmContextGroupSessionType.CONF_NORMAL, ContextSessionDefaults.getDefault());
        setContentView(R.layout.activity_foldable_conf);
        userEventsUIProxy = new ConfUserEventsUIProxy();
        userEventsUIProxy.attach(this);
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(this);
        if (switchSceneViewModel != null) {
            // The proxy field is checked inside the callback because onDestroy sets it to null.
            switchSceneViewModel.registerSceneSwitchedListener(this, (principleScene, insideScene) -> {
                if (userEventsUIProxy != null) {
                    userEventsUIProxy.onSwitchScene(principleScene, insideScene);
                }
            });
        }
        View endLayout = findViewById(R.id.end_layout);
        // When end_layout is not a ZmBaseMainControlLayout, setup stops here and the content
        // containers are never made. The getters then return null, so onResume and onDestroy skip
        // the control and status steps.
        if (!(endLayout instanceof ZmBaseMainControlLayout)) {
            return;
        }
        ZmBaseMainControlLayout controlLayout = (ZmBaseMainControlLayout) endLayout;
        boolean isTablet = ZmDeviceUtils.isTabletNew(this);
        // With attachToRoot set to true, the inflated control views are added into controlLayout
        // itself, which is the view bindViews then receives.
        LayoutInflater.from(this).inflate(
                isTablet ? R.layout.zm_conf_main_control_tablet : R.layout.zm_conf_main_control, controlLayout, true);
        // The same tablet check picks both the layout and the container class, so the container
        // always binds to the views it expects.
        BaseMeetingControlContainer controlContainer = isTablet
                ? new TabletMeetingControlContainer() : new MobileMeetingControlContainer();
        controlContainer.bindViews(controlLayout);
        controlLayout.setMeetingControlContainer(controlContainer);
        MeetingStatusContainer statusContainer = new MeetingStatusContainer();
        statusContainer.init(controlLayout);
        statusContainer.bindViews(controlLayout);
        controlLayout.setMeetingStatusContainer(statusContainer);
        statusContainer.initialize(this, new UIStatusInfo(), false);
        controlContainer.initialize(this, new UIStatusInfo(), false);
        View contentLayout = findViewById(R.id.start_layout);
        // The content containers exist only when start_layout is a ViewGroup; otherwise both
        // fields stay null and onDestroy skips them.
        if (contentLayout instanceof ViewGroup) {
            dynamicContentContainer = new DynamicContentContainer();
            dynamicContentContainer.attachContainer((ViewGroup) contentLayout);
            immersiveContainer = new ImmersiveContainer();
            immersiveContainer.init((ViewGroup) contentLayout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is null when onCreate returned early, so resume then does nothing for the controls.
        BaseMeetingControlContainer controlContainer = getMeetingControlContainer();
        if (controlContainer != null) {
            controlContainer.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The proxy and content containers are released first. Each field is set to null after
        // release, so a second teardown or a late callback finds nothing to use.
        if (userEventsUIProxy != null) {
            userEventsUIProxy.detach();
            userEventsUIProxy = null;
        }
        if (immersiveContainer != null) {
            immersiveContainer.uninit();
            immersiveContainer = null;
        }
        if (dynamicContentContainer != null) {
            dynamicContentContainer.releaseContainer();
            dynamicContentContainer = null;
        }
        // After each container is destroyed, it is unbound from the layout by setting null, so
        // later getter calls return null instead of a destroyed container.
        MeetingStatusContainer statusContainer = getMeetingStatusContainer();
        if (statusContainer != null) {
            statusContainer.onDestroy();
            View controlLayout = findViewById(R.id.end_layout);
            if (controlLayout instanceof ZmBaseMainControlLayout) {
                ((ZmBaseMainControlLayout) controlLayout).setMeetingStatusContainer(null);
            }
        }
        BaseMeetingControlContainer controlContainer = getMeetingControlContainer();
        if (controlContainer != null) {
            controlContainer.onDestroy();
            View controlLayout = findViewById(R.id.end_layout);
            if (controlLayout instanceof ZmBaseMainControlLayout) {
                ((ZmBaseMainControlLayout) controlLayout).setMeetingControlContainer(null);
            }
        }
        ContextSessionMgr.getInstance().onDestroy(this);
        super.onDestroy();
    }

    /** The control container of the screen's main control layout, or null when none is bound. */
    @Nullable
    public BaseMeetingControlContainer getMeetingControlContainer() {
        View controlLayout = findViewById(R.id.end_layout);
        if (controlLayout instanceof ZmBaseMainControlLayout) {
            return ((ZmBaseMainControlLayout) controlLayout).getMeetingControlContainer();
        }
        return null;
    }

    /** Told by the default task helper just before the conference ends; screens hook in here. */
    public void onBeforeEndConf() {
    }

    /** The switch-camera button: the current meeting instance goes to its next camera, as asked by the user. */
    public void clickSwitchCameraButton(@Nullable View view) {
        // When no video object is current, the click does nothing.
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getCurrentVideoObj();
        if (videoObj != null) {
            videoObj.switchToNextCam(true);
        }
    }

    /** A snapshot of what the screen shows, or null when it is not laid out yet. */
    @Nullable
    public Bitmap getShareBitmap() {
        View content = getWindow() == null ? null : getWindow().getDecorView();
        // A window that is not laid out has zero width or height, and Bitmap.createBitmap throws
        // IllegalArgumentException for zero sizes, so null is returned first.
        if (content == null || content.getWidth() <= 0 || content.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 2400 decor view gives a new bitmap of
        // 1080 × 2400 × 4 = 10,368,000 bytes, about 10.4 MB, on each call.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view renders the window's whole view tree into the bitmap on the
        // calling thread.
        content.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The status container of the screen's main control layout, or null when none is bound. */
    @Nullable
    public MeetingStatusContainer getMeetingStatusContainer() {
        View controlLayout = findViewById(R.id.end_layout);
        if (controlLayout instanceof ZmBaseMainControlLayout) {
            return ((ZmBaseMainControlLayout) controlLayout).getMeetingStatusContainer();
        }
        return null;
    }
}
