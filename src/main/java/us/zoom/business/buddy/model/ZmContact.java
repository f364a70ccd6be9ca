package us.zoom.business.buddy.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A contact of the device's address book: its id there, the name it shows and the phone number it was found by.
 */
public class ZmContact implements Serializable {
    private static final long serialVersionUID = 1L;

    public long contactId;
    @Nullable
    public String displayName;
    @Nullable
    public String number;
}
