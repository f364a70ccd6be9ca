/*
 * Inflates or wraps a settings layout rooted at a LinearLayout and resolves thirty-three required
 * descendants, plus the root cast as rootContent, into public final fields. Both inflate overloads
 * end in bind, which looks each id up in a fixed order and is the only caller of the private
 * constructor, so a returned binding never holds a null field. The first absent id stops bind with
 * a NullPointerException naming it. A view of the wrong class, or a root that is not a
 * LinearLayout, throws ClassCastException instead.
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
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class InMeetingSettingsAllowParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine checked text views come first, and they are also the first nine ids bind looks up.
   * checkBoxNotes maps from check_box_notes, while the rest keep their id spelling.
   */
  @NonNull
  public final ZMCheckedTextView checkBoxNotes;

  @NonNull
  public final ZMCheckedTextView chkAllowPanelistCanEnterGRFreely;

  @NonNull
  public final ZMCheckedTextView chkAllowPanelistVideo;

  @NonNull
  public final ZMCheckedTextView chkAllowRename;

  @NonNull
  public final ZMCheckedTextView chkAllowUnmute;

  @NonNull
  public final ZMCheckedTextView chkLocalRecord;

  @NonNull
  public final ZMCheckedTextView chkRecordPermission;

  @NonNull
  public final ZMCheckedTextView chkRequestCloudRecording;

  @NonNull
  public final ZMCheckedTextView chkShareScreen;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field, getRootLayout and
   * getRoot are one object.
   */
  @NonNull
  public final LinearLayout rootContent;

  /**
   * Eleven ZMSettingsCategory fields start here. llShareNotes comes from ll_share_notes, and
   * panelAllowParticipantsChatWith is bound between the option fields and the text views.
   */
  @NonNull
  public final ZMSettingsCategory llShareNotes;

  @NonNull
  public final ZMSettingsCategory optionAllowPanelistCanEnterGRFreely;

  @NonNull
  public final ZMSettingsCategory optionAllowPanelistVideo;

  @NonNull
  public final ZMSettingsCategory optionAllowRename;

  @NonNull
  public final ZMSettingsCategory optionAllowUnmute;

  @NonNull
  public final ZMSettingsCategory optionLocalRecord;

  @NonNull
  public final ZMSettingsCategory optionRecordPermission;

  @NonNull
  public final ZMSettingsCategory optionRequestCloudRecording;

  @NonNull
  public final ZMSettingsCategory optionShareScreen;

  @NonNull
  public final ZMSettingsCategory optionWhiteboards;

  @NonNull
  public final ZMSettingsCategory panelAllowParticipantsChatWith;

  /**
   * Thirteen text fields follow, eleven ZMCommonTextView and two ZMTextView; tvNotesTitle comes
   * from tv_notes_title.
   */
  @NonNull
  public final ZMCommonTextView tvNotesTitle;

  @NonNull
  public final ZMCommonTextView txtAllowPanelistCanEnterGRFreely;

  @NonNull
  public final ZMCommonTextView txtAllowParticipants;

  @NonNull
  public final ZMCommonTextView txtAllowRename;

  @NonNull
  public final ZMCommonTextView txtAllowUnmute;

  @NonNull
  public final ZMCommonTextView txtCurParticipantsPrivildge;

  /**
   * This and txtDesignatedRecordPermission are typed ZMTextView, unlike the other txt fields. The
   * layout must declare these two ids with a matching class, or bind fails with ClassCastException
   * at their assignment.
   */
  @NonNull
  public final ZMTextView txtDesignatedLocalRecord;

  @NonNull
  public final ZMTextView txtDesignatedRecordPermission;

  @NonNull
  public final ZMCommonTextView txtLocalRecord;

  @NonNull
  public final ZMCommonTextView txtParticipantsControlAccess;

  @NonNull
  public final ZMCommonTextView txtRecordPermission;

  @NonNull
  public final ZMCommonTextView txtRequestCloudRecording;

  @NonNull
  public final ZMCommonTextView txtWhiteboards;

  /**
   * Thirty-five positional parameters, many sharing a type: nine ZMCheckedTextView, eleven
   * ZMSettingsCategory and eleven ZMCommonTextView. Swapping two of the same type compiles but
   * wires the wrong views, so the argument order in bind must match this list.
   */
  private InMeetingSettingsAllowParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCheckedTextView checkBoxNotes, @NonNull ZMCheckedTextView chkAllowPanelistCanEnterGRFreely,
      @NonNull ZMCheckedTextView chkAllowPanelistVideo, @NonNull ZMCheckedTextView chkAllowRename,
      @NonNull ZMCheckedTextView chkAllowUnmute, @NonNull ZMCheckedTextView chkLocalRecord,
      @NonNull ZMCheckedTextView chkRecordPermission,
      @NonNull ZMCheckedTextView chkRequestCloudRecording, @NonNull ZMCheckedTextView chkShareScreen,
      @NonNull LinearLayout rootContent, @NonNull ZMSettingsCategory llShareNotes,
      @NonNull ZMSettingsCategory optionAllowPanelistCanEnterGRFreely,
      @NonNull ZMSettingsCategory optionAllowPanelistVideo, @NonNull ZMSettingsCategory optionAllowRename,
      @NonNull ZMSettingsCategory optionAllowUnmute, @NonNull ZMSettingsCategory optionLocalRecord,
      @NonNull ZMSettingsCategory optionRecordPermission,
      @NonNull ZMSettingsCategory optionRequestCloudRecording,
      @NonNull ZMSettingsCategory optionShareScreen, @NonNull ZMSettingsCategory optionWhiteboards,
      @NonNull ZMSettingsCategory panelAllowParticipantsChatWith, @NonNull ZMCommonTextView tvNotesTitle,
      @NonNull ZMCommonTextView txtAllowPanelistCanEnterGRFreely,
      @NonNull ZMCommonTextView txtAllowParticipants, @NonNull ZMCommonTextView txtAllowRename,
      @NonNull ZMCommonTextView txtAllowUnmute, @NonNull ZMCommonTextView txtCurParticipantsPrivildge,
      @NonNull ZMTextView txtDesignatedLocalRecord, @NonNull ZMTextView txtDesignatedRecordPermission,
      @NonNull ZMCommonTextView txtLocalRecord, @NonNull ZMCommonTextView txtParticipantsControlAccess,
      @NonNull ZMCommonTextView txtRecordPermission, @NonNull ZMCommonTextView txtRequestCloudRecording,
      @NonNull ZMCommonTextView txtWhiteboards) {
    // Only assignments and no null checks, because bind has already rejected every missing view
    // before calling.
    this.rootView = rootView;
    this.checkBoxNotes = checkBoxNotes;
    this.chkAllowPanelistCanEnterGRFreely = chkAllowPanelistCanEnterGRFreely;
    this.chkAllowPanelistVideo = chkAllowPanelistVideo;
    this.chkAllowRename = chkAllowRename;
    this.chkAllowUnmute = chkAllowUnmute;
    this.chkLocalRecord = chkLocalRecord;
    this.chkRecordPermission = chkRecordPermission;
    this.chkRequestCloudRecording = chkRequestCloudRecording;
    this.chkShareScreen = chkShareScreen;
    this.rootContent = rootContent;
    this.llShareNotes = llShareNotes;
    this.optionAllowPanelistCanEnterGRFreely = optionAllowPanelistCanEnterGRFreely;
    this.optionAllowPanelistVideo = optionAllowPanelistVideo;
    this.optionAllowRename = optionAllowRename;
    this.optionAllowUnmute = optionAllowUnmute;
    this.optionLocalRecord = optionLocalRecord;
    this.optionRecordPermission = optionRecordPermission;
    this.optionRequestCloudRecording = optionRequestCloudRecording;
    this.optionShareScreen = optionShareScreen;
    this.optionWhiteboards = optionWhiteboards;
    this.panelAllowParticipantsChatWith = panelAllowParticipantsChatWith;
    this.tvNotesTitle = tvNotesTitle;
    this.txtAllowPanelistCanEnterGRFreely = txtAllowPanelistCanEnterGRFreely;
    this.txtAllowParticipants = txtAllowParticipants;
    this.txtAllowRename = txtAllowRename;
    this.txtAllowUnmute = txtAllowUnmute;
    this.txtCurParticipantsPrivildge = txtCurParticipantsPrivildge;
    this.txtDesignatedLocalRecord = txtDesignatedLocalRecord;
    this.txtDesignatedRecordPermission = txtDesignatedRecordPermission;
    this.txtLocalRecord = txtLocalRecord;
    this.txtParticipantsControlAccess = txtParticipantsControlAccess;
    this.txtRecordPermission = txtRecordPermission;
    this.txtRequestCloudRecording = txtRequestCloudRecording;
    this.txtWhiteboards = txtWhiteboards;
  }

  /**
   * Returns the same instance as getRoot, typed as LinearLayout so callers can use it without a
   * cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding with the LinearLayout root; the value never changes after
    // construction.
    return rootView;
  }

  @NonNull
  public static InMeetingSettingsAllowParticipantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InMeetingSettingsAllowParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, while passing
    // the parent still lets the inflater build layout params for it. Attaching is then done by
    // hand, so attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_allow_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing lookup throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static InMeetingSettingsAllowParticipantsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break happens it holds exactly the id that
      // failed; the code after the block depends on this.
      id = R.id.check_box_notes;
      // findChildViewById returns null when no descendant of the root has the id. Its generic
      // result is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException rather than breaking out.
      ZMCheckedTextView checkBoxNotes = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNotes == null) {
        break missingId;
      }

      id = R.id.chkAllowPanelistCanEnterGRFreely;
      ZMCheckedTextView chkAllowPanelistCanEnterGRFreely = ViewBindings.findChildViewById(rootView, id);
      if (chkAllowPanelistCanEnterGRFreely == null) {
        break missingId;
      }

      id = R.id.chkAllowPanelistVideo;
      ZMCheckedTextView chkAllowPanelistVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkAllowPanelistVideo == null) {
        break missingId;
      }

      id = R.id.chkAllowRename;
      ZMCheckedTextView chkAllowRename = ViewBindings.findChildViewById(rootView, id);
      if (chkAllowRename == null) {
        break missingId;
      }

      id = R.id.chkAllowUnmute;
      ZMCheckedTextView chkAllowUnmute = ViewBindings.findChildViewById(rootView, id);
      if (chkAllowUnmute == null) {
        break missingId;
      }

      id = R.id.chkLocalRecord;
      ZMCheckedTextView chkLocalRecord = ViewBindings.findChildViewById(rootView, id);
      if (chkLocalRecord == null) {
        break missingId;
      }

      id = R.id.chkRecordPermission;
      ZMCheckedTextView chkRecordPermission = ViewBindings.findChildViewById(rootView, id);
      if (chkRecordPermission == null) {
        break missingId;
      }

      id = R.id.chkRequestCloudRecording;
      ZMCheckedTextView chkRequestCloudRecording = ViewBindings.findChildViewById(rootView, id);
      if (chkRequestCloudRecording == null) {
        break missingId;
      }

      id = R.id.chkShareScreen;
      ZMCheckedTextView chkShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (chkShareScreen == null) {
        break missingId;
      }

      // The root cast sits after the nine checked-view lookups. If one of them is missing,
      // NullPointerException is thrown even when the root is not a LinearLayout. Only when all
      // nine exist does a wrong root type surface here as ClassCastException.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.ll_share_notes;
      ZMSettingsCategory llShareNotes = ViewBindings.findChildViewById(rootView, id);
      if (llShareNotes == null) {
        break missingId;
      }

      // Option lookups run in the same name order as the checked views, after ll_share_notes. The
      // reported missing id follows this sequence, not necessarily the order the views appear in
      // the layout.
      id = R.id.optionAllowPanelistCanEnterGRFreely;
      ZMSettingsCategory optionAllowPanelistCanEnterGRFreely = ViewBindings.findChildViewById(rootView, id);
      if (optionAllowPanelistCanEnterGRFreely == null) {
        break missingId;
      }

      id = R.id.optionAllowPanelistVideo;
      ZMSettingsCategory optionAllowPanelistVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionAllowPanelistVideo == null) {
        break missingId;
      }

      id = R.id.optionAllowRename;
      ZMSettingsCategory optionAllowRename = ViewBindings.findChildViewById(rootView, id);
      if (optionAllowRename == null) {
        break missingId;
      }

      id = R.id.optionAllowUnmute;
      ZMSettingsCategory optionAllowUnmute = ViewBindings.findChildViewById(rootView, id);
      if (optionAllowUnmute == null) {
        break missingId;
      }

      id = R.id.optionLocalRecord;
      ZMSettingsCategory optionLocalRecord = ViewBindings.findChildViewById(rootView, id);
      if (optionLocalRecord == null) {
        break missingId;
      }

      id = R.id.optionRecordPermission;
      ZMSettingsCategory optionRecordPermission = ViewBindings.findChildViewById(rootView, id);
      if (optionRecordPermission == null) {
        break missingId;
      }

      id = R.id.optionRequestCloudRecording;
      ZMSettingsCategory optionRequestCloudRecording = ViewBindings.findChildViewById(rootView, id);
      if (optionRequestCloudRecording == null) {
        break missingId;
      }

      id = R.id.optionShareScreen;
      ZMSettingsCategory optionShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (optionShareScreen == null) {
        break missingId;
      }

      id = R.id.optionWhiteboards;
      ZMSettingsCategory optionWhiteboards = ViewBindings.findChildViewById(rootView, id);
      if (optionWhiteboards == null) {
        break missingId;
      }

      id = R.id.panelAllowParticipantsChatWith;
      ZMSettingsCategory panelAllowParticipantsChatWith = ViewBindings.findChildViewById(rootView, id);
      if (panelAllowParticipantsChatWith == null) {
        break missingId;
      }

      // Text lookups come last, so a missing text view is reported only when every checked view
      // and settings category was found.
      id = R.id.tv_notes_title;
      ZMCommonTextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.txtAllowPanelistCanEnterGRFreely;
      ZMCommonTextView txtAllowPanelistCanEnterGRFreely = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowPanelistCanEnterGRFreely == null) {
        break missingId;
      }

      id = R.id.txtAllowParticipants;
      ZMCommonTextView txtAllowParticipants = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowParticipants == null) {
        break missingId;
      }

      id = R.id.txtAllowRename;
      ZMCommonTextView txtAllowRename = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowRename == null) {
        break missingId;
      }

      id = R.id.txtAllowUnmute;
      ZMCommonTextView txtAllowUnmute = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowUnmute == null) {
        break missingId;
      }

      id = R.id.txtCurParticipantsPrivildge;
      ZMCommonTextView txtCurParticipantsPrivildge = ViewBindings.findChildViewById(rootView, id);
      if (txtCurParticipantsPrivildge == null) {
        break missingId;
      }

      // One of the two ZMTextView lookups; the declared type here decides the cast applied to the
      // found view.
      id = R.id.txtDesignatedLocalRecord;
      ZMTextView txtDesignatedLocalRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignatedLocalRecord == null) {
        break missingId;
      }

      id = R.id.txtDesignatedRecordPermission;
      ZMTextView txtDesignatedRecordPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignatedRecordPermission == null) {
        break missingId;
      }

      id = R.id.txtLocalRecord;
      ZMCommonTextView txtLocalRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalRecord == null) {
        break missingId;
      }

      id = R.id.txtParticipantsControlAccess;
      ZMCommonTextView txtParticipantsControlAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtParticipantsControlAccess == null) {
        break missingId;
      }

      id = R.id.txtRecordPermission;
      ZMCommonTextView txtRecordPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordPermission == null) {
        break missingId;
      }

      id = R.id.txtRequestCloudRecording;
      ZMCommonTextView txtRequestCloudRecording = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestCloudRecording == null) {
        break missingId;
      }

      // Final lookup: passing it means all thirty-three descendants were found and the root was a
      // LinearLayout, so construction cannot fail on a missing view.
      id = R.id.txtWhiteboards;
      ZMCommonTextView txtWhiteboards = ViewBindings.findChildViewById(rootView, id);
      if (txtWhiteboards == null) {
        break missingId;
      }

      // The root is cast again for the constructor's rootView; it is the same object as
      // rootContent. The arguments follow the constructor's parameter order one for one.
      return new InMeetingSettingsAllowParticipantsBinding((LinearLayout) rootView, checkBoxNotes,
          chkAllowPanelistCanEnterGRFreely, chkAllowPanelistVideo, chkAllowRename, chkAllowUnmute,
          chkLocalRecord, chkRecordPermission, chkRequestCloudRecording, chkShareScreen,
          rootContent, llShareNotes, optionAllowPanelistCanEnterGRFreely, optionAllowPanelistVideo,
          optionAllowRename, optionAllowUnmute, optionLocalRecord, optionRecordPermission,
          optionRequestCloudRecording, optionShareScreen, optionWhiteboards,
          panelAllowParticipantsChatWith, tvNotesTitle, txtAllowPanelistCanEnterGRFreely,
          txtAllowParticipants, txtAllowRename, txtAllowUnmute, txtCurParticipantsPrivildge,
          txtDesignatedLocalRecord, txtDesignatedRecordPermission, txtLocalRecord,
          txtParticipantsControlAccess, txtRecordPermission, txtRequestCloudRecording,
          txtWhiteboards);
    }
    // Reached only through break. Example: if the layout lacks both chkLocalRecord and
    // txtWhiteboards, the lookup for chkLocalRecord fails first, id still holds
    // R.id.chkLocalRecord, and the message names that resource alone.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
