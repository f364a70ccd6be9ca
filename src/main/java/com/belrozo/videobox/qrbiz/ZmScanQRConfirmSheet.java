package com.belrozo.videobox.qrbiz;

import androidx.annotation.Nullable;

/**
 * The confirm sheet shown after a QR code is scanned: what it shows ({@link ConfirmInfo}, built by the QR
 * actions) and the extra abilities an action can ask it for.
 */
public class ZmScanQRConfirmSheet {

    /** Extra abilities an action asks the sheet for. */
    public enum Ability {
        ShowCheckInButton
    }

    /** The sheet's texts and whether its confirm button is enabled; unset texts stay null. */
    public static class ConfirmInfo {
        @Nullable
        private String title;
        @Nullable
        private String buttonTitle;
        @Nullable
        private String successMessage;
        @Nullable
        private String failMessage;
        private boolean confirmEnabled;

        @Nullable
        public String getTitle() {
            return title;
        }

        public void setTitle(@Nullable String title) {
            this.title = title;
        }

        @Nullable
        public String getButtonTitle() {
            return buttonTitle;
        }

        public void setButtonTitle(@Nullable String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }

        @Nullable
        public String getSuccessMessage() {
            return successMessage;
        }

        public void setSuccessMessage(@Nullable String successMessage) {
            this.successMessage = successMessage;
        }

        @Nullable
        public String getFailMessage() {
            return failMessage;
        }

        public void setFailMessage(@Nullable String failMessage) {
            this.failMessage = failMessage;
        }

        public boolean isConfirmEnabled() {
            return confirmEnabled;
        }

        public void setConfirmEnabled(boolean confirmEnabled) {
            this.confirmEnabled = confirmEnabled;
        }
    }
}
