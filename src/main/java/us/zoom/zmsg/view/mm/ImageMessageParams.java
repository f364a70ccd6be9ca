package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/**
 * The action data of a template card's image: the image's url.
 */
public class ImageMessageParams implements MessageActionArgs {
    @Nullable
    private final String imageUrl;

    public ImageMessageParams(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }
}
