package us.zoom.zmsg.markdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain AppCompatTextView for the layouts that name RoundedSpanBgTextView.
 */
public class RoundedSpanBgTextView extends AppCompatTextView {

    public RoundedSpanBgTextView(Context context) {
        super(context);
    }

    public RoundedSpanBgTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedSpanBgTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
