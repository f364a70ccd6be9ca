/*
 * Clickable card that shows one shortcut icon, loaded either from a URL or from a fixed "more
 * actions" drawable. bind loads the icon from the message's attachment name and remembers that
 * URL. reset switches to the more-actions icon and forgets the URL. reloadIcon repeats the load
 * for the remembered URL, so it does nothing after reset or before any bind.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.util.ImageLoader;

public class ThreadShortcutView extends MaterialCardView {

  /**
   * Values kept in shortcutType: reset always stores SHORTCUT_TYPE_3, while bind stores whatever
   * index the caller passes.
   */
  public static final int SHORTCUT_TYPE_1 = 1;
  public static final int SHORTCUT_TYPE_2 = 2;
  public static final int SHORTCUT_TYPE_3 = 3;

  private int shortcutType;

  @Nullable
  private String iconUrl;

  @Nullable
  private ImageView iconView;

  public ThreadShortcutView(@NonNull Context context) {
    super(context);
    initView();
  }

  public ThreadShortcutView(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ThreadShortcutView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.zm_thread_short_cut_view, this);
    iconView = findViewById(R.id.iv_icon);
    setClickable(true);
    // Zero elevation and a transparent background mean the card draws no shadow or fill of its
    // own.
    setCardElevation(0);
    setBackgroundResource(R.color.zm_transparent);
  }

  public void reset() {
    shortcutType = SHORTCUT_TYPE_3;
    iconUrl = null;
    if (iconView != null) {
      // Also gives the more-actions icon a localized accessibility description, replacing the
      // owner text that bind set.
      iconView.setImageResource(R.drawable.zm_ic_reaction_more_thread_shortcuts);
      iconView.setContentDescription(getContext().getString(R.string.zm_accessibility_more_action_223187));
    }
  }

  public void reloadIcon() {
    if (iconView != null && iconUrl != null) {
      // Uses the same loader options as bind, including the default app icon for both a failed
      // load and an empty URL.
      new ImageLoader.ImageLoaderBuilder(iconView.getContext())
          .setImageUrl(iconUrl)
          .setErrorRes(R.drawable.zm_zoom_apps_default_icon)
          .setEmptyRes(R.drawable.zm_zoom_apps_default_icon)
          .setUseFileSignature(true)
          .into(iconView);
    }
  }

  public void bind(int index, @NonNull MessengerInstance messenger ,@NonNull ChatMessageDetail msg) {
    shortcutType = index;
    if (iconView != null) {
      // The attachment name serves as the image URL, and the owner becomes the icon's
      // accessibility description.
      String imageUrl = msg.getAttachmentName();
      new ImageLoader.ImageLoaderBuilder(iconView.getContext())
          .setImageUrl(imageUrl)
          .setErrorRes(R.drawable.zm_zoom_apps_default_icon)
          .setEmptyRes(R.drawable.zm_zoom_apps_default_icon)
          .setUseFileSignature(true)
          .into(iconView);

      iconView.setContentDescription(
          msg.getOwner()
      );
      // Only stored when the icon view exists, so reloadIcon has nothing to reload if the layout
      // lacked the icon.
      iconUrl = imageUrl;
    }
  }
}
