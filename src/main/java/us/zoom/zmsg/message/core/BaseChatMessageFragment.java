/*
 * Abstract base for a chat message fragment. Its handler factories, overridden from
 * MMCommonMsgFragment, return anonymous handlers that call back into this fragment's abstract
 * hooks. It holds an optional reference to the input fragment and forwards text, hint, draft,
 * mention and send calls to it, doing nothing or returning false/null when that reference is
 * absent. Some of these calls also require the input fragment to be added. Notification and page
 * callbacks either jump inside this fragment or open another chat and dismiss this one.
 * Translation state is kept per session, message and language in TranslationCache, and requests go
 * through the thread view model, with results reported to the subclass's InputCallback.
 */
package us.zoom.zmsg.message.core;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.bridge.core.BridgeRouter;
import us.zoom.bridge.core.interfaces.service.PageWindowManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.bridge.aic.AicUiCallback;
import us.zoom.zmsg.fragment.MMChatInputFragment;
import us.zoom.zmsg.fragment.MMCommonMsgFragment;
import us.zoom.zmsg.message.MessageActionHandler;
import us.zoom.zmsg.message.handler.impl.base.AvatarClickHandler;
import us.zoom.zmsg.message.handler.impl.opt.AddOnActionHandler;
import us.zoom.zmsg.message.handler.impl.opt.AppActionHandler;
import us.zoom.zmsg.message.handler.impl.opt.AppShortcutsHandler;
import us.zoom.zmsg.message.handler.impl.opt.DelegatingActionHandler;
import us.zoom.zmsg.message.handler.impl.opt.UnsupportedLinkMessageHandler;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageHandler;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageSelector;
import us.zoom.zmsg.message.handler.itf.opt.OptEditHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptForwardHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptHighlightHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptReactionHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptSessionHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptThreadHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptWindowOffsetHandler;
import us.zoom.zmsg.model.ThreadStateCallback;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.util.ChatEventTrackingUtils;
import us.zoom.zmsg.util.MessengerChatHelper;
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.CommandEditText;
import us.zoom.zmsg.view.TranslationCache;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageParams;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.zmsg.viewmodel.ThreadListViewModel;

public abstract class BaseChatMessageFragment extends MMCommonMsgFragment implements AicUiCallback {

    @Nullable
    protected SendOptions inputOptions;
    /**
     * May be null at any time. removeInputFragment clears it, so every use here reads it first and
     * checks it for null.
     */
    @Nullable
    protected MMChatInputFragment inputFragment;


    /**
     * Every message selection is routed to the subclass through onMessageSelected.
     */
    @Override
    @NonNull
    public OptEditHandler createMessageClickHandler() {
        return new UnsupportedLinkMessageHandler(this) {
            @Override
            public void handleMessageItem(@Nullable MessageItem messageItem) {
                BaseChatMessageFragment.this.onMessageSelected(messageItem);
            }
        };
    }

    @Override
    @Nullable
    public BaseMessageSelector createBaseHandler() {
        return null;
    }

    @Override
    @NonNull
    public OptHighlightHandler getSubHandler() {
        return super.getSubHandler();
    }

    @Override
    @Nullable
    public OptForwardHandler createOptionalHandler() {
        return null;
    }

    /**
     * The empty anonymous subclass wraps the handler from createMessageItemActionHandler as its
     * delegate.
     */
    @Override
    @Nullable
    public DelegatingActionHandler createMessageActionSet() {
        return new DelegatingActionHandler(this.createMessageItemActionHandler()) {};
    }

    /**
     * After a shortcut is sent, the subclass refreshes. The shortcut source is the current input
     * text, or null when no input fragment exists.
     */
    @Override
    @Nullable
    public OptThreadHandler createInputActionHandler() {
        return new AppShortcutsHandler(this) {
            @Override
            public void onShortcutSent() {
                BaseChatMessageFragment.this.refreshAfterSend();
            }

            @Nullable
            @Override
            public String getShortcutSource() {
                return inputFragment != null ? inputFragment.getInputText() : null;
            }
        };
    }

