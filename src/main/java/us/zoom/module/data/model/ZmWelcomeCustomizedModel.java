/*
 * Converts welcome-screen customization info to a Bundle and back. BaseCustomized.toBundle writes
 * only a type tag, the ordinal of Type. ZoomEventsCustomized calls that first, then adds its three
 * fields. The static fromBundle reads the tag and, for ZOOMEVENTS_GUESS only, builds a
 * ZoomEventsCustomized and fills it from the same Bundle; any other tag yields null. Writing and
 * reading therefore depend on the same key constants and on Type keeping its order.
 */
package us.zoom.module.data.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmWelcomeCustomizedModel {

    public static final String TAG = "ZmWelcomeCustomizedModel";


    public static class BundleKeys {

        /**
         * The value is spelled "customiedType"; the writer and the reader both use this constant,
         * so it only needs to stay the same on both sides.
         */
        public static final String CUSTOMIZED_TYPE_KEY = "customiedType";

        public static final String OTHER_INFO_KEY = "otherInfo";

        public static final String THIRDPARTY_KEY = "thirdparty";
        public static final String QR_CODE_SOURCE_KEY = "qrcodesource";
    }


    public interface CustomizedInfo {
        // save key value into bundle
        Bundle toBundle();
        // fill key value into object
        CustomizedInfo fillFromBundle(@NonNull Bundle bundle);
    }

    public abstract static class BaseCustomized implements CustomizedInfo {
        @NonNull
        protected Type customizedType = Type.DEFAULT;
        /**
         * Not written by toBundle and not read back, so it is always false after a round trip.
         */
        protected boolean selected = false;

        @NonNull
        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            // Stores the ordinal, so the order of Type matters: DEFAULT is 0 and ZOOMEVENTS_GUESS
            // is 1. Inserting a constant before ZOOMEVENTS_GUESS would shift its number and make
            // fromBundle decode existing bundles differently.
            bundle.putInt(BundleKeys.CUSTOMIZED_TYPE_KEY, customizedType.ordinal());
            return bundle;
        }
    }

    public enum Type {
        DEFAULT,
        ZOOMEVENTS_GUESS,
    }


    public static class ZoomEventsCustomized extends BaseCustomized {

        @Nullable
        private String otherInfo;
        private boolean thirdParty;
        @Nullable
        private String qrCodeSource;

        public void setOtherInfo(@Nullable String otherInfo) {
            this.otherInfo = otherInfo;
        }

        @Nullable
        public String getOtherInfo() {
            return otherInfo;
        }

        public void setThirdParty(boolean thirdParty) {
            this.thirdParty = thirdParty;
        }

        public void setQrCodeSource(@Nullable String qrCodeSource) {
            this.qrCodeSource = qrCodeSource;
        }

        @NonNull
        @Override
        public Bundle toBundle() {
            // Calling super first puts the type tag into the Bundle that fromBundle later checks.
            Bundle bundle =  super.toBundle();

            bundle.putString(BundleKeys.OTHER_INFO_KEY, otherInfo);
            bundle.putBoolean(BundleKeys.THIRDPARTY_KEY, thirdParty);
            bundle.putString(BundleKeys.QR_CODE_SOURCE_KEY, qrCodeSource);

            return bundle;
        }

        @NonNull
        @Override
        public CustomizedInfo fillFromBundle(@NonNull Bundle bundle) {
            // Does not read the type key, since the constructor already fixed customizedType.
            // Missing keys give null strings, and the boolean getter defaults to false.
            setOtherInfo(bundle.getString(BundleKeys.OTHER_INFO_KEY));
            setThirdParty(bundle.getBoolean(BundleKeys.THIRDPARTY_KEY));
            setQrCodeSource(bundle.getString(BundleKeys.QR_CODE_SOURCE_KEY));
            return this;
        }

        /**
         * Sets the tag that BaseCustomized.toBundle writes, so every instance serializes as
         * ZOOMEVENTS_GUESS (ordinal 1).
         */
        public ZoomEventsCustomized() {
            customizedType = Type.ZOOMEVENTS_GUESS;
        }

        /************************************* getter **************************************************************/
        @Nullable
        public String getQrCodeSource() {
            return qrCodeSource;
        }

        public boolean isThirdParty() {
            return thirdParty;
        }
    }



    @NonNull
    public static Bundle toBundle(@NonNull CustomizedInfo customizedInfo) {
        // Simply delegates, so the subclass's own override decides the contents.
        return customizedInfo.toBundle();
    }

    // dispatch the customized type according the type, and return specific object
    @Nullable
    public static CustomizedInfo fromBundle(@NonNull Bundle bundle) {

        // getInt returns 0 when the key is absent, which equals DEFAULT's ordinal, so a Bundle
        // without the key ends in null.
        int customiedType = bundle.getInt(BundleKeys.CUSTOMIZED_TYPE_KEY);

        // Only ZOOMEVENTS_GUESS is matched; a Bundle tagged 0 (DEFAULT) or any other number
        // returns null.
        if (Type.ZOOMEVENTS_GUESS.ordinal() == customiedType) {
            return new ZoomEventsCustomized().fillFromBundle(bundle);
        }

        return null;
    }
}
