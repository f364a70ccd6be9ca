/*
 * Binds the views of the zm_in_meeting_settings_general layout to final public fields. The flow is
 * the same throughout: an inflate overload creates the tree and calls bind, or a caller passes an
 * existing root to bind directly. bind looks up required children one by one and breaks out at the
 * first one missing, then throws NullPointerException naming that id. The root itself also appears
 * as the rootContent field, so rootView and rootContent are always the same object. The root must
 * be a LinearLayout, or bind throws ClassCastException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Instances are made only by bind through the private constructor, and no field can be reassigned
 * afterwards.
 */
public final class InMeetingSettingsGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCheckedTextView chkMeetingControls;

  @NonNull
  public final ZMCheckedTextView chkPlayMessageRaiseHandChime;

  @NonNull
  public final ZMCheckedTextView chkPortraitLighting;

  @NonNull
  public final ZMCheckedTextView chkShowJoinLeaveTip;

  @NonNull
  public final ZMCheckedTextView chkShowMyVideo;

  @NonNull
  public final ZMCheckedTextView chkShowNoVideo;

  @NonNull
  public final ZMCheckedTextView chkStopIncomingVideo;

  /**
   * Not found by id. bind fills it from the root view itself, so it duplicates rootView under a
   * public name.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final ZMSettingsCategory optionMeetingControls;

  @NonNull
  public final ZMSettingsCategory optionNonEditMeetingTopic;

  @NonNull
  public final ZMSettingsCategory optionPlayMessageRaiseHandChime;

  @NonNull
  public final ZMSettingsCategory optionPortraitLighting;

  @NonNull
  public final ZMSettingsCategory optionShowJoinLeaveTip;

  @NonNull
  public final ZMSettingsCategory optionShowMyVideo;

  @NonNull
  public final ZMSettingsCategory optionShowNoVideo;

  @NonNull
  public final ZMSettingsCategory optionStopIncomingVideo;

  @NonNull
  public final LinearLayout panelShowJoinLeaveTip;

  @NonNull
  public final ZMCommonTextView txtGeneral;

  @NonNull
  public final ZMCommonTextView txtNonEditMeetingTopic;

  @NonNull
  public final ZMCommonTextView txtShowJoinLeaveTip;

  @NonNull
  public final ZMCommonTextView txtShowNoVideo;

  /**
   * Stores the arguments without checks. Its only caller, bind, has already rejected every null
   * child.
   */
  private InMeetingSettingsGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCheckedTextView chkMeetingControls,
      @NonNull ZMCheckedTextView chkPlayMessageRaiseHandChime,
      @NonNull ZMCheckedTextView chkPortraitLighting,
      @NonNull ZMCheckedTextView chkShowJoinLeaveTip,
      @NonNull ZMCheckedTextView chkShowMyVideo,
      @NonNull ZMCheckedTextView chkShowNoVideo,
      @NonNull ZMCheckedTextView chkStopIncomingVideo, @NonNull LinearLayout rootContent,
      @NonNull ZMSettingsCategory optionMeetingControls,
      @NonNull ZMSettingsCategory optionNonEditMeetingTopic,
      @NonNull ZMSettingsCategory optionPlayMessageRaiseHandChime,
      @NonNull ZMSettingsCategory optionPortraitLighting,
      @NonNull ZMSettingsCategory optionShowJoinLeaveTip,
      @NonNull ZMSettingsCategory optionShowMyVideo,
      @NonNull ZMSettingsCategory optionShowNoVideo,
      @NonNull ZMSettingsCategory optionStopIncomingVideo,
      @NonNull LinearLayout panelShowJoinLeaveTip, @NonNull ZMCommonTextView txtGeneral,
      @NonNull ZMCommonTextView txtNonEditMeetingTopic,
      @NonNull ZMCommonTextView txtShowJoinLeaveTip, @NonNull ZMCommonTextView txtShowNoVideo) {
    this.rootView = rootView;
    this.chkMeetingControls = chkMeetingControls;
    this.chkPlayMessageRaiseHandChime = chkPlayMessageRaiseHandChime;
    this.chkPortraitLighting = chkPortraitLighting;
    this.chkShowJoinLeaveTip = chkShowJoinLeaveTip;
    this.chkShowMyVideo = chkShowMyVideo;
    this.chkShowNoVideo = chkShowNoVideo;
    this.chkStopIncomingVideo = chkStopIncomingVideo;
    this.rootContent = rootContent;
    this.optionMeetingControls = optionMeetingControls;
    this.optionNonEditMeetingTopic = optionNonEditMeetingTopic;
    this.optionPlayMessageRaiseHandChime = optionPlayMessageRaiseHandChime;
    this.optionPortraitLighting = optionPortraitLighting;
    this.optionShowJoinLeaveTip = optionShowJoinLeaveTip;
    this.optionShowMyVideo = optionShowMyVideo;
    this.optionShowNoVideo = optionShowNoVideo;
    this.optionStopIncomingVideo = optionStopIncomingVideo;
    this.panelShowJoinLeaveTip = panelShowJoinLeaveTip;
    this.txtGeneral = txtGeneral;
    this.txtNonEditMeetingTopic = txtNonEditMeetingTopic;
    this.txtShowJoinLeaveTip = txtShowJoinLeaveTip;
    this.txtShowNoVideo = txtShowNoVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The caller must add the returned root to a container
    // and supply layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InMeetingSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below so that the value passed to bind is always the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_general, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InMeetingSettingsGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup is what lets the code after this block report which view was
    // missing. A break skips every later lookup, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.chkMeetingControls;
      // findChildViewById searches below rootView. The result is assigned straight to the declared
      // type, so a view found under this id with a different class throws ClassCastException.
      ZMCheckedTextView chkMeetingControls = ViewBindings.findChildViewById(rootView, id);
      if (chkMeetingControls == null) {
        break missingId;
      }

      id = R.id.chkPlayMessageRaiseHandChime;
      ZMCheckedTextView chkPlayMessageRaiseHandChime = ViewBindings.findChildViewById(rootView, id);
      if (chkPlayMessageRaiseHandChime == null) {
        break missingId;
      }

      id = R.id.chkPortraitLighting;
      ZMCheckedTextView chkPortraitLighting = ViewBindings.findChildViewById(rootView, id);
      if (chkPortraitLighting == null) {
        break missingId;
      }

      id = R.id.chkShowJoinLeaveTip;
      ZMCheckedTextView chkShowJoinLeaveTip = ViewBindings.findChildViewById(rootView, id);
      if (chkShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.chkShowMyVideo;
      ZMCheckedTextView chkShowMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkShowMyVideo == null) {
        break missingId;
      }

      id = R.id.chkShowNoVideo;
      ZMCheckedTextView chkShowNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkShowNoVideo == null) {
        break missingId;
      }

      id = R.id.chkStopIncomingVideo;
      ZMCheckedTextView chkStopIncomingVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkStopIncomingVideo == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that holds all the chk views but is not a
      // LinearLayout throws ClassCastException here, before the option lookups run. A root that is
      // a LinearLayout but lacks, say, optionShowMyVideo reaches the break below, and the message
      // names optionShowMyVideo.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.optionMeetingControls;
      ZMSettingsCategory optionMeetingControls = ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingControls == null) {
        break missingId;
      }

      id = R.id.optionNonEditMeetingTopic;
      ZMSettingsCategory optionNonEditMeetingTopic = ViewBindings.findChildViewById(rootView, id);
      if (optionNonEditMeetingTopic == null) {
        break missingId;
      }

      id = R.id.optionPlayMessageRaiseHandChime;
      ZMSettingsCategory optionPlayMessageRaiseHandChime = ViewBindings.findChildViewById(rootView, id);
      if (optionPlayMessageRaiseHandChime == null) {
        break missingId;
      }

      id = R.id.optionPortraitLighting;
      ZMSettingsCategory optionPortraitLighting = ViewBindings.findChildViewById(rootView, id);
      if (optionPortraitLighting == null) {
        break missingId;
      }

      id = R.id.optionShowJoinLeaveTip;
      ZMSettingsCategory optionShowJoinLeaveTip = ViewBindings.findChildViewById(rootView, id);
      if (optionShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.optionShowMyVideo;
      ZMSettingsCategory optionShowMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionShowMyVideo == null) {
        break missingId;
      }

      id = R.id.optionShowNoVideo;
      ZMSettingsCategory optionShowNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionShowNoVideo == null) {
        break missingId;
      }

      id = R.id.optionStopIncomingVideo;
      ZMSettingsCategory optionStopIncomingVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionStopIncomingVideo == null) {
        break missingId;
      }

      id = R.id.panelShowJoinLeaveTip;
      // Typed as a plain LinearLayout, so any LinearLayout subclass with this id passes the
      // assignment.
      LinearLayout panelShowJoinLeaveTip = ViewBindings.findChildViewById(rootView, id);
      if (panelShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.txtGeneral;
      ZMCommonTextView txtGeneral = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneral == null) {
        break missingId;
      }

      id = R.id.txtNonEditMeetingTopic;
      ZMCommonTextView txtNonEditMeetingTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtNonEditMeetingTopic == null) {
        break missingId;
      }

      id = R.id.txtShowJoinLeaveTip;
      ZMCommonTextView txtShowJoinLeaveTip = ViewBindings.findChildViewById(rootView, id);
      if (txtShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.txtShowNoVideo;
      ZMCommonTextView txtShowNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtShowNoVideo == null) {
        break missingId;
      }

      // The root cast here succeeds whenever the earlier cast to rootContent did, because both
      // cast the same object.
      return new InMeetingSettingsGeneralBinding((LinearLayout) rootView, chkMeetingControls,
          chkPlayMessageRaiseHandChime, chkPortraitLighting, chkShowJoinLeaveTip, chkShowMyVideo,
          chkShowNoVideo, chkStopIncomingVideo, rootContent, optionMeetingControls,
          optionNonEditMeetingTopic, optionPlayMessageRaiseHandChime, optionPortraitLighting,
          optionShowJoinLeaveTip, optionShowMyVideo, optionShowNoVideo, optionStopIncomingVideo,
          panelShowJoinLeaveTip, txtGeneral, txtNonEditMeetingTopic, txtShowJoinLeaveTip,
          txtShowNoVideo);
    }
    // Reached only by a break, so id holds the failed lookup's id and getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause, and a layout missing a required id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
