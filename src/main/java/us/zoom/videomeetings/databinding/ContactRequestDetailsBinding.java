/*
 * Wraps a layout of twenty-three required child views in one object of typed references, under a
 * LinearLayout root. The views include an avatar, back and close buttons, accept, decline and
 * cancel controls, their panels, a title bar and several text fields. The inflate methods load the
 * layout and pass the root to bind. bind looks up every view by ID in a fixed order and passes
 * them all to the private constructor. The holder is built only when all lookups succeed; the
 * first missing view aborts with an exception naming its ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ContactRequestDetailsBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot, typed as the LinearLayout that bind
   * casts the layout root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout backButtonLayout;

  @NonNull
  public final ZMCommonTextView btnAccept;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ZMCommonTextView btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMCommonTextView btnDecline;

  @NonNull
  public final LinearLayout contactInfo;

  @NonNull
  public final RelativeLayout leftButton;

  @NonNull
  public final LinearLayout panelAccept;

  @NonNull
  public final LinearLayout panelCancel;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout pannelStatus;

  @NonNull
  public final ZMCommonTextView txtAccepted;

  @NonNull
  public final ZMCommonTextView txtChat;

  @NonNull
  public final ZMCommonTextView txtDeclined;

  @NonNull
  public final ZMCommonTextView txtEmail;

  @NonNull
  public final ZMCommonTextView txtExternalUser;

  @NonNull
  public final ZMCommonTextView txtPending;

  @NonNull
  public final ZMCommonTextView txtRequestMessage;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  @NonNull
  public final ZMCommonTextView txtSource;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * The constructor parameters are positional, and most of them share the type ZMCommonTextView.
   * The compiler therefore cannot catch two arguments passed in swapped order.
   */
  private ContactRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull FrameLayout backButtonLayout,
      @NonNull ZMCommonTextView btnAccept, @NonNull ImageButton btnBack,
      @NonNull ZMCommonTextView btnCancel, @NonNull Button btnClose,
      @NonNull ZMCommonTextView btnDecline, @NonNull LinearLayout contactInfo,
      @NonNull RelativeLayout leftButton, @NonNull LinearLayout panelAccept,
      @NonNull LinearLayout panelCancel, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout pannelStatus, @NonNull ZMCommonTextView txtAccepted,
      @NonNull ZMCommonTextView txtChat, @NonNull ZMCommonTextView txtDeclined,
      @NonNull ZMCommonTextView txtEmail, @NonNull ZMCommonTextView txtExternalUser,
      @NonNull ZMCommonTextView txtPending, @NonNull ZMCommonTextView txtRequestMessage,
      @NonNull ZMCommonTextView txtScreenName, @NonNull ZMCommonTextView txtSource,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    // Each field is assigned exactly once, here, and is never changed afterwards. A holder keeps
    // pointing at the same view objects for its whole life.
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backButtonLayout = backButtonLayout;
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDecline = btnDecline;
    this.contactInfo = contactInfo;
    this.leftButton = leftButton;
    this.panelAccept = panelAccept;
    this.panelCancel = panelCancel;
    this.panelTitleBar = panelTitleBar;
    this.pannelStatus = pannelStatus;
    this.txtAccepted = txtAccepted;
    this.txtChat = txtChat;
    this.txtDeclined = txtDeclined;
    this.txtEmail = txtEmail;
    this.txtExternalUser = txtExternalUser;
    this.txtPending = txtPending;
    this.txtRequestMessage = txtRequestMessage;
    this.txtScreenName = txtScreenName;
    this.txtSource = txtSource;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters for the root.
    // Attaching is left to the check below so that bind always receives the root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.contact_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRequestDetailsBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while
    // skipping construction. Every successful path ends in the return inside the block.
    missingId: {
      // The avatar is looked up first. If it is missing, none of the other twenty-two views is
      // searched, and the message names the avatar ID.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      FrameLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      ZMCommonTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The back control is bound twice, as its containing FrameLayout above and as this
      // ImageButton. Both IDs must exist.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ZMCommonTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // Unlike the accept, cancel and decline controls, which are ZMCommonTextView, this control
      // must be a Button or a subclass of it.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ZMCommonTextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      LinearLayout contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.leftButton;
      RelativeLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelAccept;
      LinearLayout panelAccept = ViewBindings.findChildViewById(rootView, id);
      if (panelAccept == null) {
        break missingId;
      }

      id = R.id.panelCancel;
      LinearLayout panelCancel = ViewBindings.findChildViewById(rootView, id);
      if (panelCancel == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // findChildViewById is generic, so the variable's declared type decides the cast. A view
      // with this ID but of another class throws ClassCastException instead of taking the
      // missing-view path.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.pannelStatus;
      // The ID name is used exactly as it appears in the layout resources, so the field and the
      // resource name must stay the same.
      LinearLayout pannelStatus = ViewBindings.findChildViewById(rootView, id);
      if (pannelStatus == null) {
        break missingId;
      }

      id = R.id.txtAccepted;
      ZMCommonTextView txtAccepted = ViewBindings.findChildViewById(rootView, id);
      if (txtAccepted == null) {
        break missingId;
      }

      id = R.id.txtChat;
      ZMCommonTextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtDeclined;
      ZMCommonTextView txtDeclined = ViewBindings.findChildViewById(rootView, id);
      if (txtDeclined == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ZMCommonTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      ZMCommonTextView txtExternalUser = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtPending;
      ZMCommonTextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtRequestMessage;
      ZMCommonTextView txtRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtSource;
      ZMCommonTextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // This is the last lookup. Reaching the return below means all twenty-three IDs resolved to
      // non-null views.
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order one for one. The root is
      // cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ContactRequestDetailsBinding((LinearLayout) rootView, avatarView, backButtonLayout,
          btnAccept, btnBack, btnCancel, btnClose, btnDecline, contactInfo, leftButton, panelAccept,
          panelCancel, panelTitleBar, pannelStatus, txtAccepted, txtChat, txtDeclined, txtEmail,
          txtExternalUser, txtPending, txtRequestMessage, txtScreenName, txtSource, txtTitle);
    }
    // Here id still holds the ID of the lookup that broke out, for example R.id.txtEmail if that
    // view was absent. The exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
