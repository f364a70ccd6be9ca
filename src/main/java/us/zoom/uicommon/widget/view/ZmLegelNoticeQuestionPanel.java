package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.widget.LinearLayout;
import android.widget.TextView;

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

    /** Shows the notice text in the panel's text view (added on first use when the layout has none). */
    public void setNoticeText(@StringRes int resId) {
        TextView textView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                textView = (TextView) getChildAt(i);
                break;
            }
        }
        if (textView == null) {
            textView = new TextView(getContext());
            addView(textView);
        }
        textView.setText(resId);
    }
}
