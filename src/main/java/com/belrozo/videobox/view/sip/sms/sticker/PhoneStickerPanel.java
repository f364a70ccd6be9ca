/*
 * Supplies the emoji row for phone messages. createView builds a ZmPhoneReactionEmojiSampleView on
 * its first call, seeds its emojis, enables delete but not the more action, and turns taps into
 * AddEmoji or DeleteEmoji actions for config's action listener. The row is added to
 * config.container when one is set, and later calls return the same view.
 */
package com.belrozo.videobox.view.sip.sms.sticker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.fragment.composebox.EmojiData;
import us.zoom.zmsg.fragment.composebox.EmojiPanelAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;
import us.zoom.zmsg.view.mm.sticker.StickerInputView;
import us.zoom.zmsg.view.mm.sticker.StickerPanel;

public class PhoneStickerPanel extends StickerPanel {
    @Nullable
    private ZmPhoneReactionEmojiSampleView emojiView;

    public PhoneStickerPanel(@NonNull StickerInputView inputView, @NonNull MessengerInstance messengerInstance,
                             @NonNull NavigationComponent navigation, @NonNull StickerInputView.Config config) {
        super(inputView, messengerInstance, navigation, config);
    }

    @Override
    @Nullable
    public View createView() {
        // Built only once; later calls skip this block, so the view is not added to the container
        // a second time.
        if (this.emojiView == null) {
            this.emojiView = new ZmPhoneReactionEmojiSampleView(inputView.getContext());
            this.emojiView.initEmojis(this.messageApp, this.navigation.getEmojiManager());
            this.emojiView.setDeleteEnable(true);
            this.emojiView.setMoreActionEnable(false);
            this.emojiView.setOnReactionEmojiSampleListener(new ReactionEmojiSampleView.OnReactionEmojiSampleListener() {
                @Override
                public void onEmojiSelected(View v, int position, CharSequence unicode, @Nullable String uid, Object extra) {
                    // A tap with null text, or with no listener set, is dropped.
                    if (unicode != null && PhoneStickerPanel.this.config.actionListener != null) {
                        PhoneStickerPanel.this.config.actionListener.onAction(EmojiPanelAction.AddEmoji, new EmojiData(unicode.toString()));
                    }
                }

                @Override
                public void onDeleteSelected() {
                    if (PhoneStickerPanel.this.config.actionListener != null) {
                        // Delete carries no emoji data, so null is passed.
                        PhoneStickerPanel.this.config.actionListener.onAction(EmojiPanelAction.DeleteEmoji, null);
                    }
                }

                @Override
                public void onMoreSelected(@Nullable View v, @Nullable MessageItem messageItem) {

                }
            });
            if (this.config.container != null) {
                // Full width of the container, with the height wrapping the row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.config.container.addView(emojiView, params);
            }
        }
        return this.emojiView;
    }

    @Override
    public int measureHeight(int widthMeasureSpec, int heightMeasureSpec, int defaultHeight) {
        // Returns a fixed -4 rather than a measured height; the input view keeps its own height
        // for a non-positive value.
        return -4;
    }
}
