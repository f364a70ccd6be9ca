/*
 * Declares two int constants, 0 and 1, as interface fields.
 */
package us.zoom.zapp.common.cplusenum;

public interface ZappCommonEnumC {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
}
