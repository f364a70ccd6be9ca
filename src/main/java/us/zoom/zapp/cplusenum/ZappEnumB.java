/*
 * Declares four int constants, 0 through 3, as interface fields.
 */
package us.zoom.zapp.cplusenum;

public interface ZappEnumB {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
}
