/*
 * Partially sorts a list with a bounded heap built in place over an array copy. Each partialSort
 * overload clamps limit to 0..size, heapifies the first limit slots with its siftDown, and runs
 * every later entry past the heap root, replacing the root when it compares worse. It then pops
 * the heap into the front of the array. One overload picks between two QaSortable comparisons by
 * mode; the other uses compareTo.
 */
package us.zoom.feature.qa.utils;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import us.zoom.feature.qa.QaSortable;

public class HeapSorter {
    /**
     * Heap-based partial sort: the first {@code limit} entries of the result are the list's
     * top entries in sorted order, {@code order} flips the comparison. Mode -1 is treated as 0;
     * mode 0 compares with compareDefault, mode 1 with compareAlternate.
     */
    @NonNull
    public static <T extends QaSortable<? super T>> List<T> partialSort(@NonNull List<T> list, int limit, int order, int mode) {
        if (mode == -1) {
            mode = 0;
        }
        // The swaps below act on this array copy rather than on the caller's list, and the result
        // is a fixed-size list backed by this array.
        QaSortable[] items = list.toArray(new QaSortable[list.size()]);
        if (limit > list.size()) {
            limit = list.size();
        } else if (limit < 0) {
            limit = 0;
        }
        // Heapify from the last slot that has a child; with order 1 each parent compares at least
        // as large as its children, so the root is the worst entry kept.
        for (int i = (limit / 2) - 1; i >= 0; i--) {
            siftDown(items, limit, i, order, mode);
        }
        for (int i = limit; i < items.length; i++) {
            if (mode == 0) {
                // With order 1 an entry smaller than the root evicts it, so the heap ends holding
                // the limit smallest entries; order -1 keeps the largest.
                if ((items[0].compareDefault(items[i]) * order) > 0) {
                    QaSortable temp = items[0];
                    items[0] = items[i];
                    items[i] = temp;
                    siftDown(items, limit, 0, order, mode);
                }
            } else if (mode == 1 && (items[0].compareAlternate(items[i]) * order) > 0) {
                QaSortable temp = items[0];
                items[0] = items[i];
                items[i] = temp;
                siftDown(items, limit, 0, order, mode);
            }
        }
        // Moving the root to the shrinking end leaves the first limit slots ascending for order 1
        // and descending for -1; slots from limit on keep no particular order.
        for (int i = limit - 1; i >= 0; i--) {
            QaSortable temp = items[0];
            items[0] = items[i];
            items[i] = temp;
            siftDown(items, i, 0, order, mode);
        }
        return Arrays.asList((T[]) items);
    }

    /**
     * Heap-based partial sort using the natural ordering; {@code order} flips the comparison.
     */
    @NonNull
    public static <T extends Comparable<? super T>> List<T> partialSort(@NonNull List<T> list, int limit, int order) {
        Comparable[] items = list.toArray(new Comparable[list.size()]);
        if (limit > list.size()) {
            limit = list.size();
        } else if (limit < 0) {
            limit = 0;
        }
        for (int i = (limit / 2) - 1; i >= 0; i--) {
            siftDown(items, limit, i, order);
        }
        for (int i = limit; i < items.length; i++) {
            // E.g. [5,1,4,2,3], limit 2, order 1: heap [5,1] evicts 5 for 4, then 4 for 2, keeps
            // root 2 when 3 arrives, and popping gives [1,2,5,4,3].
            if ((items[0].compareTo(items[i]) * order) > 0) {
                Comparable temp = items[0];
                items[0] = items[i];
                items[i] = temp;
                siftDown(items, limit, 0, order);
            }
        }
        int end = limit - 1;
        while (end >= 0) {
            Comparable temp = items[0];
            items[0] = items[end];
            items[end] = temp;
            siftDown(items, end, 0, order);
            end--;
        }
        return Arrays.asList((T[]) items);
    }

    /**
     * Restores the heap below root within the first size slots: when a child's comparison times
     * order beats the parent, the better child swaps up and the sift repeats from its slot; ties
     * stay put.
     */
    private static <T extends QaSortable<? super T>> void siftDown(T[] items, int size, int root, int order, int mode) {
        int left = (root * 2) + 1;
        // Children of slot r sit at 2r+1 and 2r+2, so root 1 has children 3 and 4.
        int right = (root + 1) * 2;
        // after the checks, right holds the index of the entry that belongs at root
        if (mode == 0) {
            if (left >= size || (items[left].compareDefault(items[root]) * order) <= 0) {
                left = root;
            }
            if (right >= size || (items[right].compareDefault(items[left]) * order) <= 0) {
                right = left;
            }
        } else if (mode != 1) {
            // A mode other than 0 or 1 makes no comparison, so nothing moves.
            right = root;
        } else {
            if (left >= size || (items[left].compareAlternate(items[root]) * order) <= 0) {
                left = root;
            }
            if (right >= size || (items[right].compareAlternate(items[left]) * order) <= 0) {
                right = left;
            }
        }
        if (right != root) {
            QaSortable temp = items[root];
            items[root] = items[right];
            items[right] = (T) temp;
            siftDown(items, size, right, order, mode);
        }
    }

    private static <T extends Comparable<? super T>> void siftDown(T[] items, int size, int root, int order) {
        int left = (root * 2) + 1;
        int right = (root + 1) * 2;
        // after the checks, right holds the index of the entry that belongs at root
        if (left >= size || (items[left].compareTo(items[root]) * order) <= 0) {
            left = root;
        }
        if (right >= size || (items[right].compareTo(items[left]) * order) <= 0) {
            right = left;
        }
        if (right != root) {
            Comparable temp = items[root];
            items[root] = items[right];
            items[right] = (T) temp;
            siftDown(items, size, right, order);
        }
    }
}
