package us.zoom.proguard;

import android.widget.PopupWindow;

/** Popup window in which a font type is picked (see OnFontPickerListener). */
public class FontPickerWindow extends PopupWindow {
}
