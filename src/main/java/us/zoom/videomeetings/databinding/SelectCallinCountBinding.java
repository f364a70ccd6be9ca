/*
 * Inflates or binds the call-in country selection layout and exposes its LinearLayout root and
 * eight child views, among them two buttons, a title text view and a QuickSearchListView. Both
 * inflate overloads hand the new root to bind. bind resolves the children by ID in field order and
 * throws with the name of the first missing ID. The constructor is private, so instances only come
 * from bind with every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectCallinCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final QuickSearchListView phoneNumberListView;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewRight;

  private SelectCallinCountBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull FrameLayout listContainer, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull QuickSearchListView phoneNumberListView, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.listContainer = listContainer;
    this.panelTitleBar = panelTitleBar;
    this.phoneNumberListView = phoneNumberListView;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCallinCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCallinCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. parent only supplies layout parameters, and
    // addView below attaches when requested, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.zm_select_callin_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCallinCountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.phoneNumberListView;
      // Like every lookup here, this searches only below rootView; the root itself is never
      // matched even if it carried this ID.
      QuickSearchListView phoneNumberListView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberListView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // The generic lookup result is assigned to a LinearLayout, so a view with this ID of another
      // type fails with ClassCastException at this assignment instead of reaching the null check.
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new SelectCallinCountBinding((LinearLayout) rootView, btnCancel, btnClose, leftButton,
          listContainer, panelTitleBar, phoneNumberListView, txtTitle, viewRight);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
