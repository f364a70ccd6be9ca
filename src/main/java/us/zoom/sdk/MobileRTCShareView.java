package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sdk.BaseAnnotateView;

/**
 * A view whose content the app shares through InMeetingShareController.startShareViewContent.
 * The host engine captures and sends the content; this view only hosts it and takes the
 * annotation callbacks.
 */
public class MobileRTCShareView extends BaseAnnotateView {

    public MobileRTCShareView(@NonNull Context context) {
        super(context);
    }

    public MobileRTCShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the view so its content can be shared. */
    public void start() {
        setVisibility(View.VISIBLE);
    }
}
