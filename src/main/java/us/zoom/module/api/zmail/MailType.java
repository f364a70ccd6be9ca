package us.zoom.module.api.zmail;

import androidx.annotation.NonNull;

/**
 * Kinds of mail notification; the tag is what a mail push carries in its "type" field.
 */
public enum MailType {
    ZMail("zmail");

    @NonNull
    private final String tag;

    MailType(@NonNull String tag) {
        this.tag = tag;
    }

    @NonNull
    public String getTag() {
        return tag;
    }
}
