/*
 * Binds the zm_search_xmpproom_category_item layout, a LinearLayout root with one
 * ZMSimpleEmojiTextView for the category item text. inflate creates the view tree and passes it to
 * bind. bind requires txtCategoryItem under the root before constructing the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * A viewbinding implementation for the zm_search_xmpproom_category_item.xml layout
 */
public final class SearchXmppRoomCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMSimpleEmojiTextView categoryItemText;

  private SearchXmppRoomCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSimpleEmojiTextView categoryItemText) {
    this.rootView = rootView;
    this.categoryItemText = categoryItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchXmppRoomCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchXmppRoomCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches when asked. A null parent is
    // therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.zm_search_xmpproom_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchXmppRoomCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup. If txtCategoryItem is absent, the break skips the constructor and
    // the exception names that id.
    missingId: {
      id = R.id.txtCategoryItem;
      ZMSimpleEmojiTextView categoryItemText = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type getRoot returns.
      return new SearchXmppRoomCategoryItemBinding((LinearLayout) rootView, categoryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
