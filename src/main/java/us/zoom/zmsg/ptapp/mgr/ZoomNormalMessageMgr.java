/*
 * Forwards normal-message operations to a native manager. It adds and removes a UI sink by the
 * sink's native handle, and asks native code to fetch the original message behind a note. The
 * fetch packs two MessageBriefInfo records, one for the note and one for the original, into a
 * FetchOriginalMsgParam protobuf sent as bytes.
 */
package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI;

public class ZoomNormalMessageMgr {
    /**
     * The constructor overwrites this zero initializer. Zero disables every native call in this
     * class.
     */
    private long mNativeHandle = 0;

    public ZoomNormalMessageMgr(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    public void addUISink(@Nullable ZoomNormalMessageSinkUI callBack) {
        if (mNativeHandle == 0) {
            return;
        }
        if (callBack == null) {
            return;
        }
        AddUISinkImpl(mNativeHandle ,callBack.getNativeHandle());
    }

    public void removeUISink(@Nullable ZoomNormalMessageSinkUI callBack) {
        if (mNativeHandle == 0) {
            return;
        }
        if (callBack == null) {
            return;
        }
        RemoveUISinkImpl(mNativeHandle ,callBack.getNativeHandle());
    }

    public boolean fetchOriginalMessage(
            @Nullable String noteMessageId, 
            @Nullable String noteSessionId, 
            long noteMessageTimestamp,
            @Nullable String originalMessageId,
            @Nullable String originalSessionId,
            long originalMessageTimestamp
    ) {
        if (mNativeHandle == 0) {
            return  false;
        }
        // All four ids must be non-empty. The timestamps are not checked, so zero or negative
        // values are sent as given.
        if (StringUtils.isEmptyOrNull(noteMessageId) || StringUtils.isEmptyOrNull(noteSessionId)
                || StringUtils.isEmptyOrNull(originalMessageId) || StringUtils.isEmptyOrNull(originalSessionId)) {
            return  false;
        }

        // For example, note "m1" in session "s1" at 1000 and original "m0" in "s0" at 900 yield
        // noteMsgInfo {m1, s1, 1000} and orgMsgInfo {m0, s0, 900}.
        ZMsgProtos.MessageBriefInfo.Builder noteBuilder =
                ZMsgProtos.MessageBriefInfo.newBuilder()
                        .setMsgId(noteMessageId)
                        .setSessionId(noteSessionId)
                        .setTimestamp(noteMessageTimestamp);

        ZMsgProtos.MessageBriefInfo.Builder orgBuilder =
                ZMsgProtos.MessageBriefInfo.newBuilder()
                        .setMsgId(originalMessageId)
                        .setSessionId(originalSessionId)
                        .setTimestamp(originalMessageTimestamp);
        ZMsgProtos.FetchOriginalMsgParam.Builder builder =
                ZMsgProtos.FetchOriginalMsgParam.newBuilder()
                        .setNoteMsgInfo(noteBuilder.build())
                        .setOrgMsgInfo(orgBuilder.build());
        // Returns native code's boolean. False also covers the cases rejected above, so it does
        // not by itself mean the native fetch failed.
        return fetchOriginalMessageImpl(mNativeHandle ,builder.build().toByteArray());
    }

    private native void AddUISinkImpl(long nativeHandle, long callbackHandle);
    private native void RemoveUISinkImpl(long nativeHandle, long callbackHandle);
    private native boolean fetchOriginalMessageImpl(long nativeHandle, @NonNull byte[] proto);
}
