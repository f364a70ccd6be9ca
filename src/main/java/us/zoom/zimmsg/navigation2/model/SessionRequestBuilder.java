/*
 * Holds the parameters for opening a chat session keyed by a SessionKey: the launching intent,
 * entry flags, thread server id, thread id, timestamp and buddy info. Each constructor fills a
 * different subset of fields and leaves the rest at Java defaults of false, 0 or null. A getter
 * returning such a default may therefore mean the value was never supplied. After construction
 * only skipAnimation and showInChat can change, through chained setters.
 */
package us.zoom.zimmsg.navigation2.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation2.SessionKey;
import us.zoom.zmsg.navigation2.base.request.TypedKeyRequest;

/**
 * classname: SessionRequestBuilder
 */
public class SessionRequestBuilder extends TypedKeyRequest.TypedKeyHolder<SessionKey> {
    @Nullable
    private Intent intent;
    private boolean fromNotification;
    private boolean showInChat;
    private boolean replyable;
    private boolean skipAnimation;
    private boolean fromSearch;
    @Nullable
    private String threadSvr;
    /**
     * Set only by the two constructors that take a timestamp parameter; every other constructor
     * leaves it 0.
     */
    private long timestamp;
    /**
     * Non-null only when built through the constructor whose last argument is threadId; every
     * other constructor assigns null explicitly.
     */
    @Nullable
    private String threadId;
    @Nullable
    private ZmBuddyMetaInfo buddyInfo;

    public SessionRequestBuilder(@NonNull SessionKey key) {
        super(key);
        this.threadId = null;
    }

    public SessionRequestBuilder(@NonNull SessionKey key, boolean replyable, @Nullable String threadSvr,
                                 long timestamp, boolean showInChat) {
        super(key);
        this.replyable = replyable;
        this.threadSvr = threadSvr;
        this.timestamp = timestamp;
        this.showInChat = showInChat;

        this.threadId = null;
    }

    /**
     * This constructor differs from the eight-argument one further down only by the trailing
     * threadId. Choosing between them decides whether a thread id is kept.
     */
    public SessionRequestBuilder(@NonNull SessionKey key, boolean replyable, @Nullable String threadSvr,
                                 @Nullable Intent intent, boolean showInChat, boolean fromNotification,
                                 @Nullable ZmBuddyMetaInfo buddyInfo, boolean fromSearch,
                                 @Nullable String threadId) {
        super(key);
        this.replyable = replyable;
        this.intent = intent;
        this.showInChat = showInChat;
        this.fromNotification = fromNotification;
        this.buddyInfo = buddyInfo;
        this.fromSearch = fromSearch;
        this.threadSvr = threadSvr;
        this.threadId = threadId;
    }

    /**
     * Unlike the constructor above, this one takes a timestamp between fromNotification and
     * buddyInfo and records no thread id.
     */
    public SessionRequestBuilder(@NonNull SessionKey key, boolean replyable, @Nullable String threadSvr,
                                 @Nullable Intent intent, boolean showInChat, boolean fromNotification,
                                 long timestamp, @Nullable ZmBuddyMetaInfo buddyInfo, boolean fromSearch) {
        super(key);
        this.replyable = replyable;
        this.intent = intent;
        this.showInChat = showInChat;
        this.fromNotification = fromNotification;
        this.threadSvr = threadSvr;
        this.timestamp = timestamp;
        this.threadId = null;
        this.buddyInfo = buddyInfo;
        this.fromSearch = fromSearch;
    }

    /**
     * Minimal form: only replyable is set. Intent, thread server id and buddy info stay null, and
     * every other flag stays false.
     */
    public SessionRequestBuilder(@NonNull SessionKey key, boolean replyable) {
        super(key);
        this.replyable = replyable;
        this.threadId = null;
    }

    public SessionRequestBuilder(@NonNull SessionKey key,  boolean replyable, @Nullable String threadSvr,
                                 @Nullable Intent intent, boolean showInChat,
                                 boolean fromNotification, @Nullable ZmBuddyMetaInfo buddyInfo,
                                 boolean fromSearch) {
        super(key);
        this.replyable = replyable;
        this.intent = intent;
        this.showInChat = showInChat;
        this.fromNotification = fromNotification;

        this.threadSvr = threadSvr;
        this.threadId = null;
        this.buddyInfo = buddyInfo;
        this.fromSearch = fromSearch;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public String getThreadId() {
        return threadId;
    }

    @Nullable
    public Intent getIntent() {
        return intent;
    }

    public boolean isFromNotification() {
        return fromNotification;
    }

    public boolean isShowInChat() {
        return showInChat;
    }

    public boolean isReplyable() {
        return replyable;
    }


    /**
     * No constructor sets skipAnimation, so this setter is the only way to make it true. It
     * returns this so calls can be chained.
     */
    public SessionRequestBuilder setSkipAnimation(boolean skipAnimation) {
        this.skipAnimation = skipAnimation;
        return this;
    }

    /**
     * Overrides whatever showInChat value a constructor stored; like the other setter, it returns
     * this for chaining.
     */
    public SessionRequestBuilder setShowInChat(boolean showInChat) {
        this.showInChat = showInChat;
        return this;
    }

    public boolean isSkipAnimation() {
        return skipAnimation;
    }

    public boolean isFromSearch() {
        return fromSearch;
    }

    @Nullable
    public String getThreadSvr() {
        return threadSvr;
    }

    @Nullable
    public ZmBuddyMetaInfo getBuddyInfo() {
        return buddyInfo;
    }
}
