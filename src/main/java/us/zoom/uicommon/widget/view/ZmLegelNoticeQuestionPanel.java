package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmLegelNoticeQuestionPanel.
 */
public class ZmLegelNoticeQuestionPanel extends LinearLayout {

    public ZmLegelNoticeQuestionPanel(Context context) {
        super(context);
    }

    public ZmLegelNoticeQuestionPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmLegelNoticeQuestionPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
