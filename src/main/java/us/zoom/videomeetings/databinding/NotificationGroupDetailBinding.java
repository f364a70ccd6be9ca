/*
 * Holds typed references to every named view of a screen with a LinearLayout root. The screen has
 * a title bar with back, close and title views, three ConstraintLayout panels, three ImageViews,
 * pairs of title and subtitle texts, a settings category and a description text. Callers either
 * inflate the layout, which hands its root to bind, or call bind on a view inflated elsewhere.
 * bind resolves all twenty-one children by id in a fixed order. It builds the binding only when
 * every one is found; otherwise it throws with the name of the first id that was absent.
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

public final class NotificationGroupDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind calls the constructor
   * only after all lookups succeeded, so none of these fields is null in a built binding.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgAllMsg;

  @NonNull
  public final ImageView imgNotificationNo;

  @NonNull
  public final ImageView imgNotificationPrivate;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ConstraintLayout panelAllMsg;

  @NonNull
  public final TextView panelAllMsgSubTitle;

  @NonNull
  public final TextView panelAllMsgTitle;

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
  public final LinearLayout panelRestDefault;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtGroupNotificationDes;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private NotificationGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ImageView imgAllMsg,
      @NonNull ImageView imgNotificationNo, @NonNull ImageView imgNotificationPrivate,
      @NonNull FrameLayout leftButton, @NonNull ConstraintLayout panelAllMsg,
      @NonNull TextView panelAllMsgSubTitle, @NonNull TextView panelAllMsgTitle,
      @NonNull ZMSettingsCategory panelGroupNotification, @NonNull ConstraintLayout panelNoMsg,
      @NonNull TextView panelNoMsgSubTitle, @NonNull TextView panelNoMsgTitle,
      @NonNull ConstraintLayout panelPrivateMsg, @NonNull TextView panelPrivateMsgSubTitle,
      @NonNull TextView panelPrivateMsgTitle, @NonNull LinearLayout panelRestDefault,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtGroupNotificationDes,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgAllMsg = imgAllMsg;
    this.imgNotificationNo = imgNotificationNo;
    this.imgNotificationPrivate = imgNotificationPrivate;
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
    this.panelRestDefault = panelRestDefault;
    this.panelTitleBar = panelTitleBar;
    this.txtGroupNotificationDes = txtGroupNotificationDes;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than parent. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.zm_notification_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static NotificationGroupDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each step assigns id before searching, so breaking out of this block leaves id holding the
    // lookup that failed. When several views are absent, the order of the steps decides which one
    // is reported.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. A view of another class under that id is not null and instead fails the cast to the
      // declared type.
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

      id = R.id.imgNotificationNo;
      ImageView imgNotificationNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationNo == null) {
        break missingId;
      }

      id = R.id.imgNotificationPrivate;
      ImageView imgNotificationPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationPrivate == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelAllMsg;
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

      id = R.id.panelRestDefault;
      LinearLayout panelRestDefault = ViewBindings.findChildViewById(rootView, id);
      if (panelRestDefault == null) {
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

      // Declared as a plain View, so any view class under this id is accepted.
      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the root is cast to LinearLayout
      // here.
      return new NotificationGroupDetailBinding((LinearLayout) rootView, btnBack, btnClose,
          imgAllMsg, imgNotificationNo, imgNotificationPrivate, leftButton, panelAllMsg,
          panelAllMsgSubTitle, panelAllMsgTitle, panelGroupNotification, panelNoMsg,
          panelNoMsgSubTitle, panelNoMsgTitle, panelPrivateMsg, panelPrivateMsgSubTitle,
          panelPrivateMsgTitle, panelRestDefault, panelTitleBar, txtGroupNotificationDes, txtTitle,
          viewRight);
    }
    // Turns the int that failed into its full resource name in package:type/entry form. An absent
    // txtTitle, for example, is reported as its id/txtTitle name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
