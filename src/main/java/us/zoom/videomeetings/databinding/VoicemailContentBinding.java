/*
 * Collects typed references to the child views of the layout resource
 * zm_pbx_voicemail_content_view, so callers can reach each view directly instead of calling
 * findViewById again. Callers obtain an instance through inflate, which creates the view tree and
 * may attach it to a parent, or through bind, which takes a tree that has already been inflated.
 * bind looks up each required child by ID in a fixed sequence and returns a binding only when
 * every lookup succeeds. At the first absent view it stops and throws, naming that view's resource
 * ID. The instance holds only final references, so it stays tied to the one tree it was built
 * from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.ZMHeightLimitScrollView;
import com.belrozo.videobox.view.sip.AudioPlayerControllerButton;
import com.belrozo.videobox.view.sip.ZMSeekBar;
import com.belrozo.videobox.view.sip.voicemail.prioritization.PBXVoicemailTopicFlowLayout;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Implementing ViewBinding lets generic code reach the top-level view through getRoot without
 * knowing this concrete type.
 */
public final class VoicemailContentBinding implements ViewBinding {
  /**
   * Holds the top-level view of the layout, which bind requires to be a ZMHeightLimitScrollView;
   * it is exposed only through getRoot and is the same object stored in scrollView.
   */
  @NonNull
  private final ZMHeightLimitScrollView rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind creates an instance
   * only after every lookup has found its view.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView btnAudioShare;

  @NonNull
  public final ImageView btnCallback;

  @NonNull
  public final ImageView btnCloseTask;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDownVote;

  @NonNull
  public final TextView btnEditTask;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final AudioPlayerControllerButton btnToggle;

  @NonNull
  public final ImageView btnUpVote;

  @NonNull
  public final ZMCommonTextView btnViewTask;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final LinearLayout decryptPromptPanel;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final PBXVoicemailTopicFlowLayout flowTopics;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so
   * toggling one of these gp fields shows or hides a whole set of siblings at once rather than a
   * single view.
   */
  @NonNull
  public final Group gpOtherInfo;

  @NonNull
  public final Group gpSharedBy;

  @NonNull
  public final Group gpSharing;

  @NonNull
  public final Group gpTo;

  @NonNull
  public final Group gpTranscription;

  @NonNull
  public final ImageView iconTaskIQ;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final ImageView imgVoicemailState;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout llRestrictIp;

  @NonNull
  public final ZMSeekBar seekBar;

  /**
   * Unlike the other fields, this one is not found by ID: bind fills it with the root view itself,
   * so it is always identical to the object getRoot returns.
   */
  @NonNull
  public final ZMHeightLimitScrollView scrollView;

