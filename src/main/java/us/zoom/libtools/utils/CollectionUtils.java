package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(@Nullable T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable byte[] array) {
        return array == null || array.length == 0;
    }

    /** A new list of the items of a then those of b (either may be null). */
    @NonNull
    public static <T> java.util.List<T> merge(@Nullable Collection<? extends T> a, @Nullable Collection<? extends T> b) {
        java.util.List<T> merged = new java.util.ArrayList<>();
        if (a != null) {
            merged.addAll(a);
        }
        if (b != null) {
            merged.addAll(b);
        }
        return merged;
    }

    /** A new list of item (when not null) then the items of others (may be null). */
    @NonNull
    public static <T> java.util.List<T> union(@Nullable T item, @Nullable Collection<? extends T> others) {
        java.util.List<T> union = new java.util.ArrayList<>();
        if (item != null) {
            union.add(item);
        }
        if (others != null) {
            union.addAll(others);
        }
        return union;
    }

    public static boolean contains(@Nullable Collection<?> collection, @Nullable Object item) {
        return collection != null && collection.contains(item);
    }

    public static <T> boolean removeItem(@Nullable Collection<T> collection, @Nullable T item) {
        return collection != null && collection.remove(item);
    }

    /** The newest of a draft's four times (created, last edited, created and modified on the server). */
    public static long computeSortTime(long createdTime, long lastEditingTime, long serverCreatedTime,
                                       long serverModifiedTime) {
        return Math.max(Math.max(createdTime, lastEditingTime), Math.max(serverCreatedTime, serverModifiedTime));
    }

    /** A new list of the items the condition keeps, in their order; empty for no items. */
    @androidx.annotation.NonNull
    public static <T> java.util.List<T> filter(@Nullable Collection<? extends T> items,
            @androidx.annotation.NonNull java.util.function.Predicate<? super T> condition) {
        java.util.List<T> result = new java.util.ArrayList<>();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            if (condition.test(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
