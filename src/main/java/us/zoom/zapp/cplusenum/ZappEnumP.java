/*
 * Declares int codes as interface fields. Zero stands alone, followed by three groups: four-digit
 * codes from 4034 to 4048, then two groups of five-digit codes.
 */
package us.zoom.zapp.cplusenum;

public interface ZappEnumP {
    public static final int VALUE_0 = 0;
    /**
     * The four-digit group has gaps at 4035, 4036 and 4040.
     */
    public static final int VALUE_4034 = 4034;
    public static final int VALUE_4037 = 4037;
    public static final int VALUE_4038 = 4038;
    public static final int VALUE_4039 = 4039;
    public static final int VALUE_4041 = 4041;
    public static final int VALUE_4042 = 4042;
    public static final int VALUE_4043 = 4043;
    public static final int VALUE_4044 = 4044;
    public static final int VALUE_4045 = 4045;
    public static final int VALUE_4046 = 4046;
    public static final int VALUE_4047 = 4047;
    public static final int VALUE_4048 = 4048;

    /**
     * These four are not in numeric order, because 40103 and 40104 are declared after larger
     * values.
     */
    public static final int VALUE_40325 = 40325;
    public static final int VALUE_40332 = 40332;
    public static final int VALUE_40103 = 40103;
    public static final int VALUE_40104 = 40104;

    /**
     * This last group runs from 40340 to 40355 with several gaps, such as 40342.
     */
    public static final int VALUE_40340 = 40340;
    public static final int VALUE_40341 = 40341;
    public static final int VALUE_40343 = 40343;
    public static final int VALUE_40344 = 40344;
    public static final int VALUE_40345 = 40345;
    public static final int VALUE_40346 = 40346;
    public static final int VALUE_40351 = 40351;
    public static final int VALUE_40352 = 40352;
    public static final int VALUE_40355 = 40355;
}
