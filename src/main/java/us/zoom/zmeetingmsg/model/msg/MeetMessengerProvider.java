package us.zoom.zmeetingmsg.model.msg;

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
 * The in-meeting messenger side: hands out the engine's messenger and custom emoji manager, or
 * null while the engine has none.
 */
public class MeetMessengerProvider implements MessengerInstance {

    private static final MeetMessengerProvider INSTANCE = new MeetMessengerProvider();

    @NonNull
    public static MeetMessengerProvider getInstance() {
        return INSTANCE;
    }

    private MeetMessengerProvider() {
    }

    @Nullable
    @Override
    public ZoomMessenger getZoomMessenger() {
        long handle = getZoomMessengerImpl();
        return handle == 0 ? null : new ZoomMessenger(handle);
    }

    @Nullable
    @Override
    public CustomEmojiMgr getCustomEmojiMgr() {
        long handle = getCustomEmojiMgrImpl();
        return handle == 0 ? null : new CustomEmojiMgr(handle);
    }

    @Nullable
    @Override
    public MMFileContentMgr getFileContentMgr() {
        long handle = getFileContentMgrImpl();
        return handle == 0 ? null : new MMFileContentMgr(handle);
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
        return us.zoom.zmeetingmsg.single.MeetingThreadDataUI.getInstance();
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI getSharedSpaceHelperUI() {
        return us.zoom.zmeetingmsg.single.MeetingSharedSpaceHelperUI.getInstance();
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI getMessageTemplateUI() {
        return us.zoom.zmeetingmsg.single.MeetingMessageTemplateUI.getInstance();
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI getNormalMessageSinkUI() {
        return us.zoom.zmeetingmsg.single.MeetingNormalMessageSinkUI.getInstance();
    }

    /** The meeting chat loads custom emojis through its CustomEmojiMgr. */
    @Override
    public CustomEmojiConfig getCustomEmojiConfig() {
        return () -> true;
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

    /** The view factory of the meeting chat's rows, once it is made. */
    @Nullable
    private us.zoom.zmsg.chat.MessageViewFactory messageViewFactory;

    public void setMessageViewFactory(@Nullable us.zoom.zmsg.chat.MessageViewFactory messageViewFactory) {
        this.messageViewFactory = messageViewFactory;
    }

    @Override
    public int getZmMessageInstType() {
        return 2;
    }

    /** The meeting opens the app-internal link (sent to it as a navigate message). */
    @Override
    public boolean handleUrlAction(int action, @Nullable String url) {
        if (url == null) {
            return false;
        }
        return com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getCurrentConfInst()
                .sendZoomInternalNavigateURLMsg(action, url);
    }

    /** Whether the meeting chat's input box cuts long text with an ellipsis (the engine's setting). */
    public native boolean shouldEllipsizeInput();

    @Override
    public native void refreshMessenger();

    private native long getZoomMessengerImpl();

    private native long getFileContentMgrImpl();

    private native long getPrivateStickerMgrImpl();

    private native long getCustomEmojiMgrImpl();

    @NonNull
    @Override
    public us.zoom.zmsg.markdown.image.MdImageLoader getMdImageLoader() {
        return us.zoom.zmeetingmsg.single.MeetingMarkdownImageHelper.getInstance();
    }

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

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.ZoomGroupInvitationUI getZoomGroupInvitationUI() {
        return us.zoom.zmeetingmsg.single.MeetingGroupInvitationUI.getInstance();
    }

    @NonNull
    @Override
    public us.zoom.zmsg.ptapp.callback.ZoomMessengerGroupUI getZoomMessengerGroupUI() {
        return us.zoom.zmeetingmsg.single.MeetingZoomMessengerGroupUI.getInstance();
    }
}
