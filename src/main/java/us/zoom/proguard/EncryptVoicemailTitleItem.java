/*
 * Holds one title string for a section row, nullable and fixed at construction, and returns the
 * title row layout as its view type.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * A section title of the voicemail-encryption lists.
 */
public class EncryptVoicemailTitleItem extends EncryptDataItem {

    @Nullable
    private final String text;

    public EncryptVoicemailTitleItem(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String text() {
        return text;
    }

    @Override
    public int viewType() {
        return R.layout.zm_item_encrypt_data_title_item;
    }
}
