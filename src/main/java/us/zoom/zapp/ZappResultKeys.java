/*
 * Holds JSON key names for result payloads; sendResultToWeb in the pt service reads the channel
 * id, error code and error message keys to build its result proto.
 */
package us.zoom.zapp;

public class ZappResultKeys
{
    public static final String KEY_CHANNEL_ID = "channel_id";

    public static final String KEY_STATUS = "status";

    public static final String KEY_ERROR_CODE = "error_code";

    public static final String KEY_ERROR_MSG = "error_msg";

    public static final String KEY_TIMESTAMP = "timestamp";

    public static final String KEY_USER_NAME = "user_name";

    public static final String KEY_USER_JID = "user_jid";

}
