package us.zoom.module.api;

import android.content.Context;

import androidx.annotation.StringRes;

import us.zoom.bridge.template.ServiceTemplate;

/**
 * The context service help us to manage the android Context.
 */
public interface IContextService extends ServiceTemplate {

    /**
     * Get the application context.
     * @return
     * The application context.
     */
    Context getApplicationContext();

    /**
     * Get the string resource.
     * @param resId The resource id.
     * @return The string resource.
     */
    String getString(@StringRes int resId);
}
