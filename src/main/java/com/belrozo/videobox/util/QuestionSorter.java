/*
 * Selects and orders the k top-ranked elements of a list using a bounded heap, either by natural
 * order or, for Q&A questions, by time or upvote comparison. Each method copies the list into an
 * array and clamps k to the range 0..size. It then builds a heap over the first k slots, swaps in
 * any later element that should rank ahead of the root and sifts it down, and finally heap-sorts
 * those k slots in place. SORT_ASCENDING leaves the k smallest elements first in ascending order,
 * and SORT_DESCENDING leaves the k largest first in descending order. The rest of the array
 * follows in no defined order.
 */
package com.belrozo.videobox.util;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;
import com.belrozo.videobox.confapp.qa.ZoomQAQuestionComparable;

import java.util.Arrays;
import java.util.List;

public class QuestionSorter {
    /**
     * Comparison results are multiplied by this sign, so 1 builds a max-heap and -1 builds a
     * min-heap.
     */
    public static final int SORT_ASCENDING = 1;
    public static final int SORT_DESCENDING = -1;

    @NonNull
    public static <T extends Comparable<? super T>> List<T> partialSort(@NonNull List<T> mList, int k, int sortOrder) {
        // All swaps happen on this array of references, so the caller's list keeps its order.
        Comparable[] comparableArr = mList.toArray(new Comparable[mList.size()]);
        if (k > mList.size()) {
            k = mList.size();
        } else if (k < 0) {
            k = 0;
        }
        // Builds the heap bottom-up, starting from the last parent at k/2 - 1; when k is 0 or 1
        // the loop does not run.
        for (int i = (k / 2) - 1; i >= 0; i--) {
            siftDown(comparableArr, k, i, sortOrder);
        }
        for (int i = k; i < comparableArr.length; i++) {
            // A later element replaces the root only if the root ranks past it. For example, in
            // ascending order with a heap maximum of 9 and a candidate of 4, 9.compareTo(4) > 0,
            // so 4 enters the heap and 9 moves to slot i.
            if (comparableArr[0].compareTo(comparableArr[i]) * sortOrder > 0) {
                Comparable root = comparableArr[0];
                comparableArr[0] = comparableArr[i];
                comparableArr[i] = root;
                siftDown(comparableArr, k, 0, sortOrder);
            }
        }
        // Each pass moves the current root to slot i and re-sifts the shrinking prefix, so in
        // ascending order slots k-1 down to 0 receive decreasing values.
        for (int i = k - 1; i >= 0; i--) {
            Comparable root = comparableArr[0];
            comparableArr[0] = comparableArr[i];
            comparableArr[i] = root;
            siftDown(comparableArr, i, 0, sortOrder);
        }
        return (List) Arrays.asList(comparableArr);
    }

    @NonNull
    public static <T extends ZoomQAQuestionComparable<? super T>> List<T> partialSortQuestions(@NonNull List<T> mList, int k, int sortOrder, int index) {
        // An index of -1 returns the caller's own list, neither copied nor sorted; index 0
        // compares by time and index 1 by upvotes.
        if (index == -1) {
            return mList;
        }
        ZoomQAQuestionComparable[] comparableArr = mList.toArray(new ZoomQAQuestionComparable[mList.size()]);
        if (k > mList.size()) {
            k = mList.size();
        } else if (k < 0) {
            k = 0;
        }
        for (int i = (k / 2) - 1; i >= 0; i--) {
            siftDownQuestions(comparableArr, k, i, sortOrder, index);
        }
        for (int i = k; i < comparableArr.length; i++) {
            if (index == 0) {
                if (comparableArr[0].timeCompareTo((ZoomQAQuestion) comparableArr[i]) * sortOrder > 0) {
                    ZoomQAQuestionComparable root = comparableArr[0];
                    comparableArr[0] = comparableArr[i];
                    comparableArr[i] = root;
                    siftDownQuestions(comparableArr, k, 0, sortOrder, index);
                }
            } else if (index == 1 && comparableArr[0].upvoteCompareTo((ZoomQAQuestion) comparableArr[i]) * sortOrder > 0) {
                ZoomQAQuestionComparable root = comparableArr[0];
                comparableArr[0] = comparableArr[i];
                comparableArr[i] = root;
                siftDownQuestions(comparableArr, k, 0, sortOrder, index);
            }
        }
        for (int i = k - 1; i >= 0; i--) {
            ZoomQAQuestionComparable root = comparableArr[0];
            comparableArr[0] = comparableArr[i];
            comparableArr[i] = root;
            siftDownQuestions(comparableArr, i, 0, sortOrder, index);
        }
        return (List) Arrays.asList(comparableArr);
    }

    /**
     * Works like siftDown but chooses the comparison by index; for any index other than 0 or 1 it
     * sets right to parent and leaves the array unchanged.
     */
    private static <T extends ZoomQAQuestionComparable<? super T>> void siftDownQuestions(T[] array, int size, int parent, int sortOrder, int index) {
        // The children of slot p are at 2p+1 and 2p+2; for example, p = 1 has children at 3 and 4.
        int left = parent * 2 + 1;
        int right = (parent + 1) * 2;
        if (index == 0) {
            if (left >= size || array[left].timeCompareTo((ZoomQAQuestion) array[parent]) * sortOrder <= 0) {
                left = parent;
            }
            if (right >= size || array[right].timeCompareTo((ZoomQAQuestion) array[left]) * sortOrder <= 0) {
                right = left;
            }
        } else if (index != 1) {
            right = parent;
        } else {
            if (left >= size || array[left].upvoteCompareTo((ZoomQAQuestion) array[parent]) * sortOrder <= 0) {
                left = parent;
            }
            if (right >= size || array[right].upvoteCompareTo((ZoomQAQuestion) array[left]) * sortOrder <= 0) {
                right = left;
            }
        }
        if (right != parent) {
            T t = array[parent];
            array[parent] = array[right];
            array[right] = t;
            siftDownQuestions(array, size, right, sortOrder, index);
        }
    }

    private static <T extends Comparable<? super T>> void siftDown(T[] array, int size, int parent, int sortOrder) {
        int left = parent * 2 + 1;
        int right = (parent + 1) * 2;
        if (left >= size || array[left].compareTo(array[parent]) * sortOrder <= 0) {
            left = parent;
        }
        if (right >= size || array[right].compareTo(array[left]) * sortOrder <= 0) {
            right = left;
        }
        // At this point right holds whichever of parent, left and right ranks highest. When that
        // is a child, the two swap and sifting continues from the child. Ties keep the parent, so
        // equal elements are not moved.
        if (right != parent) {
            T t = array[parent];
            array[parent] = array[right];
            array[right] = t;
            siftDown(array, size, right, sortOrder);
        }
    }
}
