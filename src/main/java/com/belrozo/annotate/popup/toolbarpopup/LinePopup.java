/*
 * Builds a vertical menu popup offering three line tools (plain line, single arrow, double arrow)
 * and gives static lookups from a tool type to its toolbar icon or accessibility text. One table
 * drives both: the constructor turns each row into a CommonPopupModel in table order, and the
 * lookups scan the same rows.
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

public class LinePopup extends MenuListPopup implements IToolbarPopup {

  /**
   * These ids are AnnoToolType ordinals, so reordering that enum changes them; every lookup
   * compares against them by value.
   */
  public static final int LINE = AnnoToolType.ANNO_TOOL_TYPE_AUTO_LINE.ordinal();
  public static final int ARROW1 = AnnoToolType.ANNO_TOOL_TYPE_AUTO_ARROW1.ordinal();
  public static final int DOUBLE_ARROW = AnnoToolType.ANNO_TOOL_TYPE_AUTO_DOUBLE_ARROW.ordinal();

  /**
   * Each row is {tool id, drawable id, string id}, and the constructor and both lookups read
   * columns 0, 1 and 2 by position.
   */
  @NonNull
  private static final int[][] sToolbarLineMap = {
      {LINE, // id
          R.drawable.zm_ic_whiteboard_toolbar_line_default, // res
          R.string.zm_whiteboard_accessibility_line_289013}, // des
      {ARROW1, // id
          R.drawable.zm_ic_whiteboard_toolbar_line_arrow_default, // res
          R.string.zm_whiteboard_accessibility_arrow_289013}, // des
      {DOUBLE_ARROW, // id
          R.drawable.zm_ic_whiteboard_toolbar_line_double_arrow_default, // res
          R.string.zm_whiteboard_accessibility_double_arrow_289013}, // des
  };

  public LinePopup(Context context) {
    super(context, LinearLayout.VERTICAL);
    ArrayList<CommonPopupModel> data = new ArrayList<>();
    for (int[] model : sToolbarLineMap) {
      data.add(new CommonPopupModel(model[0], model[1], model[2]));
    }
    setData(data);
  }

  public static int getToolbarResIdByLineType(int type) {
    for (int[] model : sToolbarLineMap) {
      if (model[0] == type) {
        return model[1];
      }
    }
    // A type with no row, such as the pan tool's ordinal, falls through to -1, which is not a
    // usable resource id.
    return -1;
  }

  public static int getToolbarContentDesByLineType(int type) {
    for (int[] model : sToolbarLineMap) {
      if (model[0] == type) {
        return model[2];
      }
    }
    // Like the icon lookup, this returns the first matching row's value or -1.
    return -1;
  }
}
