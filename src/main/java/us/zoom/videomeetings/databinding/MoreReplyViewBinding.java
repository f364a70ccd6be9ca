/*
 * Binds the zm_more_reply_view layout: an error icon, a red bubble view, an arrow and several
 * ZMCommonTextView labels under a LinearLayout root. bind checks eleven descendants in sequence
 * and, if all of them exist, wraps them together with the root; the first missing id stops it with
 * a NullPointerException naming that id. The rootLayout field is not looked up at all but is the
 * root itself, so rootView and rootLayout hold the same LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class MoreReplyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErrorMessage;

  @NonNull
  public final ZMCommonTextView moreReply;

  /**
   * Same object as rootView; bind sets it from a cast of the root rather than a child search.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View redBubble;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ZMCommonTextView txtAtAll;

  @NonNull
  public final ZMCommonTextView txtAtMe;

  @NonNull
  public final ZMCommonTextView txtDraft;

  @NonNull
  public final ZMCommonTextView txtErrorMsg;

  @NonNull
  public final ZMCommonTextView txtMarkUnread;

  @NonNull
  public final ZMCommonTextView txtMarkUnreadMsg;

  @NonNull
  public final ZMCommonTextView txtNewReply;

  private MoreReplyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgErrorMessage, @NonNull ZMCommonTextView moreReply,
      @NonNull LinearLayout rootLayout, @NonNull View redBubble, @NonNull ImageView rightArrow,
      @NonNull ZMCommonTextView txtAtAll, @NonNull ZMCommonTextView txtAtMe,
      @NonNull ZMCommonTextView txtDraft, @NonNull ZMCommonTextView txtErrorMsg,
      @NonNull ZMCommonTextView txtMarkUnread, @NonNull ZMCommonTextView txtMarkUnreadMsg,
      @NonNull ZMCommonTextView txtNewReply) {
    this.rootView = rootView;
    this.imgErrorMessage = imgErrorMessage;
    this.moreReply = moreReply;
    this.rootLayout = rootLayout;
    this.redBubble = redBubble;
    this.rightArrow = rightArrow;
    this.txtAtAll = txtAtAll;
    this.txtAtMe = txtAtMe;
    this.txtDraft = txtDraft;
    this.txtErrorMsg = txtErrorMsg;
    this.txtMarkUnread = txtMarkUnread;
    this.txtMarkUnreadMsg = txtMarkUnreadMsg;
    this.txtNewReply = txtNewReply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns rootLayout rather than rootView; because bind sets both from the same root, the result
   * equals getRoot.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MoreReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_more_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreReplyViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the thrown error can name the missing view.
    int id;
    missingId: {
      id = R.id.imgErrorMessage;
      ImageView imgErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorMessage == null) {
        break missingId;
      }

      id = R.id.moreReply;
      ZMCommonTextView moreReply = ViewBindings.findChildViewById(rootView, id);
      if (moreReply == null) {
        break missingId;
      }

      // id is not updated for this step, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.redBubble;
      View redBubble = ViewBindings.findChildViewById(rootView, id);
      if (redBubble == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txtAtAll;
      ZMCommonTextView txtAtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAtAll == null) {
        break missingId;
      }

      id = R.id.txtAtMe;
      ZMCommonTextView txtAtMe = ViewBindings.findChildViewById(rootView, id);
      if (txtAtMe == null) {
        break missingId;
      }

      id = R.id.txtDraft;
      ZMCommonTextView txtDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtDraft == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      ZMCommonTextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtMarkUnread;
      ZMCommonTextView txtMarkUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkUnread == null) {
        break missingId;
      }

      id = R.id.txtMarkUnreadMsg;
      ZMCommonTextView txtMarkUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkUnreadMsg == null) {
        break missingId;
      }

      id = R.id.txtNewReply;
      ZMCommonTextView txtNewReply = ViewBindings.findChildViewById(rootView, id);
      if (txtNewReply == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new MoreReplyViewBinding((LinearLayout) rootView, imgErrorMessage, moreReply,
          rootLayout, redBubble, rightArrow, txtAtAll, txtAtMe, txtDraft, txtErrorMsg, txtMarkUnread,
          txtMarkUnreadMsg, txtNewReply);
    }
    // id holds the lookup that failed. Example: if txtDraft is missing after the six earlier
    // lookups succeed, the message names txtDraft and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
