/*
 * Binds the layout from R.layout.zm_reaction_emoji_detail_header, a root LinearLayout with four
 * required children: an image and three text views for explanation, name and normal emoji. Both
 * inflate overloads produce the view tree and delegate to bind. bind checks the four IDs in order
 * and throws on the first absent one, so callers either get all four views or an exception.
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

public final class ReactionEmojiDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView normalEmojiText;

  private ReactionEmojiDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explanationText, @NonNull ImageView image, @NonNull TextView nameText,
      @NonNull TextView normalEmojiText) {
    this.rootView = rootView;
    this.explanationText = explanationText;
    this.image = image;
    this.nameText = nameText;
    this.normalEmojiText = normalEmojiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionEmojiDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionEmojiDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionEmojiDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.explanationText;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.normalEmojiText;
      TextView normalEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (normalEmojiText == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the root must be a LinearLayout for this cast.
      return new ReactionEmojiDetailHeaderBinding((LinearLayout) rootView, explanationText, image,
          nameText, normalEmojiText);
    }
    // If both image and nameText are absent, the lookups stop at image, so the message names
    // R.id.image and nameText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
