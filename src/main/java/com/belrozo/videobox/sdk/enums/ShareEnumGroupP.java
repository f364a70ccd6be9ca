/*
 * Two int constants, 0 and 1, in an interface holding only constants.
 */
package com.belrozo.videobox.sdk.enums;

public interface ShareEnumGroupP {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
}
