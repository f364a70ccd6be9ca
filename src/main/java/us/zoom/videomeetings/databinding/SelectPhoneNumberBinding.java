/*
 * Binds the zm_select_phone_number layout, a LinearLayout root with six required children: a
 * Button, a FrameLayout, a title bar layout, a QuickSearchListView, a text view with dynamic text
 * size and another LinearLayout. The inflate overloads build the tree and hand it to bind. bind
 * looks up each child in order and returns an immutable holder, or throws a NullPointerException
 * naming the first child it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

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

  /**
   * Called only from bind after every child has been found, so all six public fields are
   * guaranteed non-null.
   */
  private SelectPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull FrameLayout listContainer, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull QuickSearchListView phoneNumberListView, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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
  public static SelectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation. The manual
    // addView step dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_select_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // The order of the six lookups decides which id is reported. Example: if btnCancel and
    // listContainer are found but panelTitleBar is missing, the break leaves id at
    // R.id.panelTitleBar.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast fixes the expected root type as LinearLayout.
      return new SelectPhoneNumberBinding((LinearLayout) rootView, btnCancel, listContainer,
          panelTitleBar, phoneNumberListView, txtTitle, viewRight);
    }
    // getResourceName gives the full resource name for the failed id, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
