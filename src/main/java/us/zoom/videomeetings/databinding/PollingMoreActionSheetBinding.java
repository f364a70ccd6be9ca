/*
 * Builds the view tree for a polling action sheet whose ConstraintLayout root holds an action
 * list, a cancel button and a title text. inflate creates the tree. bind looks up the three views
 * by ID and returns them together with the root, or throws for the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingMoreActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ZMRecyclerView. Its adapter is not set here, so the caller must supply it before the list
   * shows anything.
   */
  @NonNull
  public final ZMRecyclerView actionList;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private PollingMoreActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMRecyclerView actionList, @NonNull Button btnCancel,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.btnCancel = btnCancel;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root already typed as ConstraintLayout, the same object that getRoot returns.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingMoreActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingMoreActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.zm_polling_more_action_sheet, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingMoreActionSheetBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block and goes to the throw, with id naming that
    // view.
    missingId: {
      id = R.id.actionList;
      ZMRecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new PollingMoreActionSheetBinding((ConstraintLayout) rootView, actionList, btnCancel,
          txtTitle);
    }
    // For example, if btnCancel is absent, id is R.id.btnCancel and the message ends in
    // ":id/btnCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
