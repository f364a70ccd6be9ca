package us.zoom.proguard;

/** Told the font type picked in a font picker. */
public interface OnFontPickerListener {
    void onFontPicker(int fontType);
}
