/*
 * Builds an error string by starting from a prefix and appending a JSONException's message through
 * JsonErrorAppender.
 */
package com.belrozo.videobox.aicompanion;

import org.json.JSONException;

public final class JsonErrorFormatter {

    /**
     * 构造以前缀开头、带有 JSONException 信息的错误描述。
     */
    public static String buildErrorMessage(String prefix, JSONException error) {
        return JsonErrorAppender.appendExceptionMessage(error, new StringBuilder(prefix));
    }

}
