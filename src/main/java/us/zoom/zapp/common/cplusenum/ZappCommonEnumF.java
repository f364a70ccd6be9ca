/*
 * Declares three int constants, 0 through 2, as interface fields.
 */
package us.zoom.zapp.common.cplusenum;

public interface ZappCommonEnumF {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
}
