/*
 * Answers emoji lookups for render labels from the shared parsed emoji table. A unicode string is
 * bucketed by its first character in a prefix map and then matched exactly within that group,
 * yielding the emoji's name or its display text. Custom emoji images are loaded into an ImageView
 * whose visibility follows the load result.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.emoji.ConfEmojiHelper;
import us.zoom.component.businessline.meeting.render.extension.UserStatusLabelInfo;
import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.data.emoji.EmojiPrefixGroup;
import us.zoom.core.helper.LogHelper;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class MeetingEmojiQuerier implements UserStatusLabelInfo.EmojiProvider {
    private static final String TAG = "MeetingEmojiQuerier";

    @Override
    public @Nullable String getEmojiNameByUnicode(@NonNull String unicode) {
        // An empty string has no first character, so null is returned before charAt(0) could
        // throw.
        if (unicode.isEmpty()) {
            return null;
        }

        // Two-level lookup: for example a two-char string is bucketed by its first char, then
        // matched as a whole; a miss at either level returns null.
        EmojiPrefixGroup emojiGroup = ConfEmojiHelper.getInstance().getParseHandler().getPrefixMap().get(unicode.charAt(0));
        if (emojiGroup != null) {
            EmojiData emojiData = emojiGroup.getEmojis().get(unicode);
            if (emojiData != null) {
                return emojiData.getName();
            }
        }

        return null;
    }

    @Override
    public @Nullable CharSequence getEmojiOutputByUnicode(@NonNull String unicode) {
        if (unicode.isEmpty()) {
            return null;
        }

        // Same two-level lookup as getEmojiNameByUnicode, but it returns the emoji's text instead
        // of its name.
        EmojiPrefixGroup emojiGroup = ConfEmojiHelper.getInstance().getParseHandler().getPrefixMap().get(unicode.charAt(0));
        if (emojiGroup != null) {
            EmojiData emojiData = emojiGroup.getEmojis().get(unicode);
            if (emojiData != null) {
                return emojiData.getText();
            }
        }

        return null;
    }

    @Override
    public boolean isEmojiInstalled() {
        return ConfEmojiHelper.getInstance().getParseHandler().isParsed();
    }

    @Override
    public void bindImageView(@NonNull ImageView imageView, @NonNull String localPath) {
        CustomEmojiMgr mEmojiMgr = MeetMessengerProvider.getInstance().getCustomEmojiMgr();
        // Without a custom emoji manager nothing is loaded and the view keeps its current
        // visibility.
        if (mEmojiMgr != null) {
            // A file info entry is created for the path before the load is requested.
            mEmojiMgr.createCustomEmojiFileInfoByFileID(localPath);
            ZoomCustomEmojiHelper.load(MeetMessengerProvider.getInstance(), imageView, localPath,
                    new ZoomCustomEmojiHelper.CustomEmojiCallback() {
                        @Override
                        public void onSuccess(String path) {
                            imageView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(int resultCode) {
                            // A failed load hides the view; a duplicate request is treated like
                            // success and keeps it visible.
                            imageView.setVisibility(View.GONE);
                            LogHelper.e(TAG, "[bindImageView], requestLocalPathAndFileTypeOfCustomEmoji failed, resultCode = " + resultCode);
                        }

                        @Override
                        public void onSameRequest() {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }
}
