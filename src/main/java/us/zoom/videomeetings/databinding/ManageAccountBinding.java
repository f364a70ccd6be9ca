/*
 * Holds typed references to the seven required views of an account-management screen layout whose
 * root is a LinearLayout. Inflation always goes through bind, which checks every child id in a
 * fixed order and throws on the first one that is absent. The holder therefore either has every
 * field filled or is never created. All fields are final and are set once by the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ManageAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout optionDeleteAccount;

  @NonNull
  public final ZMSettingsCategory panelDeleteAccount;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  private ManageAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout optionDeleteAccount, @NonNull ZMSettingsCategory panelDeleteAccount,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.optionDeleteAccount = optionDeleteAccount;
    this.panelDeleteAccount = panelDeleteAccount;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The layout_
    // attributes on the layout's root tag are then not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view itself. Attaching
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. When several views are
      // missing, only the earliest in this order is reported.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.optionDeleteAccount;
      LinearLayout optionDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteAccount == null) {
        break missingId;
      }

      id = R.id.panelDeleteAccount;
      ZMSettingsCategory panelDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (panelDeleteAccount == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. If it is not, a ClassCastException is
      // thrown even though every child was found.
      return new ManageAccountBinding((LinearLayout) rootView, btnBack, optionDeleteAccount,
          panelDeleteAccount, panelOptions, panelTitleBar, txtTitle, viewRight);
    }
    // Resources.getResourceName turns the int id into a readable name. For example, if only
    // txtTitle is absent, the first five lookups pass, id still holds R.id.txtTitle at the break,
    // and the message ends with a name of the form package:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
