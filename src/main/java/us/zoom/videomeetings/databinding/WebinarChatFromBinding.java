/*
 * Binds seven id-tagged views of the zm_webinar_chat_from layout into public fields under a
 * ConstraintLayout root. These are an AvatarView, a header LinearLayout, two FrameLayout
 * containers and three text views. inflate produces the root and bind resolves every view; a
 * missing one stops construction with a NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class WebinarChatFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout layoutMsgHead;

  /**
   * Two FrameLayout containers, txtMsgContainer and zappMsgContainer, are told apart only by their
   * ids.
   */
  @NonNull
  public final FrameLayout txtMsgContainer;

  @NonNull
  public final ZMCommonTextView txtMsgLabel;

  @NonNull
  public final ZMTextView txtMsgValue;

  @NonNull
  public final ZMCommonTextView txtPrivateStatus;

  @NonNull
  public final FrameLayout zappMsgContainer;

  /**
   * Arguments are assigned one-to-one to fields of the same names; bind supplies them in this
   * parameter order.
   */
  private WebinarChatFromBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull LinearLayout layoutMsgHead, @NonNull FrameLayout txtMsgContainer,
      @NonNull ZMCommonTextView txtMsgLabel, @NonNull ZMTextView txtMsgValue,
      @NonNull ZMCommonTextView txtPrivateStatus, @NonNull FrameLayout zappMsgContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutMsgHead = layoutMsgHead;
    this.txtMsgContainer = txtMsgContainer;
    this.txtMsgLabel = txtMsgLabel;
    this.txtMsgValue = txtMsgValue;
    this.txtPrivateStatus = txtPrivateStatus;
    this.zappMsgContainer = zappMsgContainer;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static WebinarChatFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarChatFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned for bind.
    // Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_webinar_chat_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarChatFromBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup share one exit that builds the error from
    // whatever id was set last.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layoutMsgHead;
      LinearLayout layoutMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgHead == null) {
        break missingId;
      }

      id = R.id.txtMsgContainer;
      FrameLayout txtMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgContainer == null) {
        break missingId;
      }

      id = R.id.txtMsgLabel;
      ZMCommonTextView txtMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgLabel == null) {
        break missingId;
      }

      id = R.id.txtMsgValue;
      // findChildViewById infers its return type from the assignment, so this line casts to
      // ZMTextView while the label lines cast to ZMCommonTextView. A view of the wrong class
      // throws ClassCastException here, not the missing-view error.
      ZMTextView txtMsgValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgValue == null) {
        break missingId;
      }

      id = R.id.txtPrivateStatus;
      ZMCommonTextView txtPrivateStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateStatus == null) {
        break missingId;
      }

      id = R.id.zappMsgContainer;
      FrameLayout zappMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (zappMsgContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new WebinarChatFromBinding((ConstraintLayout) rootView, avatar, layoutMsgHead,
          txtMsgContainer, txtMsgLabel, txtMsgValue, txtPrivateStatus, zappMsgContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, as a plain View.
    return rootView;
  }
}
