/*
 * Binds the reaction emoji detail list layout, whose NestedScrollView root holds a RecyclerView
 * and a ProgressBar. inflate loads the layout resource and calls bind, which finds both children
 * by ID and builds the binding. Neither child is configured here.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EmojiDetailListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the ID list_view. The binding holds it and the scroll root but sets no adapter or
   * scrolling behavior on either.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loadingProgress;

  private EmojiDetailListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listView, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so a search by class name will not
    // find the XML.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_detail_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiDetailListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Both children are required, and list_view is checked first. When both are absent, the error
    // names list_view and loading_progress is never looked up.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws a ClassCastException after both
      // lookups succeeded.
      return new EmojiDetailListBinding((NestedScrollView) rootView, listView, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
