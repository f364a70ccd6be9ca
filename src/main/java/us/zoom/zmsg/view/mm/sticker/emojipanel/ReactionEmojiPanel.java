/*
 * A panel with a row of sample reaction emojis, built once in createView with emojis from the
 * navigation's emoji manager, the delete button on and the more action off. Picking an emoji sends
 * AddEmoji with the emoji's key text to config.actionListener. Delete sends DeleteEmoji with no
 * data, and a "more" selection does nothing.
 */
package us.zoom.zmsg.view.mm.sticker.emojipanel;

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

public class ReactionEmojiPanel extends StickerPanel {

    @Nullable
    private ReactionEmojiSampleView reactionSampleView;

    public ReactionEmojiPanel(@NonNull StickerInputView inputView,
                              @NonNull MessengerInstance messageApp,
                              @NonNull NavigationComponent nav,
                              @NonNull StickerInputView.Config config) {
        super(inputView, messageApp, nav, config);
    }

    /**
     * Returns the fixed value -4 whatever the measure specs or the default height.
     */
    @Override
    public int measureHeight(int widthMeasureSpec, int heightMeasureSpec, int defaultHeight) {
        return -4;
    }

    @Override
    @Nullable
    public View createView() {
        // Only the first call builds the view and adds it to the container; later calls return the
        // same instance.
        if (reactionSampleView == null) {
            reactionSampleView = new ReactionEmojiSampleView(inputView.getContext());
            reactionSampleView.initEmojis(messageApp, navigation.getEmojiManager());
            reactionSampleView.setDeleteEnable(true);
            reactionSampleView.setMoreActionEnable(false);

            reactionSampleView.setOnReactionEmojiSampleListener(
                    new ReactionEmojiSampleView.OnReactionEmojiSampleListener() {
                        @Override
                        public void onEmojiSelected(View v, int emojiIndex,
                                                    CharSequence keys, @Nullable String filePath,
                                                    Object extData) {
                            // A selection with null keys, or made while no action listener is set,
                            // is dropped. The keys are converted to a String for EmojiData.
                            if (keys != null) {
                                if (config.actionListener != null) {
                                    config.actionListener.onAction(EmojiPanelAction.AddEmoji,
                                            new EmojiData(keys.toString()));
                                }
                            }
                        }

                        // Left empty; the more action is turned off above.
                        @Override
                        public void onMoreSelected(@Nullable View anchorView,
                                                   @Nullable MessageItem msgItem) {
                        }

                        @Override
                        public void onDeleteSelected() {
                            if (config.actionListener != null) {
                                config.actionListener.onAction(EmojiPanelAction.DeleteEmoji,
                                        null);
                            }
                        }
                    });

            // Without a container the view is returned but not attached, so the caller must place
            // it itself.
            if (config.container != null) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                config.container.addView(reactionSampleView, lp);
            }
        }
        return reactionSampleView;
    }
}
