/*
 * Sets the download-restriction rule for a multi-file message layout. A file being sent is never
 * restricted. Any other file is restricted when MMZoomFile.isRestrictionDownload returns true for
 * the given messenger, or when the file has no web ID. The four constructors only pass their
 * arguments to MessageMultiFileLayout.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class MessageRestrictionFileImprovementsLayout extends MessageMultiFileLayout {
    public MessageRestrictionFileImprovementsLayout(Context context) {
        super(context);
    }

    public MessageRestrictionFileImprovementsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageRestrictionFileImprovementsLayout(Context context, @Nullable AttributeSet attrs,
                                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessageRestrictionFileImprovementsLayout(Context context, AttributeSet attrs,
                                                    int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Example: a received file that is not flagged but has an empty web ID returns true. The same
     * file while it is being sent returns false.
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
