/*
 * Declares int constants from -1 through 2, and -1 is the only negative value here.
 */
package us.zoom.zapp.cplusenum;

public interface ZappEnumU {
    public static final int VALUE_MINUS_1 = -1;
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;

}
