package com.belrozo.videobox.sip.server;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * An incoming phone call as the push service announced it.
 */
public class NosSIPCallItem {

    /**
     * How the call was redirected before it reached this user: the first (last) redirecting party's type, number and
     * name, and the final (end) party's type, number, name and extension id.
     */
    public static class RedirectInfo {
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
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            Uri uri = Uri.parse("nos://redirect?" + value);
            RedirectInfo info = new RedirectInfo();
            for (String key : uri.getQueryParameterNames()) {
                String v = uri.getQueryParameter(key);
                switch (key.replace("_", "").toLowerCase()) {
                    case "lasttype":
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
                    default:
                        break;
                }
            }
            return info;
        }

        private static int parseInt(@Nullable String v) {
            try {
                return v == null ? 0 : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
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
