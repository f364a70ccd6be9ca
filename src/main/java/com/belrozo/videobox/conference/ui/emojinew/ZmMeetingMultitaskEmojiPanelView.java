/*
 * Emoji picker panel for the multitask view. It gives the base panel a vertical grid of six
 * columns with no category tabs, its own layout, categories from ConfEmojiHelper, and skin tones
 * when ReactionUtils says they are available. Taps on the two custom emoji controls go to an
 * ICustomEmojiClickEvent listener set through setICustomEmojiClickEvent.
 */
package com.belrozo.videobox.conference.ui.emojinew;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.conference.helper.ConfHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.common.emoji.ConfEmojiHelper;
import us.zoom.component.businessline.meeting.utils.ReactionUtils;
import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetEmojiPanelView;

public class ZmMeetingMultitaskEmojiPanelView extends ZmMeetEmojiPanelView {
  /**
   * Receives the panel's custom left and right emoji taps; the host sets it with
   * setICustomEmojiClickEvent.
   */
  public interface ICustomEmojiClickEvent {
    void onLeftClick();
    void onRightClick();
  }

  /**
   * Null until setICustomEmojiClickEvent is called, and the click callbacks call it without a null
   * check.
   */
  private ICustomEmojiClickEvent emojiClickEvent;
  public ZmMeetingMultitaskEmojiPanelView(@NonNull Context context) {
    super(context);
  }

  public ZmMeetingMultitaskEmojiPanelView(@NonNull Context context,
                                          @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @NonNull
  @Override
  public List<EmojiCategory> getEmojiCategories() {
    // With PMC enabled, the list is fetched again from ConfEmojiHelper on every call. Otherwise
    // the parsed categories are copied into leftPanel once and reused while that list is
    // non-empty.
    if (BusinessAppManager.getInstance().isPmcEnabled()) {
      leftPanel = ConfEmojiHelper.getInstance().getEmojiList();
    } else if (CollectionUtils.isEmpty(leftPanel)){
      leftPanel =
          new ArrayList<>(ConfEmojiHelper.getInstance().getParseHandler().getCategories());
    }
    return leftPanel;
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.zm_mm_emoji_common_multi_task_panel;
  }

  @Override
  public boolean isEmojiCategoryTabsShown() {
    return false;
  }


  @Override
  public boolean isEmojiSkinToneEnabled() {
    return ReactionUtils.INSTANCE.isEmojiSkinAvailable();
  }

  @Override
  public void onCustomEmojiLeftClick() {
    // Precondition: a listener must be set before the panel can receive a custom emoji tap.
    emojiClickEvent.onLeftClick();
  }

  @Override
  public void onCustomEmojiRightClick() {
    emojiClickEvent.onRightClick();
  }


  @Override
  public int getRecyclerViewOrientation() {
    return RecyclerView.VERTICAL;
  }

  @Override
  public int getSpanCount() {
    return 6;
  }

  public void setICustomEmojiClickEvent(ICustomEmojiClickEvent emojiClickEvent){
    this.emojiClickEvent = emojiClickEvent;
  }
}
