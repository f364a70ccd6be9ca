/*
 * Folds two ints, then two nullable objects, into one 31-based hash.
 */
package us.zoom.docs.viewmodel;

import java.util.Objects;

public final class QuadHashHelper {
    public static int hash(int i, int i2, Object o, Object o2) {
        return 31 * (31 * (31 * i + i2) + Objects.hashCode(o)) + Objects.hashCode(o2);
    }
}
