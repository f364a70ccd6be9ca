/*
 * Gives typed, non-null handles to the children of a ConstraintLayout screen: a back button, a
 * quick-search location list, a title bar, a search bar and a title text. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order, then either builds the holder or
 * throws naming the first id it could not find. The fields are final, so a holder never changes
 * after bind returns.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class EmergencyCallSelectLocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final QuickSearchListView locationList;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMSearchBar searchBar;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is set once to a
   * non-null view.
   */
  private EmergencyCallSelectLocBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull QuickSearchListView locationList,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMSearchBar searchBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.locationList = locationList;
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyCallSelectLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyCallSelectLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // attaching it. The separate addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emergency_call_select_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyCallSelectLocBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // When several children are missing, only the first in this order is reported, because each
    // failed check breaks out at once with id still set to that lookup. With lvLocList and title
    // both absent, the message names lvLocList.
    missingId: {
      id = R.id.btnBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lvLocList;
      QuickSearchListView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ZMSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new EmergencyCallSelectLocBinding((ConstraintLayout) rootView, backButton,
          locationList, titleBar, searchBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
