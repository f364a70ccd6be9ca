/*
 * Binds a recent-search list row. inflate builds R.layout.zm_search_item_recent_search and
 * optionally attaches it. bind then finds an ImageButton and a ZMSimpleEmojiTextView under the
 * LinearLayout root and exposes them as fields. Lookups run btn_clear_item, then
 * txt_item_recent_search; the first missing one is named in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClearItem;

  @NonNull
  public final ZMSimpleEmojiTextView txtItemRecentSearch;

  private RecentSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClearItem, @NonNull ZMSimpleEmojiTextView txtItemRecentSearch) {
    this.rootView = rootView;
    this.btnClearItem = btnClearItem;
    this.txtItemRecentSearch = txtItemRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching. addView
    // attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_search_item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the clear button is present but the text view is absent, the break leaves id
    // at R.id.txt_item_recent_search and the message names it.
    missingId: {
      id = R.id.btn_clear_item;
      ImageButton btnClearItem = ViewBindings.findChildViewById(rootView, id);
      if (btnClearItem == null) {
        break missingId;
      }

      id = R.id.txt_item_recent_search;
      ZMSimpleEmojiTextView txtItemRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtItemRecentSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new RecentSearchItemBinding((LinearLayout) rootView, btnClearItem,
          txtItemRecentSearch);
    }
    // Reached only through a break; the resource name makes the failing ID readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
