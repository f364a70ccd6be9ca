/*
 * Shows the room-pairing button, or a progress bar in its place, from the button state that
 * ZMSpacesZRMgr reports, and turns taps into clickPairButton calls. Two button views exist, one
 * for in-meeting use and one for out-of-meeting use, and the inMeeting flag picks between them.
 * Out of a meeting, the entrance type decides whether RECORD_AUDIO is requested first, either
 * through a one-time tip dialog or directly, and the result comes back through
 * handleRequestPermissionResult. Callers set the fragment, entrance type and meeting flag, then
 * call updateView.
 */
package com.belrozo.videobox.zr.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.container.control.meetingstatus.ZmMeetingStatusFrameLayout;
import com.belrozo.videobox.fragment.ZRRequireRecordPermissionTipDialog;
import com.belrozo.videobox.zr.ZRController;

import us.zoom.asyncview.AttachCallback;
import us.zoom.asyncview.ViewCacheManager;
import us.zoom.business.interfaces.GeneratedBaseBinding;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.ZSpacesHelper;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;
import us.zoom.zspaces.model.ZMPairButtonRes;

public class ZmPairRoomPanel extends ZmMeetingStatusFrameLayout implements View.OnClickListener, AttachCallback, GeneratedBaseBinding {

    private static final String TAG = "ZmPairRoomPanel";
    /**
     * These are the only request codes handleRequestPermissionResult consumes. The primary one
     * comes from the tip dialog's allow path, the secondary one from entrance type 2.
     */
    private static final int REQUEST_CODE_PERMISSION_PRIMARY = 1000;
    private static final int REQUEST_CODE_PERMISSION_SECONDARY = 1001;
    @Nullable
    private ImageView pairButton;

    // 会议内部的配对按钮
    @Nullable
    private ImageView pairButtonInMeeting;

    @Nullable
    private View processBar;

    @Nullable
    private FrameLayout pairButtonContainer;

    /**
     * Snapshot of the manager's button state, fetched again by onAttached and updateView. When it
     * is null, the panel is hidden.
     */
    @Nullable
    private ZMPairButtonRes pairButtonRes;

    /**
     * Host fragment used for permission requests and, when set, as the only source for
     * getActivity. Without it, entrance types 0 and 2 skip the permission request. Cleared on
     * detach.
     */
    @Nullable
    private BaseDialogFragment attachedFragment;

    /**
     * Picks the button view and the container size that updateView applies; a change takes effect
     * on the next updateView.
     */
    private boolean inMeeting = false;

    /**
     * Selects the onClick branch for 0, 1 and 2 and is passed to every clickPairButton call. With
     * any other value, an out-of-meeting tap does nothing.
     */
    private int entranceType = 0;
    private boolean initialized = false;

    public ZmPairRoomPanel(@NonNull Context context) {
        this(context, null);
    }

    /**
     * If any of the four views is missing, returns before wiring listeners and before registering
     * with ViewCacheManager. Otherwise the panel starts with the out-of-meeting button visible and
     * the progress bar and in-meeting button hidden, and registers as an attach callback so
     * onAttached can refresh it.
     */
    public void init(Context context) {
        View.inflate(context, R.layout.zm_layout_pair_room, this);
        pairButtonContainer = findViewById(R.id.zm_pair_button_frame_container);
        pairButton = findViewById(R.id.zm_btn_pair);
        pairButtonInMeeting = findViewById(R.id.zm_btn_pair_in_meeting);
        processBar = findViewById(R.id.zm_pair_processbar);

        if (!hasViews()) {
            return;
        }
        pairButton.setOnClickListener(this);
        pairButtonInMeeting.setOnClickListener(this);
        pairButton.setVisibility(View.VISIBLE);
        processBar.setVisibility(View.GONE);
        pairButtonInMeeting.setVisibility(View.GONE);

        ViewCacheManager viewCacheManager = ViewCacheManager.Companion.getInstance();
        viewCacheManager.addAttachCallback(this);
    }

    public ZmPairRoomPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns true when RECORD_AUDIO is not granted; with no activity it returns false.
     */
    private boolean hasRecordAudioPermission() {
        // The activity comes from getActivity, so an attached fragment whose host is not a
        // ZMActivity also yields false.
        Context context = getActivity();
        if (context == null) {
            return false;
        }
        return context.checkPermission(
                Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onAttached() {
        updatePairButtonRes();
        setVisibility(pairButtonRes != null && pairButtonRes.isVisible() ? View.VISIBLE : View.GONE);
    }

    public ZmPairRoomPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initialized = true;
    }

    public void refreshIfReady() {
        if (updateView() && !initialized) {
            updateView();
        }
    }

    @Override
    public boolean handleRequestPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION_PRIMARY && requestCode != REQUEST_CODE_PERMISSION_SECONDARY) {
            return false;
        }

