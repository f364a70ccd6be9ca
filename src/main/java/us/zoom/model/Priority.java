/*
 * Defines integer priority constants in four tiers whose bases are 0x100, 0x1000, 0x10000 and
 * 0x100000, each sixteen times the one before. Within a tier, small offsets such as 1, 0x10 and
 * 0x11 give distinct values. Those values stay below the next tier's base, so a numeric comparison
 * of any two constants never mixes tiers.
 */
package us.zoom.model;

public class Priority {
    private static final int PRIORITY_CRITICAL_START = 0x0100;
    public static final int PRIORITY_CRITICAL_0= PRIORITY_CRITICAL_START;
    public static final int PRIORITY_CRITICAL_1= PRIORITY_CRITICAL_START + 1;

    public static final int PRIORITY_CRITICAL_2= PRIORITY_CRITICAL_START + 0x10;
    public static final int PRIORITY_CRITICAL_3= PRIORITY_CRITICAL_START + 0x11;


    private static final int PRIORITY_HIGH_START = 0x00001000;
    public static final int PRIORITY_HIGH_0= PRIORITY_HIGH_START;
    public static final int PRIORITY_HIGH_1= PRIORITY_HIGH_START + 1;


    public static final int PRIORITY_HIGH_2= PRIORITY_HIGH_START + 0x10;
    /**
     * HIGH_3 is 0x1011, following the same offsets as the critical tier.
     */
    public static final int PRIORITY_HIGH_3= PRIORITY_HIGH_START + 0x11;

    private static final int PRIORITY_MEDIUM_START = 0x00010000;
    public static final int PRIORITY_MEDIUM_0= PRIORITY_MEDIUM_START;
    public static final int PRIORITY_MEDIUM_1= PRIORITY_MEDIUM_START + 1;

    public static final int PRIORITY_MEDIUM_2= PRIORITY_MEDIUM_START + 0x10;
    public static final int PRIORITY_MEDIUM_3= PRIORITY_MEDIUM_START + 0x11;

    /**
     * The medium tier adds a third offset digit. For example, MEDIUM_7 = 0x10000 + 0x111 =
     * 0x10111, which is still under the low base 0x100000.
     */
    public static final int PRIORITY_MEDIUM_4= PRIORITY_MEDIUM_START + 0x100;
    public static final int PRIORITY_MEDIUM_5= PRIORITY_MEDIUM_START + 0x101;

    public static final int PRIORITY_MEDIUM_6= PRIORITY_MEDIUM_START + 0x110;
    public static final int PRIORITY_MEDIUM_7= PRIORITY_MEDIUM_START + 0x111;

    private static final int PRIORITY_LOW_START = 0x00100000;
    public static final int PRIORITY_LOW_0= PRIORITY_LOW_START ;
    public static final int PRIORITY_LOW_1= PRIORITY_LOW_START + 1;

    public static final int PRIORITY_LOW_2= PRIORITY_LOW_START + 0x10;
    public static final int PRIORITY_LOW_3= PRIORITY_LOW_START + 0x100;

    /**
     * The low tier moves its offset one hex digit at a time. For example, LOW_4 = 0x100000 +
     * 0x1000 = 0x101000.
     */
    public static final int PRIORITY_LOW_4= PRIORITY_LOW_START + 0x1000;
    public static final int PRIORITY_LOW_5= PRIORITY_LOW_START + 0x1001;
}
