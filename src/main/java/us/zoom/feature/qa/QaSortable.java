package us.zoom.feature.qa;

/**
 * A Q&A item that HeapSorter can order two ways: by the default order or by the alternate one.
 * Both return a negative number, zero or a positive number as this item comes before, with or after
 * the other.
 */
public interface QaSortable<T> {
    int compareDefault(T other);

    int compareAlternate(T other);
}
