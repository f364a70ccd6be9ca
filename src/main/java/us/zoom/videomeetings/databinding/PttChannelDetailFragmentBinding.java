/*
 * Binds the views of the zm_ptt_channel_detail_fragment layout, whose root must be a
 * ConstraintLayout, to final fields that callers read directly. inflate builds the tree from the
 * layout resource and passes the root to bind. bind looks up every required view by id in the same
 * order as the constructor's parameters and stops at the first one absent, throwing with its
 * resource name. Otherwise it hands all of them to the private constructor in one call. No field
 * is optional, so a layout lacking any of these ids cannot be bound here.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.sip.SipEmergencyTopView;
import com.belrozo.videobox.view.sip.p2t.PttMicroPhoneView;
import com.belrozo.videobox.view.sip.p2t.ZmImageWithDot;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PttChannelDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, filled by casting the view given to bind rather than by an id
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioSourceImage;

  @NonNull
  public final TextView channelMemCounts;

  @NonNull
  public final TextView channelNameCenter;

  @NonNull
  public final TextView channelNameTop;

  @NonNull
  public final Button connectBtn;

  @NonNull
  public final TextView connectingTxt;

  @NonNull
  public final RelativeLayout detailStatusBar;

  @NonNull
  public final TextView disConnectingTxt;

  /**
   * Shares the Button type with connectBtn, so only their positions in the constructor call keep
   * the two apart.
   */
  @NonNull
  public final Button disconnectButton;

  /**
   * A ConstraintLayout helper for positioning other views, found under the id guideline1.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as plain View, so any view class carrying the mask id satisfies the binding.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView memberList;

  @NonNull
  public final PttMicroPhoneView micLayout;

  @NonNull
  public final ZmImageWithDot msgHistory;

  @NonNull
  public final AvatarView otherSpeakerAvatar;

  @NonNull
  public final LinearLayout otherSpeakingLayout;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * A nested ConstraintLayout found by id; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout panelTitleCenter;

  @NonNull
  public final AppCompatImageView panelTitleLeft;

  @NonNull
  public final LinearLayout preConnectedLayout;

  @NonNull
  public final SipEmergencyTopView pttTopView;

  @NonNull
  public final LinearLayout selfSpeakingCenterLayout;

  @NonNull
  public final TextView selfSpeakingStatus;

  @NonNull
  public final AppCompatImageView titleCenterImage;

  @NonNull
  public final FrameLayout topViewLayout;

  @NonNull
  public final TextView transcriptButton;

  @NonNull
  public final TextView transcriptContent;

  @NonNull
  public final TextView whoIsTalking;

  /**
   * Called only from bind. Many parameters share the TextView type, so the call must follow this
   * exact order; two swapped arguments would compile and bind each field to the other's view.
   */
  private PttChannelDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioSourceImage, @NonNull TextView channelMemCounts,
      @NonNull TextView channelNameCenter, @NonNull TextView channelNameTop,
      @NonNull Button connectBtn, @NonNull TextView connectingTxt,
      @NonNull RelativeLayout detailStatusBar, @NonNull TextView disConnectingTxt,
      @NonNull Button disconnectButton, @NonNull Guideline guideline, @NonNull View mask,
      @NonNull TextView memberList, @NonNull PttMicroPhoneView micLayout,
      @NonNull ZmImageWithDot msgHistory, @NonNull AvatarView otherSpeakerAvatar,
      @NonNull LinearLayout otherSpeakingLayout, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ConstraintLayout panelTitleCenter, @NonNull AppCompatImageView panelTitleLeft,
      @NonNull LinearLayout preConnectedLayout, @NonNull SipEmergencyTopView pttTopView,
      @NonNull LinearLayout selfSpeakingCenterLayout, @NonNull TextView selfSpeakingStatus,
      @NonNull AppCompatImageView titleCenterImage, @NonNull FrameLayout topViewLayout,
      @NonNull TextView transcriptButton, @NonNull TextView transcriptContent,
      @NonNull TextView whoIsTalking) {
    this.rootView = rootView;
    this.audioSourceImage = audioSourceImage;
    this.channelMemCounts = channelMemCounts;
    this.channelNameCenter = channelNameCenter;
    this.channelNameTop = channelNameTop;
    this.connectBtn = connectBtn;
    this.connectingTxt = connectingTxt;
    this.detailStatusBar = detailStatusBar;
    this.disConnectingTxt = disConnectingTxt;
    this.disconnectButton = disconnectButton;
    this.guideline = guideline;
    this.mask = mask;
    this.memberList = memberList;
    this.micLayout = micLayout;
    this.msgHistory = msgHistory;
    this.otherSpeakerAvatar = otherSpeakerAvatar;
    this.otherSpeakingLayout = otherSpeakingLayout;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleLeft = panelTitleLeft;
    this.preConnectedLayout = preConnectedLayout;
    this.pttTopView = pttTopView;
    this.selfSpeakingCenterLayout = selfSpeakingCenterLayout;
    this.selfSpeakingStatus = selfSpeakingStatus;
    this.titleCenterImage = titleCenterImage;
    this.topViewLayout = topViewLayout;
    this.transcriptButton = transcriptButton;
    this.transcriptContent = transcriptContent;
    this.whoIsTalking = whoIsTalking;
  }

  /**
   * Same object as getRoot(), typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static PttChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so a non-null parent only supplies layout params. Attaching
   * is done afterwards by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PttChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_ptt_channel_detail_fragment, parent, false);
    // The root is added before bind runs, so if a required id is missing, bind throws while the
    // root is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttChannelDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id is assigned before each lookup, so
    // after a break it holds the id that was not found. Later ids are never checked, so a layout
    // missing several views reports only the first in this order.
    missingId: {
      id = R.id.audioSourceImage;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment; a view of another type under this id throws ClassCastException here rather
      // than yielding null.
      AppCompatImageView audioSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (audioSourceImage == null) {
        break missingId;
      }

      id = R.id.channel_mem_counts;
      // Many fields here are plain TextView, so only the id strings tell them apart and must stay
      // in step with the layout.
      TextView channelMemCounts = ViewBindings.findChildViewById(rootView, id);
      if (channelMemCounts == null) {
        break missingId;
      }

      id = R.id.channelNameCenter;
      TextView channelNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (channelNameCenter == null) {
        break missingId;
      }

      id = R.id.channelNameTop;
      TextView channelNameTop = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTop == null) {
        break missingId;
      }

      id = R.id.connectBtn;
      Button connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.connectingTxt;
      TextView connectingTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectingTxt == null) {
        break missingId;
      }

      id = R.id.detailStatusBar;
      RelativeLayout detailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusBar == null) {
        break missingId;
      }

      id = R.id.disConnectingTxt;
      TextView disConnectingTxt = ViewBindings.findChildViewById(rootView, id);
      if (disConnectingTxt == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      // Looked up as guideline1; if the layout has no view with that id, bind throws at this step.
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mask;
      // Assigned to plain View, so this lookup can fail only on a missing id, never on the view's
      // type.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.memberList;
      TextView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      // Cast to PttMicroPhoneView at the assignment, so the layout must hold a view of that class
      // under mic_layout.
      id = R.id.mic_layout;
      PttMicroPhoneView micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.msgHistory;
      ZmImageWithDot msgHistory = ViewBindings.findChildViewById(rootView, id);
      if (msgHistory == null) {
        break missingId;
      }

      id = R.id.other_speaker_avatar;
      AvatarView otherSpeakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherSpeakerAvatar == null) {
        break missingId;
      }

      id = R.id.other_speaking_layout;
      LinearLayout otherSpeakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSpeakingLayout == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      ConstraintLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleLeft;
      AppCompatImageView panelTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleLeft == null) {
        break missingId;
      }

      id = R.id.pre_connected_layout;
      LinearLayout preConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (preConnectedLayout == null) {
        break missingId;
      }

      // The id is pttTopView while the field type is SipEmergencyTopView; the view in the layout
      // must be that class or a subclass.
      id = R.id.pttTopView;
      SipEmergencyTopView pttTopView = ViewBindings.findChildViewById(rootView, id);
      if (pttTopView == null) {
        break missingId;
      }

      id = R.id.self_speaking_center_layout;
      LinearLayout selfSpeakingCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfSpeakingCenterLayout == null) {
        break missingId;
      }

      id = R.id.selfSpeakingStatus;
      TextView selfSpeakingStatus = ViewBindings.findChildViewById(rootView, id);
      if (selfSpeakingStatus == null) {
        break missingId;
      }

      id = R.id.title_center_image;
      AppCompatImageView titleCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterImage == null) {
        break missingId;
      }

      id = R.id.topViewLayout;
      FrameLayout topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }

      id = R.id.transcript_button;
      TextView transcriptButton = ViewBindings.findChildViewById(rootView, id);
      if (transcriptButton == null) {
        break missingId;
      }

      id = R.id.transcript_content;
      TextView transcriptContent = ViewBindings.findChildViewById(rootView, id);
      if (transcriptContent == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above is known to be non-null.
      id = R.id.who_is_talking;
      TextView whoIsTalking = ViewBindings.findChildViewById(rootView, id);
      if (whoIsTalking == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast throws ClassCastException if bind
      // was given a view that is not a ConstraintLayout.
      return new PttChannelDetailFragmentBinding((ConstraintLayout) rootView, audioSourceImage,
          channelMemCounts, channelNameCenter, channelNameTop, connectBtn, connectingTxt,
          detailStatusBar, disConnectingTxt, disconnectButton, guideline, mask, memberList,
          micLayout, msgHistory, otherSpeakerAvatar, otherSpeakingLayout, panelTitleBar,
          panelTitleCenter, panelTitleLeft, preConnectedLayout, pttTopView, selfSpeakingCenterLayout,
          selfSpeakingStatus, titleCenterImage, topViewLayout, transcriptButton, transcriptContent,
          whoIsTalking);
    }
    // getResourceName maps the stored numeric id back to its resource name; for example, a missing
    // mic_layout gives a message ending in id/mic_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
