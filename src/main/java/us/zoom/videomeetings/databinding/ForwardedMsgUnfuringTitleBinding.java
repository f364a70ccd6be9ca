/*
 * Binds the title block of a forwarded message to typed fields. The root is a LinearLayout, and
 * inside a constraint layout with a barrier it holds an avatar, a name, a channel, a time, an
 * edited marker, an info icon and the message text. Each inflate overload inflates that layout and
 * passes it to bind. bind looks up all nine views in a fixed order and builds the instance only
 * when every one is present. The fields are assigned once in the private constructor and never
 * change, so a binding stays tied to the view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMEllipsizeTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ForwardedMsgUnfuringTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AvatarView zmForwardedAttributeAvatar;

  @NonNull
  public final ZMEllipsizeTextView zmForwardedAttributeChannel;

  @NonNull
  public final TextView zmForwardedAttributeEdited;

  @NonNull
  public final ConstraintLayout zmForwardedAttributeLayout;

  @NonNull
  public final ZMTextView zmForwardedAttributeName;

  @NonNull
  public final TextView zmForwardedAttributeTime;

  @NonNull
  public final ImageView zmForwardedInfo;

  @NonNull
  public final ZMTextView zmForwardedMessageTxt;

  private ForwardedMsgUnfuringTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull AvatarView zmForwardedAttributeAvatar,
      @NonNull ZMEllipsizeTextView zmForwardedAttributeChannel,
      @NonNull TextView zmForwardedAttributeEdited,
      @NonNull ConstraintLayout zmForwardedAttributeLayout,
      @NonNull ZMTextView zmForwardedAttributeName, @NonNull TextView zmForwardedAttributeTime,
      @NonNull ImageView zmForwardedInfo, @NonNull ZMTextView zmForwardedMessageTxt) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.zmForwardedAttributeAvatar = zmForwardedAttributeAvatar;
    this.zmForwardedAttributeChannel = zmForwardedAttributeChannel;
    this.zmForwardedAttributeEdited = zmForwardedAttributeEdited;
    this.zmForwardedAttributeLayout = zmForwardedAttributeLayout;
    this.zmForwardedAttributeName = zmForwardedAttributeName;
    this.zmForwardedAttributeTime = zmForwardedAttributeTime;
    this.zmForwardedInfo = zmForwardedInfo;
    this.zmForwardedMessageTxt = zmForwardedMessageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardedMsgUnfuringTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardedMsgUnfuringTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching happens below only when asked. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.zm_forwarded_msg_unfuring_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardedMsgUnfuringTitleBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left early it holds the id of the first
    // view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the error
    // path. Normal completion always returns.
    missingId: {
      id = R.id.barrier;
      // Each lookup searches below rootView, and the result is cast to the declared type on
      // assignment. A view with the right id but the wrong class throws ClassCastException instead
      // of reaching the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_attribute_avatar;
      AvatarView zmForwardedAttributeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedAttributeAvatar == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_attribute_channel;
      ZMEllipsizeTextView zmForwardedAttributeChannel = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedAttributeChannel == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_attribute_edited;
      TextView zmForwardedAttributeEdited = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedAttributeEdited == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_attribute_layout;
      ConstraintLayout zmForwardedAttributeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedAttributeLayout == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_attribute_name;
      ZMTextView zmForwardedAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedAttributeName == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_attribute_time;
      TextView zmForwardedAttributeTime = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedAttributeTime == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_info;
      ImageView zmForwardedInfo = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedInfo == null) {
        break missingId;
      }

      id = R.id.zm_forwarded_message_txt;
      ZMTextView zmForwardedMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (zmForwardedMessageTxt == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view that is not a LinearLayout throws
      // ClassCastException even after all nine children were found.
      return new ForwardedMsgUnfuringTitleBinding((LinearLayout) rootView, barrier,
          zmForwardedAttributeAvatar, zmForwardedAttributeChannel, zmForwardedAttributeEdited,
          zmForwardedAttributeLayout, zmForwardedAttributeName, zmForwardedAttributeTime,
          zmForwardedInfo, zmForwardedMessageTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view. The error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
