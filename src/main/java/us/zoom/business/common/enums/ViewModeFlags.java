/*
 * View modes numbered 0 to 3, with 0 meaning no mode.
 */
package us.zoom.business.common.enums;

public interface ViewModeFlags {
    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_DUAL = 2;
    int MODE_MULTI = 3;
}
