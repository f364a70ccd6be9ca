package us.zoom.module.api.navigation;

import androidx.annotation.NonNull;

/**
 * What a navigation asks permission for: the page's route path (an ExportablePageEnum uiVal) and
 * the link it opens.
 */
public class NavigationPermissionParams {
    @NonNull
    private final String pageType;
    @NonNull
    private final String link;

    public NavigationPermissionParams(@NonNull String pageType, @NonNull String link) {
        this.pageType = pageType;
        this.link = link;
    }

    @NonNull
    public String getPageType() {
        return pageType;
    }

    @NonNull
    public String getLink() {
        return link;
    }
}
