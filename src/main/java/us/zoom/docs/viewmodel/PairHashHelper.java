/*
 * Combines two nullable objects into one hash: 31 times the first, plus the second.
 */
package us.zoom.docs.viewmodel;

import java.util.Objects;

public final class PairHashHelper {
    public static int hash(Object o, Object o1) {
        return 31 * Objects.hashCode(o) + Objects.hashCode(o1);
    }
}
