package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A server certificate the engine could not verify, as it reports it.
 */
public class ZoomCertItem {
    public String finger_print_;
    public String issuer_;
    public String dns_name_;
    public String serial_number_;
    /** The host the certificate was seen from. */
    public String host_name_;

    /** Same certificate, whichever host it was seen from. */
    public boolean equalsIgnoreHostName(@Nullable ZoomCertItem other) {
        return other != null && Objects.equals(finger_print_, other.finger_print_)
                && Objects.equals(issuer_, other.issuer_)
                && Objects.equals(dns_name_, other.dns_name_)
                && Objects.equals(serial_number_, other.serial_number_);
    }
}
