package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * A label above a group of rows of the voicemail-encryption lists.
 */
public class EncryptVoicemailLabelItem extends EncryptDataItem {

    @Nullable
    private final String text;

    public EncryptVoicemailLabelItem(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String text() {
        return text;
    }

    @Override
    public int viewType() {
        return R.layout.zm_item_encrypt_data_label_item;
    }
}
