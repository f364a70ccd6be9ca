/*
 * Formats a millisecond timestamp as text using a caller-supplied pattern and the device's default
 * locale.
 */
package us.zoom.prism.utils

import androidx.compose.runtime.internal.StabilityInferred
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@StabilityInferred(parameters = 1)
object DateFormatUtils {
    const val stable = 0

    /**
     * 格式化时间戳
     * @param timestamp 时间戳
     * @param pattern 格式化模式
     * @return 格式化后的日期字符串
     */
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        val date = Date(timestamp)
        // A new SimpleDateFormat is built on every call, so callers never share one formatter
        // instance.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }
}
