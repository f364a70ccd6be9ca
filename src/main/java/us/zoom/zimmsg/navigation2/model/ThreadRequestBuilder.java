/*
 * Holds the parameters for opening a thread within a session identified by a SessionKey. Thread
 * id, thread server id, unread message offset, message time, replyable flag and message id go to
 * the DetailParams base through several constructor overloads. This class itself keeps buddy info,
 * unread info, intent, anchor info, a timeout and the sticky, silent and enabled flags. Chained
 * setters adjust the timeout and the flags after construction.
 */
package us.zoom.zimmsg.navigation2.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation2.SessionKey;
import us.zoom.zmsg.navigation2.base.request.DetailedRequest;

/**
 * classname: ThreadRequestBuilder
 */
public class ThreadRequestBuilder extends DetailedRequest.DetailParams<SessionKey> {
    /**
     * Starting timeout for every instance; setTimeout can replace it with any non-negative value.
     */
    private static final long DEFAULT_TIMEOUT = 600L;
    @Nullable
    private ZmBuddyMetaInfo buddyInfo;
    @Nullable
    private ThreadUnreadInfo unreadInfo;
    protected long timeout = DEFAULT_TIMEOUT;
    @Nullable
    private Intent intent;
    @Nullable
    private MMContentMessageAnchorInfo anchorInfo;

    protected boolean sticky;
    protected boolean silent;
    /**
     * Defaults to true, unlike sticky and silent, which start false and are set only by specific
     * constructors or their setters.
     */
    private boolean enabled = true;


    /**
     * Passes 0 as the unread message offset to the three-argument base constructor.
     */
    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId) {
        super(key, threadId, 0L);
    }

    public ThreadRequestBuilder(@NonNull SessionKey key, boolean replyable, @Nullable ThreadUnreadInfo unreadInfo,
                                @NonNull MMContentMessageAnchorInfo anchorInfo) {
        // The thread id and thread server id are taken from anchorInfo before the session check.
        // The base is therefore already built when the check below throws.
        super(key, anchorInfo.getThrId(),anchorInfo.getThrSvr(), replyable);
        // An anchor without a session id is rejected with a RuntimeException carrying an empty
        // message. This is the only constructor that stores anchorInfo.
        if (anchorInfo.getSessionId() == null) {
            throw new RuntimeException("");
        }
        this.unreadInfo = unreadInfo;
        this.anchorInfo = anchorInfo;
    }

    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId, long unreadMsgOffset, boolean replyable, @Nullable ZmBuddyMetaInfo buddyInfo, @Nullable Intent intent, @Nullable ThreadUnreadInfo unreadInfo) {
        super(key, threadId, unreadMsgOffset, replyable);
        this.buddyInfo = buddyInfo;
        this.unreadInfo = unreadInfo;
        this.intent = intent;
    }

    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId, @Nullable String threadSvr, long unreadMsgOffset, boolean replyable, @Nullable String messageId) {
        super(key, threadId, threadSvr, unreadMsgOffset, replyable, messageId);
    }

    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId, long unreadMsgOffset, boolean replyable) {
        super(key, threadId, unreadMsgOffset, replyable);
    }

    /**
     * Passes threadSvr last to the base, after messageTime and replyable, unlike the overloads
     * that pass it right after threadId. This is the only constructor that sets silent.
     */
    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId, @Nullable String threadSvr, boolean silent, long unreadMsgOffset, long messageTime, boolean replyable) {
        super(key, threadId, unreadMsgOffset, messageTime, replyable, threadSvr);
        this.silent = silent;
    }

    /**
     * Builds a request with no thread id, holding only the session key and the unread offset.
     */
    public ThreadRequestBuilder(@NonNull SessionKey key, long unreadMsgOffset) {
        super(key, null, unreadMsgOffset);
    }

    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId, @Nullable String threadSvr, long unreadMsgOffset, boolean replyable, boolean sticky) {
        super(key, threadId, threadSvr, unreadMsgOffset, replyable);
        this.sticky = sticky;
    }

    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId, @Nullable String threadSvr, long unreadMsgOffset, boolean replyable) {
        super(key, threadId, threadSvr, unreadMsgOffset, replyable);
    }

    /**
     * Like the messageTime constructor above, but it sets sticky instead of silent.
     */
    public ThreadRequestBuilder(@NonNull SessionKey key, @Nullable String threadId, @Nullable String threadSvr, long unreadMsgOffset, long messageTime, boolean replyable, boolean sticky) {
        super(key, threadId, unreadMsgOffset, messageTime, replyable, threadSvr);
        this.sticky = sticky;
    }

    /**
     * Negative values are ignored. For example, setTimeout(-1) keeps the current timeout (600 by
     * default), while setTimeout(0) stores 0.
     */
    public ThreadRequestBuilder setTimeout(long timeout) {
        if (timeout >= 0) {
            this.timeout = timeout;
        }
        return this;
    }

    public ThreadRequestBuilder setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public ThreadRequestBuilder setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public ThreadRequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Nullable
    public ZmBuddyMetaInfo getBuddyInfo() {
        return buddyInfo;
    }

    @Nullable
    public ThreadUnreadInfo getUnreadInfo() {
        return unreadInfo;
    }

    public long getTimeout() {
        return timeout;
    }

    @Nullable
    public Intent getIntent() {
        return intent;
    }

    @Nullable
    public MMContentMessageAnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public boolean isSticky() {
        return sticky;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
