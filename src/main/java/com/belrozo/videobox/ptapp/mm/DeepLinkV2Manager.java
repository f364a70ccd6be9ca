/*
 * Wraps a native deep-link engine reached through the handle given at construction. Every public
 * method returns a neutral value (FALSE, false, "" or nothing) when that handle is 0, and
 * otherwise forwards to a private native method. Queries such as isLinkingEnable, isZoomLink,
 * isExternalInviteLink and isContactLink, and actions like followLink, makeLink and make1to1Link,
 * call native code directly on the calling thread. Join, approve, deny, decode and external-invite
 * requests work differently: they create a random UUID request id, post the native call to the
 * main looper and return the id at once. Those posted calls pass the native handle of the
 * DeepLinkV2ManagerUI singleton as their objToCallbackUI argument.
 */
package com.belrozo.videobox.ptapp.mm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI;

import java.util.UUID;

public class DeepLinkV2Manager {
    /**
     * Native engine handle, where 0 means there is no engine; every public method checks it before
     * doing anything. Only the constructor sets it.
     */
    private long mNativeHandle = 0;

    public DeepLinkV2Manager(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * Returns a boxed result. A null threadId becomes "" before the native check, so one native
     * signature serves both session-level and thread-level queries.
     */
    public Boolean isLinkingEnable(@NonNull String sessionId, @Nullable String threadId,
            long messageTime) {
        if (mNativeHandle == 0) {
            return Boolean.FALSE;
        }
        return threadId == null ? isLinkingEnabled(mNativeHandle, sessionId, "", messageTime)
                : isLinkingEnabled(mNativeHandle, sessionId, threadId, messageTime);
    }

    public String sendJoinRequest(@NonNull String sessionId) {
        if (mNativeHandle == 0) {
            return "";
        }
        // The id is created here, not inside the posted task, so the caller holds it before the
        // native request exists. A caller on the main thread even gets it back before the native
        // call runs, because the post is queued behind the current message.
        String requestId = UUID.randomUUID().toString();
        // DeepLinkV2ManagerUI.getInstance() is evaluated when the posted task runs, not at call
        // time, so the UI handle passed is the one current at that moment.
        new Handler(Looper.getMainLooper()).post(() -> sendJoinRequest(
                mNativeHandle, requestId, sessionId,
                DeepLinkV2ManagerUI.getInstance().getNativeHandle()));
        return requestId;
    }


    /**
     * Same request-id and post pattern as sendJoinRequest; requestUserId and eventTime are
     * forwarded unchanged to the native approve call.
     */
    public String approveJoinRequest(@NonNull String sessionId, @NonNull String requestUserId,
            long eventTime) {
        if (mNativeHandle == 0) {
            return "";
        }
        String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> approveJoinRequest(
                mNativeHandle, requestId, sessionId, requestUserId, eventTime,
                DeepLinkV2ManagerUI.getInstance().getNativeHandle()));
        return requestId;
    }


