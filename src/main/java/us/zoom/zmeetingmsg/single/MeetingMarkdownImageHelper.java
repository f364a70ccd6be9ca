/*
 * Lazily creates one MdImageLoader wired to the shared MeetMessengerProvider and returns that same
 * object from every getInstance call.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.markdown.image.MdImageLoader;

public class MeetingMarkdownImageHelper extends MdImageLoader {
    @Nullable
    private static MeetingMarkdownImageHelper instance = null;

    /**
     * No initialized()/init check follows creation here; the superclass constructor is the only
     * setup this class performs.
     */
    @NonNull
    synchronized public static MeetingMarkdownImageHelper getInstance() {
        if (instance == null) {
            instance = new MeetingMarkdownImageHelper();
        }
        return instance;
    }

    public MeetingMarkdownImageHelper() {
        super(MeetMessengerProvider.getInstance());
    }

}
