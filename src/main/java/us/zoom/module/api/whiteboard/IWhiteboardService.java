package us.zoom.module.api.whiteboard;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;

/**
 * The cloud whiteboard module as chat sees it: opens a whiteboard link in its safe web view preview.
 */
public interface IWhiteboardService extends IZmService {

    /**
     * Shows the whiteboard at url in a preview; source names where it was opened from ("Link",
     * "Preview"), type is the caller's preview kind.
     */
    void startWhiteboardPreviewWithSafeWebview(@NonNull Activity activity, @Nullable String url,
            @Nullable String source, int type);
}
