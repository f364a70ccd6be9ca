/*
 * Holds typed references to the seventeen required child views of the join-meeting layout, plus
 * its FrameLayout root, so callers can use them without their own id lookups. Either inflate
 * overload creates the layout and passes its root to bind, and bind can also be called on a view
 * tree built elsewhere. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Only when every lookup succeeds does it
 * build the binding, whose fields are final and never reassigned.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ConfNumberAutoCompleteTextView;
import com.belrozo.videobox.view.VanityUrlAutoCompleteTextView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class JoinConfMeetingFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnConfNumberDropdown;

  @NonNull
  public final ImageButton btnConfVanityUrlDropdown;

  @NonNull
  public final ZMCommonTextView btnGotoMeetingId;

  @NonNull
  public final ZMCommonTextView btnGotoVanityUrl;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ZMCheckedTextView chkNoAudio;

  @NonNull
  public final ZMCheckedTextView chkNoVideo;

  @NonNull
  public final ConfNumberAutoCompleteTextView edtConfNumber;

  @NonNull
  public final VanityUrlAutoCompleteTextView edtConfVanityUrl;

  @NonNull
  public final EditText edtScreenName;

  @NonNull
  public final LinearLayout optionNoAudio;

  @NonNull
  public final LinearLayout optionNoVideo;

  @NonNull
  public final ZMSettingsCategory panelActions;

  @NonNull
  public final RelativeLayout panelConfNumber;

  @NonNull
  public final LinearLayout panelConfVanityUrl;

  @NonNull
  public final LinearLayout panelScreenName;

  @NonNull
  public final ZMCommonTextView txtMsgTermsAndPrivacy;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has returned non-null.
   */
  private JoinConfMeetingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnConfNumberDropdown, @NonNull ImageButton btnConfVanityUrlDropdown,
      @NonNull ZMCommonTextView btnGotoMeetingId, @NonNull ZMCommonTextView btnGotoVanityUrl,
      @NonNull Button btnJoin, @NonNull ZMCheckedTextView chkNoAudio,
      @NonNull ZMCheckedTextView chkNoVideo, @NonNull ConfNumberAutoCompleteTextView edtConfNumber,
      @NonNull VanityUrlAutoCompleteTextView edtConfVanityUrl, @NonNull EditText edtScreenName,
      @NonNull LinearLayout optionNoAudio, @NonNull LinearLayout optionNoVideo,
      @NonNull ZMSettingsCategory panelActions, @NonNull RelativeLayout panelConfNumber,
      @NonNull LinearLayout panelConfVanityUrl, @NonNull LinearLayout panelScreenName,
      @NonNull ZMCommonTextView txtMsgTermsAndPrivacy) {
    this.rootView = rootView;
    this.btnConfNumberDropdown = btnConfNumberDropdown;
    this.btnConfVanityUrlDropdown = btnConfVanityUrlDropdown;
    this.btnGotoMeetingId = btnGotoMeetingId;
    this.btnGotoVanityUrl = btnGotoVanityUrl;
    this.btnJoin = btnJoin;
    this.chkNoAudio = chkNoAudio;
    this.chkNoVideo = chkNoVideo;
    this.edtConfNumber = edtConfNumber;
    this.edtConfVanityUrl = edtConfVanityUrl;
    this.edtScreenName = edtScreenName;
    this.optionNoAudio = optionNoAudio;
    this.optionNoVideo = optionNoVideo;
    this.panelActions = panelActions;
    this.panelConfNumber = panelConfNumber;
    this.panelConfVanityUrl = panelConfVanityUrl;
    this.panelScreenName = panelScreenName;
    this.txtMsgTermsAndPrivacy = txtMsgTermsAndPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The covariant return type lets callers get the FrameLayout without casting the plain View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static JoinConfMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinConfMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view, so the value returned is always the inflated root and never
    // parent itself.
    View root = inflater.inflate(R.layout.zm_join_conf_meeting_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the add
    // happens before bind, so a failed bind still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinConfMeetingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed and falls through
    // to the throw; returning from inside the block is the only way to skip it.
    missingId: {
      id = R.id.btnConfNumberDropdown;
      // findChildViewById is generic, so the declared local type acts as a cast: a view that has
      // this id but another class raises ClassCastException rather than the missing-view error.
      ImageButton btnConfNumberDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btnConfNumberDropdown == null) {
        break missingId;
      }

      id = R.id.btnConfVanityUrlDropdown;
      ImageButton btnConfVanityUrlDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btnConfVanityUrlDropdown == null) {
        break missingId;
      }

      id = R.id.btnGotoMeetingId;
      ZMCommonTextView btnGotoMeetingId = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoMeetingId == null) {
        break missingId;
      }

      id = R.id.btnGotoVanityUrl;
      ZMCommonTextView btnGotoVanityUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoVanityUrl == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.chkNoAudio;
      ZMCheckedTextView chkNoAudio = ViewBindings.findChildViewById(rootView, id);
      if (chkNoAudio == null) {
        break missingId;
      }

      id = R.id.chkNoVideo;
      ZMCheckedTextView chkNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkNoVideo == null) {
        break missingId;
      }

      id = R.id.edtConfNumber;
      ConfNumberAutoCompleteTextView edtConfNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtConfNumber == null) {
        break missingId;
      }

      id = R.id.edtConfVanityUrl;
      VanityUrlAutoCompleteTextView edtConfVanityUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtConfVanityUrl == null) {
        break missingId;
      }

      id = R.id.edtScreenName;
      EditText edtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (edtScreenName == null) {
        break missingId;
      }

      id = R.id.optionNoAudio;
      LinearLayout optionNoAudio = ViewBindings.findChildViewById(rootView, id);
      if (optionNoAudio == null) {
        break missingId;
      }

      id = R.id.optionNoVideo;
      LinearLayout optionNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionNoVideo == null) {
        break missingId;
      }

      id = R.id.panelActions;
      ZMSettingsCategory panelActions = ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelConfNumber;
      RelativeLayout panelConfNumber = ViewBindings.findChildViewById(rootView, id);
      if (panelConfNumber == null) {
        break missingId;
      }

      id = R.id.panelConfVanityUrl;
      LinearLayout panelConfVanityUrl = ViewBindings.findChildViewById(rootView, id);
      if (panelConfVanityUrl == null) {
        break missingId;
      }

      id = R.id.panelScreenName;
      LinearLayout panelScreenName = ViewBindings.findChildViewById(rootView, id);
      if (panelScreenName == null) {
        break missingId;
      }

      id = R.id.txtMsgTermsAndPrivacy;
      ZMCommonTextView txtMsgTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgTermsAndPrivacy == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast comes last, so a root that
      // is not a FrameLayout fails with ClassCastException only when every child was found.
      return new JoinConfMeetingFragmentBinding((FrameLayout) rootView, btnConfNumberDropdown,
          btnConfVanityUrlDropdown, btnGotoMeetingId, btnGotoVanityUrl, btnJoin, chkNoAudio,
          chkNoVideo, edtConfNumber, edtConfVanityUrl, edtScreenName, optionNoAudio, optionNoVideo,
          panelActions, panelConfNumber, panelConfVanityUrl, panelScreenName, txtMsgTermsAndPrivacy
          );
    }
    // For example, if the first four lookups succeed and btnJoin is absent, id still equals
    // R.id.btnJoin here, and the message ends with its full name in the form package:id/btnJoin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing aborts the whole bind, so a caller never receives a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
