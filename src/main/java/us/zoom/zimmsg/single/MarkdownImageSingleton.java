/*
 * Holds one lazily created file image manager bound to the messenger module. The synchronized
 * getInstance builds it on the first call and then reuses it for every later caller.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.markdown.image.FileImageManager;

public class MarkdownImageSingleton extends FileImageManager {
    @Nullable
    private static MarkdownImageSingleton instance;

    public MarkdownImageSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized MarkdownImageSingleton getInstance() {
        if (instance == null) {
            instance = new MarkdownImageSingleton();
        }
        return instance;
    }
}
