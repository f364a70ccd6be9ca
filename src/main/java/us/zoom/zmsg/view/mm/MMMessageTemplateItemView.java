package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name MMMessageTemplateItemView.
 */
public class MMMessageTemplateItemView extends LinearLayout {

    public MMMessageTemplateItemView(Context context) {
        super(context);
    }

    public MMMessageTemplateItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMMessageTemplateItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
