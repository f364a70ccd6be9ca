/*
 * Binds one row of the session members list. inflate loads the row layout and calls bind, which
 * looks up ten required children and passes them, with the LinearLayout root, to the private
 * constructor. The children are an AvatarView, three ImageViews, three ViewStubs and three
 * ZMCommonTextViews. The stubs are held as ViewStub rather than as the views they inflate to, so
 * callers get those views from ViewStub.inflate. The binding fills in no data; callers set each
 * view through the public fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SessionMembersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Fields are declared in a different order from the constructor parameters and from the lookups
   * in bind; only the constructor order matters when building an instance.
   */
  @NonNull
  public final ImageView bellImage;

  @NonNull
  public final ZMCommonTextView customMessageView;

  @NonNull
  public final ZMCommonTextView externalUserView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final ImageView checkedImage;

  /**
   * A placeholder that the binding never inflates. After ViewStub.inflate the platform removes the
   * stub from the hierarchy, but this field still refers to the stub object. The same holds for
   * roleStub and screenNameStub.
   */
  @NonNull
  public final ViewStub presenceStateStub;

  @NonNull
  public final ViewStub roleStub;

  @NonNull
  public final ViewStub screenNameStub;

  @NonNull
  public final ZMCommonTextView waitApprovalView;

  /**
   * Parameter order is avatar, then callImage before bellImage and checkedImage, then the three
   * stubs, then the three text views. Several adjacent parameters share a type, so a swapped
   * argument still compiles and silently binds the wrong view; any caller must follow this exact
   * order, as bind does.
   */
  private SessionMembersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView callImage,
      @NonNull ImageView bellImage, @NonNull ImageView checkedImage,
      @NonNull ViewStub presenceStateStub, @NonNull ViewStub roleStub,
      @NonNull ViewStub screenNameStub, @NonNull ZMCommonTextView customMessageView,
      @NonNull ZMCommonTextView externalUserView, @NonNull ZMCommonTextView waitApprovalView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bellImage = bellImage;
    this.customMessageView = customMessageView;
    this.externalUserView = externalUserView;
    this.callImage = callImage;
    this.checkedImage = checkedImage;
    this.presenceStateStub = presenceStateStub;
    this.roleStub = roleStub;
    this.screenNameStub = screenNameStub;
    this.waitApprovalView = waitApprovalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_session_members_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionMembersListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the error path below, and the first missing ID in this order is
    // the one reported. For example, if avatarView, imageCall and imgBell are found but imgChecked
    // is not, the error names imgChecked and the stubs are never looked up.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Several IDs differ from their field names: imageCall feeds callImage, imgBell feeds
      // bellImage, the sub-prefixed IDs feed the Stub fields and waitApproval feeds
      // waitApprovalView.
      id = R.id.imageCall;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView bellImage = ViewBindings.findChildViewById(rootView, id);
      if (bellImage == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.subPresenceStateView;
      // Typed as ViewStub, so this lookup must run while the view under this ID is still a stub. A
      // view of another class here fails with a ClassCastException rather than the missing-view
      // error.
      ViewStub presenceStateStub = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateStub == null) {
        break missingId;
      }

      id = R.id.subRole;
      ViewStub roleStub = ViewBindings.findChildViewById(rootView, id);
      if (roleStub == null) {
        break missingId;
      }

      id = R.id.subScreenName;
      ViewStub screenNameStub = ViewBindings.findChildViewById(rootView, id);
      if (screenNameStub == null) {
        break missingId;
      }

      id = R.id.txtCustomMessage;
      ZMCommonTextView customMessageView = ViewBindings.findChildViewById(rootView, id);
      if (customMessageView == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      ZMCommonTextView externalUserView = ViewBindings.findChildViewById(rootView, id);
      if (externalUserView == null) {
        break missingId;
      }

      id = R.id.waitApproval;
      ZMCommonTextView waitApprovalView = ViewBindings.findChildViewById(rootView, id);
      if (waitApprovalView == null) {
        break missingId;
      }

      // All ten children being present is not enough; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new SessionMembersListItemBinding((LinearLayout) rootView, avatarView, callImage,
          bellImage, checkedImage, presenceStateStub, roleStub, screenNameStub,
          customMessageView, externalUserView, waitApprovalView);
    }
    // id still holds the ID whose lookup failed, and it is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
