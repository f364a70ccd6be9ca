/*
 * Declares a launcher service, obtained as a ServiceTemplate, whose single callback
 * onDoExtraAfterAppInited receives a LauncherExtras holder. The holder carries an optional title,
 * subtitle, url and untyped payload, filled either by the four-argument constructor or field by
 * field through setters.
 */
package us.zoom.module.api;

import androidx.annotation.Nullable;

import us.zoom.bridge.template.ServiceTemplate;

/**
 * The launch service interface.
 */
public interface ILauncherService extends ServiceTemplate {
    void onDoExtraAfterAppInited(LauncherExtras extras);

    /**
     * Mutable holder with no validation: every field starts null under the no-argument
     * constructor, and each setter simply overwrites the field.
     */
    class LauncherExtras {
        @Nullable
        private String title;
        @Nullable
        private String subtitle;
        @Nullable
        private String url;
        /**
         * The payload is typed Object, so a reader must cast it to whatever type the sender
         * stored.
         */
        @Nullable
        private Object payload;

        public LauncherExtras() {
        }

        public LauncherExtras(@Nullable String title, @Nullable String subtitle, @Nullable String url, @Nullable Object payload) {
            this.title = title;
            this.subtitle = subtitle;
            this.url = url;
            this.payload = payload;
        }

        @Nullable
        public Object getPayload() {
            return payload;
        }

        public void setPayload(@Nullable Object payload) {
            this.payload = payload;
        }

        @Nullable
        public String getUrl() {
            return url;
        }

        public void setUrl(@Nullable String url) {
            this.url = url;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        public void setTitle(@Nullable String title) {
            this.title = title;
        }

        @Nullable
        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
