package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Reads parts of phone numbers through libphonenumber.
 */
public final class PhoneNumberHelper {

    private PhoneNumberHelper() {
    }

    /**
     * The country calling code of an international number ("+4402012345" gives "44"); null when the
     * number is empty or does not parse as an international number.
     */
    @Nullable
    public static String getCountryCode(@Nullable String phoneNumber) {
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            return null;
        }
        try {
            Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse(phoneNumber, null);
            return String.valueOf(number.getCountryCode());
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * The digits of the number with spaces, dashes, brackets and other marks dropped; an empty
     * string for null.
     */
    @NonNull
    public static String normalize(@Nullable String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        return PhoneNumberUtil.normalizeDigitsOnly(phoneNumber);
    }
}
