/*
 * Holds mutable sharing and pairing keys plus an enabled flag. isValid needs both keys to be
 * non-empty.
 */
package com.belrozo.videobox.zr.model;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;

public class PairingCredentials {

    @Nullable
    public String sharingKey;

    @Nullable
    public String pairingKey;

    public boolean enabled = true;

    public void setSharingKey(@Nullable String sharingKey) {
        this.sharingKey = sharingKey;
    }

    public void setPairingKey(@Nullable String pairingKey) {
        this.pairingKey = pairingKey;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public String getSharingKey() {
        return sharingKey;
    }

    /**
     * The keys are reset to "" rather than null, so isValid turns false. The enabled flag is left
     * unchanged.
     */
    public void clear() {
        this.sharingKey = "";
        this.pairingKey = "";
    }

    @Nullable
    public String getPairingKey() {
        return pairingKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isValid() {
        return !StringUtils.isEmptyOrNull(sharingKey) && !StringUtils.isEmptyOrNull(pairingKey);
    }
}
