/*
 * Inflates a small layout and binds its LinearLayout root, an ImageView, a TextView and a ViewStub
 * to final fields. inflate delegates to bind, which checks the three ids in order and throws a
 * NullPointerException naming the first one it cannot find. On success it returns an instance
 * built through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView shortcut;

  /**
   * Holds the stub itself. Once the stub is inflated it removes itself from the hierarchy, so this
   * reference does not follow the view that replaces it.
   */
  @NonNull
  public final ViewStub subEmojiTextView;

  private EmojiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView shortcut, @NonNull ViewStub subEmojiTextView) {
    this.rootView = rootView;
    this.image = image;
    this.shortcut = shortcut;
    this.subEmojiTextView = subEmojiTextView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_contacts_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as image, shortcut, subEmojiTextView, and id keeps whichever one first returns
    // null. A missing shortcut, for instance, means subEmojiTextView is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shortcut;
      TextView shortcut = ViewBindings.findChildViewById(rootView, id);
      if (shortcut == null) {
        break missingId;
      }

      id = R.id.subEmojiTextView;
      ViewStub subEmojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new EmojiItemBinding((LinearLayout) rootView, image, shortcut, subEmojiTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
