package com.belrozo.annotate.popup.menupopup.cdc;

import androidx.annotation.Nullable;

import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListAdapter;

import java.util.List;

/** The colour list of the text highlight and shape fill popups, starting with the given colour selected. */
public class ColorShadowAdapter extends MenuListAdapter {

    public ColorShadowAdapter(@Nullable List<CommonPopupModel> data, boolean isColorItem, int selectedValue) {
        super(data, isColorItem);
        setCurrentValue(selectedValue);
    }
}
