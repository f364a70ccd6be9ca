package us.zoom.business.utils;

import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;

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

    /**
     * Whether the number is an emergency number in the country with this dialing code ("86" or
     * "+86"; empty: the device's country). A number led by '+' and that code is taken without them.
     */
    public static boolean isEmergencyNumber(@Nullable String number, @Nullable String countryCode) {
        if (number == null || number.isEmpty()) {
            return false;
        }
        String code = countryCode == null ? "" : countryCode.startsWith("+") ? countryCode.substring(1) : countryCode;
        String region = java.util.Locale.getDefault().getCountry();
        if (!code.isEmpty()) {
            try {
                region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(Integer.parseInt(code));
            } catch (NumberFormatException ignored) {
                // Not a dialing code: keep the device's country.
            }
            if (number.startsWith("+" + code)) {
                number = number.substring(code.length() + 1);
            }
        }
        return ShortNumberInfo.getInstance().isEmergencyNumber(number, region);
    }

    /**
     * The number as its digits only, keeping a leading '+' (e.g. "+1 (555) 123-4567" gives "+15551234567");
     * null or empty text is returned as it is.
     */
    @Nullable
    public static String normalizePhoneNumber(@Nullable String number) {
        if (number == null || number.isEmpty()) {
            return number;
        }
        String digits = PhoneNumberUtil.normalizeDigitsOnly(number);
        return number.trim().startsWith("+") ? "+" + digits : digits;
    }
}
