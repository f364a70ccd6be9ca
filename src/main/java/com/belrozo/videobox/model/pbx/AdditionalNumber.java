/*
 * Models one extra phone number with country code, display label and type, and is Serializable.
 * The constructor and setLabel share one rule: a label whose lowercase form is a key of labelMap
 * is replaced by the localized string resource from the application context, any other non-empty
 * label is kept as given, and an empty or null label clears it. Only the fax key assigns a type,
 * which isFax then reads.
 */
package com.belrozo.videobox.model.pbx;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.LinkedHashMap;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class AdditionalNumber implements Serializable {
    private static final long serialVersionUID = 5498498601963534127L;
    /**
     * Keys are lowercase label names mapped to string resource ids; setLabel lowercases its input
     * before lookup, so "Office" finds the "office" entry.
     */
    public static final LinkedHashMap<String, Integer> labelMap = new LinkedHashMap<>();
    @Nullable
    public String countryCode;
    @Nullable
    public String phoneNumber;
    @Nullable
    public String label;
    @Nullable
    public AdditionalNumberType additionalNumberType;

    static {
        labelMap.put("mobile", R.string.zm_phone_number_label_mobile_292862);
        labelMap.put("office", R.string.zm_phone_number_label_office_292862);
        labelMap.put("home", R.string.zm_phone_number_label_home_292862);
        labelMap.put("fax", R.string.zm_phone_number_label_fax_292862);
        labelMap.put("phone", R.string.zm_lbl_web_phone_number_124795);
    }

    public enum AdditionalNumberType {
        MOBILE,
        HOME,
        OFFICE,
        FAX,
        PHONE
    }

    public AdditionalNumber(@Nullable String phoneNumber, @Nullable String label) {
        this.phoneNumber = phoneNumber;
        setLabel(label);
    }

    public void setLabel(@Nullable String label) {
        if (StringUtils.isEmptyOrNull(label)) {
            this.label = null;
        } else {
            Integer id = labelMap.get(label.toLowerCase());
            if (id != null) {
                Context ctx = ZmBaseApplication.getAppContext();
                // With no application context a known key leaves label unchanged, which is null
                // when called from the constructor.
                if (ctx != null) {
                    this.label = ctx.getString(id);
                }
                // Other labels never reset the type, so once FAX is set it stays until the public
                // field is assigned directly.
                if ("fax".equalsIgnoreCase(label)) {
                    additionalNumberType = AdditionalNumberType.FAX;
                }
            } else {
                this.label = label;
            }
        }
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isFax() {
        return AdditionalNumberType.FAX == additionalNumberType;
    }

    public void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
