/*
 * Mutable holders for page data: PageInfo carries two optional strings, and PageState pairs an
 * optional PageInfo with an optional title. OnZoomLogic keeps one PageState, and OnZoomViewModel
 * publishes both types through its streams. Setters store the reference they are given, so one
 * PageInfo set on two states is shared by both.
 */
package us.zoom.zapp.onzoom;

import androidx.annotation.Nullable;

public class OnZoomModels {
    public static class PageInfo {
        @Nullable
        private String primary;
        @Nullable
        private String secondary;

        @Nullable
        public String getPrimary() {
            return primary;
        }

        @Nullable
        public String getSecondary() {
            return secondary;
        }

        public void setPrimary(@Nullable String primary) {
            this.primary = primary;
        }

        public void setSecondary(@Nullable String secondary) {
            this.secondary = secondary;
        }
    }

    public static class PageState {
        @Nullable
        private PageInfo info;

        @Nullable
        private String title;

        public void setInfo(@Nullable PageInfo info) {
            this.info = info;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        public void setTitle(@Nullable String title) {
            this.title = title;
        }

        @Nullable
        public PageInfo getInfo() {
            return info;
        }
    }
}
