package com.belrozo.videobox.qrbiz.errorcode;

/** Error codes a QR action reports back to the scanner's owner. */
public enum ZmScanErrorCode {
    /** The code was not recognized or its request failed. */
    ERROR_CODE_OTHER(1);

    private final int code;

    ZmScanErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
