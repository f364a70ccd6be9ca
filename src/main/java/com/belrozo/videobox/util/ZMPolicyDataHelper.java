/*
 * Every query first asks the engine whether it holds the policy id, and reads the value only after
 * that. A missing policy therefore never reaches the typed native readers. Values come back in
 * small holders whose fields are final. The setters pass straight through and return the engine's
 * answer. When a policy is missing, the result is false, 0 or null, and isSuccess() is false.
 */
package com.belrozo.videobox.util;

/**
 * Reads and writes the client policies the native engine keeps, by numeric policy id. A query
 * answers with a result object whose isSuccess() tells whether the engine held the policy.
 */
public class ZMPolicyDataHelper {

    /**
     * Created once when the class loads, and shared by every caller. The class keeps no other
     * fields.
     */
    private static final ZMPolicyDataHelper INSTANCE = new ZMPolicyDataHelper();

    public static ZMPolicyDataHelper getInstance() {
        return INSTANCE;
    }

    public static class BooleanQueryResult {
        private final boolean mSuccess;
        private final boolean mResult;
        private final boolean mMandatory;

        /**
         * The two-argument form marks the result as not mandatory.
         */
        public BooleanQueryResult(boolean success, boolean result) {
            this(success, result, false);
        }

        public BooleanQueryResult(boolean success, boolean result, boolean mandatory) {
            mSuccess = success;
            mResult = result;
            mMandatory = mandatory;
        }

        /** Whether the policy is enforced, so the user may not change the value. */
        public boolean isMandatory() {
            return mMandatory;
        }

        public boolean isSuccess() {
            return mSuccess;
        }

        public boolean getResult() {
            return mResult;
        }
    }

    public static class IntQueryResult {
        private final boolean mSuccess;
        private final int mResult;

        public IntQueryResult(boolean success, int result) {
            mSuccess = success;
            mResult = result;
        }

        public boolean isSuccess() {
            return mSuccess;
        }

        public int getResult() {
            return mResult;
        }
    }

    public static class StringQueryResult {
        private final boolean mSuccess;
        private final String mResult;

        public StringQueryResult(boolean success, String result) {
            mSuccess = success;
            mResult = result;
        }

        public boolean isSuccess() {
            return mSuccess;
        }

        public String getResult() {
            return mResult;
        }
    }

    public BooleanQueryResult queryBooleanPolicy(int policyId) {
        boolean success = hasPolicyImpl(policyId);
        // The && short-circuits, so when the engine lacks the policy neither native reader runs. A
        // missing id gives (false, false, false).
        return new BooleanQueryResult(success, success && queryBooleanPolicyImpl(policyId),
                success && isPolicyMandatoryImpl(policyId));
    }

    public IntQueryResult queryIntPolicy(int policyId) {
        boolean success = hasPolicyImpl(policyId);
        // A missing policy reports 0, and callers can tell it apart from a real 0 only through
        // isSuccess().
        return new IntQueryResult(success, success ? queryIntPolicyImpl(policyId) : 0);
    }

    public StringQueryResult queryStringPolicy(int policyId) {
        boolean success = hasPolicyImpl(policyId);
        // Gives null when the policy is missing.
        return new StringQueryResult(success, success ? queryStringPolicyImpl(policyId) : null);
    }

    /**
     * There is no existence check here: the native setter alone decides, and its boolean is
     * returned unchanged.
     */
    public boolean setBooleanValue(int policyId, boolean value) {
        return setBooleanValueImpl(policyId, value);
    }

    public boolean setIntValue(int policyId, int value) {
        return setIntValueImpl(policyId, value);
    }

    private native boolean hasPolicyImpl(int policyId);

    private native boolean queryBooleanPolicyImpl(int policyId);

    private native boolean isPolicyMandatoryImpl(int policyId);

    private native int queryIntPolicyImpl(int policyId);

    private native String queryStringPolicyImpl(int policyId);

    private native boolean setBooleanValueImpl(int policyId, boolean value);

    private native boolean setIntValueImpl(int policyId, int value);
}
