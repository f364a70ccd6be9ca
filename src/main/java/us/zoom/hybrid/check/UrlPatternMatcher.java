/*
 * Decides whether a URL passes a regex filter. When disabled, every URL passes; when enabled, an
 * empty URL fails, an empty pattern passes any non-empty URL, and otherwise the pattern must be
 * found somewhere in the URL.
 */
package us.zoom.hybrid.check;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

import us.zoom.libtools.utils.StringUtils;

/**
 * Url pattern matcher.
 */
public class UrlPatternMatcher {

    @Nullable
    private final String pattern;

    /**
     * Url match enabled.
     */
    private boolean enabled;

    public UrlPatternMatcher(@Nullable String pattern, boolean enabled) {
        this.pattern = pattern;
        this.enabled = enabled;
    }

    public boolean matches(@Nullable String url) {
        if (enabled) {
            if (StringUtils.isEmptyOrNull(url)) return false;
            if (StringUtils.isEmptyOrNull(pattern)) return true;
            // find looks for the pattern anywhere, so pattern "b" matches "abc"; the pattern is
            // compiled again on each call.
            return Pattern.compile(pattern).matcher(url).find();
        } else {
            return true;
        }
    }
}
