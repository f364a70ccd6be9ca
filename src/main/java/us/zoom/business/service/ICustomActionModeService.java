package us.zoom.business.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.template.ServiceTemplate;

/**
 * Service that takes over copying message text (with its spans) when a custom action mode is
 * installed; without it callers copy to the plain clipboard.
 */
public interface ICustomActionModeService extends ServiceTemplate {

    /**
     * Copies the text, spans included, out of the app.
     */
    void duplicateSpannableTextExternally(@NonNull Context context, @Nullable CharSequence text);
}
