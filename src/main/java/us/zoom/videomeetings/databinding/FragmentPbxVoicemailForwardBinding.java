/*
 * Gives typed access to the views of the zm_fragment_pbx_voicemail_forward layout. inflate builds
 * the tree and calls bind, and bind resolves twenty-one child views by id in a fixed order. It
 * stops at the first one missing; otherwise it passes them, with the cast root, to the private
 * constructor. Several fields use app widget classes such as AvatarView, IMPresenceStateView and
 * ZMIOSStyleTitlebarLayout, so the layout must declare those classes, or subclasses, under the
 * matching ids. Every field is final and set once, so the object never re-reads the tree.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class FragmentPbxVoicemailForwardBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view passed to bind. A root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ZMCheckedTextView chkPrivate;

  /**
   * Typed as plain View, so any view class with this id passes bind; divider0, divider1 and
   * divider2 differ only by id.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAlertClose;

  @NonNull
  public final IMPresenceStateView imgPresence;

  /**
   * A second ConstraintLayout below the root. Unlike rootLayout, it is found by id rather than
   * cast from the argument.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout linAlert;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout privateClickView;

  @NonNull
  public final TextView recordDetail;

  @NonNull
  public final TextView selectedNum;

  @NonNull
  public final LinearLayout shareWithClickView;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this. Many parameters share a type, so swapping two of them in the call, such
   * as divider0 and divider1, would still compile; keep the argument order in step with this list.
   */
  private FragmentPbxVoicemailForwardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AvatarView avatarView, @NonNull Button btnCancel, @NonNull Button btnShare,
      @NonNull ZMCheckedTextView chkPrivate, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imgAlert, @NonNull ImageView imgAlertClose,
      @NonNull IMPresenceStateView imgPresence, @NonNull ConstraintLayout infoContainer,
      @NonNull RelativeLayout layoutAvatar, @NonNull LinearLayout linAlert,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout privateClickView,
      @NonNull TextView recordDetail, @NonNull TextView selectedNum,
      @NonNull LinearLayout shareWithClickView, @NonNull TextView txtAlert,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.chkPrivate = chkPrivate;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgAlert = imgAlert;
    this.imgAlertClose = imgAlertClose;
    this.imgPresence = imgPresence;
    this.infoContainer = infoContainer;
    this.layoutAvatar = layoutAvatar;
    this.linAlert = linAlert;
    this.panelTitleBar = panelTitleBar;
    this.privateClickView = privateClickView;
    this.recordDetail = recordDetail;
    this.selectedNum = selectedNum;
    this.shareWithClickView = shareWithClickView;
    this.txtAlert = txtAlert;
    this.txtTitle = txtTitle;
    this.userName = userName;
  }

  /**
   * Required by ViewBinding; returns the same object as getRootLayout, only typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentPbxVoicemailForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent only to build the root's layout params, then attaches by
   * addView when asked. Passing attachToParent true with a null parent throws NullPointerException
   * from addView.
   */
  @NonNull
  public static FragmentPbxVoicemailForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbxVoicemailForwardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it searched for.
    // This skips the constructor call and falls through to the error path below.
    missingId: {
      id = R.id.avatarView;
      // The assignment checks the found view against the declared class, so a match by id with an
      // incompatible class throws ClassCastException before the null check runs.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.chkPrivate;
      ZMCheckedTextView chkPrivate = ViewBindings.findChildViewById(rootView, id);
      if (chkPrivate == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgAlertClose;
      ImageView imgAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertClose == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.linAlert;
      LinearLayout linAlert = ViewBindings.findChildViewById(rootView, id);
      if (linAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.privateClickView;
      LinearLayout privateClickView = ViewBindings.findChildViewById(rootView, id);
      if (privateClickView == null) {
        break missingId;
      }

      id = R.id.recordDetail;
      TextView recordDetail = ViewBindings.findChildViewById(rootView, id);
      if (recordDetail == null) {
        break missingId;
      }

      id = R.id.selectedNum;
      TextView selectedNum = ViewBindings.findChildViewById(rootView, id);
      if (selectedNum == null) {
        break missingId;
      }

      id = R.id.shareWithClickView;
      LinearLayout shareWithClickView = ViewBindings.findChildViewById(rootView, id);
      if (shareWithClickView == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new FragmentPbxVoicemailForwardBinding((ConstraintLayout) rootView, avatarView,
          btnCancel, btnShare, chkPrivate, divider0, divider1, divider2, imgAlert, imgAlertClose,
          imgPresence, infoContainer, layoutAvatar, linAlert, panelTitleBar, privateClickView,
          recordDetail, selectedNum, shareWithClickView, txtAlert, txtTitle, userName);
    }
    // getResourceName returns package:type/entry. For example, a layout whose only missing view is
    // userName yields a message ending in id/userName; if imgAlert were missing too, imgAlert
    // would be reported instead, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
