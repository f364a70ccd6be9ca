/*
 * Binds a layout whose LinearLayout root contains a back TextView and a ZMRecyclerView list;
 * inflate creates the view tree and delegates to bind, which resolves both children by ID and
 * throws if either is absent.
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

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class AppUsersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ZMRecyclerView usersList;

  /**
   * Reachable only from bind, so both child references are known to be non-null.
   */
  private AppUsersBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull ZMRecyclerView usersList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.usersList = usersList;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUsersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUsersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; when attachToParent is true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.zm_app_users_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUsersBottomSheetBinding bind(@NonNull View rootView) {
    // The back button is checked before the list, so a layout missing both reports btnBack.
    int id = R.id.btnBack;
    TextView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.recyclerViewUsers;
    ZMRecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
    if (usersList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new AppUsersBottomSheetBinding((LinearLayout) rootView, backButton, usersList);
  }
}
