/*
 * Folds three nullable objects into one hash, multiplying by 31 between steps.
 */
package us.zoom.docs.viewmodel;

import java.util.Objects;

public final class TripleHashHelper {
    public static int hash(Object o, Object o2, Object o3) {
        return 31 * (31 * Objects.hashCode(o) + Objects.hashCode(o2)) + Objects.hashCode(o3);
    }
}
