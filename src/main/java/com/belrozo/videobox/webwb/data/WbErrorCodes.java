/*
 * Integer result codes: zero for no code, five consecutive error codes, then three separate status
 * codes.
 */
package com.belrozo.videobox.webwb.data;

public interface WbErrorCodes {

    int CODE_NONE = 0;

    int ERROR_TIMEOUT = 0x7530;
    int ERROR_CANCELLED = 0x7531;
    int ERROR_NOT_ALLOWED = 0x7532;
    int ERROR_BUSY = 0x7533;
    int ERROR_UNKNOWN = 0x7534;

    int STATUS_PENDING = 0x9c40;
    int STATUS_READY = 0xa028;
    int STATUS_DONE = 0xa029;
}
