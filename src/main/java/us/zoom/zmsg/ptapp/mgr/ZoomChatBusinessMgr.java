/*
 * Asks native code for highlight information in a chat message, optionally guided by extra at-info
 * bytes, and decodes the reply as a MsgHighlightInfoList. Null is returned for a zero handle, an
 * empty message id, a null or empty native reply, or bytes that fail to parse. Parse failures are
 * also logged under TAG.
 */
package us.zoom.zmsg.ptapp.mgr;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;

public class ZoomChatBusinessMgr {
    
    private static final String TAG = "ZoomChatBusinessMgr";
    
    private long mNativeHandle;
    
    public ZoomChatBusinessMgr(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }
    
    @Nullable
    public IMProtos.MsgHighlightInfoList parseHighlightInfoInMsg(@Nullable String msgID) {
        if (mNativeHandle == 0) {
            return null;
        }
        if (TextUtils.isEmpty(msgID)) {
            return null;
        }
        byte[] result = parseHighlightInfoInMsgImpl(mNativeHandle, msgID);
        // A zero-length reply counts as no result. Without this check, protobuf would parse it to
        // an empty list instead of returning null.
        if (result == null || result.length == 0) {
            return null;
        }
        try {
            return IMProtos.MsgHighlightInfoList.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.logException(TAG, e, "parseHighlightInfoInMsg failed");
        }
        return null;
    }
    
    @Nullable
    public IMProtos.MsgHighlightInfoList parseHighlightInfoInMsgWithAtInfo(
            @Nullable String msgID, @NonNull byte[] bytes) {
        if (mNativeHandle == 0) {
            return null;
        }
        if (TextUtils.isEmpty(msgID)) {
            return null;
        }
        // The at-info bytes are passed through as given. On parse failure, the log text matches
        // parseHighlightInfoInMsg, so log lines do not distinguish the two paths.
        byte[] result = parseHighlightInfoInMsgWithAtInfoImpl(mNativeHandle, msgID, bytes);
        if (result == null || result.length == 0) {
            return null;
        }
        try {
            return IMProtos.MsgHighlightInfoList.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.logException(TAG, e, "parseHighlightInfoInMsg failed");
        }
        return null;
    }

    //call native methods
    private native byte[] parseHighlightInfoInMsgImpl(long nativeHandle, @NonNull String msgID);
    private native byte[] parseHighlightInfoInMsgWithAtInfoImpl(long nativeHandle, @NonNull String msgID, @NonNull byte[] atInfo);
}
