package us.zoom.zmsg.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.chat.ChatViewCache;
import us.zoom.zmsg.chat.MessageUnitFactory;
import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.chat.ThreadsBodyPresenterFactory;
import us.zoom.zmsg.deeplink.DeepLinkContainer;
import us.zoom.zmsg.navigation.chat.ChatNavigator;
import us.zoom.zmsg.navigation.comments.activity.CommentsNavigator;
import us.zoom.zmsg.navigation.comments.fragment.CommentsLauncher;
import us.zoom.zmsg.navigation.pin.PinLauncher;
import us.zoom.zmsg.navigation.thread.ThreadLauncher;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.single.SingleManagerBase;
import us.zoom.zmsg.util.TextCommandHelper;
import com.belrozo.videobox.emoji.AbstractEmojiManager;

/**
 * One access point for chat navigation, launchers and the chat helpers the messaging screens
 * depend on.
 */
public interface NavigationComponent extends ChatNavigator, CommentsNavigator, CommentsLauncher,
        ThreadLauncher, PinLauncher {

    @NonNull
    ThreadsBodyPresenterFactory getThreadsBodyPresenterFactory(@NonNull String sessionId);
    /**
     * Builds a message unit factory bound to the given message context.
     */
    @NonNull
    MessageUnitFactory getPresenter(@NonNull MessageContext messageContext);

    @NonNull
    ChatFileActionHandler getChatNavigator();
    @NonNull
    ChatViewCache getChatHelper();
    @NonNull
    MessageViewFactory getChatFacade();

    @NonNull
    TextCommandHelper getTextCommandHelper();

    /**
     * May return null, so callers must check before reading notification settings.
     */
    @Nullable
    NotificationSettingMgr getNotificationSettingMgr();

    /** The chat's user settings; keyword notifications come from the notification setting manager. */
    @NonNull
    default SettingsProvider getSettingsProvider() {
        return () -> {
            NotificationSettingMgr mgr = getNotificationSettingMgr();
            return new us.zoom.libtools.model.NotificationSettings(mgr != null ? mgr.getNotificationKeywords() : null);
        };
    }

    @NonNull
    DeepLinkContainer getDeepLinkManager();

    @NonNull
    AbstractEmojiManager getEmojiManager();

    @NonNull
    SingleManagerBase getSingleChat();

    @NonNull
    ZmsgNavigationHelper getNavigationHelper();

    /** The message lists' dialogs (delete confirmation, opening a message's link) in this messenger. */
    @NonNull
    ChatDialogHelper getDialogHelper();

    /** The chat's stored app settings (emoji notices and the like). */
    @NonNull
    default AppConfig getAppConfig() {
        return new AppConfig();
    }

    /** The emoji panel of the chat input: the team chat panel unless the chat uses its own. */
    @NonNull
    default us.zoom.zmsg.view.emoji.EmojiPanelConfig getEmojiPanelConfig() {
        return new us.zoom.zmsg.view.emoji.EmojiPanelConfig(us.zoom.videomeetings.R.layout.zm_im_emoji_panel_view);
    }

    /** The custom emoji settings of the messenger whose dialogs this component shows. */
    @NonNull
    default CustomEmojiNav getCustomEmojiNav() {
        return () -> getDialogHelper().getMessengerInstance().getCustomEmojiConfig();
    }

    /** Opens the custom emoji settings; the chat has no custom emoji settings screen of its own, so nothing opens. */
    default void openCustomEmojiSettings(@NonNull androidx.fragment.app.Fragment fragment) {
    }

    /** Opens the sticker screens; the chat has no sticker manager screen of its own, so nothing opens. */
    @NonNull
    default StickerNavigator getStickerNavigator() {
        return context -> {
        };
    }

    /** The meeting screens a message leads to (a meeting chat card's members). */
    @NonNull
    default MeetingNavigator getMeetingNavigator() {
        return new MeetingNavigator();
    }

    /** The file actions of a chat image (copy, open in another app). */
    @NonNull
    default FileNavigator getFileNavigator() {
        return new FileNavigator();
    }
}
