/*
 * Binds the zm_quick_search_list_items_header layout, a LinearLayout root holding an ImageView and
 * a TextView. inflate builds the tree and calls bind, which finds both children by id and refuses
 * to build a binding if either is absent.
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

/**
 * Instances come only from bind, so starredIcon and txtHeader are always non-null.
 */
public final class QuickSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView starredIcon;

  @NonNull
  public final TextView txtHeader;

  private QuickSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView starredIcon,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.starredIcon = starredIcon;
    this.txtHeader = txtHeader;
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
  public static QuickSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_quick_search_list_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup exits with id set to the id just tried. If starredIcon is missing, txtHeader
    // is never checked and the message names starredIcon.
    missingId: {
      id = R.id.starredIcon;
      ImageView starredIcon = ViewBindings.findChildViewById(rootView, id);
      if (starredIcon == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast requires a LinearLayout root.
      return new QuickSearchHeaderBinding((LinearLayout) rootView, starredIcon, txtHeader);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
