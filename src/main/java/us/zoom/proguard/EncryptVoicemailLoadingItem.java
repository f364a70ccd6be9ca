package us.zoom.proguard;

import us.zoom.videomeetings.R;

/**
 * The loading row of the voicemail-encryption lists, shown while the rows are fetched.
 */
public class EncryptVoicemailLoadingItem extends EncryptDataItem {

    @Override
    public int viewType() {
        return R.layout.zm_item_encrypt_data_loading_item;
    }
}
