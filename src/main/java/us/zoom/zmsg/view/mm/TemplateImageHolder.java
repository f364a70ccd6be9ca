package us.zoom.zmsg.view.mm;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An image of a template card: the image view and the url it shows; a long press reports the url.
 */
public class TemplateImageHolder {

    /** A long press on a template card's image. */
    public interface ImageLongClickListener {
        void onImageLongClick(View v, @NonNull ImageMessageParams params);
    }

    @NonNull
    private final ImageView imageView;

    public TemplateImageHolder(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }

    @NonNull
    public ImageView getImageView() {
        return imageView;
    }

    /** Shows the image's url to the listener on a long press; a null listener clears it. */
    public void bind(@Nullable String imageUrl, @Nullable ImageLongClickListener listener) {
        if (listener == null) {
            imageView.setOnLongClickListener(null);
            return;
        }
        imageView.setOnLongClickListener(v -> {
            listener.onImageLongClick(v, new ImageMessageParams(imageUrl));
            return true;
        });
    }
}
