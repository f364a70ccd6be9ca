package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.StringConcat;

public class HtmlUtils {

    public final static String phonePattern = "^[1][\\d]{10}$";

    public static boolean matchesPattern(@NonNull String pattern, @Nullable String value) {
        if (StringUtils.isEmptyOrNull(value)) {
            return false;
        }
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(value);
        return m.matches();
    }

    @NonNull
    public static String unescapeHtml(@NonNull String str) {
        // Create output string buffer with same length as the source string
        int len = str.length();
        StringBuffer stringBuffer = new StringBuffer(len);
        // Group 1 is an optional '#', group 2 is everything up to the next ';' with no '&' in it,
        // so a bare '&' does not swallow a later entity. For example "&lt;" becomes "<" and
        // "&#65;" becomes "A".
        Pattern pattern = Pattern.compile("&(#?)([^;&]+);"); // &(#?)([^;&]+);
        Matcher matcher = pattern.matcher(str);
        Map<String, String> escapedMap = null;
        while (matcher.find()) {
            String token = matcher.group(2);
            String decimal = matcher.group(1);
            String unescapedString;
            if (decimal == null || decimal.length() <= 0) {
                if (escapedMap == null) {
                    escapedMap = getEntityMap();
                }
                unescapedString = escapedMap.get(token);
                // Invalid unescaped string, if it started with '&' and ended with ';' (already validated by regex).
                if (unescapedString == null) {
                    // Unknown named entities are written back unchanged, for example "&nbsp;"
                    // stays "&nbsp;".
                    unescapedString = StringConcat.concat("&", token, ';');
                }
            } else if (token != null) {
                // The numeric form is read as decimal and cast to a single char; "&#x41;" throws
                // NumberFormatException, and values above 65535 wrap around.
                unescapedString = Character.toString((char) Integer.parseInt(token));
            } else {
                continue; //bypass for token = null, group 2.
            }
            // quoteReplacement keeps a '$' or '\' in the decoded text from being read as a group
            // reference.
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(unescapedString));
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    @NonNull
    public static Map<String, String> getEntityMap() {
        // A new map is built on every call, and only these five named entities are known.
        Map<String, String> entityMap = new HashMap<>(10);
        entityMap.put("lt", "<");
        entityMap.put("gt", ">");
        entityMap.put("amp", "&");
        entityMap.put("apos", "'");
        entityMap.put("quot", "\"");
        return entityMap;
    }
}
