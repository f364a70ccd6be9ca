/*
 * Sets the download-restriction rule for a multi-file message layout. A file being sent is never
 * restricted. Otherwise the file is restricted when it is flagged for the messenger or when it has
 * no web ID. The three constructors only forward to MessageMultiFileLayout.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class MessageRestrictionFileLayout extends MessageMultiFileLayout {
    public MessageRestrictionFileLayout(Context context) {
        super(context);
    }

    public MessageRestrictionFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageRestrictionFileLayout(Context context, @Nullable AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The isSending check comes first, so a flagged file is still allowed while it is being sent.
     */
    @Override
    public boolean isDownloadRestricted(@NonNull MMZoomFile zoomFile, boolean isSending,
                                           @NonNull MessengerInstance messenger) {
        if (isSending) {
            return false;
        }
        if (zoomFile.isRestrictionDownload(messenger)) {
            return true;
        } else {
            return TextUtils.isEmpty(zoomFile.getWebID());
        }
    }
}
