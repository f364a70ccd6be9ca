package com.belrozo.annotate.popup.toolbarpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.annotate.popup.menubar.CommonSimpleMenuBar;
import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The toolbar's colour popup: the whiteboard colours (CommonSimpleMenuBar.sColorList) as swatches.
 */
public class ColorPopup extends MenuListPopup implements IToolbarPopup {

    public ColorPopup(@NonNull Context context) {
        super(context, spanCount());
        List<CommonPopupModel> data = new ArrayList<>();
        for (int[] row : CommonSimpleMenuBar.sColorList) {
            data.add(new CommonPopupModel(row[0], row[1], row[2]));
        }
        setData(data);
    }

    /** Three rows of swatches (8 colours: 3 columns). */
    private static int spanCount() {
        int count = CommonSimpleMenuBar.sColorList.length;
        return count % 3 == 0 ? count / 3 : count / 3 + 1;
    }

    @Override
    public boolean isColorItem() {
        return true;
    }

    /** What the toolbar's colour button shows for the colour (the colour itself), or -1 for a colour not offered. */
    public static int getToolbarResIdByColor(int color) {
        for (int[] row : CommonSimpleMenuBar.sColorList) {
            if (row[0] == color) {
                return row[1];
            }
        }
        return -1;
    }
}
