/*
 * Binds the zm_plist_foot_attendees layout, whose root is a ZMSettingsCategory, to typed fields
 * for an attendee button, two waiting-attendee buttons, an image and two text views. inflate
 * creates the view tree and hands it to bind. bind resolves all six children by ID in field order
 * and either returns a fully populated binding or throws on the first child that is missing. Both
 * the plain and the Old waiting-attendee views are required, so the layout must contain both for
 * bind to succeed.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class PlistFootAttendeesBinding implements ViewBinding {
  @NonNull
  private final ZMSettingsCategory rootView;

  @NonNull
  public final LinearLayout btnViewAttendee;

  @NonNull
  public final LinearLayout btnViewWaitingAttendee;

  @NonNull
  public final LinearLayout btnViewWaitingAttendeeOld;

  @NonNull
  public final AppCompatImageView imgViewWaitingAttendee;

  @NonNull
  public final ZMCommonTextView txtWaitingAttendee;

  @NonNull
  public final ZMCommonTextView txtWaitingAttendeeOld;

  private PlistFootAttendeesBinding(@NonNull ZMSettingsCategory rootView,
      @NonNull LinearLayout btnViewAttendee, @NonNull LinearLayout btnViewWaitingAttendee,
      @NonNull LinearLayout btnViewWaitingAttendeeOld,
      @NonNull AppCompatImageView imgViewWaitingAttendee,
      @NonNull ZMCommonTextView txtWaitingAttendee,
      @NonNull ZMCommonTextView txtWaitingAttendeeOld) {
    this.rootView = rootView;
    this.btnViewAttendee = btnViewAttendee;
    this.btnViewWaitingAttendee = btnViewWaitingAttendee;
    this.btnViewWaitingAttendeeOld = btnViewWaitingAttendeeOld;
    this.imgViewWaitingAttendee = imgViewWaitingAttendee;
    this.txtWaitingAttendee = txtWaitingAttendee;
    this.txtWaitingAttendeeOld = txtWaitingAttendeeOld;
  }

  /**
   * Typed accessor for callers that need ZMSettingsCategory members; getRoot returns the same
   * object as a View.
   */
  @NonNull
  public ZMSettingsCategory getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlistFootAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlistFootAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching, if
    // requested, happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_plist_foot_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlistFootAttendeesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out on null, so the code after this block
    // always sees the ID that failed. For example, if only imgViewWaitingAttendee is absent, the
    // first three lookups pass and the message names imgViewWaitingAttendee.
    missingId: {
      id = R.id.btnViewAttendee;
      LinearLayout btnViewAttendee = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAttendee == null) {
        break missingId;
      }

      id = R.id.btnViewWaitingAttendee;
      LinearLayout btnViewWaitingAttendee = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWaitingAttendee == null) {
        break missingId;
      }

      id = R.id.btnViewWaitingAttendeeOld;
      LinearLayout btnViewWaitingAttendeeOld = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWaitingAttendeeOld == null) {
        break missingId;
      }

      id = R.id.imgViewWaitingAttendee;
      AppCompatImageView imgViewWaitingAttendee = ViewBindings.findChildViewById(rootView, id);
      if (imgViewWaitingAttendee == null) {
        break missingId;
      }

      id = R.id.txtWaitingAttendee;
      ZMCommonTextView txtWaitingAttendee = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingAttendee == null) {
        break missingId;
      }

      id = R.id.txtWaitingAttendeeOld;
      ZMCommonTextView txtWaitingAttendeeOld = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingAttendeeOld == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that is not a ZMSettingsCategory throws
      // ClassCastException only once every child has been found.
      return new PlistFootAttendeesBinding((ZMSettingsCategory) rootView, btnViewAttendee,
          btnViewWaitingAttendee, btnViewWaitingAttendeeOld, imgViewWaitingAttendee,
          txtWaitingAttendee, txtWaitingAttendeeOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
