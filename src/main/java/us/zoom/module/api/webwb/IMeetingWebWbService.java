/*
 * Declares what the conference module calls on the web whiteboard module. This covers loading it
 * with the conference context, observing an activity, reacting to share status and permission
 * changes, and the queries the share UI reads.
 */
package us.zoom.module.api.webwb;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import us.zoom.bridge.template.IZmService;

/**
 * The web (cloud) whiteboard module as the conference module sees it.
 */
public interface IMeetingWebWbService extends IZmService {

    /**
     * confContext may be null, while the processed conference status map must be given.
     */
    void loadConfModule(@Nullable Object confContext, @NonNull HashMap<String, Object> processedConfStatus);

    void initConfUICmdToModel(@Nullable Object confContext);

    /**
     * Pair each observe on an activity with removeObserve on the same activity.
     */
    void observe(@NonNull FragmentActivity activity);

    void removeObserve(@NonNull FragmentActivity activity);

    void stopCloudWhiteboardAndUI(boolean isStoppedAsync);

    void onClickOpenDashboard(@Nullable FragmentActivity activity);

    void onShareWebWBPermissionChanged(@Nullable FragmentActivity activity);

    void onShareStatusStatusChangedInForeground(@NonNull FragmentActivity activity);

    void onShareStatusStatusChanged();

    void startWebWBFromShare(@NonNull FragmentActivity activity);

    void showExpandBtn(@Nullable ImageView expandButton, boolean isCloudDocShow);

    void setIsVideoOnBeforeShare(boolean isVideoOnBeforeShare);

    boolean isSharingCloudWhiteboard();

    boolean isPresentingWhiteboard();

    boolean isSharingActive();

    boolean shouldBlockWebWb();

    boolean isCloudWhiteboardSupported();

    boolean canCreateWebViewWhiteboard();

    boolean canStopCloudDocument();

    /**
     * May be null, so callers check before adding or showing it.
     */
    @Nullable
    Fragment getWhiteboardFragment();
}