    /**
     * Mirrors approveJoinRequest with the native deny call. Each call gets its own fresh id, so
     * two denials of the same user return different ids.
     */
    public String denyJoinRequest(@NonNull String sessionId, @NonNull String requestUserId,
            long eventTime) {
        if (mNativeHandle == 0) {
            return "";
        }
        String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> denyJoinRequest(
                mNativeHandle, requestId, sessionId, requestUserId, eventTime,
                DeepLinkV2ManagerUI.getInstance().getNativeHandle()));
        return requestId;
    }

    /**
     * A null linkText is dropped here, so the native followLink never receives null. The call runs
     * synchronously and has no request id or UI handle.
     */
    public void followLink(@Nullable String linkText) {
        if (mNativeHandle == 0 || linkText == null) {
            return;
        }
        followLink(mNativeHandle, linkText);
    }

    /**
     * Posted like the join requests. The link is captured as given, and the id is returned even
     * though decoding has not started yet.
     */
    public String decodeLink(@NonNull String link) {
        if (mNativeHandle == 0) {
            return "";
        }
        String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> decodeLink(mNativeHandle, requestId, link,
                DeepLinkV2ManagerUI.getInstance().getNativeHandle()));
        return requestId;
    }

    /**
     * Only the handle is checked; link is passed to native code as is, null included.
     */
    public Boolean isZoomLink(@Nullable String link){
        if (mNativeHandle == 0) {
            return Boolean.FALSE;
        }
        return isZoomLink(mNativeHandle, link);
    }

    /**
     * Runs synchronously and reads the UI singleton's handle at call time, unlike the posted
     * requests, which read it when their task runs.
     */
    public void setNotifyRequestHandler() {
        if (mNativeHandle == 0) {
            return;
        }
        setNotifyRequestHandler(mNativeHandle, DeepLinkV2ManagerUI.getInstance().getNativeHandle());
    }

    /**
     * Both ids may be null and are passed through unchecked. The call is synchronous and returns
     * nothing, so there is no request id to match a later result against.
     */
    public void makeLink(@Nullable String currentSessionId, @Nullable String messageGUID,
            long messageServerTime) {
        if (mNativeHandle == 0) {
            return;
        }
        makeLinkImpl(mNativeHandle, currentSessionId, messageGUID, messageServerTime,
                DeepLinkV2ManagerUI.getInstance().getNativeHandle());
    }

    private native boolean isLinkingEnabled(long nativeHandle, @NonNull String sessionId,
            @NonNull String threadId, long messageTime);

    private native void sendJoinRequest(long nativeHandle, @NonNull String requestId,
            @NonNull String sessionId, long objToCallbackUI);

    private native void approveJoinRequest(long nativeHandle, @NonNull String requestId,
            @NonNull String sessionId, @NonNull String requestUserId, long eventTime,
            long objToCallbackUI);

    private native void denyJoinRequest(long nativeHandle, @NonNull String requestId,
            @NonNull String sessionId, @NonNull String requestUserId, long eventTime,
            long objToCallbackUI);

    private native void followLink(long nativeHandle, @NonNull String linkText);

    private native void decodeLink(long nativeHandle, @NonNull String requestId,
            @NonNull String link, long objToCallbackUI);

    private native boolean isZoomLink(long nativeHandle, String link);

    private native void setNotifyRequestHandler(long nativeHandle, long objToCallbackUI);

    private native void makeLinkImpl(long nativeHandle, String currentSessionId,
            String messageGUID, long messageServerTime, long objToCallbackUI);

    /** Whether the link is an external-user invite link to a channel; FALSE when the handle is 0. */
    public Boolean isExternalInviteLink(@Nullable String link) {
        if (mNativeHandle == 0) {
            return Boolean.FALSE;
        }
        return isExternalInviteLinkImpl(mNativeHandle, link);
    }

    private native boolean isExternalInviteLinkImpl(long nativeHandle, String link);

    /** Whether the link is a link to add its owner as a contact; false when the handle is 0. */
    public boolean isContactLink(@Nullable String link) {
        if (mNativeHandle == 0) {
            return false;
        }
        return isContactLinkImpl(mNativeHandle, link);
    }

    private native boolean isContactLinkImpl(long nativeHandle, String link);

    /** Asks for the link to a direct chat with the current user; the link arrives through onMakeLinkCallback. */
    public void make1to1Link() {
        if (mNativeHandle == 0) {
            return;
        }
        make1to1LinkImpl(mNativeHandle, DeepLinkV2ManagerUI.getInstance().getNativeHandle());
    }

    private native void make1to1LinkImpl(long nativeHandle, long objToCallbackUI);

    /**
     * Asks to join another organisation's channel through its invitation link; same async pattern as
     * sendJoinRequest. Returns the request id, or "" when the handle is 0.
     */
    public String sendExternalInviteJoinRequest(@NonNull String uuid, @NonNull String sessionId,
            @NonNull String linkId) {
        if (mNativeHandle == 0) {
            return "";
        }
        String requestId = UUID.randomUUID().toString();
        // Posted like the other join requests; uuid, sessionId and linkId are forwarded without
        // null checks.
        new Handler(Looper.getMainLooper()).post(() -> sendExternalInviteJoinRequestImpl(
                mNativeHandle, requestId, uuid, sessionId, linkId,
                DeepLinkV2ManagerUI.getInstance().getNativeHandle()));
        return requestId;
    }

    private native void sendExternalInviteJoinRequestImpl(long nativeHandle, @NonNull String requestId,
            @NonNull String uuid, @NonNull String sessionId, @NonNull String linkId, long objToCallbackUI);

    /** Makes the channel's invitation link anew, valid for ttl; fire-and-forget, nothing when the handle is 0. */
    public void sendResetInviteLinkRequest(@NonNull String sessionId, long ttl) {
        if (mNativeHandle == 0) {
            return;
        }
        sendResetInviteLinkRequestImpl(mNativeHandle, sessionId, ttl);
    }

    private native void sendResetInviteLinkRequestImpl(long nativeHandle, @NonNull String sessionId, long ttl);

    /**
     * Asks to join a channel through a link with the given privilege; same async pattern as
     * sendJoinRequest. Returns the request id, or "" when the handle is 0.
     */
    public String sendJoinRequestV2(@NonNull String sessionId, @Nullable String linkId, int privilegeType,
            boolean accountTrusted) {
        if (mNativeHandle == 0) {
            return "";
        }
        String requestId = UUID.randomUUID().toString();
        // A null linkId becomes "", so the native call always gets a non-null string.
        // privilegeType and accountTrusted pass through unchanged.
        new Handler(Looper.getMainLooper()).post(() -> sendJoinRequestV2Impl(
                mNativeHandle, requestId, sessionId, linkId == null ? "" : linkId, privilegeType, accountTrusted,
                DeepLinkV2ManagerUI.getInstance().getNativeHandle()));
        return requestId;
    }

    private native void sendJoinRequestV2Impl(long nativeHandle, @NonNull String requestId,
            @NonNull String sessionId, @NonNull String linkId, int privilegeType, boolean accountTrusted,
            long objToCallbackUI);
}
