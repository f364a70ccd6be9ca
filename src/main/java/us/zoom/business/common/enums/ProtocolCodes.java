/*
 * Integer code constants in two groups, small values from 2 to 28 and a run from 97 to 102, with 0
 * meaning none.
 */
package us.zoom.business.common.enums;

public interface ProtocolCodes {

    int CODE_NONE = 0;

    int CODE_TWO = 2;
    int CODE_ELEVEN = 11;
    int CODE_TWENTY_FOUR = 24;
    int CODE_TWENTY_SIX = 26;
    int CODE_TWENTY_SEVEN = 27;
    int CODE_TWENTY_EIGHT = 28;


    int CODE_LOWER_A = 97;
    int CODE_LOWER_B = 98;
    int CODE_LOWER_C = 99;
    int CODE_LOWER_D = 100;
    int CODE_LOWER_E = 101;
    int CODE_LOWER_F = 102;
}
