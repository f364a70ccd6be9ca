/*
 * Three integer mode values: none as 0, then 1 and 2.
 */
package com.belrozo.videobox.webwb.data;

public interface WbModeConstants {

    int MODE_NONE = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
}
