package us.zoom.unite.base;

import java.util.Map;

/**
 * The callback of permission.
 */
public interface PermissionCallback {
    /**
     * Permission result.
     *
     * @param requestId   The request id.
     * @param permissions native permission data with state.
     */
    void onPermissionResult(int requestId, Map<String, Integer> permissions);
}
