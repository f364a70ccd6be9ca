/*
 * Static wrappers that log their inputs and forward regex replace and search calls to RegexUtil.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.base.boost.RegexSearchResult;
import com.belrozo.base.boost.RegexUtil;

import us.zoom.core.helper.LogHelper;

@Keep
public class RegexReflection {
    private static final String TAG = "RegexReflection";

    @NonNull
    public static String regexReplace(@Nullable String input, @Nullable String pattern, @Nullable String sample) {
        // Logs the full input, pattern and replacement at info level before each call.
        LogHelper.info(TAG, "[regexReplace] is called, content=%s, regex=%s, replacement=%s", input, pattern, sample);

        // Null arguments are passed on as received, and the non-null result comes from RegexUtil.
        return RegexUtil.regexReplace(input, pattern, sample);
    }

    @NonNull
    public static RegexSearchResult regexSearch(@Nullable String content, @Nullable String pattern) {
        LogHelper.info(TAG, "[regexSearch] is called, content=%s, regex=%s", content, pattern);

        // Returns RegexUtil's RegexSearchResult unchanged; no matching happens in this class.
        return RegexUtil.regexSearch(content, pattern);
    }
}
