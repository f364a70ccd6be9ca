/*
 * Wraps a native chat-bot list object, identified by a handle, and forwards group-app queries and
 * actions to native methods. Each public method first rejects a zero handle and any empty id or
 * list. In those cases it returns an empty string, false, or nothing, without crossing into native
 * code.
 */
package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;

public class ZoomChatBotList {
    
    private static final String TAG = "ZoomChatBotList";
    
    /**
     * Zero means there is no native object. The handle is fixed at construction, so a wrapper
     * built with zero stays inert for its whole lifetime.
     */
    private final long mNativeHandle;
    
    public ZoomChatBotList(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
    
    @NonNull
    public String addAppToGroup(@Nullable String groupId, @Nullable List<String> botIds) {
        // A null or empty group id or bot list yields "" rather than null, so the @NonNull return
        // contract holds even when the call is skipped.
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(groupId) || CollectionUtils.isEmpty((Collection) botIds)) {
            return "";
        }
        return addAppToGroupImpl(mNativeHandle, groupId, botIds);
    }
    
    public boolean canDisplayAddAppToGroupWhenMention(@Nullable String groupId) {
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(groupId)) {
            return false;
        }
        return canDisplayAddAppToGroupWhenMentionImpl(mNativeHandle, groupId);
    }
    
    public void fetchGroupAppsByGroupIdFromXMS(@Nullable String groupId) {
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(groupId)) {
            return;
        }
        fetchGroupAppsByGroupIdFromXMSImpl(mNativeHandle, groupId);
    }
    
    public boolean isMentionAppEnabled() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isMentionAppEnabledImpl(mNativeHandle);
    }
    
    //call native methods
    @NonNull
    private native String addAppToGroupImpl(long nativeHandle, @NonNull String groupId, @NonNull List<String> botIds);
    private native boolean canDisplayAddAppToGroupWhenMentionImpl(long nativeHandle, @NonNull String groupId);
    private native void fetchGroupAppsByGroupIdFromXMSImpl(long nativeHandle, @NonNull String groupId);
    private native boolean isMentionAppEnabledImpl(long nativeHandle);
    
}
