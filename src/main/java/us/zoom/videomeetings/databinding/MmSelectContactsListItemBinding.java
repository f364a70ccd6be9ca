/*
 * Binds the zm_mm_select_contacts_list_item layout, a LinearLayout root, to nine child views,
 * among them several custom view classes and a ViewStub. The one-argument inflate delegates to the
 * three-argument one, which inflates and calls bind. bind resolves the nine ids in field order and
 * either returns a fully populated instance or throws naming the first id it could not find.
 * Because every field is @NonNull and final, code holding an instance can use each view without
 * null checks.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleSlimView;

public final class MmSelectContactsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMCheckedTextView check;

  @NonNull
  public final ImageView imgE2EFlag;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ZmSessionBriefInfoTitleSlimView sessionListItemTitleView;

  @NonNull
  public final ZMSimpleEmojiTextView txtContactsDescrption;

  @NonNull
  public final TextView txtEmail;

  /**
   * Holds the stub itself, not the view it later inflates. Inflating a ViewStub replaces it in the
   * hierarchy, so afterwards this field refers to the detached stub.
   */
  @NonNull
  public final ViewStub viewStubFolder;

  /**
   * Stores references only; all the non-null checking happens in bind before this runs.
   */
  private MmSelectContactsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ZMCheckedTextView check,
      @NonNull ImageView imgE2EFlag, @NonNull IMPresenceStateView presenceStateView,
      @NonNull ProgressBar progressBarLoading,
      @NonNull ZmSessionBriefInfoTitleSlimView sessionListItemTitleView,
      @NonNull ZMSimpleEmojiTextView txtContactsDescrption, @NonNull TextView txtEmail,
      @NonNull ViewStub viewStubFolder) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.check = check;
    this.imgE2EFlag = imgE2EFlag;
    this.presenceStateView = presenceStateView;
    this.progressBarLoading = progressBarLoading;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.txtContactsDescrption = txtContactsDescrption;
    this.txtEmail = txtEmail;
    this.viewStubFolder = viewStubFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmSelectContactsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmSelectContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind always receives the layout's own root. Had the
    // inflater attached it, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.zm_mm_select_contacts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmSelectContactsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for the error. Each id is assigned before its lookup, so on the first
    // null the break leaves id naming that view.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleSlimView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.txtContactsDescrption;
      ZMSimpleEmojiTextView txtContactsDescrption = ViewBindings.findChildViewById(rootView, id);
      if (txtContactsDescrption == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.viewStubFolder;
      // A ViewStub is found like any other child only while it is still in the hierarchy. bind
      // must run before the stub is inflated, or this lookup fails unless the inflated view reuses
      // the id.
      ViewStub viewStubFolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFolder == null) {
        break missingId;
      }

      return new MmSelectContactsListItemBinding((LinearLayout) rootView, avatarView, check,
          imgE2EFlag, presenceStateView, progressBarLoading, sessionListItemTitleView,
          txtContactsDescrption, txtEmail, viewStubFolder);
    }
    // The thrown type is NullPointerException, so callers guarding against a layout without one of
    // these views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
