/*
 * Holds four int constants, 0 through 3; each CODE_n equals n.
 */
package com.belrozo.videobox.common.enums;

public interface BasicCodes {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
}
