/*
 * Binds the zm_in_meeting_info_bottom_sheet layout, rooted at a NestedScrollView, to 25 typed
 * child-view fields: seven LinearLayouts and eighteen ZMCommonTextViews. The inflate overloads
 * create the tree and delegate to bind. bind resolves all 25 ids in declaration order and calls
 * the private constructor only when every one is found; the constructor copies them into final
 * fields. A single missing view aborts the whole binding with a NullPointerException naming that
 * view's id, so callers never receive a partly filled object. The fields are public and final, so
 * callers read them directly but cannot reassign them.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class InMeetingInfoBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as NestedScrollView because bind casts the root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The LinearLayout fields, from authContainer through passwordContainer, are looked up by ids
   * that match their names. Like every field here, each refers to a view found below rootView and
   * is set once.
   */
  @NonNull
  public final LinearLayout authContainer;

  @NonNull
  public final ZMCommonTextView authType;

  @NonNull
  public final ZMCommonTextView authVerifyBtn;

  @NonNull
  public final LinearLayout e2eContainer;

  @NonNull
  public final ZMCommonTextView e2eLearnMoreBtn;

  @NonNull
  public final ZMCommonTextView e2eVerifyBtn;

  @NonNull
  public final ZMCommonTextView encryptionExceptions;

  @NonNull
  public final ZMCommonTextView encryptionType;

  @NonNull
  public final LinearLayout eventPageContainer;

  @NonNull
  public final LinearLayout inviteLinkContainer;

  @NonNull
  public final ZMCommonTextView lowVersionClients;

  @NonNull
  public final LinearLayout meetingIdContainer;

  @NonNull
  public final LinearLayout participantIdContainer;

  @NonNull
  public final LinearLayout passwordContainer;

  /**
   * From here on the field names drop the txt prefix of their layout ids and add Text, so
   * R.id.txtDataCenter becomes dataCenterText. The exception is meetingTitleText, whose id is
   * R.id.txtMeetingTtitle; search the layout by the id form.
   */
  @NonNull
  public final ZMCommonTextView dataCenterText;

  @NonNull
  public final ZMCommonTextView eventPageContentText;

  @NonNull
  public final ZMCommonTextView hostContentText;

  @NonNull
  public final ZMCommonTextView hostTitleText;

  @NonNull
  public final ZMCommonTextView inviteLinkContentText;

  @NonNull
  public final ZMCommonTextView meetingIdContentText;

  @NonNull
  public final ZMCommonTextView meetingIdTitleText;

  @NonNull
  public final ZMCommonTextView meetingTitleText;

  @NonNull
  public final ZMCommonTextView participantIdContentText;

  @NonNull
  public final ZMCommonTextView passwordContentText;

  @NonNull
  public final ZMCommonTextView securitySettingOverviewText;

  /**
   * Private and purely positional. Eighteen parameters share the type ZMCommonTextView, so
   * swapping two of them here or in the call from bind would still compile but wire the wrong view
   * to a field; keep both orders in step.
   */
  private InMeetingInfoBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout authContainer, @NonNull ZMCommonTextView authType,
      @NonNull ZMCommonTextView authVerifyBtn, @NonNull LinearLayout e2eContainer,
      @NonNull ZMCommonTextView e2eLearnMoreBtn, @NonNull ZMCommonTextView e2eVerifyBtn,
      @NonNull ZMCommonTextView encryptionExceptions, @NonNull ZMCommonTextView encryptionType,
      @NonNull LinearLayout eventPageContainer, @NonNull LinearLayout inviteLinkContainer,
      @NonNull ZMCommonTextView lowVersionClients, @NonNull LinearLayout meetingIdContainer,
      @NonNull LinearLayout participantIdContainer, @NonNull LinearLayout passwordContainer,
      @NonNull ZMCommonTextView dataCenterText, @NonNull ZMCommonTextView eventPageContentText,
      @NonNull ZMCommonTextView hostContentText, @NonNull ZMCommonTextView hostTitleText,
      @NonNull ZMCommonTextView inviteLinkContentText,
      @NonNull ZMCommonTextView meetingIdContentText, @NonNull ZMCommonTextView meetingIdTitleText,
      @NonNull ZMCommonTextView meetingTitleText,
      @NonNull ZMCommonTextView participantIdContentText,
      @NonNull ZMCommonTextView passwordContentText,
      @NonNull ZMCommonTextView securitySettingOverviewText) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.authType = authType;
    this.authVerifyBtn = authVerifyBtn;
    this.e2eContainer = e2eContainer;
    this.e2eLearnMoreBtn = e2eLearnMoreBtn;
    this.e2eVerifyBtn = e2eVerifyBtn;
    this.encryptionExceptions = encryptionExceptions;
    this.encryptionType = encryptionType;
    this.eventPageContainer = eventPageContainer;
    this.inviteLinkContainer = inviteLinkContainer;
    this.lowVersionClients = lowVersionClients;
    this.meetingIdContainer = meetingIdContainer;
    this.participantIdContainer = participantIdContainer;
    this.passwordContainer = passwordContainer;
    this.dataCenterText = dataCenterText;
    this.eventPageContentText = eventPageContentText;
    this.hostContentText = hostContentText;
    this.hostTitleText = hostTitleText;
    this.inviteLinkContentText = inviteLinkContentText;
    this.meetingIdContentText = meetingIdContentText;
    this.meetingIdTitleText = meetingIdTitleText;
    this.meetingTitleText = meetingTitleText;
    this.participantIdContentText = participantIdContentText;
    this.passwordContentText = passwordContentText;
    this.securitySettingOverviewText = securitySettingOverviewText;
  }

  /**
   * The covariant return type gives callers the NestedScrollView without a cast, while still
   * satisfying ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static InMeetingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InMeetingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. Attachment happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_in_meeting_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InMeetingInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so a break leaves it naming the view that
    // was missing. Checking stops at the first miss. For example, if authContainer and authType
    // exist but authVerifyBtn does not, the message names authVerifyBtn and the remaining 22 ids
    // are never checked.
    missingId: {
      id = R.id.authContainer;
      LinearLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.authType;
      ZMCommonTextView authType = ViewBindings.findChildViewById(rootView, id);
      if (authType == null) {
        break missingId;
      }

      id = R.id.authVerifyBtn;
      ZMCommonTextView authVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (authVerifyBtn == null) {
        break missingId;
      }

      id = R.id.e2eContainer;
      LinearLayout e2eContainer = ViewBindings.findChildViewById(rootView, id);
      if (e2eContainer == null) {
        break missingId;
      }

      id = R.id.e2eLearnMoreBtn;
      ZMCommonTextView e2eLearnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (e2eLearnMoreBtn == null) {
        break missingId;
      }

      id = R.id.e2eVerifyBtn;
      ZMCommonTextView e2eVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (e2eVerifyBtn == null) {
        break missingId;
      }

      id = R.id.encryptionExceptions;
      ZMCommonTextView encryptionExceptions = ViewBindings.findChildViewById(rootView, id);
      if (encryptionExceptions == null) {
        break missingId;
      }

      id = R.id.encryptionType;
      ZMCommonTextView encryptionType = ViewBindings.findChildViewById(rootView, id);
      if (encryptionType == null) {
        break missingId;
      }

      id = R.id.eventPageContainer;
      LinearLayout eventPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventPageContainer == null) {
        break missingId;
      }

      id = R.id.inviteLinkContainer;
      LinearLayout inviteLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteLinkContainer == null) {
        break missingId;
      }

      id = R.id.lowVersionClients;
      ZMCommonTextView lowVersionClients = ViewBindings.findChildViewById(rootView, id);
      if (lowVersionClients == null) {
        break missingId;
      }

      id = R.id.meetingIdContainer;
      LinearLayout meetingIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingIdContainer == null) {
        break missingId;
      }

      id = R.id.participantIdContainer;
      LinearLayout participantIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantIdContainer == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      // The error path reports the layout id name, such as txtDataCenter, not the field name
      // dataCenterText. Keep that in mind when matching a crash message to a field.
      id = R.id.txtDataCenter;
      ZMCommonTextView dataCenterText = ViewBindings.findChildViewById(rootView, id);
      if (dataCenterText == null) {
        break missingId;
      }

      id = R.id.txtEventPageContent;
      ZMCommonTextView eventPageContentText = ViewBindings.findChildViewById(rootView, id);
      if (eventPageContentText == null) {
        break missingId;
      }

      id = R.id.txtHostContent;
      ZMCommonTextView hostContentText = ViewBindings.findChildViewById(rootView, id);
      if (hostContentText == null) {
        break missingId;
      }

      id = R.id.txtHostTitle;
      ZMCommonTextView hostTitleText = ViewBindings.findChildViewById(rootView, id);
      if (hostTitleText == null) {
        break missingId;
      }

      id = R.id.txtInviteLinkContent;
      ZMCommonTextView inviteLinkContentText = ViewBindings.findChildViewById(rootView, id);
      if (inviteLinkContentText == null) {
        break missingId;
      }

      id = R.id.txtMeetingIdContent;
      ZMCommonTextView meetingIdContentText = ViewBindings.findChildViewById(rootView, id);
      if (meetingIdContentText == null) {
        break missingId;
      }

      id = R.id.txtMeetingIdTitle;
      ZMCommonTextView meetingIdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (meetingIdTitleText == null) {
        break missingId;
      }

      // The id keeps its own spelling, txtMeetingTtitle, while the field it fills is
      // meetingTitleText.
      id = R.id.txtMeetingTtitle;
      ZMCommonTextView meetingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitleText == null) {
        break missingId;
      }

      id = R.id.txtParticipantIdContent;
      ZMCommonTextView participantIdContentText = ViewBindings.findChildViewById(rootView, id);
      if (participantIdContentText == null) {
        break missingId;
      }

      id = R.id.txtPasswordContent;
      ZMCommonTextView passwordContentText = ViewBindings.findChildViewById(rootView, id);
      if (passwordContentText == null) {
        break missingId;
      }

      id = R.id.txtSecuritySettingOverview;
      ZMCommonTextView securitySettingOverviewText = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingOverviewText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root is not a NestedScrollView, even when all 25 children were
      // found.
      return new InMeetingInfoBottomSheetBinding((NestedScrollView) rootView, authContainer,
          authType, authVerifyBtn, e2eContainer, e2eLearnMoreBtn, e2eVerifyBtn, encryptionExceptions,
          encryptionType, eventPageContainer, inviteLinkContainer, lowVersionClients,
          meetingIdContainer, participantIdContainer, passwordContainer, dataCenterText,
          eventPageContentText, hostContentText, hostTitleText, inviteLinkContentText,
          meetingIdContentText, meetingIdTitleText, meetingTitleText, participantIdContentText,
          passwordContentText, securitySettingOverviewText);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
