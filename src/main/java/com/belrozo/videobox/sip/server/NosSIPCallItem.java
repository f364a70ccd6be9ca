/*
 * Holds the fields of one incoming-call push as plain mutable properties with no constructor
 * logic, so every field starts at null, 0 or false until it is set. checkValues fills gaps in the
 * caller name and timestamp. The nosCallStatus code drives three checks: whether the push call is
 * still pending, whether it can be released and whether it may raise a missed-call notice.
 * Duplicate detection keeps two flags, one for the verdict and one for whether the check has run.
 * Redirect details arrive as a form-encoded string that RedirectInfo.parseFromFormData turns into
 * typed fields, using the same lenient integer parser as the static parsers for third-party type
 * and attestation level.
 */
package com.belrozo.videobox.sip.server;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * An incoming phone call as the push service announced it.
 */
public class NosSIPCallItem {
    @Nullable
    private String sid;
    @Nullable
    private String traceId;
    @Nullable
    private String extensionId;
    @Nullable
    private String serverId;
    @Nullable
    private String from;
    @Nullable
    private String fromName;
    @Nullable
    private String fromE123;
    @Nullable
    private String fromLocation;
    @Nullable
    private String fromExtName;
    @Nullable
    private String to;
    @Nullable
    private String toLineId;
    @Nullable
    private String domainName;
    @Nullable
    private String siplb;
    @Nullable
    private String calledNumber;
    @Nullable
    private String number;
    @Nullable
    private String geoLocation;
    /**
     * Zero by default; parseThirdType gives the int form of the push's text for this field.
     */
    private int thirdtype;
    @Nullable
    private String thirdname;
    @Nullable
    private String thirdnumber;
    private int callType;
    private int addressType;
    private int threatType;
    private int spamType;
    /**
     * Read from text through parseAttestLevel, which yields 0 for absent or malformed input, so a
     * 0 here can mean either no value or a real level of 0.
     */
    private int attestLevel;
    private long callOptions;
    private long timestamp;
    /**
     * Null unless it is set; parseFromFormData yields null for an empty redirect value.
     */
    @Nullable
    private RedirectInfo redirectInfo;
    @Nullable
    private String releaseReason;
    /**
     * Compared only against 1, 3 and 40 in this class; any other code counts as pending,
     * releasable and allowed a missed-call notice.
     */
    private int nosCallStatus;
    private boolean ringing;
    private boolean readyToPickUp;
    /**
     * duplicate means something only once duplicateChecked is true. Both start false, so an item
     * that has not been checked reads as not a duplicate.
     */
    private boolean duplicate;
    private boolean duplicateChecked;
    private boolean enableFXO;

    /** The push's third-party type ("thirdtype"), 0 when absent or not a number. */
    public static int parseThirdType(@Nullable String value) {
        // Delegates to RedirectInfo.parseInt, which trims first, so " 2 " gives 2 and "x2" gives
        // 0.
        return RedirectInfo.parseInt(value);
    }

    /** The push's caller-id attestation level ("attestLevel"), 0 when absent or not a number. */
    public static int parseAttestLevel(@Nullable String value) {
        // Uses the same lenient parse: a value beyond int range, such as "3000000000", throws
        // inside the parser and comes back as 0.
        return RedirectInfo.parseInt(value);
    }

    @Nullable
    public String getSid() {
        return sid;
    }

    public void setSid(@Nullable String value) {
        sid = value;
    }

    @Nullable
    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(@Nullable String value) {
        traceId = value;
    }

    @Nullable
    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(@Nullable String value) {
        extensionId = value;
    }

    @Nullable
    public String getServerId() {
        return serverId;
    }

    public void setServerId(@Nullable String value) {
        serverId = value;
    }

    @Nullable
    public String getFrom() {
        return from;
    }

    public void setFrom(@Nullable String value) {
        from = value;
    }

    @Nullable
    public String getFromName() {
        return fromName;
    }

    public void setFromName(@Nullable String value) {
        fromName = value;
    }

