package us.zoom.proguard;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.view.ZmMainPipContentLayout;

import us.zoom.uicommon.utils.TipDialogUtils;

/**
 * Shows the content of a picture-in-picture content layout only while its screen is shown
 * picture-in-picture; the state is read again whenever the layout is attached or laid out.
 */
public class ConfContentPipHelper {

    public void bind(@NonNull ZmMainPipContentLayout layout) {
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                refresh(layout);
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
            }
        });
        layout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> refresh(layout));
        refresh(layout);
    }

    private void refresh(@NonNull ZmMainPipContentLayout layout) {
        Activity activity = TipDialogUtils.getZMActivity(layout);
        layout.setContentVisible(activity != null && activity.isInPictureInPictureMode());
    }
}
