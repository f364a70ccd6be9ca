package us.zoom.uicommon.track;

import androidx.annotation.NonNull;

/**
 * Per-page tracking options; the name is the key for PageTrack records.
 */
public class TrackConfig {

    public final boolean isLaunchPage;

    @NonNull
    public final String pageName;

    public final int pageType;

    /**
     * Whether the page launch is tracked again when the page stops. Defaults to false.
     */
    public boolean trackLaunchOnResume;

    /**
     * Whether the fragment's visibility is tracked through PageStatsManager. Defaults to true.
     */
    public boolean trackFragment;

    /**
     * Whether a draw end of this page reports the tab launch to LaunchTrack. Defaults to false.
     */
    public boolean trackOnSelect;

    /**
     * Flag defaults are set here; only the three final fields come from arguments.
     */
    public TrackConfig(@NonNull String pageName, int pageType, boolean isLaunchPage) {
        this.trackFragment = true;
        this.trackOnSelect = false;
        this.trackLaunchOnResume = false;
        this.pageName = pageName;
        this.pageType = pageType;
        this.isLaunchPage = isLaunchPage;
    }
}
