/*
 * Names the integer types 0 to 3 as interface constants.
 */
package com.belrozo.videobox.enums;

public interface ItemTypes {
    int TYPE_ZERO = 0;

    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
}