    /**
     * Built with a null delegate. handleItem casts its args to MessageParams, so any other args
     * type throws ClassCastException. It then reports the message and changed positions to
     * onMessageListChanged. Both methods return true for every action.
     */
    @NonNull
    public DelegatingActionHandler createMessageItemActionHandler() {
        return new DelegatingActionHandler(null) {
            public boolean handleItemAction(
                    @NonNull Fragment fragment,
                    @NonNull AbsMessageView.MessageBus bus,
                    @NonNull MessageItemAction action,
                    @NonNull MessageParams params
            ) {
                BaseChatMessageFragment.this.onMessageListChanged(params.getMessage(), params.getChangedPositions());
                return true;
            }

            @Override
            public boolean handleItem(
                    @NonNull Fragment fragment,
                    @NonNull AbsMessageView.MessageBus bus,
                    @NonNull MessageItemAction action,
                    @NonNull us.zoom.zmsg.view.mm.MessageActionArgs args
            ) {
                handleItemAction(fragment, bus, action, (MessageParams) args);
                return true;
            }
        };
    }

    /**
     * Limits this handler to the single click-open-app action.
     */
    @Override
    public OptReactionHandler createClickOpenAppHandler() {
        return new AppActionHandler(this) {

            @NonNull
            @Override
            public List<MessageItemAction> getActions() {
                return Collections.singletonList(MessageItemAction.MessageItemClickOpenAppAction);
            }
        };
    }

    @Override
    @NonNull
    public BaseMessageHandler createBuddyInfoHandler() {
        // A long click on an avatar inserts a mention of the sender. It returns false, and inserts
        // nothing, when interaction is not allowed, the buddy is unknown, the contact type is
        // 1073741824, or no input fragment exists.
        return new AvatarClickHandler(this) {
            @Override
            public boolean onAvatarLongClick(@Nullable MessageItem messageItem) {
                if (!canInteract()) {
                    return false;
                }

                ZmBuddyMetaInfo buddy = us.zoom.zmsg.chat.ChatUIHelper.getBuddyMetaInfo(messageItem, getMessengerInst());
                if (buddy == null || buddy.getContactType() == 1073741824) {
                    return false;
                }

                MMChatInputFragment cif = BaseChatMessageFragment.this.inputFragment;
                if (cif == null) {
                    return false;
                }

                cif.addMention(buddy);
                return true;
            }
        };
    }

    @NonNull
    public abstract InputCallback getInputCallback();

    @Nullable
    public String getSessionId() {
        // The session model's session name is used as the session id.
        return this.getSessionModel().getSessionName();
    }

    public abstract void refreshAfterSend();

    /**
     * Returns false and changes nothing when an added input fragment exists. Otherwise it calls
     * showChatSession for the current session with fromNotification false and returns true.
     */
    public boolean tryHideInput() {
        Fragment fragment = this.inputFragment;
        if (fragment != null && fragment.isAdded()) {
            return false;
        } else {
            String sessionId2 = this.getSessionId();
            this.showChatSession(sessionId2, false);
            return true;
        }
    }

    public void setInputText(@Nullable String text) {
        MMChatInputFragment clf = this.inputFragment;
        if (clf != null) {
            clf.setInputText(text);
        }

    }

    /**
     * A null text leaves the current hint unchanged, and so does an input fragment that is not
     * added.
     */
    public void setInputHint(@Nullable String text) {
        if (text != null) {
            Fragment fragment = this.inputFragment;
            if (fragment != null && fragment.isAdded()) {
                this.inputFragment.setInputHint(text);
            }
        }

    }

    @Nullable
    public String getInputText() {
        MMChatInputFragment clf = this.inputFragment;
        if (clf != null) {
            return clf.getInputText();
        }
        return null;
    }

    @Override
    @Nullable
    public OptSessionHandler createQuickActionHandler() {
        // Selected add-on commands are inserted into the input. They are dropped when no input
        // fragment exists.
        return new AddOnActionHandler() {
            @Override
            public void onAddOnSelected(@Nullable String slashCommand, @Nullable String command) {
                MMChatInputFragment clf = BaseChatMessageFragment.this.inputFragment;
                if (clf != null) {
                    clf.insertAddOnCommand(slashCommand, command);
                }
            }
        };
    }

    /**
     * Returns false when no input fragment exists; otherwise it negates the fragment's own
     * isInputDisabled answer.
     */
    public boolean canShowInput(boolean showBlackScreenWithSafeCondition) {
        MMChatInputFragment clf = this.inputFragment;
        return clf != null && !clf.isInputDisabled(showBlackScreenWithSafeCondition);
    }

