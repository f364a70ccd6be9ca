/*
 * Emoji extension for the older render path. It shows only while the new render unit is disabled
 * and resolves its user from the host unit through ZmOldUnitExtensionHelper. It supplies a
 * MeetingEmojiQuerier for emoji lookups and builds the text view that displays the emoji.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.reaction.MeetingEmojiQuerier;
import com.belrozo.videobox.view.EmojiTextView;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.component.businessline.meeting.render.extension.BorderParamProvider;
import us.zoom.component.businessline.meeting.render.extension.EmojiRenderUnitExtension;
import us.zoom.component.businessline.meeting.render.extension.UserStatusLabelInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public class ZmOldEmojiRenderUnitExtension extends EmojiRenderUnitExtension {
    public ZmOldEmojiRenderUnitExtension() {
        // Defaults to a non-webinar panel with a BorderParamProvider.
        this(false, new BorderParamProvider());
    }

    public ZmOldEmojiRenderUnitExtension(boolean isWebinarPanel) {
        this(isWebinarPanel, new BorderParamProvider());
    }

    public ZmOldEmojiRenderUnitExtension(boolean isWebinarPanel, @NonNull BaseRenderUnitExtension.ParamProvider paramProvider) {
        super(isWebinarPanel, paramProvider);
    }

    @Override
    public boolean allowShowExtension() {
        return ZmOldUnitExtensionHelper.allowShowExtension();
    }

    @Nullable
    @Override
    public UserStatusLabelInfo.EmojiProvider getEmojiQuerier() {
        // A fresh querier on each call; the querier keeps no instance state, so nothing is lost
        // between calls.
        return new MeetingEmojiQuerier();
    }

    @Nullable
    @Override
    public EmojiTextView getEmojiTextView(@NonNull Context context) {
        CommonEmojiTextView emojiTextView = new CommonEmojiTextView(context);
        emojiTextView.setTextSize(19);
        // The view starts gone and hidden from accessibility services, at text size 19, so it
        // takes no space until it is made visible.
        emojiTextView.setVisibility(View.GONE);
        emojiTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return emojiTextView;
    }

    @Override
    @Nullable
    public UserInfo getSubscribedUser() {
        return ZmOldUnitExtensionHelper.getSubscribedUser(mHostUnit);
    }
}
