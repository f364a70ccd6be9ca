package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain AppCompatTextView for the layouts that name ZMEllipsisTextView.
 */
public class ZMEllipsisTextView extends AppCompatTextView {

    public ZMEllipsisTextView(Context context) {
        super(context);
    }

    public ZMEllipsisTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMEllipsisTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private String ellipsisText;
    @Nullable
    private String ellipsisSuffix;

    /**
     * Shows the text followed by the suffix string (none when suffixResId is 0); when the line is
     * too short, the text is cut with an ellipsis so the suffix stays whole.
     */
    public void setEllipsisText(@Nullable String text, @StringRes int suffixResId) {
        ellipsisText = text == null ? "" : text;
        ellipsisSuffix = suffixResId == 0 ? null : " " + getContext().getString(suffixResId);
        setText(ellipsisSuffix == null ? ellipsisText : ellipsisText + ellipsisSuffix);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ellipsisText == null || ellipsisSuffix == null) {
            return;
        }
        int available = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0) {
            return;
        }
        float nameWidth = Math.max(0f, available - getPaint().measureText(ellipsisSuffix));
        String shown = TextUtils.ellipsize(ellipsisText, getPaint(), nameWidth, TextUtils.TruncateAt.END) + ellipsisSuffix;
        if (!TextUtils.equals(shown, getText())) {
            setText(shown);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
