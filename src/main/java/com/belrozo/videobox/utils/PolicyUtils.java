/*
 * Reads one boolean policy through PolicyQueryHelper and logs the outcome. A failed query is
 * logged as an error and gives false, so callers see failure and a disabled policy alike.
 */
package com.belrozo.videobox.utils;

import com.belrozo.videobox.signin.PolicyQueryHelper;
import com.belrozo.videobox.util.ZMPolicyDataHelper;

import us.zoom.core.helper.LogHelper;

public class PolicyUtils {
    private static final String TAG = "ZmCommonPolicyUtils";

    public static boolean isMeetingToolbarAlwaysShown() {
        ZMPolicyDataHelper.BooleanQueryResult result =
                PolicyQueryHelper.queryBooleanPolicy(TAG, "isAlwaysShowMeetingToolbar", new Object[0], 156);
        if (!result.isSuccess()) {
            LogHelper.error(TAG, "isAlwaysShowMeetingToolbar failed");
            return false;
        }
        LogHelper.info(TAG, "isAlwaysShowMeetingToolbar boolResult==" + result.getResult());
        return result.getResult();
    }
}
