package com.belrozo.videobox.signin;

import com.belrozo.videobox.util.ZMPolicyDataHelper;
import us.zoom.core.helper.LogHelper;

/**
 * Shared wrapper so each policy lookup is logged under the caller's tag and method name.
 */
public final class PolicyQueryHelper {

    // Logs the query and returns the boolean policy value for the given key.
    public static ZMPolicyDataHelper.BooleanQueryResult queryBooleanPolicy(String tag, String methodName, Object[] emptyMethodArguments, int policyKey) {
        // Logs the call before querying, so failed queries are still traced.
        LogHelper.info(tag, methodName, emptyMethodArguments);
        return ZMPolicyDataHelper.getInstance().queryBooleanPolicy(policyKey);
    }
}
