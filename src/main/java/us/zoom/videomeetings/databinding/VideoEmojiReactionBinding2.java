/*
 * Binds a layout whose LinearLayout root carries ten required child views: four ImageView fields,
 * a LottieAnimationView, a ZMCommonTextView, a TextView, a FrameLayout and two LinearLayout
 * panels. Both inflate overloads hand the inflated root to bind. bind looks up the ten ids in
 * order and either returns a holder with every field set or throws, naming the first id not found.
 * The holder only exposes the views; it sets no visibility, animation or text.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class VideoEmojiReactionBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customEmoji;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that class under
   * emoji_anim, or bind fails with ClassCastException at this lookup.
   */
  @NonNull
  public final LottieAnimationView emojiAnim;

  @NonNull
  public final ImageView emojiNormal;

  @NonNull
  public final ImageView emojiNvf;

  @NonNull
  public final ZMCommonTextView emojiNvfText;

  @NonNull
  public final ImageView emojiRaiseHand;

  @NonNull
  public final TextView emojiRaiseHandRank;

  @NonNull
  public final FrameLayout emojiTextContainer;

  /**
   * Both panels are looked up by their own ids. bind does not check that emojiNvf, emojiNvfText,
   * emojiRaiseHand or emojiRaiseHandRank sit inside them, only that each id exists somewhere below
   * the root.
   */
  @NonNull
  public final LinearLayout panelEmojiNvf;

  @NonNull
  public final LinearLayout panelEmojiRaiseHand;

  /**
   * Private, and bind is its only caller. bind passes the ten views in field order, which these
   * positional parameters rely on because four of them share the ImageView type.
   */
  private VideoEmojiReactionBinding2(@NonNull LinearLayout rootView, @NonNull ImageView customEmoji,
      @NonNull LottieAnimationView emojiAnim, @NonNull ImageView emojiNormal,
      @NonNull ImageView emojiNvf, @NonNull ZMCommonTextView emojiNvfText,
      @NonNull ImageView emojiRaiseHand, @NonNull TextView emojiRaiseHandRank,
      @NonNull FrameLayout emojiTextContainer, @NonNull LinearLayout panelEmojiNvf,
      @NonNull LinearLayout panelEmojiRaiseHand) {
    this.rootView = rootView;
    this.customEmoji = customEmoji;
    this.emojiAnim = emojiAnim;
    this.emojiNormal = emojiNormal;
    this.emojiNvf = emojiNvf;
    this.emojiNvfText = emojiNvfText;
    this.emojiRaiseHand = emojiRaiseHand;
    this.emojiRaiseHandRank = emojiRaiseHandRank;
    this.emojiTextContainer = emojiTextContainer;
    this.panelEmojiNvf = panelEmojiNvf;
    this.panelEmojiRaiseHand = panelEmojiRaiseHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEmojiReactionBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated standalone, never attached, and its layout attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEmojiReactionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true triggers the addView below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.zm_layout_video_emoji_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEmojiReactionBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The labelled block lets every failed lookup jump to the error path with id already set; e.g.
    // if emoji_nvf_text is absent, the four earlier lookups succeed and the message names
    // emoji_nvf_text.
    missingId: {
      id = R.id.custom_emoji;
      ImageView customEmoji = ViewBindings.findChildViewById(rootView, id);
      if (customEmoji == null) {
        break missingId;
      }

      id = R.id.emoji_anim;
      LottieAnimationView emojiAnim = ViewBindings.findChildViewById(rootView, id);
      if (emojiAnim == null) {
        break missingId;
      }

      id = R.id.emoji_normal;
      ImageView emojiNormal = ViewBindings.findChildViewById(rootView, id);
      if (emojiNormal == null) {
        break missingId;
      }

      id = R.id.emoji_nvf;
      ImageView emojiNvf = ViewBindings.findChildViewById(rootView, id);
      if (emojiNvf == null) {
        break missingId;
      }

      id = R.id.emoji_nvf_text;
      ZMCommonTextView emojiNvfText = ViewBindings.findChildViewById(rootView, id);
      if (emojiNvfText == null) {
        break missingId;
      }

      id = R.id.emoji_raise_hand;
      ImageView emojiRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (emojiRaiseHand == null) {
        break missingId;
      }

      id = R.id.emoji_raise_hand_rank;
      TextView emojiRaiseHandRank = ViewBindings.findChildViewById(rootView, id);
      if (emojiRaiseHandRank == null) {
        break missingId;
      }

      id = R.id.emoji_text_container;
      FrameLayout emojiTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextContainer == null) {
        break missingId;
      }

      id = R.id.panel_emoji_nvf;
      LinearLayout panelEmojiNvf = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiNvf == null) {
        break missingId;
      }

      id = R.id.panel_emoji_raise_hand;
      LinearLayout panelEmojiRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiRaiseHand == null) {
        break missingId;
      }

      return new VideoEmojiReactionBinding2((LinearLayout) rootView, customEmoji, emojiAnim,
          emojiNormal, emojiNvf, emojiNvfText, emojiRaiseHand, emojiRaiseHandRank,
          emojiTextContainer, panelEmojiNvf, panelEmojiRaiseHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
