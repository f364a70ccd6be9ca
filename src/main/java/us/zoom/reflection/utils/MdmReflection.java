/*
 * Static entry points that log and then forward three calls to the ZMMdmManager singleton: policy
 * refresh, policy-initialization completion and per-id policy lookup.
 */
package us.zoom.reflection.utils;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import us.belrozo.mdm.ZMMdmManager;
import us.zoom.core.helper.LogHelper;

/**
 * Mdm相关工具类，统一反射入口类
 */
@Keep
public class MdmReflection {

    private static final String TAG = "MdmReflection";

    /**
     * A private instance method that returns true unconditionally; none of the static entry points
     * below consults it.
     */
    @SuppressLint("ObsoleteSdkInt")
    private boolean isSupportMDMPolicy() {
        return true;
    }

    public static boolean refreshPolicy() {
        LogHelper.info(TAG, "[refreshPolicy] is called");

        return ZMMdmManager.getInstance().refreshPolicy();
    }

    public static void initPolicyComplete() {
        LogHelper.info(TAG, "[initPolicyComplete] is called");

        ZMMdmManager.getInstance().initPolicyComplete();
    }

    public static String getPolicy(int mdmPolicyId) {
        // The policy id is logged under the label source.
        LogHelper.info(TAG, "[getPolicy] is called, source=%d", mdmPolicyId);

        return ZMMdmManager.getInstance().getPolicy(mdmPolicyId);
    }
}
