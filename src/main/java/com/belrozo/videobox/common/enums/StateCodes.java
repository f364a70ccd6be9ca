/*
 * Holds five int constants, 0 through 4; each CODE_n equals n.
 */
package com.belrozo.videobox.common.enums;

public interface StateCodes {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
}
