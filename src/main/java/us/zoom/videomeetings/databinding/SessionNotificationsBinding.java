/*
 * Binds the zm_mm_session_notifications layout, handing out nineteen typed child views and its
 * LinearLayout root. These include three matching groups, each of a panel, title, subtitle and
 * image, for the all, private and no-message choices. inflate builds the tree and can attach it to
 * a parent, then passes it to bind. bind fetches each id in declaration order and builds the
 * object only when none is missing; otherwise it throws naming the first id that was not found.
 * The instance holds final references only, so it reflects the tree it was bound to and nothing
 * else.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SessionNotificationsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned through getRoot; bind casts the view it receives to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Back control typed as ImageButton; leftButton below is a separate FrameLayout that is looked
   * up under its own id.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * The three images pair with panelAllMsg, panelNoMsg and panelPrivateMsg, so each choice has a
   * panel, a title, a subtitle and an image field.
   */
  @NonNull
  public final ImageView imgAllMsg;

  @NonNull
  public final ImageView imgNoMsg;

  @NonNull
  public final ImageView imgPrivateMsg;

  @NonNull
  public final FrameLayout leftButton;

  /**
   * ConstraintLayout comes from androidx, so the layout must declare these three panels with that
   * class for the lookup to succeed.
   */
  @NonNull
  public final ConstraintLayout panelAllMsg;

  @NonNull
  public final TextView panelAllMsgSubTitle;

  @NonNull
  public final TextView panelAllMsgTitle;

  /**
   * Typed as ZMSettingsCategory; a view of another class under this id makes bind fail with
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ZMSettingsCategory panelGroupNotification;

  @NonNull
  public final ConstraintLayout panelNoMsg;

  @NonNull
  public final TextView panelNoMsgSubTitle;

  @NonNull
  public final TextView panelNoMsgTitle;

  @NonNull
  public final ConstraintLayout panelPrivateMsg;

  @NonNull
  public final TextView panelPrivateMsgSubTitle;

  @NonNull
  public final TextView panelPrivateMsgTitle;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtGroupNotificationDes;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind after all nineteen views were found; the order of
   * the nineteen child arguments must match the call at the end of bind, as neighbouring
   * parameters share types and a swap would still compile.
   */
  private SessionNotificationsBinding(@NonNull LinearLayout root, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ImageView imgAllMsg, @NonNull ImageView imgNoMsg,
      @NonNull ImageView imgPrivateMsg, @NonNull FrameLayout leftButton,
      @NonNull ConstraintLayout panelAllMsg, @NonNull TextView panelAllMsgSubTitle,
      @NonNull TextView panelAllMsgTitle, @NonNull ZMSettingsCategory panelGroupNotification,
      @NonNull ConstraintLayout panelNoMsg, @NonNull TextView panelNoMsgSubTitle,
      @NonNull TextView panelNoMsgTitle, @NonNull ConstraintLayout panelPrivateMsg,
      @NonNull TextView panelPrivateMsgSubTitle, @NonNull TextView panelPrivateMsgTitle,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtGroupNotificationDes, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgAllMsg = imgAllMsg;
    this.imgNoMsg = imgNoMsg;
    this.imgPrivateMsg = imgPrivateMsg;
    this.leftButton = leftButton;
    this.panelAllMsg = panelAllMsg;
    this.panelAllMsgSubTitle = panelAllMsgSubTitle;
    this.panelAllMsgTitle = panelAllMsgTitle;
    this.panelGroupNotification = panelGroupNotification;
    this.panelNoMsg = panelNoMsg;
    this.panelNoMsgSubTitle = panelNoMsgSubTitle;
    this.panelNoMsgTitle = panelNoMsgTitle;
    this.panelPrivateMsg = panelPrivateMsg;
    this.panelPrivateMsgSubTitle = panelPrivateMsgSubTitle;
    this.panelPrivateMsgTitle = panelPrivateMsgTitle;
    this.panelTitleBar = panelTitleBar;
    this.txtGroupNotificationDes = txtGroupNotificationDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, not a copy, so it is the same view callers add
    // to the screen.
    return root;
  }

  @NonNull
  public static SessionNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but attachToRoot false, so layout params come from parent while adding
    // stays under the flag below; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.zm_mm_session_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionNotificationsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw, and id names the view that was
    // missing.
    missingId: {
      id = R.id.btnBack;
      // A child of another class under R.id.btnBack throws ClassCastException on this assignment,
      // since the generic lookup returns the declared type.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAllMsg;
      ImageView imgAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgAllMsg == null) {
        break missingId;
      }

      id = R.id.imgNoMsg;
      ImageView imgNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMsg == null) {
        break missingId;
      }

      id = R.id.imgPrivateMsg;
      ImageView imgPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateMsg == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelAllMsg;
      // Panels and their titles are looked up one by one and not through the panel, so a title
      // anywhere under rootView satisfies the lookup.
      ConstraintLayout panelAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsg == null) {
        break missingId;
      }

      id = R.id.panelAllMsgSubTitle;
      TextView panelAllMsgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelAllMsgTitle;
      TextView panelAllMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelGroupNotification;
      ZMSettingsCategory panelGroupNotification = ViewBindings.findChildViewById(rootView, id);
      if (panelGroupNotification == null) {
        break missingId;
      }

      id = R.id.panelNoMsg;
      ConstraintLayout panelNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsg == null) {
        break missingId;
      }

      id = R.id.panelNoMsgSubTitle;
      TextView panelNoMsgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelNoMsgTitle;
      TextView panelNoMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsg;
      ConstraintLayout panelPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsg == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgSubTitle;
      TextView panelPrivateMsgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgTitle;
      TextView panelPrivateMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtGroupNotificationDes;
      TextView txtGroupNotificationDes = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNotificationDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the cast requires the
      // layout root to be a LinearLayout.
      return new SessionNotificationsBinding((LinearLayout) rootView, btnBack, btnClose, imgAllMsg,
          imgNoMsg, imgPrivateMsg, leftButton, panelAllMsg, panelAllMsgSubTitle, panelAllMsgTitle,
          panelGroupNotification, panelNoMsg, panelNoMsgSubTitle, panelNoMsgTitle, panelPrivateMsg,
          panelPrivateMsgSubTitle, panelPrivateMsgTitle, panelTitleBar, txtGroupNotificationDes,
          txtTitle);
    }
    // Turns the numeric id left by the break into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also see a missing view
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
