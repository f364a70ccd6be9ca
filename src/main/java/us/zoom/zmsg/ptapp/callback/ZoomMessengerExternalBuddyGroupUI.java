/*
 * Receives contact invitation events for one messenger instance and parses the serialized
 * invitation bytes into IMProtos.ContactInvitation objects. It shows alert dialogs or a delayed
 * notification through IMainService, then forwards each event to registered callbacks. The
 * constructor registers the object with the MessengerInstance lifecycle and calls init to get a
 * native handle. release, reached through LifecycleListener, passes a non-zero handle to
 * nativeUninit. An invitation with both peer email and peer JID empty is treated as absent: most
 * handlers pass null to callbacks, while the sent-error handler stops. A lazily built main-thread
 * Handler schedules the unread-invitation notification.
 */
package us.zoom.zmsg.ptapp.callback;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.IMProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.module.api.IMainService;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZoomMessengerExternalBuddyGroupUI
implements LifecycleListener {
    private static final String TAG = "ZoomMessengerExternalBuddyGroupUI";
    /**
     * Created on the first getHandler call and reused afterwards. It stays null if requested off
     * the main thread when there is no application context or main looper.
     */
    @Nullable
    private Handler mHandler;
    @NonNull
    private ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Native peer from nativeInit. It stays zero until init succeeds, which isInitialized and
     * release test.
     */
    private long mNativeHandle;
    private MessengerInstance zmMessengerInst;

    /**
     * Registers for lifecycle callbacks before init, so the messenger instance can reach release
     * whether or not nativeInit succeeds.
     */
    public ZoomMessengerExternalBuddyGroupUI(MessengerInstance messengerInstance) {
        this.zmMessengerInst = messengerInstance;
        messengerInstance.addLifecycleListener(this);
        this.init();
    }

    /**
     * Static accessor that the delayed Runnable in On_PendingContactInvitationStatusChanged uses
     * to reach the messenger instance.
     */
    public static MessengerInstance getMessengerInstance(ZoomMessengerExternalBuddyGroupUI ui) {
        return ui.zmMessengerInst;
    }

    private native long nativeInit();

    private native long nativeUninit(long nativeHandle);

    /**
     * A null payload or a parse failure returns before any dialog or callback. An invitation with
     * neither peer email nor peer JID is replaced by null, but the alert is still shown and
     * callbacks receive null.
     */
    public void On_ContactInvitaionAcceptError(@Nullable byte[] data, int errorCode) {
        IMProtos.ContactInvitation invitation;
        LogHelper.info(TAG, "On_ContactInvitaionAcceptError");
        if (data == null) {
            return;
        }
        try {
            invitation = IMProtos.ContactInvitation.parseFrom(data);
            if (StringUtils.isEmpty(invitation.getPeerEmail()) && StringUtils.isEmpty(invitation.getPeerJid())) {
                invitation = null;
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            return;
        }
        // Maps errorCode to a string resource. 1 selects the admin-settings text, 2 the block
        // text, and any other value (for example 0 or 5) the generic accept error.
        String alertText = errorCode != 1 ? (errorCode != 2 ? ResourceUtils.getString(R.string.zm_contact_request_err_receive_accept_858508) : ResourceUtils.getString(R.string.zm_contact_request_err_receive_block_858508)) : ResourceUtils.getString(R.string.zm_contact_request_err_receive_admin_settings_858508);
        // The dialog is skipped when no IMainService is registered. Callbacks are notified either
        // way.
        IMainService service = ServiceLocator.getService(IMainService.class);
        if (service != null) {
            service.showAlertDialog(alertText);
        }
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            ZoomMessengerExternalBuddyGroupUICallback callback = (ZoomMessengerExternalBuddyGroupUICallback)listeners[i];
            callback.On_ContactInvitaionAcceptError(invitation, errorCode);
        }
    }

    /**
     * Uses the same parsing and null rules as the accept-error handler but shows no dialog. n is
     * passed through to callbacks unchanged.
     */
    public void On_ContactInvitaionDeleted(@Nullable byte[] data, int n) {
        IMProtos.ContactInvitation invitation;
        LogHelper.info(TAG, "On_ContactInvitaionDeleted");
        if (data == null) {
            return;
        }
        try {
            invitation = IMProtos.ContactInvitation.parseFrom(data);
            if (StringUtils.isEmpty(invitation.getPeerEmail()) && StringUtils.isEmpty(invitation.getPeerJid())) {
                invitation = null;
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            return;
        }
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            ZoomMessengerExternalBuddyGroupUICallback zoomMessengerExternalBuddyGroupUICallback = (ZoomMessengerExternalBuddyGroupUICallback)listeners[i];
            zoomMessengerExternalBuddyGroupUICallback.On_ContactInvitaionDeleted(invitation, n);
        }
    }

    /**
     * Unlike the other invitation handlers, an invitation with empty peer email and peer JID ends
     * the method here, so callbacks never receive null from this handler.
     */
    public void On_ContactInvitaionSentError(@Nullable byte[] data, int errorCode) {
        IMProtos.ContactInvitation invitation;
        LogHelper.info(TAG, "On_ContactInvitaionSentError");
        if (data == null) {
            return;
        }
        try {
            invitation = IMProtos.ContactInvitation.parseFrom(data);
            if (StringUtils.isEmpty(invitation.getPeerEmail()) && StringUtils.isEmpty(invitation.getPeerJid())) {
                return;
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            return;
        }
        // Picks a display name in this order: the name carried in the invitation, then the screen
        // name of the buddy found by peer JID, then the peer email. For example, an invitation
        // with no name and a JID that getBuddyWithJID does not resolve falls through to its email.
        String peerBuddyName = invitation.getPeerBuddyName();
        if (StringUtils.isEmpty(peerBuddyName)) {
            String peerJid = invitation.getPeerJid();
            if (!StringUtils.isEmpty(peerJid)) {
                ZoomMessenger zoomMessenger = this.zmMessengerInst.getZoomMessenger();
                if (zoomMessenger != null) {
                    ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(peerJid);
                    if (buddy != null) {
                        peerBuddyName = buddy.getScreenName();
                    }
                }
            }
        }
        if (StringUtils.isEmpty(peerBuddyName)) {
            peerBuddyName = invitation.getPeerEmail();
        }
        Context context = ZmBaseApplication.getAppContext();
        CharSequence message;
        // Builds the alert text from errorCode. 1 formats the admin-settings text with the display
        // name, 2 uses the block text, 3 formats the duplicate-request text with the name, 4 gives
        // an empty message, and any other code uses the generic send error. Without an application
        // context, code 1 gives empty text and code 3 falls back to the generic send error.
        if (errorCode != 1) {
            if (errorCode != 2) {
                if (errorCode != 3) {
                    if (errorCode != 4) {
                        message = ResourceUtils.getString(R.string.zm_contact_request_err_send_request_858508);
                    } else {
                        message = "";
                    }
                } else if (context != null) {
                    message = StringUtils.formatText(context, R.string.zm_contact_request_err_send_duplicate_858508, new CharSequence[]{StringUtils.toDisplayText((CharSequence)peerBuddyName)});
                } else {
                    message = ResourceUtils.getString(R.string.zm_contact_request_err_send_request_858508);
                }
            } else {
                message = ResourceUtils.getString(R.string.zm_contact_request_err_send_block_858508);
            }
        } else if (context != null) {
            message = StringUtils.formatText(context, R.string.zm_contact_request_err_receive_admin_settings_901429, new CharSequence[]{StringUtils.toDisplayText((CharSequence)peerBuddyName)});
        } else {
            message = "";
        }
        IMainService service = ServiceLocator.getService(IMainService.class);
        // Empty text, such as from errorCode 4 or from errorCode 1 without a context, shows no
        // dialog. Callbacks below still run.
        if (service != null && !StringUtils.isTextEmpty(message)) {
            service.showAlertDialog(message.toString());
        }
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            ZoomMessengerExternalBuddyGroupUICallback callback = (ZoomMessengerExternalBuddyGroupUICallback)listeners[i];
            callback.On_ContactInvitaionSentError(invitation, errorCode);
        }
    }

    /**
     * Carries no payload. It only logs and notifies callbacks.
     */
    public void On_ContactInvitationReceiveNewUnread() {
        LogHelper.info(TAG, "On_ContactInvitationReceiveNewUnread");
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            ZoomMessengerExternalBuddyGroupUICallback zoomMessengerExternalBuddyGroupUICallback = (ZoomMessengerExternalBuddyGroupUICallback)listeners[i];
            zoomMessengerExternalBuddyGroupUICallback.On_ContactInvitationReceiveNewUnread();
        }
    }

    /**
     * Forwards the string and long arguments to callbacks unchanged.
     */
    public void On_FetchPendingContactRequests(@Nullable String string, long l) {
        LogHelper.info(TAG, "On_FetchPendingContactRequests");
        FeatureMarker[] listeners = this.mListenerList.getAll();
        int count = listeners.length;
        for (int i = 0; i < count; ++i) {
            ZoomMessengerExternalBuddyGroupUICallback zoomMessengerExternalBuddyGroupUICallback = (ZoomMessengerExternalBuddyGroupUICallback)listeners[i];
            zoomMessengerExternalBuddyGroupUICallback.On_FetchPendingContactRequests(string, l);
        }
    }

    /**
     * Does nothing when oldData is null. It returns when newData is null or either array fails to
     * parse, so callbacks run only after both arrays parse.
     */
    public void On_PendingContactInvitationStatusChanged(@Nullable byte[] oldData, @Nullable byte[] newData) {
        IMProtos.ContactInvitation oldInvitation;
        IMProtos.ContactInvitation newInvitation;
        LogHelper.info(TAG, "On_PendingContactInvitationStatusChanged");
        if (oldData != null) {
            if (newData == null) {
                return;
            }
            try {
                oldInvitation = IMProtos.ContactInvitation.parseFrom(oldData);
                newInvitation = IMProtos.ContactInvitation.parseFrom(newData);
                // Each side is nulled on its own when it has no peer email and no peer JID, so a
                // callback may get one real invitation and one null.
                if (StringUtils.isEmpty(oldInvitation.getPeerEmail()) && StringUtils.isEmpty(oldInvitation.getPeerJid())) {
                    oldInvitation = null;
                }
                if (StringUtils.isEmpty(newInvitation.getPeerEmail()) && StringUtils.isEmpty(newInvitation.getPeerJid())) {
                    newInvitation = null;
                }
                // The subscribe-request update goes to the UI listener manager only when both
                // sides are real, keyed by the new invitation's peer JID.
                if (oldInvitation != null && newInvitation != null) {
                    this.zmMessengerInst.getMessengerUIListenerMgr().onNotifySubscribeRequestUpdated(newInvitation.getPeerJid());
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                return;
            }
            // An unread invitation shows the contact requests notification after a short delay.
            if (newInvitation != null && !newInvitation.getIsRead() && this.getHandler() != null) {
                // Runs 1500 ms later on the handler's looper. The callbacks below are notified
                // first, before this runnable fires.
                this.getHandler().postDelayed(new Runnable(){

                    @Override
                    public void run() {
                        // The messenger is looked up when the runnable runs, not when it is
                        // posted. If none is available then, nothing is shown.
                        ZoomMessenger zoomMessenger = ZoomMessengerExternalBuddyGroupUI.getMessengerInstance(ZoomMessengerExternalBuddyGroupUI.this).getZoomMessenger();
                        if (zoomMessenger == null) {
                            return;
                        }
                        IMainService iMainService = ServiceLocator.getService(IMainService.class);
                        if (iMainService != null) {
                            iMainService.showMessageNotificationMM(true, zoomMessenger.getContactRequestsSessionID());
                            return;
                        }
                    }
                }, 1500L);
            }
            FeatureMarker[] listeners = this.mListenerList.getAll();
            int count = listeners.length;
            for (int i = 0; i < count; ++i) {
                ZoomMessengerExternalBuddyGroupUICallback callback = (ZoomMessengerExternalBuddyGroupUICallback)listeners[i];
                callback.On_PendingContactInvitationStatusChanged(oldInvitation, newInvitation);
            }
        }
    }

    /**
     * Ignores null. A callback that is already present is removed and added again, leaving one
     * registration so each event reaches it once.
     */
    public void addListener(@Nullable ZoomMessengerExternalBuddyGroupUICallback zoomMessengerExternalBuddyGroupUICallback) {
        if (zoomMessengerExternalBuddyGroupUICallback == null) {
            return;
        }
        // Drop an earlier registration of the same callback before adding it again.
        FeatureMarker[] listeners = this.mListenerList.getAll();
        for (int i = 0; i < listeners.length; ++i) {
            FeatureMarker existing = listeners[i];
            if (existing != zoomMessengerExternalBuddyGroupUICallback) continue;
            this.removeListener((ZoomMessengerExternalBuddyGroupUICallback)existing);
        }
        LogHelper.info(TAG, "adding a listener for ZoomMessengerExternalBuddyGroupUI");
        this.mListenerList.add(zoomMessengerExternalBuddyGroupUICallback);
    }

    /**
     * On the main thread a plain Handler binds to the current looper. On another thread it uses
     * the application's main looper. Either way, a Handler built here targets the main thread.
     */
    @Nullable
    public Handler getHandler() {
        Context context;
        if (this.mHandler == null) {
            if (ThreadUtils.isMainThread()) {
                this.mHandler = new Handler();
            } else {
                context = ZmBaseApplication.getAppContext();
                if (context != null && context.getMainLooper() != null) {
                    this.mHandler = new Handler(context.getMainLooper());
                }
            }
        }
        return this.mHandler;
    }

    public long getNativeHandle() {
        return this.mNativeHandle;
    }

    /**
     * Can be called again after a failure. A Throwable from nativeInit is logged and leaves the
     * handle unchanged.
     */
    public void init() {
        try {
            this.mNativeHandle = this.nativeInit();
        }
        catch (Throwable throwable) {
            LogHelper.error(TAG, throwable, "init ZoomMessengerExternalBuddyGroup failed");
        }
    }

    public boolean isInitialized() {
        return this.mNativeHandle != 0L;
    }

    /**
     * Called through LifecycleListener and skips nativeUninit when the handle is zero.
     */
    @Override
    public void release() {
        if (this.mNativeHandle != 0L) {
            this.nativeUninit(this.mNativeHandle);
        }
    }

    /**
     * Removes the callback through the registry. addListener also uses it to drop an earlier
     * entry.
     */
    public void removeListener(ZoomMessengerExternalBuddyGroupUICallback zoomMessengerExternalBuddyGroupUICallback) {
        this.mListenerList.remove(zoomMessengerExternalBuddyGroupUICallback);
    }

    /**
     * No-op base for all six callbacks, so subclasses override only the events they handle.
     * Dispatch casts every registry entry to this class, and addListener accepts only this type.
     */
    public static abstract class ZoomMessengerExternalBuddyGroupUICallback
    implements IZoomMessengerExternalBuddyGroupUICallback {
        @Override
        public void On_ContactInvitaionAcceptError(@Nullable IMProtos.ContactInvitation contactInvitation, int errorCode) {
        }

        @Override
        public void On_ContactInvitaionDeleted(@Nullable IMProtos.ContactInvitation contactInvitation, int n) {
        }

        @Override
        public void On_ContactInvitaionSentError(@Nullable IMProtos.ContactInvitation contactInvitation, int errorCode) {
        }

        @Override
        public void On_ContactInvitationReceiveNewUnread() {
        }

        @Override
        public void On_FetchPendingContactRequests(@Nullable String string, long l) {
        }

        @Override
        public void On_PendingContactInvitationStatusChanged(@Nullable IMProtos.ContactInvitation oldInvitation, @Nullable IMProtos.ContactInvitation newInvitation) {
        }
    }

    /**
     * Callback contract implemented by the abstract class above. Dispatch casts entries to that
     * class rather than to this interface.
     */
    public static interface IZoomMessengerExternalBuddyGroupUICallback
    extends FeatureMarker {
        public void On_ContactInvitaionAcceptError(@Nullable IMProtos.ContactInvitation contactInvitation, int errorCode);

        public void On_ContactInvitaionDeleted(@Nullable IMProtos.ContactInvitation contactInvitation, int n);

        public void On_ContactInvitaionSentError(@Nullable IMProtos.ContactInvitation contactInvitation, int errorCode);

        public void On_ContactInvitationReceiveNewUnread();

        public void On_FetchPendingContactRequests(@Nullable String string, long l);

        public void On_PendingContactInvitationStatusChanged(@Nullable IMProtos.ContactInvitation oldInvitation, @Nullable IMProtos.ContactInvitation newInvitation);
    }

}
