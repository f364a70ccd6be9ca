/*
 * Adapts a DownloadCallback to Glide's Target. A loaded drawable goes to onDrawableReady, a
 * failure goes to onDownloadComplete, and size queries are passed to the callback. Lifecycle and
 * placeholder hooks do nothing, and the request Glide attaches is kept for Glide to read back.
 */
package us.zoom.zmsg.util.imagedownload;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

class ImageTarget implements Target<Drawable> {
    @NonNull
    private final ImageDownloadHelper.DownloadCallback callback;
    @Nullable
    private Request request;

    public ImageTarget(@NonNull ImageDownloadHelper.DownloadCallback callback) {
        this.callback = callback;
    }

    @NonNull
    public ImageDownloadHelper.DownloadCallback getCallback() {
        return callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Failure is the only path that calls onDownloadComplete; success calls onDrawableReady
        // instead.
        callback.onDownloadComplete();
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        callback.onDrawableReady(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // Glide waits for this size before decoding, and the callback decides it.
        callback.getSize(cb);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Nullable
    @Override
    public Request getRequest() {
        // Glide stores its request here through setRequest and reads it back to clear or reuse the
        // target.
        return request;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }
}
