/*
 * Implements the chat service that the bridge finds at its route path, and connects chat callers
 * to the messenger's native objects. createModule builds one chat module the first time it is
 * called, choosing the PMC or default variant from the feature config. The module is kept in a
 * field that getModule and getIMModule return. initChatMsg registers UI callbacks on each
 * messenger manager that exists, but only when the PMC new experience is on. The query methods
 * each walk from messenger to session to message, and hide end-to-end encrypted messages that are
 * not in a readable state. Several interface methods are left empty.
 */
package com.belrozo.videobox.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import us.zoom.zmsg.ptapp.callback.CrawlerLinkPreviewUI;
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback;
import us.zoom.zmsg.ptapp.callback.IMCallbackUI;
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.callback.ThreadDataUI;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI;
import com.belrozo.videobox.ptapp.ZoomPTMessengerUI;
import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI;
import us.zoom.zmsg.ptapp.trigger.CrawlerLinkPreview;
import com.belrozo.videobox.ptapp.mm.EmbeddedFileIntegrationMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.ptapp.mm.ZoomPublicRoomSearchData;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.annotation.ZmRoute;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.chat.IChatService;
import us.zoom.bridge.BridgeHolder;
import us.zoom.proguard.ChatModule;
import us.zoom.proguard.MeetingChatHelper;
import us.zoom.proguard.IMModule;
import us.zoom.proguard.PmcChatModule;
import us.zoom.proguard.ChatFeatureConfig;
import us.zoom.proguard.DefaultChatModule;
import us.zoom.proguard.ConfContextManager;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.chat.CalendarBuddyPresence;
import us.zoom.proguard.ChatServiceCallbacks;
import us.zoom.proguard.MessengerProvider;

@ZmRoute(group = "videobox", name = "IChatService", path = "/imcommon/IChatService")
public class ZmChatServiceImpl implements IChatService, ChatServiceCallbacks {
    /**
     * getModuleName also returns this, so the module name and the log tag are the same string.
     */
    private static final String TAG = "ZmChatServiceImpl";
    /**
     * Stays null until createModule runs, and after that is never replaced or cleared. Both
     * getModule and getIMModule return this same reference.
     */
    @Nullable
    private ChatModule mChatModule;

    /**
     * Called only from createModule. Both variants receive the same mainboard type, and the PMC
     * flag read at that moment fixes the variant for the life of this service.
     */
    @NonNull
    private ChatModule createMainboard(@NonNull ZmMainboardType mainboardType) {
        ZMLog.d(TAG, "createMainboard mainboardType=" + mainboardType.name());
        ChatFeatureConfig config = ChatFeatureConfig.getInstance();
        return config.isPmcEnabled() ? new PmcChatModule(mainboardType) : new DefaultChatModule(mainboardType);
    }

