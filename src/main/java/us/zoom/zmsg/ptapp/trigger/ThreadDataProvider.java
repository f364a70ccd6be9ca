/*
 * Wraps the engine's thread store for one chat messenger behind a native handle and passes each
 * call through to it. Every public method checks the handle first; a handle of 0 gives null,
 * false, 0 or no call at all, so callers can use a provider whose engine is gone. Byte results are
 * parsed as protobuf messages, and message pointers become ZoomMessage wrappers. Java lists are
 * copied into arrays before they cross to the engine. Only syncThread filters out null ids; the
 * other methods hand sessionId, threadId and anchor ids to the engine as they are.
 */
package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.zmsg.ptapp.callback.ThreadDataUI;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;

/**
 * The engine's thread data of a chat: pages of threads around an anchor, a thread's comments, whether a thread is
 * followed or out of date, and the messages' emoji counts. Requests answer with a request id; the results arrive
 * through the ThreadDataUI set with setMsgUI.
 */
public class ThreadDataProvider {

    /**
     * Engine object this provider talks to, fixed at construction; 0 stands for no engine and
     * turns every method into its default answer.
     */
    private final long mNativeHandle;

    public ThreadDataProvider(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * A null ui is not skipped: it is sent to the engine as UI handle 0. With no engine nothing is
     * sent at all, so no UI can be set on a missing engine.
     */
    public void setMsgUI(@Nullable ThreadDataUI ui) {
        if (mNativeHandle == 0) {
            return;
        }
        setMsgUIImpl(mNativeHandle, ui == null ? 0 : ui.getNativeHandle());
    }

    /**
     * The engine's value is passed through unchanged; 0 is also what a provider without an engine
     * answers.
     */
    public int getThreadSortType() {
        return mNativeHandle == 0 ? 0 : getThreadSortTypeImpl(mNativeHandle);
    }

    /** A page of count threads from the thread threadId in direction dir (1 older, 2 newer). */
    @Nullable
    public IMProtos.ThreadDataResult getThreadData(@Nullable String sessionId, int count, @Nullable String threadId, int dir) {
        // Unlike syncThread, this overload does not check sessionId or threadId for null; they
        // reach the engine as given.
        if (mNativeHandle == 0) {
            return null;
        }
        // parseThreadData turns missing or unparsable bytes into null, so a null result can mean
        // either no engine or no readable page.
        return parseThreadData(getThreadDataByIdImpl(mNativeHandle, sessionId, count, threadId, dir));
    }

    /** A page of count threads from the thread threadId sent at threadTime, in direction dir. */
    @Nullable
    public IMProtos.ThreadDataResult getThreadData(@Nullable String sessionId, int count, @Nullable String threadId, long threadTime, int dir) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parseThreadData(getThreadDataByIdAndTimeImpl(mNativeHandle, sessionId, count, threadId, threadTime, dir));
    }

