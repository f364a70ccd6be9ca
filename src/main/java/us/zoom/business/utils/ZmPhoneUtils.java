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
     * Whether number is an emergency number in the country of countryCode (calling code, with or without '+').
     * A number written with a leading '+' and that code has the code stripped; with no code given, the code is
     * taken from the number's own '+' prefix. False when no country can be found.
     */
    public static boolean isEmergencyNumber(@Nullable String number, @Nullable String countryCode) {
        if (number == null || number.isEmpty()) {
            return false;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String digits = number.trim();
        String cc = countryCode == null ? "" : countryCode.trim();
        if (cc.startsWith("+")) {
            cc = cc.substring(1);
        }
        if (digits.startsWith("+")) {
            digits = digits.substring(1);
            if (cc.isEmpty()) {
                // Calling codes are prefix-free, so the first known one of 1 to 3 digits is the code.
                for (int len = 1; len <= 3 && len < digits.length(); len++) {
                    String candidate = digits.substring(0, len);
                    if (candidate.matches("\\d+") && isKnownRegion(util.getRegionCodeForCountryCode(Integer.parseInt(candidate)))) {
                        cc = candidate;
                        break;
                    }
                }
            }
            if (!cc.isEmpty() && digits.startsWith(cc)) {
                digits = digits.substring(cc.length());
            }
        }
        if (cc.isEmpty() || !cc.matches("\\d{1,3}")) {
            return false;
        }
        String region = util.getRegionCodeForCountryCode(Integer.parseInt(cc));
        if (!isKnownRegion(region)) {
            return false;
        }
        return ShortNumberInfo.getInstance().isEmergencyNumber(digits, region);
    }

    /** A country's region code: not "ZZ" (unknown code) nor the one for non-geographic codes. */
    private static boolean isKnownRegion(@Nullable String region) {
        return region != null && !"ZZ".equals(region) && !PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region);
    }
}
