package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

/**
 * Payloads of the sidecar call-to-action (CTA) messages the engine sends: a requested URL's
 * result, and the active and inactive CTA lists.
 */
public final class SidecarCtaData {

    private SidecarCtaData() {
    }

    /** The result of a CTA URL request: whether it succeeded and the URL (may be null). */
    public static class CtaUrlResultBuilder {
        private boolean success;
        @Nullable
        private String url;

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setUrl(@Nullable String url) {
            this.url = url;
        }

        @Nullable
        public String getUrl() {
            return url;
        }
    }

    /** The CTA lists as the engine's serialized CTAItemInfoList bytes, parsed on reading. */
    public static class CtaListBuilder {
        @Nullable
        private byte[] activeData;
        @Nullable
        private byte[] inactiveData;

        public void setActiveData(@Nullable byte[] activeData) {
            this.activeData = activeData;
        }

        public void setInactiveData(@Nullable byte[] inactiveData) {
            this.inactiveData = inactiveData;
        }

        /** The active CTAs; null when there are none or the bytes do not parse. */
        @Nullable
        public ConfAppProtos.CTAItemInfoList getActiveList() {
            return parse(activeData);
        }

        /** The inactive CTAs; null when there are none or the bytes do not parse. */
        @Nullable
        public ConfAppProtos.CTAItemInfoList getInactiveList() {
            return parse(inactiveData);
        }

        @Nullable
        private static ConfAppProtos.CTAItemInfoList parse(@Nullable byte[] data) {
            if (data == null || data.length == 0) {
                return null;
            }
            try {
                return ConfAppProtos.CTAItemInfoList.parseFrom(data);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
