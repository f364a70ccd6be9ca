/*
 * Gives typed access to the views of the live transcription item layout. Both inflate overloads
 * end in bind. bind looks up each required child by id and stops at the first one missing. Only
 * when all are found does it build the binding through the private constructor. bind can also be
 * called on a view inflated elsewhere. The root is cast rather than looked up, and it fills both
 * rootView and container, so those two fields hold the same ConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.RoundBackgroundTextView;

import us.zoom.videomeetings.R;

public final class LiveTranscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * Filled from the root cast in bind, not from an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group gpAvatarName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundBackgroundTextView tvTranscriptionMsg;

  @NonNull
  public final TextView tvUserName;

  private LiveTranscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ConstraintLayout container,
      @NonNull Group gpAvatarName, @NonNull TextView tvTime,
      @NonNull RoundBackgroundTextView tvTranscriptionMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.gpAvatarName = gpAvatarName;
    this.tvTime = tvTime;
    this.tvTranscriptionMsg = tvTranscriptionMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTranscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout parameters for the root, so its
    // layout_* attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTranscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which is what
    // bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.zm_pbx_live_transcription_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTranscriptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the next id before searching, so a break leaves id naming the view that was
    // just not found. If avatar and tv_time are both absent, only avatar is reported.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast comes after the avatar check. A root that is not a ConstraintLayout throws
      // ClassCastException here, unless avatar was already missing and reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gp_avatar_name;
      Group gpAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (gpAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transcription_msg;
      RoundBackgroundTextView tvTranscriptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptionMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LiveTranscriptionItemBinding((ConstraintLayout) rootView, avatar, container,
          gpAvatarName, tvTime, tvTranscriptionMsg, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