    @Nullable
    public String getFromE123() {
        return fromE123;
    }

    public void setFromE123(@Nullable String value) {
        fromE123 = value;
    }

    @Nullable
    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(@Nullable String value) {
        fromLocation = value;
    }

    @Nullable
    public String getFromExtName() {
        return fromExtName;
    }

    public void setFromExtName(@Nullable String value) {
        fromExtName = value;
    }

    @Nullable
    public String getTo() {
        return to;
    }

    public void setTo(@Nullable String value) {
        to = value;
    }

    @Nullable
    public String getToLineId() {
        return toLineId;
    }

    public void setToLineId(@Nullable String value) {
        toLineId = value;
    }

    @Nullable
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(@Nullable String value) {
        domainName = value;
    }

    @Nullable
    public String getSiplb() {
        return siplb;
    }

    public void setSiplb(@Nullable String value) {
        siplb = value;
    }

    @Nullable
    public String getCalledNumber() {
        return calledNumber;
    }

    public void setCalledNumber(@Nullable String value) {
        calledNumber = value;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    public void setNumber(@Nullable String value) {
        number = value;
    }

    @Nullable
    public String getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(@Nullable String value) {
        geoLocation = value;
    }

    public int getThirdtype() {
        return thirdtype;
    }

    public void setThirdtype(int value) {
        thirdtype = value;
    }

    @Nullable
    public String getThirdname() {
        return thirdname;
    }

    public void setThirdname(@Nullable String value) {
        thirdname = value;
    }

    @Nullable
    public String getThirdnumber() {
        return thirdnumber;
    }

    public void setThirdnumber(@Nullable String value) {
        thirdnumber = value;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int value) {
        callType = value;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int value) {
        addressType = value;
    }

    public int getThreatType() {
        return threatType;
    }

    public void setThreatType(int value) {
        threatType = value;
    }

    public int getSpamType() {
        return spamType;
    }

    public void setSpamType(int value) {
        spamType = value;
    }

    public int getAttestLevel() {
        return attestLevel;
    }

    public void setAttestLevel(int value) {
        attestLevel = value;
    }

    public long getCallOptions() {
        return callOptions;
    }

    public void setCallOptions(long value) {
        callOptions = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    @Nullable
    public RedirectInfo getRedirectInfo() {
        return redirectInfo;
    }

    public void setRedirectInfo(@Nullable RedirectInfo value) {
        redirectInfo = value;
    }

    @Nullable
    public String getReleaseReason() {
        return releaseReason;
    }

    public void setReleaseReason(@Nullable String value) {
        releaseReason = value;
    }

    public int getNosCallStatus() {
        return nosCallStatus;
    }

    public void setNosCallStatus(int value) {
        nosCallStatus = value;
    }

    public boolean isRinging() {
        return ringing;
    }

    public void setRinging(boolean value) {
        ringing = value;
    }

    public boolean isReadyToPickUp() {
        return readyToPickUp;
    }

    public void setReadyToPickUp(boolean value) {
        readyToPickUp = value;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public void setDuplicate(boolean value) {
        duplicate = value;
    }

    public boolean isDuplicateChecked() {
        return duplicateChecked;
    }

    public void setDuplicateChecked(boolean value) {
        duplicateChecked = value;
    }

    public boolean isEnableFXO() {
        return enableFXO;
    }

    public void setEnableFXO(boolean value) {
        enableFXO = value;
    }

    /** A call from an emergency number (an emergency callback). */
    public boolean isEmergencyCall() {
        // Only from is tested; fromE123, number and calledNumber play no part.
        return com.belrozo.videobox.util.EmergencyNumberUtils.isEmergencyNumber(from);
    }

    /** Fills a missing caller name with the caller's number, and a missing timestamp with now. */
    public void checkValues() {
        // TextUtils.isEmpty treats null and "" alike, so either one is replaced by from, which may
        // itself be null.
        if (TextUtils.isEmpty(fromName)) {
            fromName = from;
        }
        // Negative and zero both count as missing. The fill-in is wall-clock milliseconds taken
        // when checkValues runs, not when the push was sent.
        if (timestamp <= 0) {
            timestamp = System.currentTimeMillis();
        }
    }

    /** Still waiting to be answered: neither released (1) nor ended (3). */
    public boolean isStatusValid() {
        // Example: status 40 gives true here and in canRelease but false in
        // canShowMissedNotification, while status 1 gives false here yet can still be released.
        return nosCallStatus != 1 && nosCallStatus != 3;
    }

    /** Not yet ended (3), so the push call can still be released. */
    public boolean canRelease() {
        // Only status 3 blocks a release, so status 1 is both invalid and releasable.
        return nosCallStatus != 3;
    }

    /** The call was not taken up as the current call (40), so a missed-call notice may show. */
    public boolean canShowMissedNotification() {
        // Only status 40 suppresses the notice, so an ended call (status 3) still passes.
        return nosCallStatus != 40;
    }

    /**
     * How the call was redirected before it reached this user: the first (last) redirecting party's type, number and
     * name, and the final (end) party's type, number, name and extension id.
     */
    public static class RedirectInfo {
        /**
         * Stays 0 when its key is absent or cannot be parsed; endType behaves the same way.
         */
        private int lastType;
        @Nullable
        private String lastNumber;
        @Nullable
        private String lastName;
        private int endType;
        @Nullable
        private String endNumber;
        @Nullable
        private String endName;
        @Nullable
        private String endExtId;

        /**
         * Reads the push's redirect value, form-encoded ("lastType=1&lastNumber=...&endExtId=..."); the keys are
         * matched without regard to case or underscores. Null when the value is empty.
         */
        @Nullable
        public static RedirectInfo parseFromFormData(@Nullable String value) {
            // Both null and "" return null, while a non-empty string with no known key returns an
            // item with every field at 0 or null.
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            // Prefixing a dummy scheme and host lets Android's Uri split the pairs on '&' and '='
            // and decode percent-escapes in the values.
            Uri uri = Uri.parse("nos://redirect?" + value);
            RedirectInfo info = new RedirectInfo();
            // Each parameter name is taken once, and getQueryParameter gives the first value for
            // that name, so a repeated key such as lastType=1&lastType=2 yields 1.
            for (String key : uri.getQueryParameterNames()) {
                String v = uri.getQueryParameter(key);
                // Normalizes each key, so "Last_Number" becomes "lastnumber". Two spellings of one
                // key, such as lastType and last_type, reach the same case, and whichever is
                // handled later wins.
                switch (key.replace("_", "").toLowerCase()) {
                    case "lasttype":
                        // Type values go through parseInt, so lastType=abc leaves 0 instead of
                        // failing the whole parse.
                        info.lastType = parseInt(v);
                        break;
                    case "lastnumber":
                        info.lastNumber = v;
                        break;
                    case "lastname":
                        info.lastName = v;
                        break;
                    case "endtype":
                        info.endType = parseInt(v);
                        break;
                    case "endnumber":
                        info.endNumber = v;
                        break;
                    case "endname":
                        info.endName = v;
                        break;
                    case "endextid":
                        info.endExtId = v;
                        break;
                    // Unknown keys are ignored, so extra fields in the push do not affect parsing.
                    default:
                        break;
                }
            }
            return info;
        }

        private static int parseInt(@Nullable String v) {
            try {
                // Trims before parsing so that padded numbers still read, and maps null straight
                // to 0 without an exception.
                return v == null ? 0 : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                // Any malformed or out-of-range text, including an empty string, becomes 0.
                return 0;
            }
        }

        public int getLastType() {
            return lastType;
        }

        @Nullable
        public String getLastNumber() {
            return lastNumber;
        }

        @Nullable
        public String getLastName() {
            return lastName;
        }

        public int getEndType() {
            return endType;
        }

        @Nullable
        public String getEndNumber() {
            return endNumber;
        }

        @Nullable
        public String getEndName() {
            return endName;
        }

        @Nullable
        public String getEndExtId() {
            return endExtId;
        }
    }
}
