/*
 * Declares three int constants with values 0, 1 and 2.
 */
package us.zoom.unite.base;

/**
 * Integer constants.
 */
public interface ViewConstants {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
