/*
 * Wraps one certificate verification event so SDK callers can read its certificate fields. The
 * callers then accept or reject the certificate through the common app's VTLSConfirmAcceptCertItem
 * call.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.VerifyCertEvent;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.ptapp.ZoomCertItem;

import us.zoom.sdk.SSLCertVerificationHandler;

public class SslCertVerificationHandler implements SSLCertVerificationHandler {

    private VerifyCertEvent certEvent;

    public SslCertVerificationHandler(VerifyCertEvent certEvent) {
        this.certEvent = certEvent;
    }

    @Override
    public void cancel() {
        // Reports rejection by passing false for both flags, whereas trust passes true for both.
        ZmPTApp.getInstance().getCommonApp().VTLSConfirmAcceptCertItem(certEvent, false, false);

    }

    @Override
    public @NonNull String getCertFingerprint() {
        // Each getter returns an empty string when the event or its certificate item is null,
        // which keeps the @NonNull contract.
        if (certEvent == null || certEvent.cert_item_ == null) {
            return "";
        }
        return certEvent.cert_item_.finger_print_;
    }

    @Override
    public @NonNull String getCertIssuedBy() {
        if (certEvent == null || certEvent.cert_item_ == null) {
            return "";
        }
        return certEvent.cert_item_.issuer_;
    }

    @Override
    public @NonNull String getCertIssuedTo() {
        if (certEvent == null || certEvent.cert_item_ == null) {
            return "";
        }
        return certEvent.cert_item_.dns_name_;
    }

    @Override
    public @NonNull String getCertSerialNum() {
        if (certEvent == null || certEvent.cert_item_ == null) {
            return "";
        }
        return certEvent.cert_item_.serial_number_;
    }

    @Override
    public void trust() {
        ZmPTApp.getInstance().getCommonApp().VTLSConfirmAcceptCertItem(certEvent, true, true);
    }
}
