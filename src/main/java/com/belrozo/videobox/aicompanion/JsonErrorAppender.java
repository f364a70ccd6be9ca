package com.belrozo.videobox.aicompanion;

import org.json.JSONException;

/**
 * Appends an exception message to a prefix built by the caller.
 */
public final class JsonErrorAppender {
    /**
     * 将 JSONException 的详细信息追加到指定的 StringBuilder 中并返回最终字符串。
     *
     * @param error   JSON 解析时产生的异常对象。
     * @param builder 积累日志或错误描述的 StringBuilder。
     * @return 包含异常信息的完整字符串。
     */
    public static String appendExceptionMessage(JSONException error, StringBuilder builder) {
        // A null exception message is appended as the text "null".
        builder.append(error.getMessage());
        return builder.toString();
    }
}
