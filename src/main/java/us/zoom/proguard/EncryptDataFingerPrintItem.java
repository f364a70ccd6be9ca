/*
 * Holds one fingerprint string for a row and returns the fingerprint row layout as its view type;
 * the text may be null and is set only at construction.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * A device key's fingerprint, shown in the voicemail-encryption lists.
 */
public class EncryptDataFingerPrintItem extends EncryptDataItem {

    @Nullable
    private final String text;

    public EncryptDataFingerPrintItem(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String text() {
        return text;
    }

    @Override
    public int viewType() {
        return R.layout.zm_item_encrypt_data_fingerprint_item;
    }
}
