/*
 * Forwards policy queries to a native engine object. The handle given at construction is stored
 * unchanged and passed, with the policy id, to a matching native method for each query.
 */
package us.belrozo.mdm;

/**
 * The device-management (MDM) policies the native engine holds, read by policy id.
 */
public class ZoomMdmPolicyProvider {
    /**
     * The handle is never checked or released here; its lifetime is the caller's.
     */
    private final long mNativeHandle;

    public ZoomMdmPolicyProvider(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public boolean hasPolicy(int policyId) {
        return hasPolicyImpl(mNativeHandle, policyId);
    }

    public boolean isPolicyLocked(int policyId) {
        return isPolicyLockedImpl(mNativeHandle, policyId);
    }

    public boolean queryBooleanPolicy(int policyId) {
        return queryBooleanPolicyImpl(mNativeHandle, policyId);
    }

    public String queryStringPolicy(int policyId) {
        return queryStringPolicyImpl(mNativeHandle, policyId);
    }

    /**
     * The native methods are implemented in the engine's loaded library, outside the JVM.
     */
    private native boolean hasPolicyImpl(long nativeHandle, int policyId);

    private native boolean isPolicyLockedImpl(long nativeHandle, int policyId);

    private native boolean queryBooleanPolicyImpl(long nativeHandle, int policyId);

    private native String queryStringPolicyImpl(long nativeHandle, int policyId);
}
