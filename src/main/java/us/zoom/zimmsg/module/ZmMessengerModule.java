package us.zoom.zimmsg.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.libtools.interfaces.LifecycleListener;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The signed-in team chat messenger (the IM side, as MeetMessengerProvider is the meeting side):
 * hands out the engine's messenger and managers, each null while the engine has none, and answers
 * the per-session questions the chat screens ask.
 */
public class ZmMessengerModule implements MessengerInstance {

    private static final ZmMessengerModule INSTANCE = new ZmMessengerModule();

    @NonNull
    public static ZmMessengerModule getInstance() {
        return INSTANCE;
    }

    /** The module as the messenger the shared chat code works with. */
    @NonNull
    public static MessengerInstance getMessengerInstance() {
        return INSTANCE;
    }

    @NonNull
    public static MessengerInstance getMessenger() {
        return INSTANCE;
    }

    @NonNull
    public static MessengerInstance getMessengerInst() {
        return INSTANCE;
    }

    private ZmMessengerModule() {
    }

    /** The buddy sync bound to this messenger. */
    @NonNull
    public us.zoom.zimmsg.single.BuddySyncSingleton getBuddySyncInstance() {
        return us.zoom.zimmsg.single.BuddySyncSingleton.getInstance();
    }

    @Nullable
    @Override
    public ZoomMessenger getZoomMessenger() {
        long handle = getZoomMessengerImpl();
        return handle == 0 ? null : new ZoomMessenger(handle);
    }

    public boolean hasZoomMessenger() {
        return getZoomMessengerImpl() != 0;
    }

    @Nullable
    @Override
    public MMFileContentMgr getFileContentMgr() {
        long handle = getFileContentMgrImpl();
        return handle == 0 ? null : new MMFileContentMgr(handle);
    }

    /** The engine's message search manager, or null when the engine has none. */
    @Nullable
    public us.zoom.zmsg.ptapp.mgr.SearchMgr getSearchMgr() {
        long handle = getSearchMgrImpl();
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.mgr.SearchMgr(handle);
    }

    @Nullable
    @Override
    public CustomEmojiMgr getCustomEmojiMgr() {
        long handle = getCustomEmojiMgrImpl();
        return handle == 0 ? null : new CustomEmojiMgr(handle);
    }