    /**
     * Returns true whenever an input fragment existed, even if no type-2 fragment manager was
     * found. In that case the reference is kept and no hide is scheduled.
     */
    public boolean removeInputFragment() {
        MMChatInputFragment clf = this.inputFragment;
        if (clf != null) {
            FragmentManager fm = this.getFragmentManagerByType(2);
            if (fm != null) {
                // The callback hides the fragment captured here, since the field is cleared below.
                new FragmentManagerWrapper(fm).registerCallback((transaction) -> {
                    hideInputFragment(transaction, clf);
                });
                this.inputFragment = null;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty hook called by the item action handler for every item action; subclasses override it
     * to react.
     */
    public void onMessageListChanged(@Nullable MessageItem message, @Nullable List<Integer> lastChanges) {
    }

    private void hideInputFragment(SafeTransaction transaction, @NonNull Fragment fragment) {
        transaction.setAllowed(true);
        transaction.setEnabled(true);
        transaction.hide(fragment);
    }

    /**
     * Returns false without sending unless an added input fragment exists; otherwise it returns
     * the fragment's sendText result.
     */
    public boolean sendInputText(@Nullable CharSequence text, @Nullable String draft, @NonNull CommandEditText.SendMsgType sendMsgType) {
        Fragment fragment = this.inputFragment;
        return fragment != null && fragment.isAdded() && this.inputFragment.sendText(text, draft, sendMsgType);
    }

    /**
     * Both ids must be non-empty. If the subclass can jump in place, it does. Otherwise the window
     * cache strategy is updated when the service exists, the jump is routed through
     * MessengerChatHelper, and this fragment is dismissed.
     */
    @Override
    public void onNotify(@Nullable String sessionId, @Nullable String messageId, @Nullable String replyId, long scheme) {
        if (!StringUtils.isEmptyOrNull(sessionId) && !StringUtils.isEmptyOrNull(messageId)) {
            if (this.checkCanJump(sessionId, messageId, replyId)) {
                this.jumpToMessage(messageId, replyId, scheme);
            } else {
                PageWindowManager windowManager = BridgeRouter.getService(PageWindowManager.class);
                if (windowManager != null) {
                    windowManager.updateWindowCacheStratety(new PageWindowManager.WindowStrategy(false, 5, false, true));
                }

                MessengerChatHelper.jumpToMessage(this.getMessengerInst(), getNavContext(), getActivity(), sessionId, messageId, replyId, scheme);
                this.dismiss();
            }
        }
    }

    public abstract void jumpToMessage(@NonNull String messageId, @Nullable String replyId, long scheme);

    /**
     * onNotify passes the replyId in the parameter named scheme.
     */
    public abstract boolean checkCanJump(@NonNull String sessionId, @NonNull String messageId, @Nullable String scheme);

    @Override
    public void onPageChanged(@Nullable String token) {
        // A token equal to the current session id, or an empty token, does nothing. Any other
        // token opens that session and dismisses this fragment.
        if (!StringUtils.isEmptyOrNull(token) && !StringUtils.isSameString(this.getSessionId(), token)) {
            MessengerChatHelper.openChatSession(this.getActivity(), token, this.getMessengerInst());
            this.dismiss();
        }
    }

    public abstract void onMessageSelected(@Nullable MessageItem messageItem);

    public abstract void onMessageAction(@Nullable View anchorView, int type, @NonNull MessageItem message, @Nullable String rawContent, @Nullable CharSequence processedContent);

    /**
     * Does nothing unless a registered handler of the OptWindowOffsetHandler type is found.
     */
    public void dispatchItemAction(@Nullable View anchorView, int type, boolean isAdded) {
        MessageActionHandler handler = this.findHandler(OptWindowOffsetHandler.class);
        if (handler instanceof OptWindowOffsetHandler) {
            ((OptWindowOffsetHandler) handler).onWindowOffsetChanged(anchorView, type, isAdded);
        }
    }

    /**
     * The draft is applied only to an added input fragment, and updateDraft always receives false
     * as its second argument.
     */
    public void setInputDraft(@Nullable String draftText, boolean clearExisting) {
        Fragment fragment = inputFragment;
        if (fragment != null && fragment.isAdded()) {
            inputFragment.updateDraft(draftText, false);
        }

    }

    @Nullable
    public abstract ArrayList<MessageMenuItem> buildMessageMenu(@NonNull FragmentActivity activity, @Nullable MessageItem message);

    public void refreshMessageText(@NonNull MessageItem messageItem) {
        // Edit telemetry is sent before any check, so it fires even when nothing is loaded into
        // the input.
        ChatInteractTelemetry.sendChatEdit(this.getMessengerInst());
        MMChatInputFragment cif = this.inputFragment;
        if (cif != null && cif.isAdded()) {
            if (!StringUtils.isEmptyText(messageItem.messageText)) {
                String sessionId = StringUtils.safeString(this.getSessionId());
                String messageId = StringUtils.safeString(messageItem.messageId);
                String origLan = TranslationCache.getTargetLanguage(this.getSessionId(), messageItem.messageId);
                boolean result = TranslationCache.hasTranslationFor(sessionId, messageId, origLan);
                // When translation is on and the target language has a cached translation,
                // messageItem.messageText is overwritten with the original text from the view
                // model. This changes the caller's item, so the input is filled with the original
                // rather than the translated text.
                if (getViewModel().isTranslationEnabled() && result && messageItem.messageId != null) {
                    messageItem.messageText = getViewModel().getOriginalText(messageItem.sessionId, messageItem.messageId);
                }
                if (messageItem.messageText != null) {
                    this.inputFragment.setEditText(messageItem.messageText);
                }
            }

        }
    }

    /**
     * The original text is reported through onTextSent before the request is made. An empty toLan
     * uses requestTranslation; otherwise requestTranslationTo is called with an empty first
     * argument. Nothing happens when the session id or message id is null.
     */
    private void translateMessage(@NonNull MessageItem messageItem, @Nullable String toLan) {
        String sessionId = this.getSessionId();
        ThreadListViewModel viewModel = getViewModel();
        if (sessionId != null && messageItem.messageId != null) {
            CharSequence originalText = viewModel.getOriginalText(sessionId, messageItem.messageId);
            getInputCallback().onTextSent(originalText, messageItem.messageId);
            String requestId;
            if (StringUtils.isEmptyOrNull(toLan)) {
                requestId = viewModel.requestTranslation(sessionId, messageItem.messageId);
            } else {
                requestId = viewModel.requestTranslationTo("", toLan, sessionId, messageItem.messageId);
            }

            LogHelper.e(getLogTag(), "translateMessage requestId=" + requestId);
            if (requestId != null) {
                // The request is registered under the log tag concatenated with the request id. A
                // null request id registers nothing.
                viewModel.addTranslationRequest(getLogTag().concat(requestId), messageItem.sessionId, messageItem.messageId);
            }
        }

    }

    /**
     * The selected language is recorded as the target. When it differs from the default, the
     * default is marked as not translated. For example, with default "en" and selected "fr", "en"
     * is cleared and "fr" is used. If "fr" is cached, it is shown and marked translated. If not,
     * tracking fires and translateMessage requests "fr".
     */
    public void updateTranslation(@NonNull MessageItem messageItem, @NonNull String selectedLan) {
        String sessionId = StringUtils.safeString(this.getSessionId());
        String messageId = StringUtils.safeString(messageItem.messageId);
        // The cache is read before putTargetLanguage changes the target; the check is keyed by
        // selectedLan, so this order does not affect the result.
        boolean result = TranslationCache.hasTranslationFor(sessionId, messageId, selectedLan);
        TranslationCache.TranslationHelper helper = TranslationCache.TranslationHelper;
        helper.putTargetLanguage(sessionId, messageId, selectedLan);
        String defaultLan = getViewModel().getDefaultLanguage();
        if (!StringUtils.isEqual(defaultLan, selectedLan)) {
            helper.setTranslated(sessionId, messageId, false, defaultLan);
        }

        if (result) {
            String translation = helper.getTranslation(sessionId, messageId, selectedLan);
            helper.setTranslated(sessionId, messageId, true, selectedLan);
            getInputCallback().onTextChanged(translation, messageItem.messageId);
        } else {
            ZMsgProtos.ChatEntityInfo info = ChatEventTrackingUtils.buildSessionEntityInfo(this.getMessengerInst(), sessionId);
            if (!StringUtils.isEmptyOrNull(selectedLan)) {
                ChatEventTrackingUtils.trackTranslate(this.getMessengerInst(), selectedLan, info);
                ChatInteractTelemetry.sendChatTranslate(this.getMessengerInst());
            }

            this.translateMessage(messageItem, selectedLan);
        }
    }

    /**
     * If the message is shown translated in its target language, this flips it back: the subclass
     * gets onMessageEdited, and the translated flag for that language is cleared. Otherwise the
     * default language becomes the target and a default translation is requested with a null
     * toLan.
     */
    public void toggleTranslation(@NonNull MessageItem messageItem) {
        String sessionId = StringUtils.safeString(this.getSessionId());
        String messageId = StringUtils.safeString(messageItem.messageId);
        ZMsgProtos.ChatEntityInfo info = ChatEventTrackingUtils.buildSessionEntityInfo(this.getMessengerInst(), sessionId);
        String displayLan = TranslationCache.getTargetLanguage(sessionId, messageId);
        TranslationCache.TranslationHelper helper = TranslationCache.TranslationHelper;
        if (helper.isTranslated(sessionId, messageId, displayLan)) {
            if (messageItem.messageId != null) {
                if (!StringUtils.isEmptyOrNull(displayLan)) {
                    ChatEventTrackingUtils.trackShowOriginal(this.getMessengerInst(), displayLan, info);
                }
                // Skipped when the item has no message id, but the telemetry and the flag reset
                // below still run.
                getInputCallback().onMessageEdited(messageItem);
            }
            ChatInteractTelemetry.sendChatTranslate(this.getMessengerInst());

            helper.setTranslated(sessionId, messageId, false, displayLan);
        } else {
            String defaultLan = getViewModel().getDefaultLanguage();
            if (!StringUtils.isEmptyOrNull(defaultLan)) {
                ChatEventTrackingUtils.trackTranslate(this.getMessengerInst(), defaultLan, info);
                ChatInteractTelemetry.sendChatTranslate(this.getMessengerInst());
            }

            helper.putTargetLanguage(sessionId, messageId, defaultLan);
            this.translateOriginal(messageItem);
        }

    }

    private void translateOriginal(@NonNull MessageItem messageItem) {
        this.translateMessage(messageItem, null);
    }

    /**
     * Implemented by subclasses through getInputCallback. onTextSent carries the original text
     * before a translation request, onTextChanged carries a cached translation, and
     * onMessageEdited is used when showing the original again.
     */
    public interface InputCallback {
        void onTextSent(@Nullable CharSequence annotatedString, @Nullable String messageId);
        void onTextChanged(@Nullable String text, @Nullable String messageId);
        void onMessageEdited(@NonNull MessageItem messageItem);
    }

    public abstract void showChatSession(@Nullable String sessionId, boolean fromNotification);

    /**
     * Runs only when an input fragment holds a performance event. Message states other than 1, 2
     * and 3 record result code "1000" with failed key "MessageState" and the state as the failed
     * value, so state 5 gives "5". The event is then given the message type and the current time,
     * logged, and reset on the input fragment.
     */
    public void trackMessagePerformance(@NonNull ZoomMessage zoomMessage) {
        Fragment fragment = this.inputFragment;
        if (fragment != null && ((MMChatInputFragment) fragment).getPerformanceEvent() != null) {
            ThreadStateCallback threadStateCallback = this.inputFragment.getPerformanceEvent();
            if (zoomMessage.getMessageState() != 2 && zoomMessage.getMessageState() != 1 && zoomMessage.getMessageState() != 3) {
                threadStateCallback.setResultCode("1000");
                threadStateCallback.setFailedKey("MessageState");
                threadStateCallback.setFailedValue(String.valueOf(zoomMessage.getMessageState()));
            }

            threadStateCallback.setMessageType(String.valueOf(zoomMessage.getMessageType()));
            threadStateCallback.setEndTime(System.currentTimeMillis());
            ZoomLogEventTracking.eventTrackIMPerformance(threadStateCallback);
            this.inputFragment.resetPerformanceEvent();
        }
    }

    @Nullable
    public abstract Rect getMessageBounds(@Nullable MessageItem messageItem);

    public static class ChatTarget {
        @Nullable
        public String sessionId;
        public long timestamp;

        public ChatTarget(@Nullable String sessionId, long timestamp) {
            this.sessionId = sessionId;
            this.timestamp = timestamp;
        }
    }

    /**
     * The constructor does not set forceSend, so it starts false.
     */
    public static class SendOptions {
        public boolean notifyOthers;
        public boolean saveAsDraft;
        public boolean forceSend;
        @Nullable
        public String mentionText;
        public long delayMillis;

        public SendOptions(boolean notifyOthers, boolean saveAsDraft, @Nullable String mentionText, long delayMillis) {
            this.notifyOthers = notifyOthers;
            this.saveAsDraft = saveAsDraft;
            this.mentionText = mentionText;
            this.delayMillis = delayMillis;
        }
    }
}
