package us.zoom.business.utils;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Phone-number helpers for phone-system texts.
 */
public class ZmPhoneUtils {
    /** A run of at least three digits, optionally led by '+' and broken by spaces, dashes, dots or brackets. */
    private static final Pattern PHONE_NUMBER = Pattern.compile("\\+?\\(?\\d[\\d\\s().-]{1,}\\d");

    private ZmPhoneUtils() {
    }

    /**
     * The first phone number found in the text, as its digits (with a leading '+' kept), or null when the text holds
     * none, e.g. "Fax (555) 123-4567" gives "5551234567".
     */
    @Nullable
    public static String extractPhoneNumber(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        Matcher matcher = PHONE_NUMBER.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        String found = matcher.group();
        StringBuilder number = new StringBuilder(found.length());
        for (int i = 0; i < found.length(); i++) {
            char c = found.charAt(i);
            if (Character.isDigit(c) || (c == '+' && number.length() == 0)) {
                number.append(c);
            }
        }
        return number.length() == 0 ? null : number.toString();
    }
}
