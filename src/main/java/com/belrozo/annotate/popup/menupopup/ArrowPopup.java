package com.belrozo.annotate.popup.menupopup;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * The line head choice of a connector's start or end: no head (0) or an arrow (1).
 */
public class ArrowPopup extends MenuListPopup {
    public static final int HEAD_NONE = 0;
    public static final int HEAD_ARROW = 1;

    /** Each row is {head type, toolbar icon, accessibility string}. */
    @NonNull
    private static final int[][] sHeadMap = {
            {HEAD_NONE, R.drawable.zm_ic_whiteboard_toolbar_line_default, R.string.zm_whiteboard_accessibility_line_289013},
            {HEAD_ARROW, R.drawable.zm_ic_whiteboard_toolbar_line_arrow_default, R.string.zm_whiteboard_accessibility_arrow_289013},
    };

    /** Whether this popup picks the start head (else the end head). */
    private final boolean mIsStart;

    public ArrowPopup(@NonNull Context context, boolean isStart) {
        super(context, LinearLayout.VERTICAL);
        mIsStart = isStart;
        List<CommonPopupModel> data = new ArrayList<>();
        for (int[] row : sHeadMap) {
            data.add(new CommonPopupModel(row[0], getToolbarResIdByAligh(row[0], isStart), row[2]));
        }
        setData(data);
    }

    public boolean isStart() {
        return mIsStart;
    }

    /** The icon of the head type (the same art for the start and the end head), or -1 for an unknown type. */
    public static int getToolbarResIdByAligh(int headType, boolean isStart) {
        for (int[] row : sHeadMap) {
            if (row[0] == headType) {
                return row[1];
            }
        }
        return -1;
    }
}
