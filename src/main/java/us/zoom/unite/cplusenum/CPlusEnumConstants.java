/*
 * Declares three int constants with values 0, 1 and 2.
 */
package us.zoom.unite.cplusenum;

/**
 * Integer constants.
 */
public interface CPlusEnumConstants {

    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
