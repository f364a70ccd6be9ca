/*
 * Declares one callback that reports an exception event, classed by the nested ExceptionType enum,
 * where each constant carries a lowercase name string.
 */
package us.zoom.core.interfaces;

import androidx.annotation.NonNull;

public interface ITrackEventCallback {
    enum ExceptionType {
        CREATE("create"),
        READ("read"),
        WRITE("write");

        /**
         * Set once per constant at construction and returned by getTypeName, e.g. WRITE gives
         * "write".
         */
        @NonNull
        private final String typeName;

        ExceptionType(@NonNull String typeName) {
            this.typeName = typeName;
        }

        @NonNull
        public String getTypeName() {
            return this.typeName;
        }
    }

    void onExceptionEvent(ExceptionType paramExceptionType);
}
