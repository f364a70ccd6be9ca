/*
 * Builds a vertical popup with two entries, select and move canvas, and gives static lookups from
 * a tool type to its toolbar icon or accessibility string. The constructor and the lookups read
 * the same table, so its row order sets the menu order.
 */
package com.belrozo.annotate.popup.toolbarpopup;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import java.util.ArrayList;

import us.zoom.videomeetings.R;

public class SelectorPopup extends MenuListPopup implements IToolbarPopup {

  public static final int SELECTOR = AnnoToolType.ANNO_TOOL_TYPE_PICKER.ordinal();
  public static final int MOVER = AnnoToolType.ANNO_TOOL_TYPE_PAN.ordinal();

  /**
   * Rows are {tool id, drawable id, string id}; both lookups read column 1 or 2 by position.
   */
  @NonNull
  private static final int[][] sItemMap = {
      {SELECTOR, R.drawable.zm_ic_whiteboard_popup_select_default, R.string.zm_whiteboard_accessibility_select_289013,},
      {MOVER, R.drawable.zm_ic_whiteboard_popup_move_default, R.string.zm_whiteboard_accessibility_move_canvas_289013,},
  };

  public SelectorPopup(Context context) {
    super(context, LinearLayout.VERTICAL);
    ArrayList<CommonPopupModel> data = new ArrayList<>();
    for (int[] model : sItemMap) {
      data.add(new CommonPopupModel(model[0], model[1], model[2]));
    }
    setData(data);
  }

  public static int getToolbarResIdOfSelectType(int type) {
    for (int[] model : sItemMap) {
      if (model[0] == type) {
        return model[1];
      }
    }
    // An unmatched type, for example the auto line ordinal, returns -1 instead of a resource id.
    return -1;
  }

  public static int getToolbarContentDesOfSelectType(int type) {
    for (int[] model : sItemMap) {
      if (model[0] == type) {
        return model[2];
      }
    }
    return -1;
  }
}
