/*
 * Binds the three required views of the zm_sip_sms_reply_bottom_sheet layout, whose root is a
 * NestedScrollView, to typed final fields. inflate inflates the layout and passes its root to
 * bind, which looks up cancelBtn, replyBtn and textDesc in that order and throws naming the first
 * one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipSmsReplyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button replyBtn;

  @NonNull
  public final TextView textDesc;

  /**
   * Private; reached only from bind after all three views were found.
   */
  private SipSmsReplyBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button cancelBtn, @NonNull Button replyBtn, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.replyBtn = replyBtn;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SipSmsReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipSmsReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_sms_reply_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; inflation
    // itself passes false so that the inflated root, not the parent, comes back for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipSmsReplyBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported after the block.
    int id;
    // A missing view breaks out here with id naming it; for example, if only textDesc is absent,
    // the first two lookups pass and the message reports the textDesc id.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.replyBtn;
      Button replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView or this cast throws ClassCastException.
      return new SipSmsReplyBottomSheetBinding((NestedScrollView) rootView, cancelBtn, replyBtn,
          textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
