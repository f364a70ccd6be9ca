/*
 * Wraps a layout whose root is itself the search bar. inflate builds the view and bind casts it,
 * so both fields hold one LinearLayout and no child lookup happens.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class MeetingDummySearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  private MeetingDummySearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingDummySearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDummySearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_meeting_dummy_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDummySearchBarBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchBar is the root cast, not a child found by id, so a root of any other type fails here
    // with ClassCastException.
    LinearLayout searchBar = (LinearLayout) rootView;

    return new MeetingDummySearchBarBinding((LinearLayout) rootView, searchBar);
  }
}
