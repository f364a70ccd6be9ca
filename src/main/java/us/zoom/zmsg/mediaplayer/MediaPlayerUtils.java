/*
 * Reads video files with MediaMetadataRetriever. createVideoPreview saves a scaled JPEG of a frame
 * near the start, and getDuration reads the stored length. Both release the retriever in finally
 * and turn any read failure into false or 0 instead of an exception.
 */
package us.zoom.zmsg.mediaplayer;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.FileOutputStream;
import java.io.IOException;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;

/** Helpers for the video files of the chat. */
public class MediaPlayerUtils {
    private static final String TAG = "MediaPlayerUtils";

    private MediaPlayerUtils() {
    }

    /**
     * Writes the first frame of the video at videoPath to previewPath as a JPEG of the given quality,
     * scaled down (keeping its proportions) to fit maxWidth x maxHeight. Whether the preview was written.
     */
    public static boolean createVideoPreview(@Nullable String videoPath, @Nullable String previewPath,
                                             int maxWidth, int maxHeight, int quality) {
        if (videoPath == null || videoPath.isEmpty() || previewPath == null || previewPath.isEmpty()) {
            return false;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            retriever.setDataSource(videoPath);
            // OPTION_CLOSEST_SYNC takes the sync frame closest to time 0; a null frame ends with
            // false.
            frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return false;
            }
            Bitmap out = frame;
            // Scaling happens only when both limits are positive and the frame exceeds one of
            // them; the smaller ratio keeps the proportions. Example: 1920x1080 into 320x320 gives
            // scale min(0.1667, 0.2963), so 320x180. Math.max keeps each side at least 1 px.
            if (maxWidth > 0 && maxHeight > 0 && (frame.getWidth() > maxWidth || frame.getHeight() > maxHeight)) {
                float scale = Math.min((float) maxWidth / frame.getWidth(), (float) maxHeight / frame.getHeight());
                out = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                        Math.max(1, Math.round(frame.getHeight() * scale)), true);
            }
            try (FileOutputStream os = new FileOutputStream(previewPath)) {
                boolean written = out.compress(Bitmap.CompressFormat.JPEG, quality, os);
                // The scaled copy is freed here and the source frame in finally, so each bitmap is
                // recycled once.
                if (out != frame) {
                    out.recycle();
                }
                return written;
            }
        } catch (IOException | RuntimeException e) {
            LogHelper.e(TAG, e, "createVideoPreview failed");
            return false;
        } finally {
            if (frame != null) {
                frame.recycle();
            }
            // release is guarded so a failure there cannot replace the result already being
            // returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The length in ms of the video at uri (a content uri or a file), 0 when it cannot be read. */
    public static long getDuration(@Nullable Uri uri) {
        if (uri == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Context context = ZmBaseApplication.getAppContext();
            // Content URIs need a Context to resolve. Any other URI is read through its path, so
            // both file URIs and plain paths work.
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                if (context == null) {
                    return 0;
                }
                retriever.setDataSource(context, uri);
            } else {
                retriever.setDataSource(uri.getPath());
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a decimal string in ms. A non-numeric value throws
            // NumberFormatException, which the catch below turns into 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            LogHelper.e(TAG, e, "getDuration failed");
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
