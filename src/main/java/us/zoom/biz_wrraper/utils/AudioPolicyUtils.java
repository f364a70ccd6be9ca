/*
 * Keeps the auto-connect-audio and call-in settings in the ZMPolicyDataHelper policy store: the
 * auto-connect mode is an int under key 428 paired with a boolean under key 148, and the call-in
 * policy is an int under key 355. getAutoConnectAudio migrates a legacy preference value into the
 * store when it finds one, and initAutoConnectAudio uses its result to seed AUTO mode when nothing
 * is set.
 */
package us.zoom.biz_wrraper.utils;

import com.belrozo.videobox.util.ZMPolicyDataHelper;

import us.zoom.libtools.storage.PreferenceUtil;

public class AudioPolicyUtils {

    /**
     * UNSET is the fallback when neither the legacy preference nor the policy query yields a
     * value.
     */
    public static final int AUTO_CONNECT_UNSET = -1;
    public static final int AUTO_CONNECT_NONE = 0;
    public static final int AUTO_CONNECT_AUTO = 1;
    public static final int AUTO_CONNECT_PROMPT = 2;
    public static final int AUTO_CONNECT_DISABLED = 3;

    public static final int CALL_IN_MODE_ONE = 1;
    public static final int CALL_IN_MODE_TWO = 2;
    public static final int CALL_IN_LIMIT_ONE = 1;
    public static final int CALL_IN_LIMIT_TWO = 2;

    /**
     * Keeps the boolean policy in step with the mode: it is true only for AUTO_CONNECT_AUTO.
     */
    public static void setAutoConnectAudio(int type) {
        ZMPolicyDataHelper.getInstance().setBooleanValue(148, type == AUTO_CONNECT_AUTO);
        ZMPolicyDataHelper.getInstance().setIntValue(428, type);
    }

    /**
     * A legacy preference wins and is moved into the store, otherwise the policy value is used; a
     * NONE result is upgraded to AUTO and stored when the boolean policy is true. Example: no
     * preference, policy 428 = 0 and 148 = true returns 1 and writes 1; with 148 false it returns
     * 0.
     */
    public static int getAutoConnectAudio() {
        int type = PreferenceUtil.readIntValue("conf_auto_connect_audio", AUTO_CONNECT_UNSET);
        int policy = AUTO_CONNECT_UNSET;
        int callInAccess = 0;
        ZMPolicyDataHelper.IntQueryResult queryResult = ZMPolicyDataHelper.getInstance().queryIntPolicy(428);
        if (queryResult.isSuccess()) {
            policy = queryResult.getResult();
        }
        ZMPolicyDataHelper.BooleanQueryResult boolQueryResult = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(148);
        if (boolQueryResult.isSuccess()) {
            // A false or failed boolean query leaves callInAccess at 0, which never triggers the
            // upgrade below.
            callInAccess = boolQueryResult.getResult() ? CALL_IN_MODE_ONE : callInAccess;
        }
        if (type != AUTO_CONNECT_UNSET) {
            // migrate the legacy preference value into the policy store
            PreferenceUtil.removeValue("conf_auto_connect_audio");
            ZMPolicyDataHelper.getInstance().setIntValue(428, type);
        } else {
            type = policy;
        }
        if (type != AUTO_CONNECT_NONE) {
            return type;
        }
        if (callInAccess != CALL_IN_MODE_ONE) {
            return type;
        }
        ZMPolicyDataHelper.getInstance().setIntValue(428, AUTO_CONNECT_AUTO);
        return AUTO_CONNECT_AUTO;
    }

    /**
     * Seeds AUTO mode and its boolean only when resolution ends in UNSET; any other result, NONE
     * included, is left as is.
     */
    public static void initAutoConnectAudio() {
        int autoConnectedAudio = getAutoConnectAudio();
        if (autoConnectedAudio == AUTO_CONNECT_UNSET) {
            ZMPolicyDataHelper.getInstance().setBooleanValue(148, true);
            ZMPolicyDataHelper.getInstance().setIntValue(428, AUTO_CONNECT_AUTO);
        }
    }

    public static void setCallInPolicy(int type) {
        ZMPolicyDataHelper.getInstance().setIntValue(355, type);
    }

    /**
     * Returns 0 when the policy query fails.
     */
    public static int getCallInPolicy() {

        ZMPolicyDataHelper.IntQueryResult result = ZMPolicyDataHelper.getInstance().queryIntPolicy(355);
        if (result.isSuccess()) {
            return result.getResult();
        }
        return 0;
    }
}
