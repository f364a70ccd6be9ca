package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Formats phone numbers for dialing.
 */
public final class PhoneNumberFormatter {
    private PhoneNumberFormatter() {
    }

    /**
     * The number in E.164 form (e.g. "+14155550100") for the given calling code ("1"); a number that
     * can't be parsed is returned with the code put before its digits.
     */
    @NonNull
    public static String formatPhoneNumber(@NonNull String phoneNumber, @Nullable String countryCode) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String region = null;
        try {
            if (countryCode != null) {
                region = util.getRegionCodeForCountryCode(Integer.parseInt(countryCode.replace("+", "").trim()));
            }
        } catch (NumberFormatException ignored) {
        }
        try {
            Phonenumber.PhoneNumber number = util.parse(phoneNumber, region == null ? "ZZ" : region);
            return util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            String digits = phoneNumber.replaceAll("[^0-9]", "");
            return countryCode == null ? digits : "+" + countryCode.replace("+", "").trim() + digits;
        }
    }
}
