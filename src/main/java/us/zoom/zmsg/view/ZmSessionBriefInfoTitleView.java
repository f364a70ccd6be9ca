package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmSessionBriefInfoTitleView.
 */
public class ZmSessionBriefInfoTitleView extends LinearLayout {

    public ZmSessionBriefInfoTitleView(Context context) {
        super(context);
    }

    public ZmSessionBriefInfoTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmSessionBriefInfoTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
