package com.belrozo.videobox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * A country for phone numbers: its calling code (e.g. "1"), ISO code (e.g. "US") and display
 * name, kept in preferences under a key (each part under key + ".code", ".iso", ".name").
 */
public class CountryCodeItem {
    @Nullable
    public String countryCode;
    @Nullable
    public String isoCountryCode;
    @Nullable
    public String countryName;
    /** The call-in number of the country, as dialed and as shown, and its call type. */
    @Nullable
    public String number;
    @Nullable
    public String displayNumber;
    public int callType;

    public CountryCodeItem(@Nullable String countryCode, @Nullable String isoCountryCode, @Nullable String countryName) {
        this.countryCode = countryCode;
        this.isoCountryCode = isoCountryCode;
        this.countryName = countryName;
    }

    public CountryCodeItem(@Nullable String countryCode, @Nullable String isoCountryCode, @Nullable String countryName,
            @Nullable String number, @Nullable String displayNumber, int callType) {
        this(countryCode, isoCountryCode, countryName);
        this.number = number;
        this.displayNumber = displayNumber;
        this.callType = callType;
    }

    /** The item saved under the key, or null when none is saved. */
    @Nullable
    public static CountryCodeItem readFromPreference(@NonNull String key) {
        String code = PreferenceUtil.readStringValue(key + ".code", null);
        String iso = PreferenceUtil.readStringValue(key + ".iso", null);
        if (code == null && iso == null) {
            return null;
        }
        return new CountryCodeItem(code, iso, PreferenceUtil.readStringValue(key + ".name", null));
    }
}
