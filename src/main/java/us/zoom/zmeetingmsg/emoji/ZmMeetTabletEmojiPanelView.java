/*
 * Tablet meeting emoji panel. It builds its category list from the conference emoji helper, uses
 * the common panel layout with a span count of 4 and horizontal scrolling, and enables custom
 * emoji subject to the conference setting. Custom emoji add and setting clicks go to a
 * CustomEmojiClickListener that the host installs with setICustomEmojiClickEvent. That listener
 * must be set before either callback fires.
 */
package us.zoom.zmeetingmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.conference.helper.ConfHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.common.emoji.ConfEmojiHelper;
import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.videomeetings.R;

public class ZmMeetTabletEmojiPanelView extends ZmMeetEmojiPanelView {

    /**
     * Receives the custom emoji add and setting actions; it is assigned only through
     * setICustomEmojiClickEvent.
     */
    private ZmMeetTabletEmojiPanelView.CustomEmojiClickListener customEmojiClickListener;

    public ZmMeetTabletEmojiPanelView(Context context) {
        super(context);
    }

    public ZmMeetTabletEmojiPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When isPmcEnabled() is true, the list is fetched again on every call. Otherwise the parse
     * handler's categories are copied once into leftPanel, and that cached list is reused while it
     * is non-empty. The caller gets leftPanel itself, not a copy.
     */
    @NonNull
    @Override
    public List<EmojiCategory> getEmojiCategories() {
        if (BusinessAppManager.getInstance().isPmcEnabled()) {
            leftPanel = ConfEmojiHelper.getInstance().getEmojiList();
        } else if (CollectionUtils.isEmpty((Collection) leftPanel)) {
            leftPanel = new ArrayList<>(ConfEmojiHelper.getInstance().getParseHandler().getCategories());
        }

        return leftPanel;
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
     * Permission comes from the conference-wide setting rather than from this view's state.
     */
    @Override
    public boolean isCustomEmojiAllowed() {
        return ConfHelper.isCustomEmojiAllowed();
    }

    /**
     * Both callbacks delegate straight to the listener, so it must be set beforehand.
     */
    @Override
    public void onCustomEmojiAdd() {
        customEmojiClickListener.onCustomEmojiAdd();
    }

    @Override
    public void onCustomEmojiSetting() {
        customEmojiClickListener.onCustomEmojiSetting();
    }

    public void setICustomEmojiClickEvent(ZmMeetTabletEmojiPanelView.CustomEmojiClickListener listener) {
        this.customEmojiClickListener = listener;
    }

    /**
     * Implemented by the host to react to the custom emoji add and setting entries of the panel.
     */
    public interface CustomEmojiClickListener {
        void onCustomEmojiAdd();

        void onCustomEmojiSetting();
    }
}
