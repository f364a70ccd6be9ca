/*
 * Binds the views of the zm_addrbook_item layout so callers get typed references instead of
 * repeated findViewById calls. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a root they inflated themselves. bind looks up each
 * required child by ID in a fixed order. The first ID that is absent stops the lookup and raises a
 * NullPointerException naming it. A successful bind yields a holder whose final fields all point
 * into the one view tree passed in.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class AddrbookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelRoot;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMCheckedTextView checkedText;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ViewStub subPresenceStateView;

  @NonNull
  public final ViewStub subScreenName;

  @NonNull
  public final ViewStub subWaitApproval;

  @NonNull
  public final TextView txtCustomMessage;

  @NonNull
  public final TextView txtExternalUser;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view; no field is ever null.
   */
  private AddrbookItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panelRoot,
      @NonNull AvatarView avatarView, @NonNull ZMCheckedTextView checkedText,
      @NonNull TextView email, @NonNull ImageView imageCall, @NonNull ImageView imgBell,
      @NonNull ImageView imgChecked, @NonNull ViewStub subPresenceStateView,
      @NonNull ViewStub subScreenName, @NonNull ViewStub subWaitApproval,
      @NonNull TextView txtCustomMessage, @NonNull TextView txtExternalUser) {
    this.rootView = rootView;
    this.panelRoot = panelRoot;
    this.avatarView = avatarView;
    this.checkedText = checkedText;
    this.email = email;
    this.imageCall = imageCall;
    this.imgBell = imgBell;
    this.imgChecked = imgChecked;
    this.subPresenceStateView = subPresenceStateView;
    this.subScreenName = subScreenName;
    this.subWaitApproval = subWaitApproval;
    this.txtCustomMessage = txtCustomMessage;
    this.txtExternalUser = txtExternalUser;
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
  public static AddrbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddrbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it, but attachment is
    // left false so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.zm_addrbook_item, parent, false);
    // With attachToParent true the parent must be non-null; adding the root here keeps the
    // returned binding pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddrbookItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a LinearLayout; no null check
      // is needed because no lookup is done.
      LinearLayout panelRoot = (LinearLayout) rootView;

      id = R.id.avatarView;
      // findChildViewById searches only the root's descendants, so a matching ID on the root
      // itself is not found.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView checkedText = ViewBindings.findChildViewById(rootView, id);
      if (checkedText == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageCall;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.subPresenceStateView;
      ViewStub subPresenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (subPresenceStateView == null) {
        break missingId;
      }

      id = R.id.subScreenName;
      ViewStub subScreenName = ViewBindings.findChildViewById(rootView, id);
      if (subScreenName == null) {
        break missingId;
      }

      // The resource ID is spelled subwaitApproval while the field is subWaitApproval; the lookup
      // follows the ID, so the layout must keep that exact spelling.
      id = R.id.subwaitApproval;
      ViewStub subWaitApproval = ViewBindings.findChildViewById(rootView, id);
      if (subWaitApproval == null) {
        break missingId;
      }

      id = R.id.txtCustomMessage;
      TextView txtCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomMessage == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the private
      // rootView field.
      return new AddrbookItemBinding((LinearLayout) rootView, panelRoot, avatarView, checkedText,
          email, imageCall, imgBell, imgChecked, subPresenceStateView, subScreenName,
          subWaitApproval, txtCustomMessage, txtExternalUser);
    }
    // Reached from any break with id still holding the failed ID; for example a layout lacking
    // R.id.email fails after avatarView and check were found, and the message names the email
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
