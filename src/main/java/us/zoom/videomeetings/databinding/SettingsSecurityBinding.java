/*
 * Binds R.layout.zm_fragment_in_meeting_settings_security, a LinearLayout root with six required
 * children, into final typed fields. inflate creates the tree and delegates to bind. bind checks
 * each child in turn, stops at the first absent one and throws a NullPointerException naming it.
 * Otherwise it builds the binding from the root and the six views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SettingsSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * panelRemove and panelSuspend share the ZMSettingsCategory type but come from distinct ids, so
   * each must be present in the layout on its own.
   */
  @NonNull
  public final ZMSettingsCategory panelRemove;

  @NonNull
  public final ZMSettingsCategory panelSuspend;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final View viewRight;

  private SettingsSecurityBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ZMSettingsCategory panelRemove, @NonNull ZMSettingsCategory panelSuspend,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMCommonTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelRemove = panelRemove;
    this.panelSuspend = panelSuspend;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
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
  public static SettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_fragment_in_meeting_settings_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSecurityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the missing child's id. For example, a layout
    // without panelSuspend is reported only after btnBack and panelRemove have been found.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelRemove;
      ZMSettingsCategory panelRemove = ViewBindings.findChildViewById(rootView, id);
      if (panelRemove == null) {
        break missingId;
      }

      id = R.id.panelSuspend;
      ZMSettingsCategory panelSuspend = ViewBindings.findChildViewById(rootView, id);
      if (panelSuspend == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // viewRight is typed View, so any view class with that id passes.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SettingsSecurityBinding((LinearLayout) rootView, btnBack, panelRemove,
          panelSuspend, panelTitleBar, txtTitle, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
