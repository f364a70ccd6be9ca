/*
 * Process-wide entry point for the chat-app bridge. getInstance creates one instance lazily, and
 * initialize runs the native nativeInit. Every sink and lifecycle call is forwarded unchanged to a
 * ZappChatAppNativeCallImpl. That impl is built once, with the meeting-or-IM choice read from
 * BusinessAppManager at the first getInstance call, so the choice stays fixed for the life of the
 * instance. A ViewModelProvider must be bound before the view-model-backed sinks can do anything,
 * and unbound afterwards.
 */
package us.zoom.zapp.internal.jni.chatapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;

public class ZappChatAppNativeCall extends AbsZappChatAppNativeCall {

    private static final String TAG = "ZappChatAppNativeCall";
    /**
     * Delegate that does all the work. It is final and never null, so the forwarding methods need
     * no checks.
     */
    @NonNull
    private final AbsZappChatAppNativeCall mBase;

    @Nullable
    private static ZappChatAppNativeCall instance;

    private ZappChatAppNativeCall(boolean isMeetingChatScene){
        mBase = new ZappChatAppNativeCallImpl(isMeetingChatScene);
    }

    @NonNull
    public static synchronized ZappChatAppNativeCall getInstance() {
        // Synchronized so that two first callers cannot each create an instance, each with its own
        // impl and bound provider.
        if (instance == null) {
            instance = new ZappChatAppNativeCall(BusinessAppManager.getInstance().isInConfProcess());
        }
        return instance;
    }

    private native void nativeInit();

    public void initialize() {
        LogHelper.info(TAG, "initialize");
        nativeInit();
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider provider) {
        mBase.bindViewModelProvider(provider);
    }

    @Override
    public void unbindViewModelProvider() {
        mBase.unbindViewModelProvider();
    }

    @Override
    public void sinkAppendCardToComposeV2(@Nullable byte[] data) {
        mBase.sinkAppendCardToComposeV2(data);
    }

    @Override
    public void sinkCloseModal() {
        mBase.sinkCloseModal();
    }

    @Override
    public void sinkComposeText(@Nullable String text) {
        mBase.sinkComposeText(text);
    }

    @Override
    public void sinkCopyText(@Nullable String text) {
        mBase.sinkCopyText(text);
    }

    @Override
    public String sinkGetChatAppContext(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId) {
        return mBase.sinkGetChatAppContext(channelId, messageId, threadId);
    }

    @Override
    public String sinkGetChatMessage(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId) {
        return mBase.sinkGetChatMessage(channelId, messageId, threadId);
    }

    @Override
    public String sinkGetChatMessageType(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId) {
        return mBase.sinkGetChatMessageType(channelId, messageId, threadId);
    }

    @Override
    public String sinkGetPreferredLanguage() {
        return mBase.sinkGetPreferredLanguage();
    }

    @Override
    public void sinkJumpToChatChannel(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId, @Nullable String password) {
        mBase.sinkJumpToChatChannel(channelId, messageId, threadId, password);
    }

    @Override
    public void sinkJumpToContact(@Nullable String buddyId) {
        mBase.sinkJumpToContact(buddyId);
    }
}
