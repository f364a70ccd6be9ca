package us.zoom.module.data.model;

import androidx.annotation.Nullable;

/**
 * What a customized sign-in carries: the extra info handed over by the page that asked for it.
 * SignInParams are the credentials a web page passes when it asks the client to sign in.
 */
public class ZmLoginCustomiedModel {

    @Nullable
    private final String otherInfo;
    /** The scanned or clicked url that asked for the customized sign-in. */
    @Nullable
    private final String url;
    /** Where a scanned QR code came from; null when the url was not scanned. */
    @Nullable
    private final String qrCodeSource;

    private ZmLoginCustomiedModel(@Nullable String otherInfo, @Nullable String url, @Nullable String qrCodeSource) {
        this.otherInfo = otherInfo;
        this.url = url;
        this.qrCodeSource = qrCodeSource;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getQrCodeSource() {
        return qrCodeSource;
    }

    @Nullable
    public String getOtherInfo() {
        return otherInfo;
    }

    public static class Builder {
        @Nullable
        private String otherInfo;
        @Nullable
        private String url;
        @Nullable
        private String qrCodeSource;

        public Builder setUrl(@Nullable String url) {
            this.url = url;
            return this;
        }

        public Builder setQrCodeSource(@Nullable String qrCodeSource) {
            this.qrCodeSource = qrCodeSource;
            return this;
        }

        public Builder setOtherInfo(@Nullable String otherInfo) {
            this.otherInfo = otherInfo;
            return this;
        }

        public ZmLoginCustomiedModel build() {
            return new ZmLoginCustomiedModel(otherInfo, url, qrCodeSource);
        }
    }

    /** The email and its encrypted credential a page asks the client to sign in with. */
    public static class SignInParams {
        private boolean enabled;
        @Nullable
        private String email;
        @Nullable
        private String encryption;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEmail(@Nullable String email) {
            this.email = email;
        }

        @Nullable
        public String getEmail() {
            return email;
        }

        public void setEncryption(@Nullable String encryption) {
            this.encryption = encryption;
        }

        @Nullable
        public String getEncryption() {
            return encryption;
        }
    }
}
