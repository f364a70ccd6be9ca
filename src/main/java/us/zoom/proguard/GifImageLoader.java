/*
 * Wraps one Glide request. The path is loaded into the image view, scaled to a square of sizePx,
 * with the placeholder shown in the meantime. A listener reports the outcome to an optional
 * callback, passing the path on success and an empty string on failure, and leaves Glide's usual
 * handling in place.
 */
package us.zoom.proguard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads a picture (still or animated) into an image view at a square size and reports the path
 * it loaded, or an empty path when nothing could be loaded.
 */
public final class GifImageLoader {

    public interface Callback {
        void onLoaded(@NonNull ImageView imageView, @NonNull String path);
    }

    private GifImageLoader() {
    }

    public static void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String path,
                                 int sizePx, int placeholderRes, @Nullable Callback callback) {
        Glide.with(context)
                .load(path)
                .override(sizePx, sizePx)
                .placeholder(placeholderRes)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // The callback is optional; without one the load still runs and only the
                        // report is skipped.
                        if (callback != null) {
                            callback.onLoaded(imageView, "");
                        }
                        // Returning false leaves the failure to Glide, which then notifies the
                        // target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onLoaded(imageView, path);
                        }
                        // Returning false lets Glide set the drawable on the view as usual; true
                        // would stop it from reaching the target.
                        return false;
                    }
                })
                .into(imageView);
    }
}
