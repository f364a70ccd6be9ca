/*
 * Two integer option codes, 1 and 2, shared as interface constants.
 */
package com.belrozo.videobox.webwb.data;

public interface WbOptionConstants {

    int OPTION_ONE = 1;
    int OPTION_TWO = 2;
}
