/*
 * Binds a settings section layout whose LinearLayout root holds a raise-hand checkbox, two
 * settings categories and three text views, and exposes them as non-null fields. Either inflate
 * overload passes the inflated root to bind. bind resolves the six children in a fixed order and
 * throws on the first one missing. The root itself is also stored as panelAllowAttendees, so that
 * field and getRoot() return the same object.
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

public final class InMeetingSettingsAllowAttendeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCheckedTextView chkAllowAttendeeRaiseHand;

  /**
   * This is the root view itself rather than a child lookup, and it is set to the same reference
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout panelAllowAttendees;

  @NonNull
  public final ZMSettingsCategory optionAllowAttendeeRaiseHand;

  @NonNull
  public final ZMSettingsCategory panelAllowAttendeesChatWith;

  @NonNull
  public final ZMCommonTextView txtAllowAttendeeTo;

  @NonNull
  public final ZMCommonTextView txtAttendeesControlAccess;

  @NonNull
  public final ZMCommonTextView txtCurAttendeesPrivildge;

  /**
   * Private; bind calls it only after all six child lookups succeed, passing the root twice, once
   * as rootView and once as panelAllowAttendees.
   */
  private InMeetingSettingsAllowAttendeesBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCheckedTextView chkAllowAttendeeRaiseHand,
      @NonNull LinearLayout panelAllowAttendees,
      @NonNull ZMSettingsCategory optionAllowAttendeeRaiseHand,
      @NonNull ZMSettingsCategory panelAllowAttendeesChatWith,
      @NonNull ZMCommonTextView txtAllowAttendeeTo,
      @NonNull ZMCommonTextView txtAttendeesControlAccess,
      @NonNull ZMCommonTextView txtCurAttendeesPrivildge) {
    this.rootView = rootView;
    this.chkAllowAttendeeRaiseHand = chkAllowAttendeeRaiseHand;
    this.panelAllowAttendees = panelAllowAttendees;
    this.optionAllowAttendeeRaiseHand = optionAllowAttendeeRaiseHand;
    this.panelAllowAttendeesChatWith = panelAllowAttendeesChatWith;
    this.txtAllowAttendeeTo = txtAllowAttendeeTo;
    this.txtAttendeesControlAccess = txtAttendeesControlAccess;
    this.txtCurAttendeesPrivildge = txtCurAttendeesPrivildge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingSettingsAllowAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back a detached root, which the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InMeetingSettingsAllowAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params but the returned View is
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_allow_attendees, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InMeetingSettingsAllowAttendeesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.chkAllowAttendeeRaiseHand;
      ZMCheckedTextView chkAllowAttendeeRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (chkAllowAttendeeRaiseHand == null) {
        break missingId;
      }

      // No lookup is done here, so id is left unchanged; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout panelAllowAttendees = (LinearLayout) rootView;

      id = R.id.optionAllowAttendeeRaiseHand;
      ZMSettingsCategory optionAllowAttendeeRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (optionAllowAttendeeRaiseHand == null) {
        break missingId;
      }

      id = R.id.panelAllowAttendeesChatWith;
      ZMSettingsCategory panelAllowAttendeesChatWith = ViewBindings.findChildViewById(rootView, id);
      if (panelAllowAttendeesChatWith == null) {
        break missingId;
      }

      id = R.id.txtAllowAttendeeTo;
      ZMCommonTextView txtAllowAttendeeTo = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowAttendeeTo == null) {
        break missingId;
      }

      id = R.id.txtAttendeesControlAccess;
      ZMCommonTextView txtAttendeesControlAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendeesControlAccess == null) {
        break missingId;
      }

      // The id is looked up exactly as spelled in the layout resources.
      id = R.id.txtCurAttendeesPrivildge;
      ZMCommonTextView txtCurAttendeesPrivildge = ViewBindings.findChildViewById(rootView, id);
      if (txtCurAttendeesPrivildge == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and panelAllowAttendees parameters.
      return new InMeetingSettingsAllowAttendeesBinding((LinearLayout) rootView,
          chkAllowAttendeeRaiseHand, panelAllowAttendees, optionAllowAttendeeRaiseHand,
          panelAllowAttendeesChatWith, txtAllowAttendeeTo, txtAttendeesControlAccess,
          txtCurAttendeesPrivildge);
    }
    // For example, if optionAllowAttendeeRaiseHand is absent, the checkbox lookup succeeds and the
    // cast of the root does not touch id, so id holds R.id.optionAllowAttendeeRaiseHand and the
    // message names it. Only the first missing child is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
