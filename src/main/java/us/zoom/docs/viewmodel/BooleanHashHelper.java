/*
 * Combines a boolean and a nullable object into one 31-based hash.
 */
package us.zoom.docs.viewmodel;

import java.util.Objects;

public final class BooleanHashHelper {
    public static int hash(boolean z, Object o) {
        return 31 * Boolean.hashCode(z) + Objects.hashCode(o);
    }
}
