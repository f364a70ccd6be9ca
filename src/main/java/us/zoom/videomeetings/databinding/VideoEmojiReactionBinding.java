/*
 * Binds zm_video_emoji_reaction: a LinearLayout root containing a normal emoji image, a raise-hand
 * image, and a panel plus an image and text whose ids carry the nvf suffix. inflate builds the
 * layout and forwards its root to bind. bind finds all five children by id, or throws naming the
 * first absent one. Callers then show or update these views through the public fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VideoEmojiReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emojiNormal;

  @NonNull
  public final ImageView emojiNvf;

  @NonNull
  public final TextView emojiNvfText;

  @NonNull
  public final ImageView emojiRaiseHand;

  @NonNull
  public final LinearLayout panelEmojiNvf;

  private VideoEmojiReactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiNormal,
      @NonNull ImageView emojiNvf, @NonNull TextView emojiNvfText,
      @NonNull ImageView emojiRaiseHand, @NonNull LinearLayout panelEmojiNvf) {
    this.rootView = rootView;
    this.emojiNormal = emojiNormal;
    this.emojiNvf = emojiNvf;
    this.emojiNvfText = emojiNvfText;
    this.emojiRaiseHand = emojiRaiseHand;
    this.panelEmojiNvf = panelEmojiNvf;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Returns the root typed as LinearLayout; getRoot returns the same object as a View.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEmojiReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEmojiReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; it is
    // added only when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_video_emoji_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEmojiReactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run emoji_normal, emoji_nvf, emoji_nvf_text, emoji_raise_hand, panel_emoji_nvf; the
    // first null ends the block with id naming that view.
    missingId: {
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
      TextView emojiNvfText = ViewBindings.findChildViewById(rootView, id);
      if (emojiNvfText == null) {
        break missingId;
      }

      id = R.id.emoji_raise_hand;
      ImageView emojiRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (emojiRaiseHand == null) {
        break missingId;
      }

      id = R.id.panel_emoji_nvf;
      // findChildViewById searches the whole subtree below the root, so views at any depth are
      // found with the same call.
      LinearLayout panelEmojiNvf = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiNvf == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed; another root type
      // throws ClassCastException here.
      return new VideoEmojiReactionBinding((LinearLayout) rootView, emojiNormal, emojiNvf,
          emojiNvfText, emojiRaiseHand, panelEmojiNvf);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
