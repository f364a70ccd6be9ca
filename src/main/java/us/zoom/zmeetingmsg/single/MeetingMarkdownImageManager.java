/*
 * Keeps a single lazily built FileImageManager bound to MeetMessengerProvider for meeting code to
 * share.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.markdown.image.FileImageManager;

public class MeetingMarkdownImageManager extends FileImageManager {

    @Nullable
    private static MeetingMarkdownImageManager instance = null;

    /**
     * The class lock keeps two racing first calls from each constructing a manager; using the
     * public constructor directly bypasses this.
     */
    @NonNull
    synchronized public static MeetingMarkdownImageManager getInstance() {
        if (instance == null) {
            instance = new MeetingMarkdownImageManager();
        }
        return instance;
    }

    public MeetingMarkdownImageManager() {
        super(MeetMessengerProvider.getInstance());
    }
}
