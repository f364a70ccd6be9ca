/*
 * Glide RequestManager whose typed builder methods return GlideRequestBuilder and whose option
 * setters return this class, so call chains keep the narrower types. Every builder is created in
 * the overridden as(). The parent's asBitmap, asDrawable, load and download methods obtain their
 * builders through as(), which is why each cast holds. Options stored through setRequestOptions
 * are wrapped in a ZoomRequestOptions unless they already are one.
 */
package us.zoom.libtools.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class ZoomRequestManager extends RequestManager {

    public ZoomRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                              @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // The arguments pass unchanged to RequestManager, which registers with the lifecycle to
        // pause, resume and clear its requests.
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The parent's asBitmap calls as(Bitmap.class) and then applies bitmap decode options,
        // which returns the same builder. The object cast here is therefore the
        // GlideRequestBuilder made in as().
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        // download(model) is downloadOnly() followed by load(model), so it yields the same builder
        // type as the method below.
        return (GlideRequestBuilder<File>) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        // Each load overload is asDrawable() followed by load on that builder, so the result is
        // the GlideRequestBuilder created by as(Drawable.class).
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @SuppressWarnings("deprecation")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    // Options that are not ZoomRequestOptions are copied into a new ZoomRequestOptions first
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // A ZoomRequestOptions is stored as given; any other options go through applyOptions on a
        // new ZoomRequestOptions before being stored.
        if (requestOptions instanceof ZoomRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ZoomRequestOptions().applyOptions(requestOptions));
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized ZoomRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // The parent stores the new defaults through setRequestOptions above and returns this
        // manager itself, which lets the cast hold.
        return (ZoomRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized ZoomRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges the given options into the current defaults instead of replacing them, then
        // returns this manager.
        return (ZoomRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public ZoomRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener joins the manager's default listeners, which Glide attaches to requests
        // started from this manager afterwards.
        return (ZoomRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {

        // Each builder gets this manager's Glide instance and context, and it is the one place the
        // typed methods above get their GlideRequestBuilder from.
        return new GlideRequestBuilder<ResourceType>(this.glide, this, resourceClass, this.context);
    }
}
