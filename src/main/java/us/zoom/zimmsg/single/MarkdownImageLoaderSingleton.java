/*
 * Holds one lazily created markdown image loader bound to the messenger module. The synchronized
 * getInstance builds it on the first call, so concurrent first callers still share a single
 * loader.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.markdown.image.MdImageLoader;

public class MarkdownImageLoaderSingleton extends MdImageLoader {
    @Nullable
    private static MarkdownImageLoaderSingleton instance;

    public MarkdownImageLoaderSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized MarkdownImageLoaderSingleton getInstance() {
        if (instance == null) {
            instance = new MarkdownImageLoaderSingleton();
        }
        return instance;
    }
}
