/*
 * A LinearLayout with no behavior of its own, so layouts naming CommMsgMetaInfoView inflate as a
 * plain linear layout; each constructor passes its arguments straight to LinearLayout.
 */
package us.zoom.zmsg.view.mm.message.messageHeader;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name CommMsgMetaInfoView.
 */
public class CommMsgMetaInfoView extends LinearLayout {

    public CommMsgMetaInfoView(Context context) {
        super(context);
    }

    public CommMsgMetaInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommMsgMetaInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
