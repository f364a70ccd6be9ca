/*
 * Int constants 0, 401, 403 and the run 427 to 429; values outside these have no name.
 */
package com.belrozo.videobox.sip.enums;

public interface HttpStatusCodes {

    public static final int VALUE_0 = 0;

    public static final int VALUE_401 = 401;

    public static final int VALUE_403 = 403;

    public static final int VALUE_427 = 427;

    public static final int VALUE_428 = 428;

    public static final int VALUE_429 = 429;

}
