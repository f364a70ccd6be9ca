/*
 * Drives the calling screen. init finds the connecting layer, end-call button, name, message and
 * avatar views under the root and registers two observers on the activity: an avatar-path
 * live-data value redraws the avatar, and an audio-source-changed UI command triggers
 * updateContent. updateContent reads UICallConnectInfo from the CallingViewModel held by the
 * activity's conference view model and pushes background, name, avatar and message into whichever
 * views were found. uninit clears that calling model and drops the view references. onClick ends
 * or leaves the call depending on whether the local user is the original host.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.CallingViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.UICallConnectInfo;
import com.belrozo.videobox.view.AvatarView;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The calling status container, that is the calling view
 */
public class CallingStateContainer extends BaseContainer implements View.OnClickListener {

    /**
     * Serves both as the log tag and as the name returned by getContainerName.
     */
    private static final String TAG = "ZmCallingStateContainer";

    @Nullable
    private Button endCallButton;
    @Nullable
    private TextView screenNameView;
    @Nullable
    private TextView messageView;
    @Nullable
    private View connectingView;
    @Nullable
    private AvatarView avatarView;

    @Override
    public void init(@NonNull ViewGroup root) {
        super.init(root);
        LogHelper.info(TAG, "init");
        connectingView = root.findViewById(R.id.confStateCallConnecting);
        endCallButton = root.findViewById(R.id.btnEndCall);
        screenNameView = root.findViewById(R.id.txtScreenName);
        messageView = root.findViewById(R.id.txtMsgCalling);
        avatarView = root.findViewById(R.id.avatarView);

        // The end-call button is the only view given this click listener in init, and only when
        // the layout contains btnEndCall.
        if (endCallButton != null) {
            endCallButton.setOnClickListener(this);
        }

        // observer the live data
        ZMActivity activity = getActivity();
        HashMap<ZmConfLiveDataType, Observer> liveDataObservers = new HashMap<>();
        liveDataObservers.put(ZmConfLiveDataType.SHOW_AVATAR_IN_CALL_CONNECTING, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty path is ignored, so an empty value never replaces the current
                // avatar image.
                if (!StringUtils.isEmpty(s)) {
                    // The avatar view is read when the value changes, so after uninit has nulled
                    // it the update is skipped.
                    AvatarView avatarView = getAvatarView(CallingStateContainer.this);
                    if (avatarView != null) {
                        // Built with the same constructor arguments as in updateContent, then
                        // given the new path.
                        AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
                        avatarView.show(options.setAvatarPath(s));
                    }
                }
            }
        });
        liveDataHelper.addObservers(activity, activity, liveDataObservers);

        HashMap<ZmConfUICmdType, Observer> uiCmdObservers = new HashMap<>();
        // The Boolean payload is ignored; any audio source change re-renders the whole calling
        // view from the model.
        uiCmdObservers.put(ZmConfUICmdType.MY_AUDIO_SOURCE_TYPE_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                updateContent();
            }
        });

        liveDataHelper.addUICmdObservers(activity, activity, uiCmdObservers);

    }

    @Override
    @NonNull
    public String getContainerName() {
        return TAG;
    }

    @Override
    public void uninit() {
        // Makes a second uninit a logged no-op, so the base teardown and the model clear do not
        // run twice.
        if (!isInitialized) {
            LogHelper.warn(TAG, "uninit again");
            return;
        }
        super.uninit();
        ZMActivity activity = getActivity();
        if (activity != null) {
            ZmBaseConfViewModel confMainViewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
            if (confMainViewModel == null) {
                ErrorReporter.logNullPointer("uninit confMainViewModel is null");
                return;
            }
            // Same class-name lookup as getCallingModel, but each null case is reported with its
            // own message and ends uninit early.
            CallingViewModel callingModel = (CallingViewModel) confMainViewModel.getConfModel(CallingViewModel.class.getName());
            if (callingModel == null) {
                ErrorReporter.logNullPointer("uninit");
                return;
            }
            // The calling model belongs to the activity's conference view model, not to this
            // container, so it is cleared explicitly when this view goes away.
            callingModel.clear();
        }
        // After this, the null checks in updateContent skip every view write.
        connectingView = null;
        endCallButton = null;
        screenNameView = null;
        messageView = null;
        avatarView = null;
    }

    @Override
    public void updateContent() {
        // Null when the activity is gone, when the conference view model is missing, or when no
        // calling model is registered; each case ends the update here.
        CallingViewModel callingModel = getCallingModel();
        LogHelper.info(TAG, "updateContent callingModel=" + callingModel);
        if (callingModel == null) {
            ErrorReporter.logNullPointer("updateContent");
            return;
        }
        UICallConnectInfo uiCallConnectInfo = callingModel.getCallConnectInfo();
        if (uiCallConnectInfo == null) {
            LogHelper.warn(TAG, "updateContent uiCallConnectInfo is null");
            return;
        }
        LogHelper.warn(TAG, "updateContent uiCallConnectInfo =%s", uiCallConnectInfo.toString());

        // A background id of -1 skips the call and leaves the layer's current background; any
        // other id is applied as a drawable resource.
        if (uiCallConnectInfo.getBgDrawableId() != -1 && connectingView != null) {
            connectingView.setBackgroundResource(uiCallConnectInfo.getBgDrawableId());
        }

        if (screenNameView != null) {
            screenNameView.setText(uiCallConnectInfo.getScreenName());
        }
        if (avatarView != null) {
            // Visibility follows isShowAvatar, but the image is re-rendered with the model's path
            // in both cases, so a hidden avatar still gets updated.
            avatarView.setVisibility(uiCallConnectInfo.isShowAvatar() ? View.VISIBLE : View.GONE);
            AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
            avatarView.show(options.setAvatarPath(uiCallConnectInfo.getAvatarPath()));
        }
        // A message id of -1 keeps the previous text; any other value goes to setText(int) and is
        // resolved as a string resource.
        if (messageView != null && uiCallConnectInfo.getCallingMessageId() != -1) {
            messageView.setText(uiCallConnectInfo.getCallingMessageId());
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; clicks on any other id are ignored.
        int id = view.getId();
        if (id == R.id.btnEndCall) {
            onEndCallClick();
        } else if (id == R.id.btnSpeaker) {
            switchSpeaker();
        }
    }

    private void switchSpeaker() {
        ZMActivity confActivity = getActivity();
        if (confActivity != null) {
            // Toggles speaker output through the shared audio status manager; nothing happens if
            // the activity is gone.
            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().switchSpeaker(confActivity);
        }
    }

    private void onEndCallClick() {
        // Without a default conference context there is no host flag to consult, so the click does
        // nothing.
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return;
        }

        ZMActivity activity = getActivity();
        // MeetingCallHelper takes a ConfActivity, so a click from any other activity type is
        // ignored.
        if (!(activity instanceof ConfActivity)) {
            return;
        }
        ConfActivity confActivity = (ConfActivity) activity;
        // The original host goes through endCall; every other user goes through leaveCall.
        if (confContext.getOrginalHost()) {
            MeetingCallHelper.endCall(confActivity);
        } else {
            MeetingCallHelper.leaveCall(confActivity);
        }
    }

    /**
     * Static accessor used by the avatar observer in init; it returns null before init and after
     * uninit.
     */
    public static AvatarView getAvatarView(CallingStateContainer container) {
        return container.avatarView;
    }

    @Nullable
    private CallingViewModel getCallingModel() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return null;
        }

        ZmBaseConfViewModel confMainViewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (confMainViewModel == null) {
            ErrorReporter.logNullPointer("getCallingModel confMainViewModel is null");
            return null;
        }
        return (CallingViewModel) confMainViewModel.getConfModel(CallingViewModel.class.getName());
    }
}
