/*
 * Sorting with this comparator relies wholly on ComposerImplKt.compareInvalidations, and an
 * element that is not an Invalidation throws ClassCastException.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class InvalidationComparator implements Comparator {
    public InvalidationComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComposerImplKt.compareInvalidations((Invalidation) obj, (Invalidation) obj2);
    }

    public InvalidationComparator(int i) {
    }
}
