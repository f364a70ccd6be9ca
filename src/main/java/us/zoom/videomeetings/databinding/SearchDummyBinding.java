/*
 * Holds typed references to the views of the zm_plist_search_dummy layout: a FrameLayout root
 * holding a ZMCommonTextView and a LinearLayout panel. Both inflate overloads lead into bind. bind
 * finds the two children by id and throws a NullPointerException naming whichever is missing
 * first.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_plist_search_dummy
 */
public final class SearchDummyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMCommonTextView searchText;

  @NonNull
  public final LinearLayout searchPanel;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params, then added only when asked, before
    // bind.
    View root = inflater.inflate(R.layout.zm_plist_search_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDummyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.edtSearchDummy;
      ZMCommonTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.panelEditSearchDummy;
      LinearLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      return new SearchDummyBinding((FrameLayout) rootView, searchText, searchPanel);
    }
    // Example: if edtSearchDummy is present but panelEditSearchDummy is not, id is
    // R.id.panelEditSearchDummy and the message names that resource. If edtSearchDummy itself is
    // missing, the panel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SearchDummyBinding(@NonNull FrameLayout rootView, @NonNull ZMCommonTextView searchText,
      @NonNull LinearLayout searchPanel) {
    this.rootView = rootView;
    this.searchText = searchText;
    this.searchPanel = searchPanel;
  }
}
