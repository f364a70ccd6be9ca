/*
 * Declares a single int constant, 0.
 */
package us.zoom.zapp.cplusenum;

public interface ZappEnumQ {
    public static final int VALUE_0 = 0;

}
