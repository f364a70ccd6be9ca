/*
 * Announces received chat messages and waiting-room entries through the accessibility service, and
 * forwards attach and detach to child proxies built once in the constructor. attach stores the
 * activity, attaches every child, then registers two observers on conference live data. The
 * user-events observer reaches announceWaitingRoomEvent through handleUserEvent, and the chat
 * observer speaks once per received message. detach detaches the children, drops them and the
 * scene proxy, then lets the base class remove observers and the activity.
 */
package com.belrozo.videobox.conference.ui.proxy;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.LabelCountInfo;
import com.belrozo.videobox.view.UserNameFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ConfUserEventsUIProxy extends AbstractUIProxy {
    @NonNull
    private List<AbstractUIProxy> childProxies = new ArrayList<>();
    /**
     * Kept apart from the list so onSwitchScene can reach this one child directly; detach sets it
     * to null.
     */
    @Nullable
    private ConfDialogUIProxy switchSceneProxy = null;
    @NonNull
    private Observer<LabelCountInfo> userEventsObserver = new Observer<LabelCountInfo>() {
        @Override
        public void onChanged(@Nullable LabelCountInfo labelCountInfo) {
            if (labelCountInfo == null) {
                ErrorReporter.logNullPointer("mUserEventsObserver");
                return;
            }

            handleUserEvent(ConfUserEventsUIProxy.this, labelCountInfo);
        }
    };

    /**
     * For each message in the update, speaks an announcement built from the sender's formatted
     * name, queued rather than interrupting. A null update or a missing activity is only reported.
     */
    @NonNull
    private Observer<ItemListInfo> chatMessageObserver = new Observer<ItemListInfo>() {
        @Override
        public void onChanged(@Nullable ItemListInfo item) {

            Activity activity = getActivity();
            if (item != null && activity != null) {
                for (ChatMessage msg : item.getItems()) {
                    // Checked per message, so if the service turns off midway, the remaining
                    // messages are skipped.
                    if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                        String txt = AudioStateHelper.getAnnouncementText(activity, UserNameFormatter.formatUserName(msg.getSenderId(), false));
                        Window window = activity.getWindow();
                        if (window != null) {
                            AccessibilityUtils.announceTextWithMode(window.getDecorView(), txt, true);
                        } else {
                            ErrorReporter.logNullPointer("announceForAccessibilityCompat");
                        }
                    }
                }
            } else {
                ErrorReporter.logNullPointer("mChatmessageReceivedObserver");
            }
        }
    };

    /**
     * The children exist only from construction, and attach and detach visit them in this list
     * order.
     */
    public ConfUserEventsUIProxy() {
        childProxies.add(new JoinConfirmUIProxy());

        switchSceneProxy = new ConfDialogUIProxy();

        childProxies.add(switchSceneProxy);
        childProxies.add(new ConfStatusUIProxy());
        childProxies.add(new ConfStateUIProxy());
        childProxies.add(new UserUIProxy());
        childProxies.add(new ConfAccessibilityUIProxy());

    }

    @NonNull
    @Override
    public String getProxyName() {
        return "ZmConfMainUIProxy";
    }

    /**
     * After detach the field is null, so a scene switch is silently ignored.
     */
    public void onSwitchScene(@NonNull PrincipleScene curPrincipleScene, @NonNull InsideScene curInsideScene) {

       if(switchSceneProxy!= null) {
           switchSceneProxy.onSwitchScene(curPrincipleScene, curInsideScene);
       }
    }

    @Override
    public void attach(@NonNull ZMActivity activity) {
        super.attach(activity);

        for (AbstractUIProxy proxy : childProxies) {
            proxy.attach(activity);
        }

        // The children are attached before this check, so a missing view model leaves them
        // attached while this proxy's own observers stay unregistered.
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            ErrorReporter.logNullPointer("attach");
            return;
        }

        HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
        observers.put(ZmConfLiveDataType.ON_USER_EVENTS_AX, userEventsObserver);
        observers.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED_AX, chatMessageObserver);
        liveDataGroup.addObservers(activity, activity, observers);
    }

    @Override
    public void detach() {
        for (AbstractUIProxy proxy : childProxies) {
            proxy.detach();
        }
        switchSceneProxy =null;
        // After this clear, a later attach on the same instance attaches no children, because the
        // list is filled only in the constructor.
        childProxies.clear();
        super.detach();
    }

    private void announceWaitingRoomEvent(@NonNull LabelCountInfo labelCountInfo) {
        ZMActivity activity = getActivity();
        if (activity == null || !AccessibilityUtils.isAccessibilityServiceEnabled(activity)) { // for talkback
            return;
        }

        // A non-null label gives the single-entry message with that label, and a count above one
        // gives the multiple-entry message. For example, a null label with count 3 formats the
        // multiple message with 3, while a null label with count 0 or 1 leaves the message empty
        // so nothing is spoken.
        String parseString = labelCountInfo.getLabel();
        String msg = "";
        if (parseString != null) {
            msg = activity.getString(R.string.zm_waiting_room_one_entered_msg_153844, parseString);
        } else if (labelCountInfo.getCount() > 1) {
            msg = activity.getString(R.string.zm_waiting_room_multiple_entered_msg_153844,
                    labelCountInfo.getCount());
        }
        if (!StringUtils.isEmpty(msg)) {
            Window window = activity.getWindow();
            if (window != null) {
                AccessibilityUtils.announceTextWithMode(window.getDecorView(), msg, true);
            }
        }
    }

    /**
     * Static entry point the user-events observer calls with the enclosing instance; it simply
     * delegates to that instance.
     */
    public static void handleUserEvent(ConfUserEventsUIProxy proxy, @NonNull LabelCountInfo labelCountInfo) {
        proxy.announceWaitingRoomEvent(labelCountInfo);
    }
}
