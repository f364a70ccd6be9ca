/*
 * Declares int constants 1 through 3, with no constant for zero.
 */
package us.zoom.zapp.cplusenum;

public interface ZappEnumA {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
}
