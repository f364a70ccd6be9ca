/*
 * Integer log-category codes: 0 is the default, 3 and 4 are fixed categories, and the bounds 100
 * and 1000 enclose a customized range that holds the 101–200 sub-range.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface LogCategory {
    public static final int ZMonitorLogCategory_Customized_MAX = 1000;
    public static final int ZMonitorLogCategory_Customized_MIN = 100;
    public static final int ZMonitorLogCategory_Default = 0;
    public static final int ZMonitorLogCategory_PAAP_Meeting = 4;
    public static final int ZMonitorLogCategory_PAAP_PT = 3;
    public static final int ZMonitorLogCategory_PAAP_ZRCSDK_BEG = 101;
    public static final int ZMonitorLogCategory_PAAP_ZRCSDK_END = 200;
}
