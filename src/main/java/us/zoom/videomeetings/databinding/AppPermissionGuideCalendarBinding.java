/*
 * Wraps the views of the zm_app_permission_guide_calendar layout in typed final fields, one per
 * required child plus the root. inflate inflates the layout and passes the root to bind; bind can
 * also be called on a root inflated elsewhere. bind checks the children one by one and either
 * returns a binding holding all of them or throws with the name of the first id it could not find.
 * The fields fall into a title area, an image, an enable and a not-now button, and three repeated
 * calendar groups named device, google and micro.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class AppPermissionGuideCalendarBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind passes the same view as container, so both fields hold
   * one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descText;

  /**
   * The device, google and micro groups each have the same four views: a label text, a
   * LinearLayoutCompat row, a ZMCheckedTextView checkbox and a status text, so a change to one
   * group's shape usually has to be repeated in the other two.
   */
  @NonNull
  public final TextView deviceText;

  @NonNull
  public final LinearLayoutCompat deviceCalendarLayout;

  @NonNull
  public final ZMCheckedTextView deviceCheckbox;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ZMPrismButton enableButton;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final LinearLayoutCompat googleCalendarLayout;

  @NonNull
  public final ZMCheckedTextView googleCheckbox;

  @NonNull
  public final TextView googleStatus;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView microText;

  @NonNull
  public final LinearLayoutCompat microCalendarLayout;

  @NonNull
  public final ZMCheckedTextView microCheckbox;

  @NonNull
  public final TextView microStatus;

  @NonNull
  public final ZMPrismButton notNowButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that bind, which has rejected every null view, is the only way to build an
   * instance; the argument order here must match the call in bind exactly, since most parameters
   * share a type and a swap would still compile.
   */
  private AppPermissionGuideCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView descText, @NonNull TextView deviceText,
      @NonNull LinearLayoutCompat deviceCalendarLayout, @NonNull ZMCheckedTextView deviceCheckbox,
      @NonNull TextView deviceStatus, @NonNull ZMPrismButton enableButton,
      @NonNull TextView googleText, @NonNull LinearLayoutCompat googleCalendarLayout,
      @NonNull ZMCheckedTextView googleCheckbox, @NonNull TextView googleStatus,
      @NonNull AppCompatImageView image, @NonNull TextView microText,
      @NonNull LinearLayoutCompat microCalendarLayout, @NonNull ZMCheckedTextView microCheckbox,
      @NonNull TextView microStatus, @NonNull ZMPrismButton notNowButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descText = descText;
    this.deviceText = deviceText;
    this.deviceCalendarLayout = deviceCalendarLayout;
    this.deviceCheckbox = deviceCheckbox;
    this.deviceStatus = deviceStatus;
    this.enableButton = enableButton;
    this.googleText = googleText;
    this.googleCalendarLayout = googleCalendarLayout;
    this.googleCheckbox = googleCheckbox;
    this.googleStatus = googleStatus;
    this.image = image;
    this.microText = microText;
    this.microCalendarLayout = microCalendarLayout;
    this.microCheckbox = microCheckbox;
    this.microStatus = microStatus;
    this.notNowButton = notNowButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPermissionGuideCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no container can supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPermissionGuideCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent can still supply layout params, while attaching
    // happens only in the step below.
    View root = inflater.inflate(R.layout.zm_app_permission_guide_calendar, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPermissionGuideCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup assigns id before searching, so whichever check breaks leaves id holding that
    // view's id; for example, if desc and device are found but device_calendar_layout is not, id
    // ends as R.id.zm_permission_guide_device_calendar_layout.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in alphabetical id order, and only the first absent view is reported; a layout
      // missing both desc and title reports only desc.
      id = R.id.zm_permission_guide_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_device;
      TextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_device_calendar_layout;
      LinearLayoutCompat deviceCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCalendarLayout == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_device_checkbox;
      ZMCheckedTextView deviceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckbox == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_enable;
      ZMPrismButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_google;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_google_calendar_layout;
      LinearLayoutCompat googleCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleCalendarLayout == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_google_checkbox;
      ZMCheckedTextView googleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (googleCheckbox == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_google_status;
      TextView googleStatus = ViewBindings.findChildViewById(rootView, id);
      if (googleStatus == null) {
        break missingId;
      }

      // The image is an AppCompatImageView, so the layout must use that class or a subclass under
      // this id for the assignment to succeed.
      id = R.id.zm_permission_guide_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_micro;
      TextView microText = ViewBindings.findChildViewById(rootView, id);
      if (microText == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_micro_calendar_layout;
      LinearLayoutCompat microCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCalendarLayout == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_micro_checkbox;
      ZMCheckedTextView microCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (microCheckbox == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_micro_status;
      TextView microStatus = ViewBindings.findChildViewById(rootView, id);
      if (microStatus == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_notnow;
      ZMPrismButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new AppPermissionGuideCalendarBinding((RelativeLayout) rootView, container, descText,
          deviceText, deviceCalendarLayout, deviceCheckbox, deviceStatus, enableButton, googleText,
          googleCalendarLayout, googleCheckbox, googleStatus, image, microText,
          microCalendarLayout, microCheckbox, microStatus, notNowButton, titleText);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // NullPointerException message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