    /** A page of count threads from the time anchorTime, in direction dir. */
    @Nullable
    public IMProtos.ThreadDataResult getThreadData(@Nullable String sessionId, int count, long anchorTime, int dir) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parseThreadData(getThreadDataByTimeImpl(mNativeHandle, sessionId, count, anchorTime, dir));
    }

    /**
     * Returns nothing; the comment page is delivered later through the ThreadDataUI, with
     * localOnly passed to the engine as given.
     */
    public void getCommentData(@Nullable String sessionId, int count, @Nullable String threadId, long threadTime,
            @Nullable String anchorCommentId, int dir, boolean localOnly) {
        if (mNativeHandle == 0) {
            return;
        }
        getCommentDataImpl(mNativeHandle, sessionId, count, threadId, threadTime, anchorCommentId, dir, localOnly);
    }

    @Nullable
    public ZoomMessage getMessagePtr(@Nullable String sessionId, @Nullable String messageId) {
        if (mNativeHandle == 0) {
            return null;
        }
        // The engine answers with a message pointer, where 0 means no such message; each call
        // builds a new ZoomMessage around the pointer it gets.
        long handle = getMessagePtrImpl(mNativeHandle, sessionId, messageId);
        return handle == 0 ? null : new ZoomMessage(handle);
    }

    @Nullable
    public ZoomMessage getMessagePtr(@Nullable String sessionId, long sendTime) {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getMessagePtrByTimeImpl(mNativeHandle, sessionId, sendTime);
        return handle == 0 ? null : new ZoomMessage(handle);
    }

    /**
     * Only a null reply becomes null here: an empty byte array parses to a DBExistResult with
     * every field at its default.
     */
    @Nullable
    public IMProtos.DBExistResult isMessageExistInDB(@Nullable String sessionId, @Nullable String messageId) {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] data = isMessageExistInDBImpl(mNativeHandle, sessionId, messageId);
        if (data == null) {
            return null;
        }
        try {
            return IMProtos.DBExistResult.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Returns false both when there is no engine and when the engine reports no more older threads
     * before anchorId.
     */
    public boolean moreHistoricThreads(@Nullable String sessionId, @Nullable String anchorId) {
        return mNativeHandle != 0 && moreHistoricThreadsImpl(mNativeHandle, sessionId, anchorId);
    }

    public boolean moreRecentThreads(@Nullable String sessionId, @Nullable String anchorId) {
        return mNativeHandle != 0 && moreRecentThreadsImpl(mNativeHandle, sessionId, anchorId);
    }

    /**
     * A true answer marks a thread whose local data is out of date; syncThread is the call that
     * asks the server for its latest state.
     */
    public boolean isThreadDirty(@Nullable String sessionId, @Nullable String threadId) {
        return mNativeHandle != 0 && isThreadDirtyImpl(mNativeHandle, sessionId, threadId);
    }

    public boolean isThreadFollowed(@Nullable String sessionId, @Nullable String threadId) {
        return mNativeHandle != 0 && isThreadFollowedImpl(mNativeHandle, sessionId, threadId);
    }

    /**
     * Returns the engine's answer; false also covers a provider without an engine.
     */
    public boolean discardFollowThread(@Nullable String sessionId, @Nullable String threadId) {
        return mNativeHandle != 0 && discardFollowThreadImpl(mNativeHandle, sessionId, threadId);
    }

    public boolean followThread(@Nullable String sessionId, @Nullable String threadId) {
        return mNativeHandle != 0 && followThreadImpl(mNativeHandle, sessionId, threadId);
    }

    /** The thread's request id, or null when no request was made. */
    @Nullable
    public String syncSingleThreadContext(@Nullable String sessionId, @Nullable String threadId, long threadTime) {
        // A null result means either no engine or a request the engine did not start.
        return mNativeHandle == 0 ? null : syncSingleThreadContextImpl(mNativeHandle, sessionId, threadId, threadTime);
    }

    /**
     * The && stops before message is touched when there is no engine, so a null message then gives
     * false; with an engine it throws NullPointerException.
     */
    public boolean threadHasComments(@NonNull ZoomMessage message) {
        return mNativeHandle != 0 && threadHasCommentsImpl(mNativeHandle, message.getNativeHandle());
    }

    /** How likely the thread has comments, as the engine rates it. */
    public int threadHasCommentsOdds(@NonNull ZoomMessage message) {
        // Gives 0 when there is no engine; otherwise the engine's rating is returned unchanged.
        return mNativeHandle == 0 ? 0 : threadHasCommentsOddsImpl(mNativeHandle, message.getNativeHandle());
    }

    public boolean isThreadCommentInfoAccurate(@NonNull ZoomMessage message) {
        return mNativeHandle != 0 && isThreadCommentInfoAccurateImpl(mNativeHandle, message.getNativeHandle());
    }

    /**
     * Pairs with syncThreadCommentCount, which asks the engine to sync the counts of several
     * threads at once by their times.
     */
    public boolean isThreadCommentCountSynced(@Nullable String sessionId, long threadTime) {
        return mNativeHandle != 0 && isThreadCommentCountSyncedImpl(mNativeHandle, sessionId, threadTime);
    }

    public void syncThreadCommentCount(@Nullable String sessionId, @NonNull List<Long> threadTimes) {
        if (mNativeHandle == 0) {
            return;
        }
        // Copies and unboxes the list in order, so [1000L, 2000L] becomes {1000, 2000}; a null
        // element throws NullPointerException, and an empty list sends an empty array.
        long[] times = new long[threadTimes.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = threadTimes.get(i);
        }
        syncThreadCommentCountImpl(mNativeHandle, sessionId, times);
    }

    public boolean isMessageEmojiCountInfoDirty(@Nullable String sessionId, @Nullable String messageId) {
        return mNativeHandle != 0 && isMessageEmojiCountInfoDirtyImpl(mNativeHandle, sessionId, messageId);
    }

    /** The request id of the sync, or null when none was made. */
    @Nullable
    public String syncMessageEmojiCountInfo(@Nullable String sessionId, @NonNull List<String> messageIds) {
        // The ternary keeps messageIds untouched when there is no engine; otherwise the list is
        // copied into a String array in the same order.
        return mNativeHandle == 0 ? null : syncMessageEmojiCountInfoImpl(mNativeHandle, sessionId, messageIds.toArray(new String[0]));
    }

    @Nullable
    public IMProtos.EmojiCountMap getMessageEmojiCountInfo(boolean localOnly, @Nullable String sessionId, @Nullable String messageId) {
        if (mNativeHandle == 0) {
            return null;
        }
        // As in isMessageExistInDB, only a null reply is mapped to null; empty bytes parse to an
        // empty EmojiCountMap.
        byte[] data = getMessageEmojiCountInfoImpl(mNativeHandle, localOnly, sessionId, messageId);
        if (data == null) {
            return null;
        }
        try {
            return IMProtos.EmojiCountMap.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Used by all three getThreadData overloads; empty bytes give a ThreadDataResult with default
     * fields, and only null or malformed bytes give null.
     */
    @Nullable
    private static IMProtos.ThreadDataResult parseThreadData(@Nullable byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return IMProtos.ThreadDataResult.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native void setMsgUIImpl(long nativeHandle, long uiHandle);

    private native int getThreadSortTypeImpl(long nativeHandle);

    private native byte[] getThreadDataByIdImpl(long nativeHandle, String sessionId, int count, String threadId, int dir);

    private native byte[] getThreadDataByIdAndTimeImpl(long nativeHandle, String sessionId, int count, String threadId, long threadTime, int dir);

    private native byte[] getThreadDataByTimeImpl(long nativeHandle, String sessionId, int count, long anchorTime, int dir);

    private native void getCommentDataImpl(long nativeHandle, String sessionId, int count, String threadId, long threadTime, String anchorCommentId, int dir, boolean localOnly);

    private native long getMessagePtrImpl(long nativeHandle, String sessionId, String messageId);

    private native long getMessagePtrByTimeImpl(long nativeHandle, String sessionId, long sendTime);

    private native byte[] isMessageExistInDBImpl(long nativeHandle, String sessionId, String messageId);

    private native boolean moreHistoricThreadsImpl(long nativeHandle, String sessionId, String anchorId);

    private native boolean moreRecentThreadsImpl(long nativeHandle, String sessionId, String anchorId);

    private native boolean isThreadDirtyImpl(long nativeHandle, String sessionId, String threadId);

    private native boolean isThreadFollowedImpl(long nativeHandle, String sessionId, String threadId);

    private native boolean discardFollowThreadImpl(long nativeHandle, String sessionId, String threadId);

    private native boolean followThreadImpl(long nativeHandle, String sessionId, String threadId);

    private native String syncSingleThreadContextImpl(long nativeHandle, String sessionId, String threadId, long threadTime);

    private native boolean threadHasCommentsImpl(long nativeHandle, long messageHandle);

    private native int threadHasCommentsOddsImpl(long nativeHandle, long messageHandle);

    private native boolean isThreadCommentInfoAccurateImpl(long nativeHandle, long messageHandle);

    private native boolean isThreadCommentCountSyncedImpl(long nativeHandle, String sessionId, long threadTime);

    private native void syncThreadCommentCountImpl(long nativeHandle, String sessionId, long[] threadTimes);

    private native boolean isMessageEmojiCountInfoDirtyImpl(long nativeHandle, String sessionId, String messageId);

    private native String syncMessageEmojiCountInfoImpl(long nativeHandle, String sessionId, String[] messageIds);

    private native byte[] getMessageEmojiCountInfoImpl(long nativeHandle, boolean localOnly, String sessionId, String messageId);

    /** Asks the server for the latest state of a dirty thread (its comments and counts). */
    public void syncThread(@Nullable String sessionId, @Nullable String threadId, long threadTime) {
        // The only method here that drops the call when sessionId or threadId is null, so the
        // engine is never asked to sync a thread it cannot name.
        if (mNativeHandle == 0 || sessionId == null || threadId == null) {
            return;
        }
        syncThreadImpl(mNativeHandle, sessionId, threadId, threadTime);
    }

    private native void syncThreadImpl(long nativeHandle, String sessionId, String threadId, long threadTime);
}
