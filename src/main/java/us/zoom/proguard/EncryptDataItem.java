package us.zoom.proguard;

/**
 * A row of the voicemail-encryption lists; its view type is the layout the row is drawn with.
 */
public abstract class EncryptDataItem {

    public abstract int viewType();
}
