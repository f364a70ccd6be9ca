/*
 * Bridges a universal-UI feature-manager interface to native methods, with one native call per
 * public method. Every public method first asks MeetingSdkManager whether the SDK is initialized.
 * If it is not, the method returns false or 0, or does nothing, without reaching native code.
 * Otherwise the meeting instance is serialized with ProtoUtils into a byte array, and any list of
 * feature types is unboxed into an int array by toIntArray. Both are handed to the matching native
 * method, whose result is returned as is. The class keeps no state of its own.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiFeatureManager;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Interface method names differ from the native methods they call, so read the delegating line to
 * see which native entry point backs each method; for example isFeatureLocked returns
 * isBtnAicNeedShowImpl and getFeatureMode returns onBtnAicClickedImpl.
 */
public class ZmAicUniversalUiNative implements UniversalUiFeatureManager {
    @Override
    public boolean isFeatureSupported(@NonNull ConfInstInfo confInstInfo) {
        // The initialization check comes before encoding, so no proto work or native call happens
        // while the SDK is not ready; callers then get false and cannot tell it apart from a false
        // returned by native code.
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return canStartQueryImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public void dispatchAction(int actionType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }

        sendActionToWebImpl(actionType);
    }

    @Override
    public boolean canUseFeatures(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return hasStopAicPermissionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean isFeatureLocked(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return isBtnAicNeedShowImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean isFeatureReady(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return canEnableSummaryImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public int getFeatureMode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            // Before initialization every int-returning method here falls back to 0, so a 0 result
            // can come from either the guard or the native call.
            return 0;
        }

        return onBtnAicClickedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public int getFeatureStatus(@NonNull ConfInstInfo confInstInfo, @NonNull List<Integer> featureTypes) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }

        // The featureTypes list is converted again on each call; an empty list sends a zero-length
        // array to native code.
        return enableAicFeatureImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                toIntArray(featureTypes));
    }

    @Override
    public boolean isFeatureActive(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return canStartSummaryImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean isFeatureRestricted(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return canEnableQueryImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public void updateFeatures(@NonNull ConfInstInfo confInstInfo, @NonNull List<Integer> featureTypes) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }

        requestStartAicFeatureImpl(
                        ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                        toIntArray(featureTypes));
    }

    @Override
    public int getFeatureCount(@NonNull ConfInstInfo confInstInfo, @NonNull List<Integer> featureTypes) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }

        return startAicFeatureImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                toIntArray(featureTypes));
    }

    @Override
    public int getFeatureScore(@NonNull ConfInstInfo confInstInfo, @NonNull List<Integer> featureTypes) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }

        return stopAicFeatureImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                toIntArray(featureTypes));
    }

    /**
     * setFeatureEnabled writes through setStartFeatureByMyselfImpl and isFeatureEnabled reads back
     * through getStartFeatureByMyselfImpl for the same featureType; setFeatureVisible and
     * isTypeAllowed pair up the same way over the Stop variants. A write made before
     * initialization is dropped, not queued.
     */
    @Override
    public void setFeatureEnabled(int featureType, boolean isEnabled) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }

        setStartFeatureByMyselfImpl(featureType, isEnabled);
    }

    @Override
    public int getFeatureLevel(@NonNull ConfInstInfo confInstInfo, @NonNull List<Integer> featureTypes) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }

        return requestEnableAicFeatureImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                toIntArray(featureTypes));
    }

    @Override
    public boolean isTypeAllowed(int featureType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return getStopFeatureByMyselfImpl(featureType);
    }

    @Override
    public boolean isFeatureEnabled(int featureType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return getStartFeatureByMyselfImpl(featureType);
    }

    @Override
    public void setFeatureVisible(int featureType, boolean isVisible) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }

        setStopFeatureByMyselfImpl(featureType, isVisible);
    }

    @Override
    public boolean applyAicOption(@NonNull ConfInstInfo confInstInfo, long optionType, boolean isEnabled, int extensionType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return switchAicFeaturesImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                optionType, isEnabled, extensionType);
    }

    /**
     * Copies the list into a boxed array of exactly its size, then unboxes each element, so [3, 7]
     * becomes {3, 7} and an empty list gives a zero-length array. A null element throws
     * NullPointerException at the unboxing assignment.
     */
    @NonNull
    private int[] toIntArray(@NonNull List<Integer> featureTypes) {
        final int len = featureTypes.size();
        Integer[] integers = new Integer[len];
        // Because the target array already has length len, toArray stores the elements into it
        // rather than allocating a new array.
        featureTypes.toArray(integers);

        int[] ints = new int[featureTypes.size()];
        for (int i = 0; i < len; i++) {
            ints[i] = integers[i];
        }

        return ints;
    }

    /**
     * Each byte[] parameter of these JNI entry points receives a ConfInstInfo encoded by
     * ProtoUtils, and each int[] receives the output of toIntArray.
     */
    private native boolean isBtnAicNeedShowImpl(@NonNull byte[] confInstInfoBytes);
    private native boolean hasStopAicPermissionImpl(@NonNull byte[] confInstInfoBytes);
    private native boolean canEnableQueryImpl(@NonNull byte[] confInstInfoBytes);
    private native boolean canStartQueryImpl(@NonNull byte[] confInstInfoBytes);
    private native boolean canEnableSummaryImpl(@NonNull byte[] confInstInfoBytes);
    private native boolean canStartSummaryImpl(@NonNull byte[] confInstInfoBytes);
    private native void sendActionToWebImpl(int actionType);
    private native boolean getStartFeatureByMyselfImpl(int featureType);
    private native boolean getStopFeatureByMyselfImpl(int featureType);
    private native void setStartFeatureByMyselfImpl(int featureType, boolean param);
    private native void setStopFeatureByMyselfImpl(int featureType, boolean param);
    private native int onBtnAicClickedImpl(@NonNull byte[] confInstInfoBytes);
    private native void requestStartAicFeatureImpl(@NonNull byte[] confInstInfoBytes, @NonNull int[] featureWrappers);
    private native int startAicFeatureImpl(@NonNull byte[] confInstInfoBytes, @NonNull int[] featureWrappers);
    private native int enableAicFeatureImpl(@NonNull byte[] confInstInfoBytes, @NonNull int[] featureWrappers);
    private native int stopAicFeatureImpl(@NonNull byte[] confInstInfoBytes, @NonNull int[] featureWrappers);
    private native int requestEnableAicFeatureImpl(@NonNull byte[] confInstInfoBytes, @NonNull int[] featureWrappers);
    /**
     * The only native here that takes a long option plus an extra int; applyAicOption passes both
     * straight through without conversion.
     */
    private native boolean switchAicFeaturesImpl(@NonNull byte[] confInstInfoBytes, long optionType, boolean isEnabled, int extensionType);
}
