package us.zoom.module.api.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.bridge.template.ServiceTemplate;

/**
 * Permission check service for navigation target.
 */
public interface IUiRouterNavigationPermissionCheckService extends ServiceTemplate{
    /**
     * Check if we have the permission to jump to target.
     * @param target the target.
     * @param context the context.
     * @return true if have the permission to jump to target.
     */
    boolean hasPermission (@NonNull NavigationPermissionParams target, @NonNull Context context);
}
