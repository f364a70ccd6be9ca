package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * The SDK's plain LinearLayout for the layouts that name MessageMultiFileLayout.
 */
public class MessageMultiFileLayout extends LinearLayout {

    public MessageMultiFileLayout(Context context) {
        super(context);
    }

    public MessageMultiFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageMultiFileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessageMultiFileLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Whether downloading this file is blocked: files being sent never are; others when the messenger flags them. */
    public boolean isDownloadRestricted(@NonNull MMZoomFile zoomFile, boolean isSending,
                                        @NonNull MessengerInstance messenger) {
        return !isSending && zoomFile.isRestrictionDownload(messenger);
    }
}
