package us.zoom.zmeetingmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import java.util.List;

import us.zoom.common.emoji.ConfEmojiHelper;
import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatRequestOptions;

/**
 * The SDK's LinearLayout for the layouts that name ZmMeetEmojiPanelView, and the base of the meeting
 * emoji panels: the hooks they override (categories, layout, grid shape, custom-emoji actions).
 */
public class ZmMeetEmojiPanelView extends us.zoom.zmsg.view.emoji.CommonIEmojiPanelView {

    /** The categories the panel shows; subclasses fill it from the meeting emoji helper. */
    @Nullable
    protected List<EmojiCategory> leftPanel;
    /** The chat's request options (session flags and the item-action listener); set by the host. */
    protected ChatRequestOptions videoView;

    public ZmMeetEmojiPanelView(Context context) {
        super(context);
    }

    public ZmMeetEmojiPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmMeetEmojiPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRequestOptions(ChatRequestOptions options) {
        this.videoView = options;
    }

    /** A fresh list from the meeting emoji helper on each call. */
    @NonNull
    public List<EmojiCategory> getEmojiCategories() {
        return ConfEmojiHelper.getInstance().getEmojiList();
    }

    public int getLayoutResourceId() {
        return R.layout.zm_mm_emoji_common_panel;
    }

    public int getSpanCount() {
        return 4;
    }

    public int getRecyclerViewOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    public boolean isEmojiCategoryTabsShown() {
        return true;
    }

    public boolean isEmojiSkinToneEnabled() {
        return false;
    }

    public boolean isCustomEmojiEnabled() {
        return false;
    }

    public boolean isCustomEmojiAllowed() {
        return false;
    }

    public void onCustomEmojiAdd() {
    }

    public void onCustomEmojiSetting() {
    }

    public void onCustomEmojiLeftClick() {
    }

    public void onCustomEmojiRightClick() {
    }
}
