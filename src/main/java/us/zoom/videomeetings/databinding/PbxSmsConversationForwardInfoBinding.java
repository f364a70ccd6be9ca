/*
 * Binds a screen with a LinearLayout root holding a title bar with a back button and title, a
 * heading text, a name text, an extension row with its text, a ZMSettingsCategory and a
 * ZMSettingsLayout. inflate builds the view tree and hands its root to bind. bind checks nine
 * child ids in a fixed order. It returns a binding with all nine set, or throws naming the first
 * id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class PbxSmsConversationForwardInfoBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView forwardTypeTitleText;

  @NonNull
  public final ZMSettingsCategory layoutDirectNumber;

  @NonNull
  public final LinearLayout layoutExtension;

  @NonNull
  public final ZMSettingsLayout panelDirectNumber;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtExtension;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private: bind is the only caller, and it passes a found view for every argument.
   */
  private PbxSmsConversationForwardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView forwardTypeTitleText,
      @NonNull ZMSettingsCategory layoutDirectNumber, @NonNull LinearLayout layoutExtension,
      @NonNull ZMSettingsLayout panelDirectNumber,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtExtension,
      @NonNull TextView txtName, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.forwardTypeTitleText = forwardTypeTitleText;
    this.layoutDirectNumber = layoutDirectNumber;
    this.layoutExtension = layoutExtension;
    this.panelDirectNumber = panelDirectNumber;
    this.panelTitleBar = panelTitleBar;
    this.txtExtension = txtExtension;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSmsConversationForwardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has nothing to derive layout params from and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsConversationForwardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself; attaching happens
    // afterwards and only when requested.
    View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_forward_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsConversationForwardInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The block ends in a return, so control falls past it only through a break, and then id names
    // the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.forwardTypeTitleText;
      TextView forwardTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forwardTypeTitleText == null) {
        break missingId;
      }

      id = R.id.layoutDirectNumber;
      // A view of another class under this id is not treated as missing; it fails the cast to
      // ZMSettingsCategory instead.
      ZMSettingsCategory layoutDirectNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectNumber == null) {
        break missingId;
      }

      id = R.id.layoutExtension;
      LinearLayout layoutExtension = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtension == null) {
        break missingId;
      }

      id = R.id.panelDirectNumber;
      ZMSettingsLayout panelDirectNumber = ViewBindings.findChildViewById(rootView, id);
      if (panelDirectNumber == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtExtension;
      TextView txtExtension = ViewBindings.findChildViewById(rootView, id);
      if (txtExtension == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root itself is cast to LinearLayout here.
      return new PbxSmsConversationForwardInfoBinding((LinearLayout) rootView, btnBack,
          forwardTypeTitleText, layoutDirectNumber, layoutExtension, panelDirectNumber,
          panelTitleBar, txtExtension, txtName, txtTitle);
    }
    // For a missing txtName, for example, the resolved name ends in id/txtName and is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
