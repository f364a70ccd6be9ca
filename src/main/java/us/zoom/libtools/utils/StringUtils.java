/*
 * Null-tolerant string helpers for emptiness, equality, matching, joining, number parsing,
 * resource strings, and name and meeting-number formatting, plus URL extraction. Most public
 * methods are aliases that forward to one base method, so a change to a base method reaches all
 * its aliases. The base methods are isEmptyOrNull, isBlank, safeString, isSameString,
 * TextUtils.equals, combine, getString and findUrls. Null input mostly yields "", false, 0, an
 * empty collection or the caller's default instead of an exception. The only shared state is the
 * precompiled NUMBER pattern, which is immutable.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Null-safe string helpers of the SDK.
 */
public class StringUtils {

    /**
     * The pattern is compiled once and a new Matcher is made on each call, so concurrent callers
     * need no lock. Without UNICODE_CHARACTER_CLASS, \d matches only ASCII 0-9.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    private StringUtils() {
    }

    public static boolean isEmptyOrNull(CharSequence s) {
        // Only null and length zero count as empty; a string of spaces is not empty (isBlank
        // handles that case).
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return isEmptyOrNull(s);
    }

    public static boolean isEmptyText(CharSequence s) {
        return isEmptyOrNull(s);
    }

    public static boolean isTextEmpty(CharSequence s) {
        return isEmptyOrNull(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmptyOrNull(s);
    }

    public static boolean isBlank(CharSequence s) {
        // String.trim removes characters up to U+0020, so " \t\n" is blank but a non-breaking
        // space (U+00A0) is not.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isEmptyOrBlank(CharSequence s) {
        return isBlank(s);
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return isBlank(s);
    }

    public static boolean isEmptyOrSpace(CharSequence s) {
        return isBlank(s);
    }

    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    /**
     * This overload is picked for non-String text such as Spanned; toString drops any spans. A
     * String argument resolves to the String overload above.
     */
    public static String safeString(CharSequence s) {
        return s == null ? "" : s.toString();
    }

    public static String toSafeString(Object o) {
        return o == null ? "" : o.toString();
    }

    public static String getSafeString(String s) {
        return safeString(s);
    }

    public static String nullToEmpty(String s) {
        return safeString(s);
    }

    public static String emptyIfNull(String s) {
        return safeString(s);
    }

    public static String orEmpty(String s) {
        return safeString(s);
    }

    public static String getNonNull(String s) {
        return safeString(s);
    }

    public static String getNonNullString(String s) {
        return safeString(s);
    }

    /** The text as a String, "" for null. */
    public static String getNonNullString(CharSequence s) {
        return s == null ? "" : s.toString();
    }

    public static String toStringOrEmpty(Object o) {
        return toSafeString(o);
    }

    public static String emptyToNull(String s) {
        // "" becomes null, so callers can treat empty and absent values the same way.
        return isEmptyOrNull(s) ? null : s;
    }

    public static CharSequence emptyToNull(CharSequence s) {
        return isEmptyOrNull(s) ? null : s;
    }

    /** Two strings are the same when both are empty or null, or equal. */
    public static boolean isSameString(String a, String b) {
        // Here null and "" count as equal, unlike TextUtils.equals. Examples: isSameString(null,
        // "") is true and isSameString("a", null) is false.
        if (isEmptyOrNull(a) && isEmptyOrNull(b)) {
            return true;
        }
        return a != null && a.equals(b);
    }

    public static boolean isSameStringIgnoreCase(String a, String b) {
        // Same empty rule as isSameString, but with case ignored: ("Ab", "aB") is true.
        if (isEmptyOrNull(a) && isEmptyOrNull(b)) {
            return true;
        }
        return a != null && a.equalsIgnoreCase(b);
    }