  /**
   * A Barrier has no fixed position; ConstraintLayout places it from the edges of the views it
   * references, so views constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final View tagPlaceHolder;

  @NonNull
  public final TextView tvAsrEngine;

  @NonNull
  public final ZMSimpleEmojiTextView tvBuddyName;

  @NonNull
  public final TextView tvCallNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvDecryptPrompt;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvEncryptionTag;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvOtherInfoTag;

  @NonNull
  public final TextView tvPriorityTopicsTag;

  @NonNull
  public final TextView tvProgressCurrent;

  @NonNull
  public final TextView tvProgressTotal;

  @NonNull
  public final TextView tvSharedBy;

  @NonNull
  public final TextView tvSharedByTag;

  @NonNull
  public final TextView tvSharing;

  @NonNull
  public final TextView tvSharingTag;

  @NonNull
  public final TextView tvSpeakerStatus;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTag;

  @NonNull
  public final TextView tvTranscription;

  @NonNull
  public final TextView tvTranscriptionTag;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerificationTag;

  @NonNull
  public final TextView tvViewDevices;

  @NonNull
  public final FrameLayout videoPlayerViewContainer;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on every field; the parameter order must match the argument order used in bind.
   */
  private VoicemailContentBinding(@NonNull ZMHeightLimitScrollView rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView btnAudioShare,
      @NonNull ImageView btnCallback, @NonNull ImageView btnCloseTask,
      @NonNull ImageView btnDelete, @NonNull ImageView btnDownVote, @NonNull TextView btnEditTask,
      @NonNull ImageView btnMore, @NonNull AudioPlayerControllerButton btnToggle,
      @NonNull ImageView btnUpVote, @NonNull ZMCommonTextView btnViewTask,
      @NonNull ConstraintLayout clContentView, @NonNull ConstraintLayout clTask,
      @NonNull LinearLayout decryptPromptPanel, @NonNull View divider0, @NonNull View divider1,
      @NonNull PBXVoicemailTopicFlowLayout flowTopics, @NonNull Group gpOtherInfo,
      @NonNull Group gpSharedBy, @NonNull Group gpSharing, @NonNull Group gpTo,
      @NonNull Group gpTranscription, @NonNull ImageView iconTaskIQ,
      @NonNull IMPresenceStateView imgPresence, @NonNull ImageView imgVoicemailState,
      @NonNull ConstraintLayout infoPanel, @NonNull RelativeLayout layoutAvatar,
      @NonNull LinearLayout llRestrictIp, @NonNull ZMSeekBar seekBar,
      @NonNull ZMHeightLimitScrollView scrollView, @NonNull Barrier tagBarrier,
      @NonNull View tagPlaceHolder, @NonNull TextView tvAsrEngine,
      @NonNull ZMSimpleEmojiTextView tvBuddyName, @NonNull TextView tvCallNo,
      @NonNull TextView tvDate, @NonNull TextView tvDateTag, @NonNull TextView tvDecryptPrompt,
      @NonNull TextView tvEncryption, @NonNull TextView tvEncryptionTag,
      @NonNull TextView tvOtherInfo, @NonNull TextView tvOtherInfoTag,
      @NonNull TextView tvPriorityTopicsTag, @NonNull TextView tvProgressCurrent,
      @NonNull TextView tvProgressTotal, @NonNull TextView tvSharedBy,
      @NonNull TextView tvSharedByTag, @NonNull TextView tvSharing,
      @NonNull TextView tvSharingTag, @NonNull TextView tvSpeakerStatus,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle, @NonNull TextView tvTo,
      @NonNull TextView tvToTag, @NonNull TextView tvTranscription,
      @NonNull TextView tvTranscriptionTag, @NonNull TextView tvVerification,
      @NonNull TextView tvVerificationTag, @NonNull TextView tvViewDevices,
      @NonNull FrameLayout videoPlayerViewContainer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAudioShare = btnAudioShare;
    this.btnCallback = btnCallback;
    this.btnCloseTask = btnCloseTask;
    this.btnDelete = btnDelete;
    this.btnDownVote = btnDownVote;
    this.btnEditTask = btnEditTask;
    this.btnMore = btnMore;
    this.btnToggle = btnToggle;
    this.btnUpVote = btnUpVote;
    this.btnViewTask = btnViewTask;
    this.clContentView = clContentView;
    this.clTask = clTask;
    this.decryptPromptPanel = decryptPromptPanel;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.flowTopics = flowTopics;
    this.gpOtherInfo = gpOtherInfo;
    this.gpSharedBy = gpSharedBy;
    this.gpSharing = gpSharing;
    this.gpTo = gpTo;
    this.gpTranscription = gpTranscription;
    this.iconTaskIQ = iconTaskIQ;
    this.imgPresence = imgPresence;
    this.imgVoicemailState = imgVoicemailState;
    this.infoPanel = infoPanel;
    this.layoutAvatar = layoutAvatar;
    this.llRestrictIp = llRestrictIp;
    this.seekBar = seekBar;
    this.scrollView = scrollView;
    this.tagBarrier = tagBarrier;
    this.tagPlaceHolder = tagPlaceHolder;
    this.tvAsrEngine = tvAsrEngine;
    this.tvBuddyName = tvBuddyName;
    this.tvCallNo = tvCallNo;
    this.tvDate = tvDate;
    this.tvDateTag = tvDateTag;
    this.tvDecryptPrompt = tvDecryptPrompt;
    this.tvEncryption = tvEncryption;
    this.tvEncryptionTag = tvEncryptionTag;
    this.tvOtherInfo = tvOtherInfo;
    this.tvOtherInfoTag = tvOtherInfoTag;
    this.tvPriorityTopicsTag = tvPriorityTopicsTag;
    this.tvProgressCurrent = tvProgressCurrent;
    this.tvProgressTotal = tvProgressTotal;
    this.tvSharedBy = tvSharedBy;
    this.tvSharedByTag = tvSharedByTag;
    this.tvSharing = tvSharing;
    this.tvSharingTag = tvSharingTag;
    this.tvSpeakerStatus = tvSpeakerStatus;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTo = tvTo;
    this.tvToTag = tvToTag;
    this.tvTranscription = tvTranscription;
    this.tvTranscriptionTag = tvTranscriptionTag;
    this.tvVerification = tvVerification;
    this.tvVerificationTag = tvVerificationTag;
    this.tvViewDevices = tvViewDevices;
    this.videoPlayerViewContainer = videoPlayerViewContainer;
  }

