/*
 * Holds a small mutable pairing of an integer id with a name, both set by its only constructor.
 */
package us.zoom.zapp.internal;

import androidx.annotation.NonNull;

public final class ZappInternalHolder {

    public static class IdNamePair {

        public String name;
        public int id;

        public IdNamePair(int id, @NonNull String name) {
            this.id = id;
            this.name = name;
        }
    }
}
