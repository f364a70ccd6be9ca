/*
 * Binds a single row layout whose ConstraintLayout root holds park and pickup icons, a status
 * icon, a park position text, a divider text, a parked status text, a Chronometer for the duration
 * and a bottom divider view. inflate creates the row and passes it to bind. bind finds the eight
 * required children and also exposes the root itself as rootContainer. Any missing child makes
 * bind throw, so a returned instance always has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SharedLineParkCallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView btnPark;

  @NonNull
  public final ImageView btnPickup;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Refers to the same object as rootView; it is not looked up separately.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ZMCommonTextView textParkPosition;

  @NonNull
  public final ZMCommonTextView tvDivider;

  /**
   * A Chronometer computes its displayed time from its base value once started, rather than from
   * text set by the caller.
   */
  @NonNull
  public final Chronometer tvDuration;

  @NonNull
  public final ZMCommonTextView tvParkedStatus;

  private SharedLineParkCallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView btnPark, @NonNull ImageView btnPickup,
      @NonNull ImageView imgStatus, @NonNull ConstraintLayout rootContainer,
      @NonNull ZMCommonTextView textParkPosition, @NonNull ZMCommonTextView tvDivider,
      @NonNull Chronometer tvDuration, @NonNull ZMCommonTextView tvParkedStatus) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnPark = btnPark;
    this.btnPickup = btnPickup;
    this.imgStatus = imgStatus;
    this.rootContainer = rootContainer;
    this.textParkPosition = textParkPosition;
    this.tvDivider = tvDivider;
    this.tvDuration = tvDuration;
    this.tvParkedStatus = tvParkedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedLineParkCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedLineParkCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, so inflate returns the row's own root for bind
    // instead of the parent.
    View root = inflater.inflate(R.layout.zm_shared_line_park_call_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedLineParkCallItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent child in this order.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnPark;
      ImageView btnPark = ViewBindings.findChildViewById(rootView, id);
      if (btnPark == null) {
        break missingId;
      }

      id = R.id.btnPickup;
      ImageView btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only among the
      // root's descendants and never returns the root. The cast runs once the first four children
      // are found, so a root of another type fails here with ClassCastException before the later
      // lookups.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.textParkPosition;
      ZMCommonTextView textParkPosition = ViewBindings.findChildViewById(rootView, id);
      if (textParkPosition == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      ZMCommonTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      Chronometer tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_parked_status;
      ZMCommonTextView tvParkedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvParkedStatus == null) {
        break missingId;
      }

      return new SharedLineParkCallItemBinding((ConstraintLayout) rootView, bottomDivider, btnPark,
          btnPickup, imgStatus, rootContainer, textParkPosition, tvDivider, tvDuration,
          tvParkedStatus);
    }
    // If tv_duration is the first missing child, the seven earlier lookups and the cast have
    // passed, id is R.id.tv_duration, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
