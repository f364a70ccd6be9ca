/*
 * Declares the same three int constants, 0 through 2.
 */
package us.zoom.unite.base;

/**
 * Integer constants.
 */
public interface ViewConstantsAlt {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
