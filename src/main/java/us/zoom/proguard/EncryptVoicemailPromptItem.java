/*
 * Holds one prompt string for a row, which may be null and is fixed at construction, and returns
 * the prompt row layout as its view type.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * An explanatory prompt of the voicemail-encryption lists.
 */
public class EncryptVoicemailPromptItem extends EncryptDataItem {

    @Nullable
    private final String text;

    public EncryptVoicemailPromptItem(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String text() {
        return text;
    }

    @Override
    public int viewType() {
        return R.layout.zm_item_encrypt_data_prompt_item;
    }
}
