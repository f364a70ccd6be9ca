/*
 * Binds a bookmark list item whose LinearLayout root contains three ImageViews and a TextView,
 * exposing each as a non-null final field. inflate loads the layout and defers to bind. bind
 * resolves the four children in the order declared and throws a NullPointerException naming the
 * first one that is missing.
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

public final class BookmarkItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches R.id.ImageBookmarkIcon exactly, including the leading capital.
   */
  @NonNull
  public final ImageView ImageBookmarkIcon;

  @NonNull
  public final ImageView ImageDelIcon;

  @NonNull
  public final ImageView ImageEditIcon;

  @NonNull
  public final TextView txtName;

  private BookmarkItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageBookmarkIcon, @NonNull ImageView ImageDelIcon,
      @NonNull ImageView ImageEditIcon, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ImageBookmarkIcon = ImageBookmarkIcon;
    this.ImageDelIcon = ImageDelIcon;
    this.ImageEditIcon = ImageEditIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. Attachment happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_bookmark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkItemViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ImageBookmarkIcon;
      ImageView ImageBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImageBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.ImageDelIcon;
      ImageView ImageDelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImageDelIcon == null) {
        break missingId;
      }

      // Example: a layout with ImageBookmarkIcon and ImageDelIcon but no ImageEditIcon stops here
      // at the third lookup. id is left as R.id.ImageEditIcon, and txtName is never searched.
      id = R.id.ImageEditIcon;
      ImageView ImageEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImageEditIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new BookmarkItemViewBinding((LinearLayout) rootView, ImageBookmarkIcon, ImageDelIcon,
          ImageEditIcon, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
