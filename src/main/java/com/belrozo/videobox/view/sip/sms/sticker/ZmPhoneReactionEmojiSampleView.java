/*
 * Provides a fixed row of six emojis for the phone sticker panel. The constructors only pass
 * through to ReactionEmojiSampleView, and initEmojis binds hard-coded entries instead of reading
 * them from the messenger.
 */
package com.belrozo.videobox.view.sip.sms.sticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.AbstractEmojiManager;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public class ZmPhoneReactionEmojiSampleView extends ReactionEmojiSampleView {

    public ZmPhoneReactionEmojiSampleView(@NonNull Context context) {
        super(context);
    }

    public ZmPhoneReactionEmojiSampleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmPhoneReactionEmojiSampleView(@NonNull Context context, @Nullable AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZmPhoneReactionEmojiSampleView(@NonNull Context context, @Nullable AttributeSet attrs,
                                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Ignores messengerInstance and calls bindEmoji once for each slot from emoji1 to emoji6,
     * passing emojiManager, a hex key and the character text; the order of the calls fixes which
     * emoji sits in which slot.
     */
    @Override
    public void initEmojis(@NonNull MessengerInstance messengerInstance, @NonNull AbstractEmojiManager emojiManager) {
        bindEmoji(emojiManager, R.id.emoji1, "1f44f", "\ud83d\udc4f");
        bindEmoji(emojiManager, R.id.emoji2, "1f44d", "\ud83d\udc4d");
        bindEmoji(emojiManager, R.id.emoji3, "1f602", "\ud83d\ude02");
        bindEmoji(emojiManager, R.id.emoji4, "1f62f", "\ud83d\ude2f");
        bindEmoji(emojiManager, R.id.emoji5, "2764", "\u2764\ufe0f");
        bindEmoji(emojiManager, R.id.emoji6, "1f389", "\ud83c\udf89");
    }
}
