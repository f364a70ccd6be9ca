/*
 * Binds the zm_new_select_dialin_country layout under a LinearLayout root. Its views include an
 * ImageButton and a Button, two TextView controls, a title view, a ZMIOSStyleTitlebarLayout panel,
 * a dummy search layout, and a QuickSearchListView with a FrameLayout container. Callers inflate
 * through either inflate overload or call bind on an existing root. bind searches for ten
 * descendants in declaration order and returns a binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first absent id, so the layout must keep
 * all ten ids.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectDialinCountBinding implements ViewBinding {
  /**
   * Root of the layout, returned by both getRoot and getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final LinearLayout edtSearchDummy;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelSelect;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final QuickSearchListView phoneNumberListView;

  @NonNull
  public final TextView txtBtnClear;

  @NonNull
  public final TextView txtBtnSelect;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private SelectDialinCountBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull Button btnOK, @NonNull LinearLayout edtSearchDummy,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout panelSelect,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull QuickSearchListView phoneNumberListView, @NonNull TextView txtBtnClear,
      @NonNull TextView txtBtnSelect, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.edtSearchDummy = edtSearchDummy;
    this.listContainer = listContainer;
    this.panelSelect = panelSelect;
    this.panelTitleBar = panelTitleBar;
    this.phoneNumberListView = phoneNumberListView;
    this.txtBtnClear = txtBtnClear;
    this.txtBtnSelect = txtBtnSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SelectDialinCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialinCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_new_select_dialin_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialinCountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the thrown error can name the missing view.
    int id;
    // The lookups stop at the first failure. Example: if listContainer and txtTitle are both
    // absent, checking ends at listContainer, the fourth lookup, and the message names it;
    // txtTitle is never searched.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      LinearLayout edtSearchDummy = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelSelect;
      LinearLayout panelSelect = ViewBindings.findChildViewById(rootView, id);
      if (panelSelect == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.phoneNumberListView;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws a ClassCastException instead of taking the null branch.
      QuickSearchListView phoneNumberListView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberListView == null) {
        break missingId;
      }

      id = R.id.txtBtnClear;
      TextView txtBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnClear == null) {
        break missingId;
      }

      id = R.id.txtBtnSelect;
      TextView txtBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups pass; any other root type
      // throws a ClassCastException.
      return new SelectDialinCountBinding((LinearLayout) rootView, btnCancel, btnOK, edtSearchDummy,
          listContainer, panelSelect, panelTitleBar, phoneNumberListView, txtBtnClear, txtBtnSelect,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
