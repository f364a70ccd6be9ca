/*
 * Turns an inflated zm_search_category_item tree into an object with its LinearLayout root and two
 * required children. The inflate overloads inflate the layout, optionally attach it and call bind.
 * bind looks up txtCategoryItem and then viewPaddingTop, and builds the binding only when both are
 * present.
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

public final class SearchCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMSimpleEmojiTextView txtCategoryItem;

  @NonNull
  public final View viewPaddingTop;

  private SearchCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSimpleEmojiTextView txtCategoryItem, @NonNull View viewPaddingTop) {
    this.rootView = rootView;
    this.txtCategoryItem = txtCategoryItem;
    this.viewPaddingTop = viewPaddingTop;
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
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the parent only supplies layout params, then attaches separately
    // when asked.
    View root = inflater.inflate(R.layout.zm_search_category_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtCategoryItem;
      ZMSimpleEmojiTextView txtCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryItem == null) {
        break missingId;
      }

      id = R.id.viewPaddingTop;
      View viewPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingTop == null) {
        break missingId;
      }

      // Both lookups succeeded to get here. The cast needs the root to be a LinearLayout.
      return new SearchCategoryItemBinding((LinearLayout) rootView, txtCategoryItem, viewPaddingTop);
    }
    // If txtCategoryItem is missing, viewPaddingTop is never looked up, and the message names
    // txtCategoryItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
