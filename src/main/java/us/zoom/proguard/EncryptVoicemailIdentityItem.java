/*
 * Holds the data of one identity row: a drawable resource, three nullable strings and a checked
 * state, with the identity row layout as its view type. Everything except the checked state is
 * fixed at construction.
 */
package us.zoom.proguard;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * A device or identity in the voicemail-encryption lists: its icon, title and up to two subtitles, and whether it is
 * checked (null: the row cannot be selected).
 */
public class EncryptVoicemailIdentityItem extends EncryptDataItem {

    @DrawableRes
    private final int iconRes;
    @Nullable
    private final String title;
    @Nullable
    private final String subTitle;
    @Nullable
    private final String subTitle2;
    @Nullable
    private Boolean checked;

    public EncryptVoicemailIdentityItem(@DrawableRes int iconRes, @Nullable String title,
                                        @Nullable String subTitle, @Nullable String subTitle2, @Nullable Boolean checked) {
        this.iconRes = iconRes;
        this.title = title;
        this.subTitle = subTitle;
        this.subTitle2 = subTitle2;
        this.checked = checked;
    }

    @DrawableRes
    public int iconRes() {
        return iconRes;
    }

    @Nullable
    public String title() {
        return title;
    }

    @Nullable
    public String subTitle() {
        return subTitle;
    }

    @Nullable
    public String subTitle2() {
        return subTitle2;
    }

    /**
     * Boxed, so callers can tell null apart from false; unboxing it directly throws when it is
     * null.
     */
    @Nullable
    public Boolean checked() {
        return checked;
    }

    /**
     * Takes a primitive boolean, so after this call the state is never null again, whatever the
     * constructor received.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int viewType() {
        return R.layout.zm_item_encrypt_data_identity_item;
    }
}