    public static boolean isSame(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSameId(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSameJid(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSameValue(String a, String b) {
        return isSameString(a, b);
    }

    public static boolean isSameText(CharSequence a, CharSequence b) {
        // TextUtils.equals treats two nulls as equal and null against "" as unequal. It compares
        // content, so a String and a Spanned with the same characters are equal.
        return TextUtils.equals(a, b);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** Equal strings, with or without case; two nulls are equal. */
    public static boolean isEqual(String a, String b, boolean caseSensitive) {
        // The case-insensitive branch uses equalsIgnoreCase below, which also treats two nulls as
        // equal.
        return caseSensitive ? TextUtils.equals(a, b) : equalsIgnoreCase(a, b);
    }

    public static boolean isEqualString(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean safeEquals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean areEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** Equal and not null. */
    public static boolean isEqualNonNull(String a, String b) {
        // Stricter than isSameString: two nulls are unequal, while "" against "" is equal.
        return a != null && a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls are equal; null against any string is not.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean contains(String s, String part) {
        // A null on either side gives false, even though "abc".contains("") would be true.
        return s != null && part != null && s.contains(part);
    }

    public static boolean containsLineBreak(CharSequence s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // The scan stops at the first CR or LF, so both \r\n and a lone \r count as line
            // breaks.
            if (c == '\n' || c == '\r') {
                return true;
            }
        }
        return false;
    }

    /** Whether text contains the search key, ignoring case. */
    public static boolean isMatch(String text, String key) {
        // The argument order flips here: text comes first, but isMatchWithOption takes the key
        // first.
        return isMatchWithOption(key, text, true);
    }

    public static boolean isMatchWithOption(String key, String text, boolean ignoreCase) {
        // An empty or null key matches everything, even null text, so an empty search filter keeps
        // every item.
        if (isEmptyOrNull(key)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        if (ignoreCase) {
            // Both sides are lower-cased in the default locale, so case folding follows that
            // locale's rules.
            return text.toLowerCase(Locale.getDefault()).contains(key.toLowerCase(Locale.getDefault()));
        }
        return text.contains(key);
    }

    /** Whether url matches one of the patterns of a comma separated list (a leading '*' matches any prefix). */
    public static boolean matches(String list, String url) {
        if (isEmptyOrNull(list) || isEmptyOrNull(url)) {
            return false;
        }
        // Example: list "abc, *def" matches url "abcxyz" through the prefix test and url "xxdefyy"
        // through the contains test for "def".
        for (String item : list.split(",")) {
            String p = item.trim();
            // Items left blank by ",," or a trailing comma are skipped; otherwise an empty prefix
            // would match every url.
            if (p.isEmpty()) {
                continue;
            }
            if (p.startsWith("*") ? url.contains(p.substring(1)) : url.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidEmail(String s) {
        // Empty text is rejected before the platform's email regex runs.
        return !isEmptyOrNull(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }

    public static String trim(String s) {
        // Unlike String.trim, null becomes "".
        return s == null ? "" : s.trim();
    }

    public static String trimSpaces(String s) {
        return trim(s);
    }

    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    /** Cuts s to at most max characters, ending with "..." when cut. */
    public static String truncate(String s, int max) {
        // Example: truncate("abcdef", 3) gives "abc...", truncate("abc", 3) gives "abc" unchanged,
        // and null gives "".
        if (s == null || s.length() <= max) {
            return s == null ? "" : s;
        }
        return s.substring(0, max) + "...";
    }

    public static String join(Object[] parts, String separator) {
        if (parts == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // Null parts and parts whose text is empty are dropped together with their separator.
            // Example: join(["a", null, "", "b"], ",") gives "a,b".
            if (part == null || part.toString().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Iterable<?> parts, String separator) {
        // The parts are copied into an array so both overloads share the same skip rules. A null
        // Iterable gives "".
        List<Object> list = new ArrayList<>();
        if (parts != null) {
            for (Object o : parts) {
                list.add(o);
            }
        }
        return join(list.toArray(), separator);
    }

    public static String joinIds(String a, String b) {
        // The underscore is kept even when a side is missing: joinIds(null, "x") gives "_x".
        return safeString(a) + "_" + safeString(b);
    }

    public static String combine(String a, String b) {
        return safeString(a) + safeString(b);
    }

    public static String concat(String a, String b) {
        return combine(a, b);
    }

    public static String compare(String a, String b) {
        return combine(a, b);
    }

    /** The first run of digits in s, or 0. */
    public static long extractNumber(String s) {
        if (s == null) {
            return 0;
        }
        // Only the first run of digits is used: "v12.34" gives 12, and "-5" gives 5 because the
        // sign is not matched.
        Matcher m = NUMBER.matcher(s);
        if (!m.find()) {
            return 0;
        }
        try {
            return Long.parseLong(m.group());
        } catch (NumberFormatException e) {
            // A run of digits beyond Long.MAX_VALUE fails parseLong and gives 0.
            return 0;
        }
    }

    public static int parseInt(String s, int defValue) {
        if (s == null) {
            return defValue;
        }
        try {
            // Surrounding whitespace is trimmed first, so " 42 " gives 42. Both "4.2" and "" give
            // defValue.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static byte[] toBytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(char[] chars) {
        return chars == null ? new byte[0] : new String(chars).getBytes(StandardCharsets.UTF_8);
    }

    public static CharSequence toDisplayText(CharSequence s) {
        return s == null ? "" : s;
    }

    public static String getString(int resId) {
        // The string comes from the application context; while that context is null the result is
        // "".
        Context context = ZmBaseApplication.getAppContext();
        return context == null ? "" : context.getString(resId);
    }

    public static String getString(Context context, int resId, Object... args) {
        return context == null ? "" : context.getString(resId, args);
    }

    public static String getFormattedString(Context context, int resId, Object... args) {
        return getString(context, resId, args);
    }

    public static String formatString(Context context, int resId, Object... args) {
        return getString(context, resId, args);
    }

    public static CharSequence formatText(Context context, int resId, CharSequence[] args) {
        if (context == null) {
            return "";
        }
        // The cast passes args as the varargs array itself rather than as a single element.
        // Formatting calls toString on each argument, so spans are lost.
        return context.getString(resId, (Object[]) args);
    }

    public static CharSequence formatStyledText(Context context, int resId, Object... args) {
        return getString(context, resId, args);
    }

    /** First and last name in the region's order (family name first for CJK regions). */
    public static String getFullName(String firstName, String lastName, String regionCode) {
        String first = trim(firstName);
        String last = trim(lastName);
        String region = safeString(regionCode).toUpperCase(Locale.US);
        // Only these five region codes switch to family-name-first order. The region is
        // upper-cased with Locale.US, so "cn" works whatever the device locale.
        boolean familyFirst = region.equals("CN") || region.equals("JP") || region.equals("KR")
                || region.equals("TW") || region.equals("HK");
        if (familyFirst) {
            // Family-first names are joined with no space: ("B", "A", "CN") gives "AB", while
            // ("B", "A", "US") gives "B A". The outer trim removes the stray space when one side
            // is empty.
            return (last + first).trim();
        }
        return (first + " " + last).trim();
    }

    public static String formatPersonName(String firstName, String lastName, String regionCode) {
        return getFullName(firstName, lastName, regionCode);
    }

    /** Groups a meeting number as 3-3-4 digits (3-4-4 for 11 digits). */
    public static String formatMeetingNumber(long meetingNo, int formatType) {
        return formatMeetingNumber(String.valueOf(meetingNo), formatType);
    }

    public static String formatMeetingNumber(String meetingNo, int formatType) {
        // Values shorter than 9 characters are returned unchanged, with null as "".
        if (meetingNo == null || meetingNo.length() < 9) {
            return safeString(meetingNo);
        }
        int len = meetingNo.length();
        // Eleven characters group as 3-4-4 and other lengths as 3-3-rest. Examples: "123456789"
        // gives "123 456 789", "1234567890" gives "123 456 7890" and "12345678901" gives "123 4567
        // 8901".
        int[] groups = len == 11 ? new int[] {3, 4, 4} : new int[] {3, 3, len - 6};
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        for (int g : groups) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // The group sizes always add up to len, so the min only guards the end index.
            sb.append(meetingNo, pos, Math.min(len, pos + g));
            pos += g;
        }
        return sb.toString();
    }

    public static String formatMeetingId(long meetingNo, int formatType) {
        return formatMeetingNumber(meetingNo, formatType);
    }

    public static List<String> findUrls(CharSequence text) {
        List<String> urls = new ArrayList<>();
        if (text == null) {
            return urls;
        }
        // Matches are collected in text order and do not overlap. WEB_URL also accepts bare
        // domains that have no scheme.
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            urls.add(m.group());
        }
        return urls;
    }

    public static List<String> extractUrls(CharSequence text) {
        return findUrls(text);
    }

    public static List<String> parseUrls(CharSequence text) {
        return findUrls(text);
    }

    public static List<String> parseLinks(CharSequence text) {
        return findUrls(text);
    }

    public static List<String> extractLinks(CharSequence text) {
        return findUrls(text);
    }

    public static <T> T[] getSpans(Spanned text, Class<T> kind) {
        // Unlike most helpers here, null text gives null rather than an empty array, so callers
        // must check the result.
        if (text == null) {
            return null;
        }
        return text.getSpans(0, text.length(), kind);
    }

    /**
     * A time the engine gives as epoch seconds in text, as the device's date and time; text that
     * is no number is returned as given ("" for null).
     */
    public static String formatEffectTime(String effectTime) {
        if (effectTime == null) {
            return "";
        }
        try {
            // Seconds are scaled by 1000 to milliseconds and formatted in the device's default
            // locale and time zone. Text with a decimal point or a unit is not a long and falls
            // through to the catch, which returns it unchanged.
            long seconds = Long.parseLong(effectTime.trim());
            return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
                    .format(new java.util.Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return effectTime;
        }
    }
}
