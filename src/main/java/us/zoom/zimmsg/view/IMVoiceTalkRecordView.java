/*
 * Forwards every constructor unchanged to LinearLayout, so orientation, gravity and child layout
 * come entirely from the layout file that declares it.
 */
package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name IMVoiceTalkRecordView.
 */
public class IMVoiceTalkRecordView extends LinearLayout {

    public IMVoiceTalkRecordView(Context context) {
        super(context);
    }

    public IMVoiceTalkRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute holding a default style; passing 0 applies none.
     */
    public IMVoiceTalkRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
