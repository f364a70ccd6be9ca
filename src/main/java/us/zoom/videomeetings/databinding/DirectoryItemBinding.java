/*
 * Binds a directory picker item: a root LinearLayout with a cover ImageView and two TextViews for
 * count and name. The inflate overloads inflate the layout and hand its root to bind, which fills
 * the three fields or throws naming the first view it cannot find.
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

public final class DirectoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  private DirectoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView countText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.countText = countText;
    this.nameText = nameText;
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
  public static DirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the item itself. The optional parent only supplies
    // layout parameters, and addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_picker_item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Views are checked in the order cover, count, name. For example, a layout lacking both
    // TextViews reports R.id.tv_dir_count, because the search stops there.
    missingId: {
      id = R.id.iv_dir_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_dir_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The ids carry iv_dir and tv_dir prefixes while the fields are coverImage, countText and
      // nameText. All three are non-null by this point.
      return new DirectoryItemBinding((LinearLayout) rootView, coverImage, countText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
