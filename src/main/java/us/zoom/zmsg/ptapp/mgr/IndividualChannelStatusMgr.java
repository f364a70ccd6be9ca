/*
 * Exposes "new badge" state for channels and shared spaces held by a native manager. It can list
 * the ids that carry a badge, test a single id, register a UI callback, and update badge status.
 * Calls on a zero handle or with an empty id answer null or false without calling native code.
 * Updates are packed into a RemoveStatusPara protobuf and sent to native code as bytes.
 */
package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.Collection;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.callback.IndividualChannelStatusUICallback;

public class IndividualChannelStatusMgr {

    private long mNativeHandle;

    public IndividualChannelStatusMgr(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    @Nullable
    public List<String> getAllChannelsWithNewBadge() {
        // Null here means there is no native object, but native code may also return null. A null
        // result is therefore not proof of an empty list.
        if (mNativeHandle == 0) {
            return null;
        }
        return getAllChannelsWithNewBadgeImpl(mNativeHandle);
    }

    @Nullable
    public List<String> getAllSharedSpacesWithNewBadge() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getAllSharedSpacesWithNewBadgeImpl(mNativeHandle);
    }

    public boolean isChannelWithNewBadge(@Nullable String channelID) {
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(channelID)) {
            return false;
        }
        return isChannelWithNewBadgeImpl(mNativeHandle, channelID);
    }

    public boolean isSharedSpaceWithNewBadge(@Nullable String sharedSpaceID) {
        if (mNativeHandle == 0 || StringUtils.isEmptyOrNull(sharedSpaceID)) {
            return false;
        }
        return isSharedSpaceWithNewBadgeImpl(mNativeHandle, sharedSpaceID);
    }

    /**
     * Registration silently does nothing for a zero handle or a null callback, so callers get no
     * signal that nothing was registered.
     */
    public void registerUICallBack(@Nullable IndividualChannelStatusUICallback callBack) {
        if (mNativeHandle == 0 || callBack == null) {
            return;
        }
        registerUICallBackImpl(mNativeHandle, callBack.getNativeHandle());
    }

    @Nullable
    public String updateNewBadgeStatus(@Nullable List<ZMsgProtos.NewBadgeItemInfo> itemInfos, int featureType, boolean shouldIncludeSpaceChannel) {
        // A null or empty item list returns null without touching native state. The feature type
        // and space-channel flag are never sent on their own.
        if (mNativeHandle == 0 || CollectionUtils.isEmpty((Collection<?>) itemInfos)) {
            return null;
        }
        ZMsgProtos.RemoveStatusPara.Builder builder = ZMsgProtos.RemoveStatusPara.newBuilder();
        // All items go into one request, and the feature type and removeAllSpaceChannelNewBadge
        // flag apply to the whole batch. For example, two items with featureType 1 become one
        // message holding two entries and a single feature type.
        builder.addAllNewBadgeItemInfos(itemInfos);
        builder.setFeatureType(featureType);
        builder.setRemoveAllSpaceChannelNewBadge(shouldIncludeSpaceChannel);
        return updateNewBadgeStatusImpl(mNativeHandle, builder.build().toByteArray());
    }

    @Nullable
    private native List<String> getAllChannelsWithNewBadgeImpl(long nativeHandle);
    @Nullable
    private native List<String> getAllSharedSpacesWithNewBadgeImpl(long nativeHandle);
    private native boolean isChannelWithNewBadgeImpl(long nativeHandle, @NonNull String channelID);
    private native boolean isSharedSpaceWithNewBadgeImpl(long nativeHandle, @NonNull String sharedSpaceID);
    private native void registerUICallBackImpl(long nativeHandle, long callbackHandle);
    private native String updateNewBadgeStatusImpl(long nativeHandle, @Nullable byte[] param);
}
