/*
 * Base DownloadCallback bound weakly to a TextView. It derives the context from the view and asks
 * Glide for an icon sized to the text. Its success and failure hooks do nothing, for subclasses to
 * fill in.
 */
package us.zoom.zmsg.util.imagedownload.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

import us.zoom.zmsg.util.imagedownload.ImageDownloadHelper;
import us.zoom.zmsg.util.imagedownload.ImageDownloadUtils;

public class BaseImageCallback<T extends TextView> implements ImageDownloadHelper.DownloadCallback {
    @NonNull
    protected final WeakReference<T> viewRef;

    public BaseImageCallback(@NonNull T view) {
        viewRef = new WeakReference<>(view);
    }

    @Nullable
    @Override
    public Context getContext() {
        TextView view = viewRef.get();
        if (view == null) {
            return null;
        }
        return ImageDownloadUtils.getContextFromView(view);
    }

    @Override
    public void onDrawableReady(@NonNull Drawable drawable) {

    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        TextView textView = viewRef.get();
        if (textView == null) {
            // With the view gone, it asks for the image's original size.
            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            return;
        }
        // For example, 16px text gives a 20x20 icon.
        int iconSize = (int) (textView.getTextSize() * 1.25F);
        cb.onSizeReady(iconSize, iconSize);
    }
}
