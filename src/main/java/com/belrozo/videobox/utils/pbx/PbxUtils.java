package com.belrozo.videobox.utils.pbx;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;
import java.util.Locale;

/**
 * Phone-number helpers of the PBX (cloud phone) screens, and the engine's PBX switches they read.
 * Numbers are parsed in the device's region; a number that does not parse is kept as given.
 */
public final class PbxUtils {
    /** Numbers of at most this many digits, without a leading "+", are short codes (e.g. 911, 55555). */
    private static final int SHORT_CODE_MAX_DIGITS = 6;

    private PbxUtils() {
    }

    @Nullable
    private static Phonenumber.PhoneNumber parse(@Nullable String number) {
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        try {
            return PhoneNumberUtil.getInstance().parse(number, Locale.getDefault().getCountry());
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** The number for display: international form when international is true, else national form. */
    @NonNull
    public static String formatPhoneNumber(@Nullable String number, boolean international) {
        if (number == null) {
            return "";
        }
        if (isShortCode(number)) {
            return number;
        }
        Phonenumber.PhoneNumber parsed = parse(number);
        if (parsed == null) {
            return number;
        }
        return PhoneNumberUtil.getInstance().format(parsed, international
                ? PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL : PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }

    @NonNull
    public static String formatPhoneNumber(@Nullable String number) {
        return formatPhoneNumber(number, true);
    }

    @NonNull
    public static String formatNumber(@Nullable String number, boolean international) {
        return formatPhoneNumber(number, international);
    }

    /** The display form of a number (international). */
    @NonNull
    public static String formatDisplay(@Nullable String number) {
        return formatPhoneNumber(number, true);
    }

    @NonNull
    public static String getFormattedNumber(@Nullable String number) {
        return formatPhoneNumber(number, true);
    }

    /** A name that is a phone number is formatted like one; other names are kept. */
    @NonNull
    public static String formatName(@Nullable String name, boolean international) {
        if (name == null) {
            return "";
        }
        return name.matches("[+0-9()\\-.\\s]+") ? formatPhoneNumber(name, international) : name;
    }

    /** The number in E.164 form ("+14155550100"); a number that does not parse is kept. */
    @NonNull
    public static String formatPhoneNumberAsE164(@Nullable String number) {
        if (number == null) {
            return "";
        }
        Phonenumber.PhoneNumber parsed = parse(number);
        if (parsed == null) {
            return number;
        }
        return PhoneNumberUtil.getInstance().format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    public static boolean isE164Format(@Nullable String number) {
        return number != null && number.matches("\\+[1-9][0-9]{1,14}");
    }

    /** The number to dial: the digits (and a leading "+", "*" and "#") without separators. */
    @NonNull
    public static String toDialNumber(@Nullable String number) {
        if (number == null) {
            return "";
        }
        return number.trim().replaceAll("[^0-9+*#]", "");
    }

    /** The number for the engine's lookups: its E.164 form when it parses, else its dial form. */
    @NonNull
    public static String normalizeNumber(@Nullable String number) {
        String dial = toDialNumber(number);
        return parse(dial) == null ? dial : formatPhoneNumberAsE164(dial);
    }

    public static boolean isShortCode(@Nullable String number) {
        if (number == null) {
            return false;
        }
        String digits = toDialNumber(number);
        return !digits.isEmpty() && !digits.startsWith("+") && digits.matches("[0-9]+")
                && digits.length() <= SHORT_CODE_MAX_DIGITS;
    }

    public static boolean isSamePhoneNumber(@Nullable String a, @Nullable String b) {
        if (a == null || b == null) {
            return a == b;
        }
        return normalizeNumber(a).equals(normalizeNumber(b));
    }

    /** At least one recipient number is valid for the device's region (or a short code). */
    public static boolean hasValidRecipients(@Nullable List<String> numbers) {
        if (numbers == null) {
            return false;
        }
        for (String number : numbers) {
            Phonenumber.PhoneNumber parsed = parse(number);
            if (isShortCode(number) || (parsed != null && PhoneNumberUtil.getInstance().isValidNumber(parsed))) {
                return true;
            }
        }
        return false;
    }

    /** Caller names the PBX sends for a hidden caller id. */
    public static boolean isAnonymousName(@Nullable String name) {
        if (name == null) {
            return false;
        }
        String n = name.trim().toLowerCase(Locale.US);
        return n.equals("anonymous") || n.equals("unknown") || n.equals("private") || n.equals("restricted");
    }

    /** "lat, lon" as the engine reports them. */
    @NonNull
    public static String formatGpsCoordinates(@Nullable String lat, @Nullable String lon) {
        return (lat == null ? "" : lat) + ", " + (lon == null ? "" : lon);
    }

    /** Opens the system contact editor with the number: a new contact, or (add) an existing one to add it to. */
    public static void openContactEditor(@NonNull Context context, @Nullable String number, boolean add) {
        Intent intent;
        if (add) {
            intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        } else {
            intent = new Intent(ContactsContract.Intents.Insert.ACTION);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        }
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // No contacts app.
        }
    }

    public static boolean isEnabled() {
        return isEnabledImpl();
    }

    public static boolean isPbxHistoryEnabled() {
        return isPbxHistoryEnabledImpl();
    }

    public static boolean isRefreshNeeded() {
        return isRefreshNeededImpl();
    }

    public static boolean isFaxForwardRestricted() {
        return isFaxForwardRestrictedImpl();
    }

    public static boolean isCallDisabled() {
        return isCallDisabledImpl();
    }

    public static boolean isSharingRestricted() {
        return isSharingRestrictedImpl();
    }

    /** The brand of the speech-to-text engine of the given type, or null when it has none. */
    @Nullable
    public static String getAsrEngineBrand(int asrEngineType) {
        return getAsrEngineBrandImpl(asrEngineType);
    }

    private static native boolean isEnabledImpl();

    private static native boolean isPbxHistoryEnabledImpl();

    private static native boolean isRefreshNeededImpl();

    private static native boolean isFaxForwardRestrictedImpl();

    private static native boolean isCallDisabledImpl();

    private static native boolean isSharingRestrictedImpl();

    @Nullable
    private static native String getAsrEngineBrandImpl(int asrEngineType);
}
