/*
 * Wraps one inflated settings panel and gives typed, non-null references to its root, four checked
 * text views, four settings category containers and two text views. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated view to bind. Both
 * paths end in bind, which looks up each required child by id in a fixed order and throws as soon
 * as one is absent. The object keeps no state beyond the view references captured at bind time,
 * and every field is final, so a new binding is needed whenever the layout is inflated again.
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

public final class InMeetingSettingsSecurityBinding implements ViewBinding {
  /**
   * Holds the same instance as rootLayout, since bind fills both from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCheckedTextView chkEnableQA;

  @NonNull
  public final ZMCheckedTextView chkEnableWaitingRoom;

  @NonNull
  public final ZMCheckedTextView chkHideProfilePictures;

  @NonNull
  public final ZMCheckedTextView chkLockMeeting;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the object that
   * getRoot and getRootView also return.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ZMSettingsCategory optionEnableQA;

  @NonNull
  public final ZMSettingsCategory optionEnableWaitingRoom;

  @NonNull
  public final ZMSettingsCategory optionHideProfilePictures;

  @NonNull
  public final ZMSettingsCategory panelOptionLockMeeting;

  @NonNull
  public final ZMCommonTextView txtLockMeeting;

  @NonNull
  public final ZMCommonTextView txtSecurity;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a view.
   */
  private InMeetingSettingsSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCheckedTextView chkEnableQA, @NonNull ZMCheckedTextView chkEnableWaitingRoom,
      @NonNull ZMCheckedTextView chkHideProfilePictures, @NonNull ZMCheckedTextView chkLockMeeting,
      @NonNull LinearLayout rootLayout, @NonNull ZMSettingsCategory optionEnableQA,
      @NonNull ZMSettingsCategory optionEnableWaitingRoom,
      @NonNull ZMSettingsCategory optionHideProfilePictures,
      @NonNull ZMSettingsCategory panelOptionLockMeeting, @NonNull ZMCommonTextView txtLockMeeting,
      @NonNull ZMCommonTextView txtSecurity) {
    this.rootView = rootView;
    this.chkEnableQA = chkEnableQA;
    this.chkEnableWaitingRoom = chkEnableWaitingRoom;
    this.chkHideProfilePictures = chkHideProfilePictures;
    this.chkLockMeeting = chkLockMeeting;
    this.rootLayout = rootLayout;
    this.optionEnableQA = optionEnableQA;
    this.optionEnableWaitingRoom = optionEnableWaitingRoom;
    this.optionHideProfilePictures = optionHideProfilePictures;
    this.panelOptionLockMeeting = panelOptionLockMeeting;
    this.txtLockMeeting = txtLockMeeting;
    this.txtSecurity = txtSecurity;
  }

  /**
   * Returns the root with its concrete LinearLayout type, while getRoot returns the same object as
   * a plain View to meet the ViewBinding contract.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from until
   * the view is added somewhere.
   */
  @NonNull
  public static InMeetingSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InMeetingSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater create layout parameters
    // from parent without adding the view. The flag then decides whether it is added, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_security_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order below, so when several are missing the exception names the first
   * one. For example, if only chkLockMeeting and txtSecurity are absent, id still holds
   * R.id.chkLockMeeting at the break.
   */
  @NonNull
  public static InMeetingSettingsSecurityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.chkEnableQA;
      ZMCheckedTextView chkEnableQA = ViewBindings.findChildViewById(rootView, id);
      if (chkEnableQA == null) {
        break missingId;
      }

      id = R.id.chkEnableWaitingRoom;
      ZMCheckedTextView chkEnableWaitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (chkEnableWaitingRoom == null) {
        break missingId;
      }

      id = R.id.chkHideProfilePictures;
      ZMCheckedTextView chkHideProfilePictures = ViewBindings.findChildViewById(rootView, id);
      if (chkHideProfilePictures == null) {
        break missingId;
      }

      id = R.id.chkLockMeeting;
      ZMCheckedTextView chkLockMeeting = ViewBindings.findChildViewById(rootView, id);
      if (chkLockMeeting == null) {
        break missingId;
      }

      // This cast runs before the four category lookups, so a root that is not a LinearLayout
      // throws ClassCastException even if a later id is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.optionEnableQA;
      ZMSettingsCategory optionEnableQA = ViewBindings.findChildViewById(rootView, id);
      if (optionEnableQA == null) {
        break missingId;
      }

      id = R.id.optionEnableWaitingRoom;
      ZMSettingsCategory optionEnableWaitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (optionEnableWaitingRoom == null) {
        break missingId;
      }

      id = R.id.optionHideProfilePictures;
      ZMSettingsCategory optionHideProfilePictures = ViewBindings.findChildViewById(rootView, id);
      if (optionHideProfilePictures == null) {
        break missingId;
      }

      id = R.id.panelOptionLockMeeting;
      ZMSettingsCategory panelOptionLockMeeting = ViewBindings.findChildViewById(rootView, id);
      if (panelOptionLockMeeting == null) {
        break missingId;
      }

      id = R.id.txtLockMeeting;
      ZMCommonTextView txtLockMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtLockMeeting == null) {
        break missingId;
      }

      id = R.id.txtSecurity;
      ZMCommonTextView txtSecurity = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurity == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so every constructor argument meets its
      // NonNull mark.
      return new InMeetingSettingsSecurityBinding((LinearLayout) rootView, chkEnableQA,
          chkEnableWaitingRoom, chkHideProfilePictures, chkLockMeeting, rootLayout, optionEnableQA,
          optionEnableWaitingRoom, optionHideProfilePictures, panelOptionLockMeeting, txtLockMeeting,
          txtSecurity);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into a readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