    @Nullable
    @Override
    public MMPrivateStickerMgr getPrivateStickerMgr() {
        long handle = getPrivateStickerMgrImpl();
        return handle == 0 ? null : new MMPrivateStickerMgr(handle);
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.ThreadDataUI getThreadDataUI() {
        return us.zoom.zimmsg.single.ThreadDataUISingleton.getInstance();
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI getSharedSpaceHelperUI() {
        return us.zoom.zimmsg.single.SharedSpaceHelperUISingleton.getInstance();
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI getMessageTemplateUI() {
        return us.zoom.zimmsg.single.MessageTemplateUISingleton.getInstance();
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI getNormalMessageSinkUI() {
        return us.zoom.zimmsg.single.NormalMessageSinkUISingleton.getInstance();
    }

    /** Team chat loads custom emojis through CustomEmojiMgr when the account has the feature. */
    @Override
    public CustomEmojiConfig getCustomEmojiConfig() {
        return this::isCustomEmojiMgrEnabledImpl;
    }

    @Override
    public int getZmMessageInstType() {
        return 1;
    }

    /** Chat is turned off for this account (policy or no messenger). */
    public boolean isIMDisabled() {
        return !hasZoomMessenger() || isIMDisabledImpl();
    }

    public boolean isWebSignedOn() {
        return hasZoomMessenger() && isWebSignedOnImpl();
    }

    /** The session is a channel (group) rather than a one-to-one chat. */
    public boolean isRoom(@Nullable String sessionId) {
        return sessionId != null && hasZoomMessenger() && isRoomImpl(sessionId);
    }

    public boolean isLargeGroup(@Nullable String sessionId) {
        return sessionId != null && hasZoomMessenger() && isLargeGroupImpl(sessionId);
    }

    /** The signed-in user may post in the session (announcement channels allow only announcers). */
    public boolean isAnnouncer(@Nullable String sessionId) {
        return sessionId != null && hasZoomMessenger() && isAnnouncerImpl(sessionId);
    }

    public boolean isChannelOwnerOrSubAdmin(@Nullable String sessionId) {
        return sessionId != null && hasZoomMessenger() && isChannelOwnerOrSubAdminImpl(sessionId);
    }

    public boolean amISameOrgWithOwner(@Nullable String sessionId) {
        return sessionId != null && hasZoomMessenger() && amISameOrgWithOwnerImpl(sessionId);
    }

    /**
     * The objects that live as long as this messenger (its engine callback sinks): each is
     * released, once, when the messenger is released.
     */
    @NonNull
    private final List<LifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();

    public void addLifecycleListener(@Nullable LifecycleListener listener) {
        if (listener != null && !lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    /** The messenger goes away (sign-out, or the meeting ends): its listeners free what they hold. */
    public void release() {
        for (LifecycleListener listener : lifecycleListeners) {
            listener.release();
        }
        lifecycleListeners.clear();
    }

    private native long getZoomMessengerImpl();

    /** The handle of the engine's notification setting manager; 0 when there is none. */
    public long getNotificationSettingMgrHandle() {
        return getNotificationSettingMgrHandleImpl();
    }

    private native long getNotificationSettingMgrHandleImpl();

    private native long getFileContentMgrImpl();

    private native long getCustomEmojiMgrImpl();

    private native long getSearchMgrImpl();

    private native long getPrivateStickerMgrImpl();

    private native boolean isCustomEmojiMgrEnabledImpl();

    private native boolean isIMDisabledImpl();

    private native boolean isWebSignedOnImpl();

    private native boolean isRoomImpl(@NonNull String sessionId);

    private native boolean isLargeGroupImpl(@NonNull String sessionId);

    private native boolean isAnnouncerImpl(@NonNull String sessionId);

    private native boolean isChannelOwnerOrSubAdminImpl(@NonNull String sessionId);

    private native boolean amISameOrgWithOwnerImpl(@NonNull String sessionId);

    /** The engine's answer: the account shows the Meetings tab in the navigation. */
    public native boolean isMeetingTabEnabled();

    @NonNull
    @Override
    public us.zoom.zmsg.markdown.image.MdImageLoader getMdImageLoader() {
        return us.zoom.zimmsg.single.MarkdownImageLoaderSingleton.getInstance();
    }

    /** The view factory of the team chat's rows, once it is made. */
    @Nullable
    private us.zoom.zmsg.chat.MessageViewFactory messageViewFactory;

    public void setMessageViewFactory(@Nullable us.zoom.zmsg.chat.MessageViewFactory messageViewFactory) {
        this.messageViewFactory = messageViewFactory;
    }

    /** The engine's version info of the emoji data, or null when it has none. */
    @Nullable
    public native String getEmojiVersionInfo();

    /** This messenger's draft helper, once it is made. */
    @Nullable
    private us.zoom.zmsg.msgapp.model.IDraftHelper draftHelper;

    @Override
    public void registerDraftHelper(@Nullable us.zoom.zmsg.msgapp.model.IDraftHelper draftHelper) {
        this.draftHelper = draftHelper;
    }

    @Nullable
    @Override
    public us.zoom.zmsg.msgapp.model.IDraftHelper getDraftHelper() {
        return draftHelper;
    }

    /** Whether the user gets alerts for the buddy's messages (the buddy is on the alert list). */
    public boolean isAlertEnabledForBuddy(@androidx.annotation.Nullable String jid) {
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isAlertBuddy(jid);
    }

    /** Whether the contact with this e-mail address is in the same organisation as the session's owner. */
    public boolean isSomeOneSameOrgWithOwner(@Nullable String email, @Nullable String sessionId) {
        return email != null && sessionId != null && hasZoomMessenger() && isSomeOneSameOrgWithOwnerImpl(email, sessionId);
    }

    private native boolean isSomeOneSameOrgWithOwnerImpl(@NonNull String email, @NonNull String sessionId);

    /** The engine's answer: how many characters a search needs before it also searches the directory. */
    public native int getFilterMinLengthForWebSearch();

    /** Whether data loss prevention checks are supported for this account's chat. */
    public boolean isDlpSupported() {
        return hasZoomMessenger() && isDlpSupportedImpl();
    }

    private native boolean isDlpSupportedImpl();
}
