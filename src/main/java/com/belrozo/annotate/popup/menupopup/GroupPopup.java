package com.belrozo.annotate.popup.menupopup;

import us.zoom.videomeetings.R;

/**
 * The group choice of the whiteboard's multi-selection menu: the icon its button shows for the
 * selection's group state (1 grouped, 0 not grouped).
 */
public final class GroupPopup {

    public static final int STATE_UNGROUP = 0;
    public static final int STATE_GROUP = 1;

    /** Each row is {group state, toolbar icon}. */
    private static final int[][] sToolbarGroupMap = {
            {STATE_GROUP, R.drawable.zm_ic_whiteboard_menu_group},
            {STATE_UNGROUP, R.drawable.zm_ic_whiteboard_menu_ungroup},
    };

    private GroupPopup() {
    }

    /** The icon for the state; -1 for an unknown state. */
    public static int getToolbarResId(int state) {
        for (int[] row : sToolbarGroupMap) {
            if (row[0] == state) {
                return row[1];
            }
        }
        return -1;
    }
}
