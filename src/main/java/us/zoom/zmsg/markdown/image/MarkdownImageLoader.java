package us.zoom.zmsg.markdown.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One markdown image (a url shown in a view), loaded through the messenger's MdImageLoader; the
 * listener gets the image as a drawable, or is told that it failed.
 */
public class MarkdownImageLoader implements MdImageLoader.LoadCallback {

    public interface ImageLoadListener {
        void onImageLoaded(Drawable drawable);

        void onLoadFailed();
    }

    @NonNull
    private final MdImageLoader loader;
    @NonNull
    private final String url;
    @NonNull
    private final View view;
    @Nullable
    private ImageLoadListener listener;

    public MarkdownImageLoader(@NonNull MdImageLoader loader, @NonNull String url, @NonNull View view) {
        this.loader = loader;
        this.url = url;
        this.view = view;
    }

    /** Sets who gets the image and starts loading it. */
    public void setOnImageDownloadedListener(@Nullable ImageLoadListener listener) {
        this.listener = listener;
        if (listener != null) {
            loader.addRequest(url, view, this, false);
        }
    }

    @Override
    public void onLoaded(@NonNull Bitmap bitmap) {
        if (listener != null) {
            listener.onImageLoaded(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    @Override
    public void onLoadFailed() {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }
}
