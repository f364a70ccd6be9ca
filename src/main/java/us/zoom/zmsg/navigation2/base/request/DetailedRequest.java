/*
 * Defines a navigation request type whose parameter object, DetailParams, carries a non-null key
 * through TypedKeyHolder plus a title, an optional url and thumbnail, a timestamp, a duration and
 * a flagged mark. Callers pick the constructor that matches the data they have. Every constructor
 * fills the fields it does not take with fixed defaults, and the getters return the stored values
 * unchanged.
 */
package us.zoom.zmsg.navigation2.base.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.navigation2.Key;

/**
 * A sub-interface of {@link TypedKeyRequest}.
 * <p>
 * To define a request with detailed params, implement this interface instead.
 */
public interface DetailedRequest<PARAM extends DetailedRequest.DetailParams<? extends Key>>
        extends TypedKeyRequest<PARAM> {

    /**
     * All fields except flagged are final, so an instance is fixed once built. Only the key can
     * change later, through setKey inherited from TypedKeyHolder.
     */
    class DetailParams<K extends Key> extends TypedKeyHolder<K> {
        @Nullable
        protected final String title;
        @Nullable
        protected final String url;
        @Nullable
        protected final String thumbnail;
        protected final long timestamp;
        protected final long duration;
        /**
         * Starts false, so constructors without a flagged argument leave it unset; the others
         * overwrite it.
         */
        protected boolean flagged = false;

        /**
         * Shortest form: duration becomes 0 and url and thumbnail become null, so getUrl and
         * getThumbnail return null for requests built this way.
         */
        public DetailParams(@NonNull K key, @Nullable String title, long timestamp) {
            super(key);
            this.title = title;
            this.timestamp = timestamp;
            this.duration = 0;
            this.url = null;
            this.thumbnail = null;
        }

        public DetailParams(@NonNull K key, @Nullable String title, long timestamp, boolean flagged) {
            super(key);
            this.title = title;
            this.timestamp = timestamp;
            this.flagged = flagged;
            this.duration = 0;
            this.url = null;
            this.thumbnail = null;
        }

        public DetailParams(@NonNull K key, @Nullable String title, @Nullable String url, long timestamp, boolean flagged) {
            super(key);
            this.title = title;
            this.timestamp = timestamp;
            this.flagged = flagged;
            this.url = url;
            this.duration = 0;
            this.thumbnail = null;
        }

        public DetailParams(@NonNull K key, @Nullable String title, @Nullable String url, long timestamp, boolean flagged, @Nullable String thumbnail) {
            super(key);
            this.title = title;
            this.timestamp = timestamp;
            this.flagged = flagged;
            this.url = url;
            this.thumbnail = thumbnail;
            this.duration = 0;
        }

        /**
         * The only constructor that sets every field; the one below it differs only in leaving
         * thumbnail null. Its argument order puts timestamp and duration before flagged and url,
         * unlike the constructors above.
         */
        public DetailParams(@NonNull K key, @Nullable String title, long timestamp, long duration, boolean flagged, @Nullable String url, @Nullable String thumbnail) {
            super(key);
            this.title = title;
            this.timestamp = timestamp;
            this.duration = duration;
            this.flagged = flagged;
            this.url = url;
            this.thumbnail = thumbnail;
        }

        public DetailParams(@NonNull K key, @Nullable String title, long timestamp, long duration, boolean flagged, @Nullable String url) {
            super(key);
            this.title = title;
            this.timestamp = timestamp;
            this.duration = duration;
            this.flagged = flagged;
            this.url = url;
            this.thumbnail = null;
        }

        @Nullable
        public String getUrl() {
            return url;
        }

        public long getDuration() {
            return duration;
        }

        @Nullable
        public String getThumbnail() {
            return thumbnail;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isFlagged() {
            return flagged;
        }
    }
}
