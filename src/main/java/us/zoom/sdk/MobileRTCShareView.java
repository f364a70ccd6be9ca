package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view whose content the app shares through InMeetingShareController.startShareViewContent.
 * The host engine captures the content and draws any annotation over it; this view only hosts the
 * content and keeps which share the current annotation session belongs to.
 */
public class MobileRTCShareView extends FrameLayout {

    /** The share whose annotation session is running on this view; 0 when none is. */
    private long annotationShareId;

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

    /** Ends the share of this view: the annotation session is dropped and the view hidden. */
    public void destroy() {
        annotationShareId = 0;
        setVisibility(View.GONE);
    }

    public void onAnnotateStartedUp(boolean isAnnotateViewer, long shareId) {
        annotationShareId = shareId;
    }

    public void onAnnotateShutDown() {
        annotationShareId = 0;
    }
}
