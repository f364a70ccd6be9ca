/*
 * Gives typed access to the zm_meeting_search_bar layout, a LinearLayout root with an EditText and
 * three ImageViews. Inflation hands the new tree to bind. bind finds the four children in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root is stored
 * both as rootView and as searchBar.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MeetingSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel2;

  @NonNull
  public final ImageView btnClearSearchView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout searchBar;

  private MeetingSearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel2,
      @NonNull ImageView btnClearSearchView, @NonNull EditText edtSearch,
      @NonNull ImageView imgSearch, @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.btnCancel2 = btnCancel2;
    this.btnClearSearchView = btnClearSearchView;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.searchBar = searchBar;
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
  public static MeetingSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below attaches the root.
    // Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.zm_meeting_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSearchBarBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the absent view. For example,
    // if btnCancel2 is found but btnClearSearchView is not, id is R.id.btnClearSearchView and the
    // message carries that resource name.
    int id;
    missingId: {
      id = R.id.btnCancel2;
      ImageView btnCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      ImageView btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // searchBar is the root itself rather than a looked-up child. A root that is not a
      // LinearLayout throws ClassCastException here and at the constructor call below.
      LinearLayout searchBar = (LinearLayout) rootView;

      return new MeetingSearchBarBinding((LinearLayout) rootView, btnCancel2, btnClearSearchView,
          edtSearch, imgSearch, searchBar);
    }
    // Turns the numeric id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
