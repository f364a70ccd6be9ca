/*
 * Inflates the zm_suspend_activity_bottom_sheet resource and keeps typed references to its
 * NestedScrollView root and five children: three Buttons, a LinearLayout item container and a
 * description TextView. The two inflate overloads inflate the layout detached, add it to a parent
 * only when asked, and then call bind. bind checks the five ids one after another and throws at
 * the first one it cannot find. Construction and the root cast happen only after every lookup has
 * passed. A returned binding therefore never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SuspendActivityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSuspend;

  @NonNull
  public final Button btnSuspendAndReport;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView txtSuspendDescription;

  private SuspendActivityBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCancel, @NonNull Button btnSuspend, @NonNull Button btnSuspendAndReport,
      @NonNull LinearLayout itemContainer, @NonNull TextView txtSuspendDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSuspend = btnSuspend;
    this.btnSuspendAndReport = btnSuspendAndReport;
    this.itemContainer = itemContainer;
    this.txtSuspendDescription = txtSuspendDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspendActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspendActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the optional
    // addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.zm_suspend_activity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspendActivityBottomSheetBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // The order of lookups is btnCancel, btnSuspend, btnSuspendAndReport, itemContainer,
    // txtSuspendDescription, and id keeps the one being tried at the break. If only the last two
    // are missing, the message names itemContainer.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSuspend;
      Button btnSuspend = ViewBindings.findChildViewById(rootView, id);
      if (btnSuspend == null) {
        break missingId;
      }

      id = R.id.btnSuspendAndReport;
      Button btnSuspendAndReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSuspendAndReport == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      // itemContainer is a LinearLayout found by id beneath the root, not the root itself, so it
      // can be missing and go down the missing-view path.
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txtSuspendDescription;
      TextView txtSuspendDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendDescription == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after all five lookups, so a root of another type fails
      // here and not with a missing-view message.
      return new SuspendActivityBottomSheetBinding((NestedScrollView) rootView, btnCancel,
          btnSuspend, btnSuspendAndReport, itemContainer, txtSuspendDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
