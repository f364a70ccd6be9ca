/*
 * Gives typed access to the zm_mm_chat_search_bar_header layout, a LinearLayout root holding one
 * ZMSearchBar. inflate builds the tree and passes it to bind. bind finds the search bar or throws
 * a NullPointerException naming its id.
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

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;

public final class MmChatSearchBarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMSearchBar panelSearch;

  private MmChatSearchBarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSearchBar panelSearch) {
    this.rootView = rootView;
    this.panelSearch = panelSearch;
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
  public static MmChatSearchBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmChatSearchBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the addView below attaches the root. Passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.zm_mm_chat_search_bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmChatSearchBarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.panelSearch;
      // panelSearch is the only required child, so a failure here is the only way bind can throw a
      // NullPointerException.
      ZMSearchBar panelSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new MmChatSearchBarHeaderBinding((LinearLayout) rootView, panelSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
