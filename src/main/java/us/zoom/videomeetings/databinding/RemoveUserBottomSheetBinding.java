/*
 * Inflates one layout resource and binds its NestedScrollView root, three buttons, a LinearLayout
 * and two text views to final typed fields. inflate hands the result to bind, which resolves the
 * six children by id in a fixed order. bind either returns an instance built through the private
 * constructor or throws a NullPointerException naming the first id it could not find. The object
 * holds only view references and does nothing after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Only bind creates instances; all fields are final and assigned once.
 */
public final class RemoveUserBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnRemoveAndReport;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ZMCommonTextView txtExpelDescription;

  @NonNull
  public final ZMCommonTextView txtExpelTitle;

  private RemoveUserBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCancel, @NonNull Button btnRemove, @NonNull Button btnRemoveAndReport,
      @NonNull LinearLayout itemContainer, @NonNull ZMCommonTextView txtExpelDescription,
      @NonNull ZMCommonTextView txtExpelTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.btnRemoveAndReport = btnRemoveAndReport;
    this.itemContainer = itemContainer;
    this.txtExpelDescription = txtExpelDescription;
    this.txtExpelTitle = txtExpelTitle;
  }

  /**
   * The same object as getRoot, typed as NestedScrollView.
   */
  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root itself; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_remove_user_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveUserBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id stays on the first one that returns null. For example, if
    // btnRemoveAndReport is missing, itemContainer and both text views are skipped and the message
    // names btnRemoveAndReport.
    missingId: {
      id = R.id.btnCancel;
      // Only descendants of rootView are searched; a view of another class under this id fails
      // with ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnRemoveAndReport;
      Button btnRemoveAndReport = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAndReport == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txtExpelDescription;
      ZMCommonTextView txtExpelDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExpelDescription == null) {
        break missingId;
      }

      id = R.id.txtExpelTitle;
      ZMCommonTextView txtExpelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a NestedScrollView.
      return new RemoveUserBottomSheetBinding((NestedScrollView) rootView, btnCancel, btnRemove,
          btnRemoveAndReport, itemContainer, txtExpelDescription, txtExpelTitle);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
