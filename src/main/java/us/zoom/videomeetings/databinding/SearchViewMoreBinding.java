/*
 * Binds the search-more row: a LinearLayout root with one TextView. inflate builds it from the
 * layout resource and passes it to bind, which looks the TextView up by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SearchViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Typed as TextView, so the view under btnSearchMore may be a TextView or any subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView searchMoreText;

  private SearchViewMoreBinding(@NonNull LinearLayout rootLayout, @NonNull TextView searchMoreText) {
    this.rootLayout = rootLayout;
    this.searchMoreText = searchMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.zm_search_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // With a single lookup, any break means btnSearchMore is missing, so the message always
      // names it.
      id = R.id.btnSearchMore;
      TextView searchMoreText = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchViewMoreBinding((LinearLayout) rootView, searchMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
