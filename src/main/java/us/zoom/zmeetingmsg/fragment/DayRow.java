package us.zoom.zmeetingmsg.fragment;

import android.net.Uri;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.FileUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;

/**
 * Adds an image the user picked as a custom emoji of the meeting chat.
 */
public class DayRow {

    /** Copies the picked image into the cache and uploads it as a custom emoji named after the file. */
    public static void handleImageResult(@NonNull ZMActivity activity, @NonNull Uri uri) {
        CustomEmojiMgr customEmojiMgr = MeetMessengerProvider.getInstance().getCustomEmojiMgr();
        if (customEmojiMgr == null) {
            return;
        }
        String path = FileUtils.copyFileFromUri(activity, uri, activity.getCacheDir().getAbsolutePath());
        if (path == null) {
            return;
        }
        String name = FileUtils.getFileName(path);
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (name != null && dot > 0) {
            name = name.substring(0, dot);
        }
        if (name == null || !customEmojiMgr.isValidCustomEmojiName(name)) {
            return;
        }
        customEmojiMgr.uploadCustomEmoji(path, name);
    }
}
