/*
 * Binds the zm_ptt_channel_list_item layout, a ConstraintLayout row with nine required children.
 * These include a Guideline and a Barrier that position the others and are checked like any other
 * view. inflate takes an optional parent that supplies layout parameters when given, and attaches
 * only when asked. bind then finds each child by id in field order and stops at the first one that
 * is absent. The result holds direct references, so repeated access needs no further lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PttChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView channelMsg;

  @NonNull
  public final ZMCommonTextView channelName;

  @NonNull
  public final TextView connectedState;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout helper; it must still exist under its id or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView membersCount;

  /**
   * Another constraint helper, found by id like the visible views.
   */
  @NonNull
  public final Barrier rightActions;

  @NonNull
  public final ImageView speakerBtn;

  private PttChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull TextView channelMsg,
      @NonNull ZMCommonTextView channelName, @NonNull TextView connectedState,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull TextView membersCount,
      @NonNull Barrier rightActions, @NonNull ImageView speakerBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.channelMsg = channelMsg;
    this.channelName = channelName;
    this.connectedState = connectedState;
    this.divider = divider;
    this.guideline = guideline;
    this.membersCount = membersCount;
    this.rightActions = rightActions;
    this.speakerBtn = speakerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PttChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_ptt_channel_list_item, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttChannelListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first. If, say, divider is absent, the first four lookups succeed,
    // the fifth breaks out, and the message names divider.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The resource ids channel_msg and members_count use underscores, while their fields use
      // camel case.
      id = R.id.channel_msg;
      TextView channelMsg = ViewBindings.findChildViewById(rootView, id);
      if (channelMsg == null) {
        break missingId;
      }

      id = R.id.channelName;
      ZMCommonTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.connectedState;
      TextView connectedState = ViewBindings.findChildViewById(rootView, id);
      if (connectedState == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.members_count;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      id = R.id.rightActions;
      Barrier rightActions = ViewBindings.findChildViewById(rootView, id);
      if (rightActions == null) {
        break missingId;
      }

      id = R.id.speakerBtn;
      ImageView speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for the
      // cast, or it throws ClassCastException.
      return new PttChannelListItemBinding((ConstraintLayout) rootView, arrow, channelMsg,
          channelName, connectedState, divider, guideline, membersCount, rightActions, speakerBtn);
    }
    // getResourceName gives the full package, type and entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
