package us.zoom.module.api.zoomtasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;
import us.zoom.core.interfaces.ModuleLifecycle;

/**
 * Export API for Zoom Tasks module.
 * Provides service interface for external modules to interact with Zoom Tasks functionality.
 */
public interface IZoomTasksService extends IZmService {
    
    // Bundle keys for Zoom Tasks navigation
    String ARG_ROOT_URL = "ARG_ROOT_URL";
    /**
     * The key string is "PROCESS", not the constant's name, so readers must use this constant
     * rather than a literal matching the field name.
     */
    String PROCESS_TYPE = "PROCESS";
    String IS_FROM_LINK = "IS_FROM_LINK";
    /**
     * These keys go into the Bundle built by getUiRouteBundle; the reader and the writer must
     * agree on these exact strings.
     */
    String NEED_INIT_ACTIVITY_CONFIG = "NEED_INIT_ACTIVITY_CONFIG";
    String IS_LAUNCH_FROM_MAIN_TAB = "IS_LAUNCH_FROM_MAIN_TAB";
    
    /**
     * Get the Zoom Tasks fragment instance.
     * 
     * @return Zoom Tasks fragment or null if not available
     */
    @Nullable
    Fragment getZoomTasksFragment();
    
    /**
     * Get the fragment class name for UI routing.
     * 
     * @return class name of the Zoom Tasks fragment
     */
    @NonNull
    String getZoomTasksFragmentClass();
    
    /**
     * Get the module instance for Zoom Tasks module.
     * 
     * @return ModuleLifecycle instance or null if not available
     */
    @Nullable
    ModuleLifecycle getModule();
    
    /**
     * Check if a URL is a Zoom Tasks link.
     * 
     * @param url The URL to check
     * @return true if it's a Zoom Tasks link
     */
    boolean isZoomTaskLink(String url);
    
    /**
     * Direct show Zoom Tasks from a link URL.
     * 
     * @param rootUrl The link URL to navigate to
     */
    void directShowZoomTasksFromLink(String rootUrl);
    
    /**
     * Check if the Zoom Tasks feature is enabled.
     * 
     * @return true if the feature is enabled
     */
    Boolean isZoomTaskEnabled();
    
    /**
     * Clean the red dot for Zoom Tasks in settings.
     */
    void cleanTaskSettingsRedDot();
    
    /**
     * Get UI route bundle for navigation.
     * 
     * @param rootUrl The root URL for navigation
     * @param fromMainTab Whether launching from main tab
     * @return Bundle containing navigation parameters
     */
    @NonNull
    Bundle getUiRouteBundle(@Nullable String rootUrl, boolean fromMainTab);
    
    /**
     * Get UI route bundle for opening from settings.
     * 
     * @return Bundle containing navigation parameters
     */
    @NonNull
    Bundle getUiRouteBundleFromSettings();
}
