/*
 * Wraps Glide behind a singleton and a builder: displayImage fills a builder with a path,
 * placeholder and error resource, and into first checks the context, then either sets a fallback
 * resource for an empty path or starts a Glide request that caches the fetched source data on
 * disk. Optional RequestOptions are applied over those defaults, and a file-time signature makes a
 * changed local file miss its old cache entry.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {}

    @NonNull
    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Shows the image at path in the view; placeholderRes (0 for none) while loading, errorRes when it fails. */
    public void displayImage(@NonNull ImageView imageView, @Nullable String path, int placeholderRes, int errorRes) {
        builder(imageView.getContext()).setImageUrl(path).setPlaceholderRes(placeholderRes).setErrorRes(errorRes)
                .into(imageView);
    }

    /** Cancels the view's pending load and frees the image it shows. */
    public void clear(@NonNull ImageView imageView) {
        if (!ImageUtils.isContextValid(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).clear(imageView);
    }

    /**
     * Each call gets a fresh builder whose resources start at 0, options at null and the file
     * signature off.
     */
    public static ImageLoaderBuilder builder(@NonNull Context context) {
        return new ImageLoaderBuilder(context);
    }

    public static class ImageLoaderBuilder {
        @NonNull
        private final Context context;
        @Nullable
        private String imageUrl;
        private int placeholderRes;
        private int errorRes;
        private int emptyRes;
        @Nullable
        private RequestOptions requestOptions;
        /**
         * When true, a local file's modification time becomes part of the cache key.
         */
        private boolean useFileSignature = false;

        public ImageLoaderBuilder(@NonNull Context context) {
            this.context = context;
        }

        public ImageLoaderBuilder setImageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ImageLoaderBuilder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public ImageLoaderBuilder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public ImageLoaderBuilder setEmptyRes(int emptyRes) {
            this.emptyRes = emptyRes;
            return this;

        }

        public ImageLoaderBuilder setUseFileSignature(boolean useFileSignature) {
            this.useFileSignature = useFileSignature;
            return this;
        }

        public ImageLoaderBuilder setRequestOptions(@Nullable RequestOptions requestOptions) {
            this.requestOptions = requestOptions;
            return this;
        }

        public void into(@NonNull ImageView imageView) {
            // With an invalid context nothing happens and the view keeps whatever it showed.
            if (!ImageUtils.isContextValid(context)) {
                return;
            }

            if (StringUtils.isEmptyOrNull(imageUrl)) {
                // The image set is emptyRes, and with
                // emptyRes of 0 the view keeps its previous image.
                if (emptyRes > 0) {
                    imageView.setImageResource(emptyRes);
                }
            } else {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                        .load(imageUrl)
                        .placeholder(placeholderRes)
                        .error(errorRes)
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                if (requestOptions != null) {
                    // Applied after the defaults, so any placeholder, error or cache setting in
                    // these options takes precedence.
                    requestBuilder.apply(requestOptions);
                }
                if (useFileSignature) {
                    // Treats the path as a local file; a path that does not exist, such as a
                    // remote URL, gets no signature and uses the default cache key.
                    File file = new File(imageUrl);
                    if (file.exists()) {
                        // Example: a file last modified at time T gets key "T"; rewriting the file
                        // changes its time, so the new key misses the cache and the image is
                        // loaded again.
                        String signatureKey = String.valueOf(file.lastModified());
                        requestBuilder.signature(new ObjectKey(signatureKey));
                    }
                }
                requestBuilder.into(imageView);
            }
        }
    }
}
