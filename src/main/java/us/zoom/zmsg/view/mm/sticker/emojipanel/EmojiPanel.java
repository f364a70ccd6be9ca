/*
 * A sticker input panel that shows a common emoji picker, inflated from the layout named by the
 * navigation's emoji panel config. createView inflates the picker once and caches it, applies the
 * chain and touch settings through setConfig, and attaches it to config.container. Picks from the
 * picker reach config.actionListener as AddCommonEmoji or AddEmoji actions. measureHeight sizes
 * the panel from the picker's own measured height, capped, and returns 0 until createView has
 * produced a picker.
 */
package us.zoom.zmsg.view.mm.sticker.emojipanel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.emoji.EmojiRange;
import us.zoom.core.interfaces.emoji.EmojiDataListener;
import us.zoom.zmsg.fragment.composebox.CommonEmojiData;
import us.zoom.zmsg.fragment.composebox.EmojiData;
import us.zoom.zmsg.fragment.composebox.EmojiPanelAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.sticker.StickerManager;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;
import us.zoom.zmsg.view.mm.sticker.StickerInputView;
import us.zoom.zmsg.view.mm.sticker.StickerPanel;

public class EmojiPanel extends StickerPanel {

    @Nullable
    private CommonIEmojiPanelView emojiPanelView;

    public EmojiPanel(@NonNull StickerInputView inputView,
                      @NonNull MessengerInstance messageApp,
                      @NonNull NavigationComponent nav,
                      @NonNull StickerInputView.Config config) {
        super(inputView, messageApp, nav, config);
    }

    /**
     * Measures the picker with wrap-content height inside the given height spec, minus the input
     * view's top and bottom padding, then caps the result. The cap is config.panelHeight when
     * positive, otherwise the sticker width. Example: the picker measures 600, panelHeight is 0
     * and the sticker width is 400, so the result is 400.
     */
    @Override
    public int measureHeight(int widthMeasureSpec, int heightMeasureSpec, int defaultHeight) {
        if (emojiPanelView == null) {
            return 0;
        }
        int topPadding = inputView.getPaddingTop();
        int newHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                topPadding + inputView.getPaddingBottom(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        emojiPanelView.measure(widthMeasureSpec, newHeightSpec);
        int emojiViewHeight = emojiPanelView.getMeasuredHeight();
        int maxHeight = config.panelHeight > 0 ? config.panelHeight : StickerManager.getStickerWidth(inputView.getContext());
        return Math.min(emojiViewHeight, maxHeight);
    }

    @Override
    @Nullable
    public View createView() {
        // Returns the cached picker, so repeated calls neither inflate it again nor add it to the
        // container a second time.
        if (emojiPanelView != null) {
            return emojiPanelView;
        }
        View uiInfo = LayoutInflater.from(inputView.getContext())
                .inflate(navigation.getEmojiPanelConfig().getLayoutId(), config.container, false);
        // If the layout root is not a CommonIEmojiPanelView, nothing is cached and null is
        // returned, so the next call tries to inflate again.
        if (uiInfo instanceof CommonIEmojiPanelView) {
            emojiPanelView = (CommonIEmojiPanelView) uiInfo;
        }

        if (emojiPanelView == null) {
            return null;
        }

        // setConfig does nothing while the picker is null, so the chain and touch settings are
        // applied here, right after the picker exists.
        setConfig(config);

        emojiPanelView.setOnCommonEmojiClickListener(new EmojiDataListener() {
            @Override
            public void onEmojiAdded(us.zoom.core.data.emoji.EmojiData emoji) {
                // A pick is dropped when no action listener is set or the emoji is null. The same
                // holds for updates below, which forward only the emoji's text.
                if (config.actionListener != null && emoji != null) {
                    config.actionListener.onAction(EmojiPanelAction.AddCommonEmoji,
                            new CommonEmojiData(emoji));
                }
            }

            @Override
            public void onEmojiUpdated(EmojiRange emoji) {
                if (config.actionListener != null && emoji != null) {
                    config.actionListener.onAction(EmojiPanelAction.AddEmoji,
                            new EmojiData(emoji.getText()));
                }
            }
        });

        // The picker is inflated without attaching it to the container, so it is added here
        // explicitly. When there is no container, the caller must place the returned view itself.
        if (config.container != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            config.container.addView(emojiPanelView, lp);
        }
        return emojiPanelView;
    }

    @Override
    public void setConfig(@NonNull StickerInputView.Config config) {
        if (emojiPanelView != null) {
            emojiPanelView.setChain(config.chain);
            emojiPanelView.setDisallowControlActivityTouch(config.disallowControlActivityTouch);
        }
    }
}
