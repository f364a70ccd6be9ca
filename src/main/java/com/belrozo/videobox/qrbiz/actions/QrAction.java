/*
 * Defines the contract every QR handler fulfils. matchesType, inherited from TypeMatcher, decides
 * which handler owns a type string. execute performs the action on a QrActionData, and
 * createConfirmSheet builds the sheet text for that type. QrActionData bundles the scanned url,
 * the type and the parsed data, plus optional extras.
 */
package com.belrozo.videobox.qrbiz.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.qrbiz.ZmScanQRConfirmSheet;

public interface QrAction extends com.belrozo.videobox.qrbiz.QrTypeContract.TypeMatcher {

    boolean execute(@NonNull QrActionData data);

    @NonNull
    ZmScanQRConfirmSheet.ConfirmInfo createConfirmSheet(@NonNull Fragment fragment, @NonNull String qrType, @Nullable String dataHash);

    class QrActionData {
        @NonNull
        private final String url;
        @NonNull
        private final String type;
        @Nullable
        private Bundle extras;
        @NonNull
        private final String data;

        public void setExtras(@Nullable Bundle extras) {
            this.extras = extras;
        }

        @Nullable
        public Bundle getExtras() {
            return extras;
        }

        public QrActionData(@NonNull String url, @NonNull String type, @NonNull String data) {
            this.url = url;
            this.type = type;
            this.data = data;
        }

        @NonNull
        public String getUrl() {
            return url;
        }

        @NonNull
        public String getData() {
            return data;
        }

        @NonNull
        public String getType() {
            return type;
        }
    }
}