  /**
   * Returns the same ZMHeightLimitScrollView instance that the scrollView field holds, never a
   * wrapper or the parent it may be attached to.
   */
  @Override
  @NonNull
  public ZMHeightLimitScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root's XML layout parameters are
   * not resolved against any container; use the three-argument form when a parent is available.
   */
  @NonNull
  public static VoicemailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the parent is then
   * dereferenced to add the root; with attachToParent false a null parent is accepted.
   */
  @NonNull
  public static VoicemailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // here still lets it build layout parameters suited to that parent, and the call then returns
    // the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.zm_pbx_voicemail_content_view, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead of by the inflater, so the root is added with the
      // parameters created during inflation.
      parent.addView(root);
    }
    // If bind throws because a view is missing, the root has already been added to parent when
    // attachToParent was true, so the caller is left with an attached tree and no binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top of this layout and be a ZMHeightLimitScrollView; a
   * missing child ends in a NullPointerException, and a root of another type ends in a
   * ClassCastException once the lookups reach the scroll view step.
   */
  @NonNull
  public static VoicemailContentBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the first
    // view that was not found and no other.
    int id;
    // Each break leaves the labelled block and skips the return at its end, so the only way to
    // reach the code after the block is a failed lookup.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException instead of null.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnAudioShare;
      // Every remaining step repeats one pattern: set id first, then look up, then break on null;
      // setting id after the lookup would make the error message name the previous view.
      ImageView btnAudioShare = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioShare == null) {
        break missingId;
      }

      id = R.id.btnCallback;
      ImageView btnCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnCallback == null) {
        break missingId;
      }

      id = R.id.btnCloseTask;
      ImageView btnCloseTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTask == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDownVote;
      ImageView btnDownVote = ViewBindings.findChildViewById(rootView, id);
      if (btnDownVote == null) {
        break missingId;
      }

      id = R.id.btnEditTask;
      TextView btnEditTask = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTask == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      AudioPlayerControllerButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.btnUpVote;
      ImageView btnUpVote = ViewBindings.findChildViewById(rootView, id);
      if (btnUpVote == null) {
        break missingId;
      }

      id = R.id.btnViewTask;
      ZMCommonTextView btnViewTask = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTask == null) {
        break missingId;
      }

      id = R.id.clContentView;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.clTask;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.decryptPromptPanel;
      LinearLayout decryptPromptPanel = ViewBindings.findChildViewById(rootView, id);
      if (decryptPromptPanel == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.flowTopics;
      PBXVoicemailTopicFlowLayout flowTopics = ViewBindings.findChildViewById(rootView, id);
      if (flowTopics == null) {
        break missingId;
      }

      id = R.id.gpOtherInfo;
      Group gpOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpOtherInfo == null) {
        break missingId;
      }

      id = R.id.gpSharedBy;
      Group gpSharedBy = ViewBindings.findChildViewById(rootView, id);
      if (gpSharedBy == null) {
        break missingId;
      }

      id = R.id.gpSharing;
      Group gpSharing = ViewBindings.findChildViewById(rootView, id);
      if (gpSharing == null) {
        break missingId;
      }

      id = R.id.gpTo;
      Group gpTo = ViewBindings.findChildViewById(rootView, id);
      if (gpTo == null) {
        break missingId;
      }

      id = R.id.gpTranscription;
      Group gpTranscription = ViewBindings.findChildViewById(rootView, id);
      if (gpTranscription == null) {
        break missingId;
      }

      id = R.id.iconTaskIQ;
      ImageView iconTaskIQ = ViewBindings.findChildViewById(rootView, id);
      if (iconTaskIQ == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.imgVoicemailState;
      ImageView imgVoicemailState = ViewBindings.findChildViewById(rootView, id);
      if (imgVoicemailState == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      ConstraintLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // The resource ID here is spelled ll_restrict_ip while the field is llRestrictIp, so
      // renaming the ID in the layout requires editing this line rather than simply following the
      // field name.
      id = R.id.ll_restrict_ip;
      LinearLayout llRestrictIp = ViewBindings.findChildViewById(rootView, id);
      if (llRestrictIp == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ZMSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is not looked up as a child; it is cast directly. A root of another type throws
      // ClassCastException at this point, after the earlier lookups have already succeeded and
      // before any later ones run.
      ZMHeightLimitScrollView scrollView = (ZMHeightLimitScrollView) rootView;

      // Barriers and Groups are views inside the ConstraintLayout hierarchy, so they are found by
      // ID and checked for null in the same way as the visible widgets.
      id = R.id.tagBarrier;
      Barrier tagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.tagPlaceHolder;
      View tagPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tagPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvAsrEngine;
      TextView tvAsrEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrEngine == null) {
        break missingId;
      }

      id = R.id.tvBuddyName;
      ZMSimpleEmojiTextView tvBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyName == null) {
        break missingId;
      }

      id = R.id.tvCallNo;
      TextView tvCallNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The value views and their Tag counterparts, such as tvDate and tvDateTag, are separate
      // views with separate IDs; both must exist, and either one missing stops the bind.
      id = R.id.tvDateTag;
      TextView tvDateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tvDecryptPrompt;
      TextView tvDecryptPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvDecryptPrompt == null) {
        break missingId;
      }

      id = R.id.tvEncryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tvEncryptionTag;
      TextView tvEncryptionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptionTag == null) {
        break missingId;
      }

      id = R.id.tvOtherInfo;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherInfoTag;
      TextView tvOtherInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfoTag == null) {
        break missingId;
      }

      id = R.id.tvPriorityTopicsTag;
      TextView tvPriorityTopicsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityTopicsTag == null) {
        break missingId;
      }

      id = R.id.tvProgressCurrent;
      TextView tvProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tvProgressTotal;
      TextView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      id = R.id.tvSharedBy;
      TextView tvSharedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedBy == null) {
        break missingId;
      }

      id = R.id.tvSharedByTag;
      TextView tvSharedByTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedByTag == null) {
        break missingId;
      }

      id = R.id.tvSharing;
      TextView tvSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvSharing == null) {
        break missingId;
      }

      id = R.id.tvSharingTag;
      TextView tvSharingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingTag == null) {
        break missingId;
      }

      id = R.id.tvSpeakerStatus;
      TextView tvSpeakerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToTag;
      TextView tvToTag = ViewBindings.findChildViewById(rootView, id);
      if (tvToTag == null) {
        break missingId;
      }

      id = R.id.tvTranscription;
      TextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      id = R.id.tvTranscriptionTag;
      TextView tvTranscriptionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptionTag == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tvVerificationTag;
      TextView tvVerificationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTag == null) {
        break missingId;
      }

      id = R.id.tvViewDevices;
      TextView tvViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDevices == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds every local variable is non-null, so the
      // constructor call below never receives a null.
      id = R.id.videoPlayerViewContainer;
      FrameLayout videoPlayerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerViewContainer == null) {
        break missingId;
      }

      // Arguments are passed by position and many neighbours share the TextView type, so swapping
      // two of them still compiles but silently wires each field to the wrong view; the order must
      // follow the constructor exactly. rootView is passed both as the root and, through
      // scrollView, as a field.
      return new VoicemailContentBinding((ZMHeightLimitScrollView) rootView, avatarView,
          btnAudioShare, btnCallback, btnCloseTask, btnDelete, btnDownVote, btnEditTask, btnMore,
          btnToggle, btnUpVote, btnViewTask, clContentView, clTask, decryptPromptPanel, divider0,
          divider1, flowTopics, gpOtherInfo, gpSharedBy, gpSharing, gpTo, gpTranscription,
          iconTaskIQ, imgPresence, imgVoicemailState, infoPanel, layoutAvatar, llRestrictIp,
          seekBar, scrollView, tagBarrier, tagPlaceHolder, tvAsrEngine, tvBuddyName, tvCallNo,
          tvDate, tvDateTag, tvDecryptPrompt, tvEncryption, tvEncryptionTag, tvOtherInfo,
          tvOtherInfoTag, tvPriorityTopicsTag, tvProgressCurrent, tvProgressTotal, tvSharedBy,
          tvSharedByTag, tvSharing, tvSharingTag, tvSpeakerStatus, tvTaskContent, tvTaskTitle, tvTo,
          tvToTag, tvTranscription, tvTranscriptionTag, tvVerification, tvVerificationTag,
          tvViewDevices, videoPlayerViewContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package-qualified name, so a missing tvDate yields a message ending in a name such as
    // <package>:id/tvDate rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because later lookups never run; after fixing it,
    // another absent view can surface on the next bind. The exception type is
    // NullPointerException, so callers catching other exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