        LogHelper.e(TAG, "handleRequestPermissionResult requestCode=" + requestCode + ", mEntranceType=" + entranceType);
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO) &&
                    i < grantResults.length) {
                LogHelper.e(TAG, "handleRequestPermissionResult isDenied=" + (grantResults[i] != PackageManager.PERMISSION_GRANTED));
                ZMSpacesZRMgr.getInstance().clickPairButton(grantResults[i] != PackageManager.PERMISSION_GRANTED, entranceType);
                return true;
            }
        }
        ZMSpacesZRMgr.getInstance().clickPairButton(hasRecordAudioPermission(), entranceType);
        return true;
    }

    private boolean hasViews() {
        return pairButtonContainer != null
                && pairButton != null && processBar != null && pairButtonInMeeting != null;
    }

    private void updatePairButtonRes() {
        pairButtonRes = ZMSpacesZRMgr.getInstance().getPairButtonRes();
    }

    @SuppressLint("UnsafeCast")
    @Override
    public ZMActivity getActivity() {
        ZMActivity activity = null;
        if (attachedFragment != null) {
            FragmentActivity fragmentActivity = attachedFragment.getActivity();
            if (fragmentActivity instanceof ZMActivity) {
                return (ZMActivity) fragmentActivity;
            }
            return null;
        }

        Context mContext = getContext();
        while (mContext instanceof ContextWrapper) {
            if (mContext instanceof ZMActivity) {
                return (ZMActivity) mContext;
            }
            mContext = ((ContextWrapper) mContext).getBaseContext();
        }
        return activity;
    }

    private ImageView getPairButtonView() {
        return inMeeting ? pairButtonInMeeting : pairButton;
    }

    /**
     * Returns true when the panel ends up visible with a button state. It returns false when views
     * are missing or the state is null or invisible, and in the latter cases the whole panel is
     * hidden. The container is sized before the state is read: wrap-content both ways in a
     * meeting, full parent height outside one.
     */
    public boolean updateView() {
        if (!hasViews()) {
            return false;
        }

        pairButton.setVisibility(inMeeting ? GONE : VISIBLE);
        pairButtonInMeeting.setVisibility(inMeeting ? VISIBLE : GONE);
        ViewGroup.LayoutParams layoutParams = pairButtonContainer.getLayoutParams();
        if (inMeeting) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        pairButtonContainer.setLayoutParams(layoutParams);

        updatePairButtonRes();
        if (pairButtonRes != null && pairButtonRes.isVisible()) {
            setVisibility(View.VISIBLE);

            // While processing, the progress bar replaces the current button and the method
            // returns early. The button's image, description, alpha and enabled state stay as they
            // were.
            processBar.setVisibility(pairButtonRes.isProcessing() ? VISIBLE : GONE);
            getPairButtonView().setVisibility(pairButtonRes.isProcessing() ? GONE : VISIBLE);

            if (getPairButtonView().getVisibility() == GONE) {
                return true;
            }

            if (!StringUtils.isEmptyOrNull(pairButtonRes.getImageId())) {
                // The image id is a drawable resource name looked up at run time; a name not found
                // in this package resolves to 0.
                getPairButtonView().setImageResource(getResources().getIdentifier(pairButtonRes.getImageId(),
                        "drawable", getContext().getPackageName()));
            }
            // The description stays empty when no description resource is given; with a room name
            // present, the resource is used as a format for that name.
            String desc = "";
            if (!StringUtils.isEmptyOrNull(pairButtonRes.getDescriptionRes())) {
                if (!StringUtils.isEmptyOrNull(pairButtonRes.getRoomName())) {
                    desc = ZSpacesHelper.getFormattedStringResource(getContext(), pairButtonRes.getDescriptionRes(), pairButtonRes.getRoomName());
                } else {
                    desc = ZSpacesHelper.getStringResource(getContext(), pairButtonRes.getDescriptionRes());
                }
            }
            getPairButtonView().setContentDescription(desc);
            // Alpha is given as a percentage, so 40 becomes 0.4f.
            getPairButtonView().setAlpha(pairButtonRes.getAlpha() * 0.01f);
            getPairButtonView().setEnabled(pairButtonRes.isEnabled());

            return true;
        } else {
            setVisibility(View.GONE);
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.zm_btn_pair
                || viewId == R.id.zm_btn_pair_in_meeting) {
            // Uses the controller's meeting state rather than the inMeeting field, and in a
            // meeting passes true at once with no permission checks.
            if (ZRController.getInstance().isInMeeting()) {
                ZMSpacesZRMgr.getInstance().clickPairButton(true, entranceType);
                return;
            }

            ZMActivity activity = getActivity();
            // Entrance 0: with no activity, no fragment, or permission already granted,
            // clickPairButton gets false. Otherwise a stored preference flag makes the tip dialog
            // appear only once; after that, taps pass true without requesting the permission
            // again.
            if (entranceType == 0) {
                if (activity == null || attachedFragment == null || !hasRecordAudioPermission()) {
                    ZMSpacesZRMgr.getInstance().clickPairButton(false, entranceType);
                    return;
                }

                boolean hadShowed = PreferenceUtil.readBooleanValue(
                        "ZM_APP_PERMISSIONS_ZR_ULTRASOUND_KEY", false);
                LogHelper.e(TAG, "ZRRequireRecordPermissionTipDialog hadShowed = " + hadShowed);
                if (!hadShowed) {
                    ZRRequireRecordPermissionTipDialog.show(activity, getContext().getString(
                            R.string.zm_zr_require_audio_permission_msg_643573), new ZRRequireRecordPermissionTipDialog.OnActionListener() {
                        @Override
                        public void onAllow() {
                            LogHelper.e(TAG, "ZRRequireRecordPermissionTipDialog allowed");
                            // The fragment is read when the user answers, not when the dialog
                            // opened, and the result returns through handleRequestPermissionResult
                            // with the primary code.
                            ZmPermissionUIUtils.requestPermissions(getAttachedFragment(ZmPairRoomPanel.this),
                                    new String[]{Manifest.permission.RECORD_AUDIO},
                                    REQUEST_CODE_PERMISSION_PRIMARY);
                            // Both answers set the flag, so neither path shows the tip dialog
                            // again.
                            PreferenceUtil.saveBooleanValue("ZM_APP_PERMISSIONS_ZR_ULTRASOUND_KEY", true);
                        }

                        @Override
                        public void onDeny() {
                            LogHelper.e(TAG, "ZRRequireRecordPermissionTipDialog denied");
                            PreferenceUtil.saveBooleanValue("ZM_APP_PERMISSIONS_ZR_ULTRASOUND_KEY", true);
                            ZMSpacesZRMgr.getInstance().clickPairButton(true, getEntranceType(ZmPairRoomPanel.this));
                        }
                    });
                } else {
                    ZMSpacesZRMgr.getInstance().clickPairButton(true, entranceType);
                }
            } else if (entranceType == 1) {
                // Entrance 1 never requests the permission.
                ZMSpacesZRMgr.getInstance().clickPairButton(false, entranceType);
            } else if (entranceType == 2) {
                // 申请从麦克风获取音源权限
                if (activity == null || attachedFragment == null || !hasRecordAudioPermission()) {
                    ZMSpacesZRMgr.getInstance().clickPairButton(false, entranceType);
                    return;
                }
                ZmPermissionUIUtils.requestPermissions(
                        attachedFragment
                        , new String[]{Manifest.permission.RECORD_AUDIO}
                        , REQUEST_CODE_PERMISSION_SECONDARY
                );
            }
        }
    }

    /**
     * Static accessors that the tip dialog's listener uses to read the panel's values when the
     * user answers.
     */
    public static int getEntranceType(ZmPairRoomPanel panel) {
        return panel.entranceType;
    }

    public static BaseDialogFragment getAttachedFragment(ZmPairRoomPanel panel) {
        return panel.attachedFragment;
    }

    @Override
    public void onDetachedFromWindow() {
        // After this, hasViews is false, so updateView returns false and the panel stops
        // redrawing; only init looks the views up again.
        super.onDetachedFromWindow();
        attachedFragment = null;
        pairButtonContainer = null;
        pairButton = null;
        pairButtonInMeeting = null;
        processBar = null;
    }

    /**
     * The setters only store values; call updateView afterwards to show the change.
     */
    public void setAttachedFragment(BaseDialogFragment attachedFragment) {
        this.attachedFragment = attachedFragment;
    }

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    public void setInMeeting(boolean inMeeting) {
        this.inMeeting = inMeeting;
    }
}
