/*
 * Fifty-seven int code constants: -1 plus codes from 400 to 810, grouped by hundreds into 4xx,
 * 5xx, 6xx, 7xx and 8xx ranges. From 484 onward the declarations alternate between two sequences
 * instead of ascending, so find a code by its value rather than its position. No value repeats, so
 * all of them can appear as case labels in one switch.
 */
package com.belrozo.videobox.sip.enums;

public interface SipResponseCodes {

    /**
     * The only negative value, outside every hundreds range below.
     */
    public static final int VALUE_MINUS_1 = -1;

    public static final int VALUE_400 = 400;

    public static final int VALUE_401 = 401;

    public static final int VALUE_402 = 402;

    public static final int VALUE_403 = 403;

    public static final int VALUE_404 = 404;

    public static final int VALUE_405 = 405;

    public static final int VALUE_406 = 406;

    public static final int VALUE_407 = 407;

    public static final int VALUE_408 = 408;

    /**
     * From here the declarations interleave the 480s and 490s with the 410s to 430s, e.g. 484,
     * 410, 485, 412.
     */
    public static final int VALUE_484 = 484;

    public static final int VALUE_410 = 410;

    public static final int VALUE_485 = 485;

    public static final int VALUE_412 = 412;

    public static final int VALUE_486 = 486;

    public static final int VALUE_413 = 413;

    public static final int VALUE_487 = 487;

    public static final int VALUE_414 = 414;

    public static final int VALUE_488 = 488;

    public static final int VALUE_415 = 415;

    public static final int VALUE_489 = 489;

    public static final int VALUE_416 = 416;

    public static final int VALUE_491 = 491;

    public static final int VALUE_420 = 420;

    public static final int VALUE_493 = 493;

    public static final int VALUE_421 = 421;

    /**
     * The 5xx codes, 500 to 505 and 513, join the interleaving alongside 421 to 439.
     */
    public static final int VALUE_500 = 500;

    public static final int VALUE_422 = 422;

    public static final int VALUE_501 = 501;

    public static final int VALUE_423 = 423;

    public static final int VALUE_502 = 502;

    public static final int VALUE_430 = 430;

    public static final int VALUE_503 = 503;

    public static final int VALUE_439 = 439;

    public static final int VALUE_504 = 504;

    public static final int VALUE_480 = 480;

    public static final int VALUE_505 = 505;

    public static final int VALUE_481 = 481;

    public static final int VALUE_513 = 513;

    public static final int VALUE_482 = 482;

    /**
     * 600 is interleaved with 482 and 483 before 603, 604 and 606 complete the 6xx range.
     */
    public static final int VALUE_600 = 600;

    public static final int VALUE_483 = 483;

    public static final int VALUE_603 = 603;

    public static final int VALUE_604 = 604;

    public static final int VALUE_606 = 606;

    /**
     * 702 is the only 7xx code.
     */
    public static final int VALUE_702 = 702;

    /**
     * 800 to 810 form the longest consecutive run, eleven codes, and end the list.
     */
    public static final int VALUE_800 = 800;

    public static final int VALUE_801 = 801;

    public static final int VALUE_802 = 802;

    public static final int VALUE_803 = 803;

    public static final int VALUE_804 = 804;

    public static final int VALUE_805 = 805;

    public static final int VALUE_806 = 806;

    public static final int VALUE_807 = 807;

    public static final int VALUE_808 = 808;

    public static final int VALUE_809 = 809;

    public static final int VALUE_810 = 810;

}
