/*
 * Meeting chat version of the emoji panel. It reuses the parent's category list with the animated
 * category taken out, uses the common panel layout with a span count of 4 and a horizontal
 * recycler view, and turns custom emoji on. Whether custom emoji may be used follows
 * videoView.isEphemeral(). The add and setting actions are passed on as ChatItemAction values to
 * the videoView listener, when one is set.
 */
package us.zoom.zmeetingmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.emoji.EmojiParseHandler;

import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ChatItemAction;

public class ZmMeetChatEmojiPanelView extends ZmMeetEmojiPanelView {

    public ZmMeetChatEmojiPanelView(Context context) {
        super(context);
    }

    public ZmMeetChatEmojiPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changes the list returned by super in place and removes at most the first category whose
     * name equals the Animated special category name; null entries are skipped. The break is
     * required: continuing a for-each loop after removing from the list would throw
     * ConcurrentModificationException.
     */
    @NonNull
    @Override
    public List<EmojiCategory> getEmojiCategories() {
        List<EmojiCategory> categories = super.getEmojiCategories();
        if (!categories.isEmpty()) {
            for (EmojiCategory category : categories) {
                if (category != null
                        && StringUtils.isEqual(
                        category.getName(),
                        EmojiParseHandler.SpecialCategory.Animated.name())) {
                    // 移除动图类型
                    categories.remove(category);
                    break;
                }
            }
        }

        return categories;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.zm_mm_emoji_common_panel;
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public int getRecyclerViewOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean isCustomEmojiEnabled() {
        return true;
    }

    /**
     * Custom emoji are always enabled here, but allowed only while the video view reports itself
     * as ephemeral.
     */
    @Override
    public boolean isCustomEmojiAllowed() {
        return videoView.isEphemeral();
    }

    /**
     * Does nothing when no listener is attached to the video view.
     */
    @Override
    public void onCustomEmojiAdd() {
        if (videoView.getListener() != null) {
            videoView.getListener().onItemAction(ChatItemAction.CustomEmojiAdd);
        }
    }

    @Override
    public void onCustomEmojiSetting() {
        if (videoView.getListener() != null) {
            videoView.getListener().onItemAction(ChatItemAction.CustomEmojiSetting);
        }
    }
}