    /**
     * Bytes that parse as a preview proto are posted on the default EventBus, so subscribers for
     * that proto type receive it. Malformed bytes only print a stack trace, and nothing is posted.
     */
    @Override
    public void appendCardToComposeV2(byte[] cardMsg) {
        try {
            ZMsgProtos.ChatAppMessagePreviewV2 previewV2 = ZMsgProtos.ChatAppMessagePreviewV2.parseFrom(cardMsg);
            // post cardMsg
            EventBus.getDefault().post(previewV2);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public ChatModule getModule() {
        return mChatModule;
    }

    /**
     * Always true. When the bridge returns this class, the isEnabled check in initChatMsg
     * therefore always passes.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void initChatUI() {
    }

    /**
     * The flag lives in MessengerProvider, not in this object, so setInited here changes what
     * every other reader of the provider sees.
     */
    public boolean isInited() {
        return MessengerProvider.isInited();
    }

    @Override
    public void setInited(boolean inited) {
        MessengerProvider.setInited(inited);
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {
    }

    /**
     * Returns early when there is no default conf context, when the PMC new experience is off, or
     * when the bridge has no enabled chat service. After those checks each manager is null-checked
     * on its own, so a missing messenger still lets the sticker, link-preview, template and
     * file-integration callbacks register.
     */
    @Override
    public void initChatMsg() {

        IDefaultConfContext defaultConfContext = ConfContextManager.getInstance().getDefaultConfContext();
        if (defaultConfContext == null || !defaultConfContext.isPMCNewExperienceEnabled()) {
            return;
        }

        IChatService chatService = BridgeHolder.getInstance().getService(IChatService.class);
        if (chatService == null || !chatService.isEnabled()) {
            return;
        }

        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger != null) {
            // Sub-objects of the messenger, the public room search data and the thread data
            // provider, are reached only through it, so their callbacks register only when the
            // messenger exists.
            zoomMessenger.setMsgUI(ZoomPTMessengerUI.getInstance());
            ZoomPublicRoomSearchData zoomPublicRoomSearchData = zoomMessenger.getPublicRoomSearchData();
            if (zoomPublicRoomSearchData != null) {
                zoomPublicRoomSearchData.setCallback(ZoomPublicRoomSearchUI.getInstance());
            }

            ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
            if (threadDataProvider != null) {
                threadDataProvider.setMsgUI(ZmMessengerModule.getInstance().getThreadDataUI());
            }
        }

        MMPrivateStickerMgr privateStickerMgr = MessengerProvider.getPrivateStickerMgr();
        if (privateStickerMgr != null) {
            privateStickerMgr.registerUICallBack(PrivateStickerUICallBack.getInstance());
        }
        // Runs whichever managers were found, so the buddy refresh happens on every call that
        // passes the early checks.
        ZMBuddySyncInstance.getInsatance().refreshAllBuddy();
        CrawlerLinkPreview crawlerLinkPreview = MessengerProvider.getCrawlerLinkPreview();
        if (crawlerLinkPreview != null) {
            crawlerLinkPreview.RegisterUICallback(CrawlerLinkPreviewUI.getInstance());
        }

        // Registered unconditionally, unlike the manager callbacks around it.
        IMCallbackUI.getInstance().registerCallback();
        ZoomMessageTemplate zoomMessageTemplate = MessengerProvider.getZoomMessageTemplate();
        if (zoomMessageTemplate != null) {
            zoomMessageTemplate.registerCommonAppUICallback(ZmMessengerModule.getInstance().getMessageTemplateUI());
        }
        EmbeddedFileIntegrationMgr embeddedFileIntegrationMgr = MessengerProvider.getEmbeddedFileIntegrationMgr();
        if (embeddedFileIntegrationMgr != null) {
            embeddedFileIntegrationMgr.registerUICallback(EmbeddedFileIntegrationUICallback.getInstance());

        }
    }


    @Override
    public void onCalendarStop() {
        CalendarBuddyPresence.onCalendarStop();
    }

    @Override
    public void subscribeBuddyFromCalendar(@Nullable Map<String, String> jids) {
        CalendarBuddyPresence.subscribeCalendarBuddies(jids, ZmMessengerModule.getInstance());
    }

    @Override
    public void showMainChat() {

    }

    @Override
    public boolean isNewMeetingChat() {
        return MeetingChatHelper.isNewMeetingChat();
    }

    @Override
    @NonNull
    public String getJidPreferenceName(@NonNull String jid) {
        return MessengerProvider.getJidPreferenceName(jid);
    }

    @Override
    @NonNull
    public String getModuleName() {
        return TAG;
    }

    @Override
    @Nullable
    public IMModule getIMModule() {
        return mChatModule;
    }

    /**
     * Later calls return the existing module even when they pass a different mainboard type, so
     * the type from the first call wins.
     */
    @Override
    @Nullable
    public ModuleLifecycle createModule(@NonNull ZmMainboardType mainboardType) {
        if (mChatModule != null) {
            return mChatModule;
        }
        mChatModule = createMainboard(mainboardType);
        return mChatModule;
    }

    /**
     * Unlike getChatMessage, every failure here returns null rather than an empty string. The
     * message type argument is not used.
     */
    @Override
    @Nullable
    public String getChatContext(String sessionId, String messageId, String type) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomChatSession chatSession = zoomMessenger.getSessionById(sessionId);
        if (chatSession == null) {
            return null;
        }
        ZoomMessage zoomMessage = chatSession.getMessageById(messageId);
        if (zoomMessage != null) {
            // encrypted messages are readable only in states 7 and 2
            if (zoomMessage.isE2EMessage() && zoomMessage.getMessageState() != 7
                    && zoomMessage.getMessageState() != 2) {
                return null;
            }
            // A null body returns null.
            if (zoomMessage.getBody() instanceof String) {
                return zoomMessage.getBody();
            }
        }
        return null;
    }

    /**
     * The result is "richtext" when the message has a font style and "plaintext" otherwise. A
     * missing messenger, session or message, or an unreadable encrypted message, gives an empty
     * string.
     */
    @Override
    public String getChatMessageType(String sessionId, String messageId) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger == null) {
            return "";
        }
        ZoomChatSession chatSession = zoomMessenger.getSessionById(sessionId);
        if (chatSession == null) {
            return "";
        }
        ZoomMessage zoomMessage = chatSession.getMessageById(messageId);
        if (zoomMessage != null) {
            if (zoomMessage.isE2EMessage() && zoomMessage.getMessageState() != 7
                    && zoomMessage.getMessageState() != 2) {
                return "";
            } else {
                return zoomMessage.getFontStyte() != null ? "richtext" : "plaintext";
            }
        }
        return "";
    }

    @Override
    public String getChatMessage(String sessionId, String messageId) {
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger == null) {
            return "";
        }
        ZoomChatSession chatSession = zoomMessenger.getSessionById(sessionId);
        if (chatSession == null) {
            return "";
        }
        ZoomMessage zoomMessage = chatSession.getMessageById(messageId);
        if (zoomMessage != null) {
            if (zoomMessage.isE2EMessage() && zoomMessage.getMessageState() != 7
                    && zoomMessage.getMessageState() != 2) {
                return "";
            }
            // This returns the body as it is. The empty-string fallbacks apply only when the
            // messenger, session or message is missing, or the message is encrypted and
            // unreadable.
            return zoomMessage.getBody();
        }
        return "";
    }

    /**
     * Maps the conf instance result: 0 becomes 7, and any other value becomes 8. For example, a
     * native result of 1 returns 8.
     */
    @Override
    public int isFileAllowDownloadInMeetingChat(String fileIntegrationInfo) {
        ConfContextManager contextManager = ConfContextManager.getInstance();
        int value = contextManager.getConfInst()
                                  .needPromotePotentialSecuritylssueDialog(fileIntegrationInfo);
        if (value == 0) {
            return 7;
        }
        return 8;

    }
}
