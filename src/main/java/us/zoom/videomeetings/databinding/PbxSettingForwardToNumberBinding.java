/*
 * Collects the ten required child views of R.layout.zm_fragment_pbx_setting_forward_to_number,
 * which sit under a LinearLayout root, into final typed fields. The inflate overloads create the
 * view tree and hand it to bind; bind can also be called directly on a tree inflated elsewhere.
 * bind looks up the children one at a time in a fixed order and stops at the first missing one. It
 * then reports that view by resource name instead of returning a partly filled binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxSettingForwardToNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSave;

  /**
   * Declared as a LinearLayout, so the view carrying the btnSelectCountryCode id must be a
   * LinearLayout. Otherwise the generic lookup result fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final LinearLayout btnSelectCountryCode;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind, and bind calls this only once every argument has
   * been found non-null.
   */
  private PbxSettingForwardToNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull Button btnSave,
      @NonNull LinearLayout btnSelectCountryCode, @NonNull EditText editNumber,
      @NonNull FrameLayout leftButton, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtCountryCode,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnSelectCountryCode = btnSelectCountryCode;
    this.editNumber = editNumber;
    this.leftButton = leftButton;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtCountryCode = txtCountryCode;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers avoid a cast.
   */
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
  public static PbxSettingForwardToNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSettingForwardToNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_forward_to_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSettingForwardToNumberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, and a break leaves it pointing at the failing child.
    // For example, if editNumber is absent, the block exits with id equal to R.id.editNumber and
    // the four later lookups never run.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared local type.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectCountryCode;
      LinearLayout btnSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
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

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException for
      // any root type other than LinearLayout.
      return new PbxSettingForwardToNumberBinding((LinearLayout) rootView, btnBack, btnClose,
          btnSave, btnSelectCountryCode, editNumber, leftButton, panelOptions, panelTitleBar,
          txtCountryCode, txtTitle);
    }
    // Builds the exception message from the resource name of the id left by the break, so the
    // failure names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
