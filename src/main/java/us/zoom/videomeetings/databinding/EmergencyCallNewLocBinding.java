/*
 * Holds typed references to all 29 views with ids that the fragment_emergency_call_new_loc layout
 * must supply, so callers can reach the address inputs, buttons, labels and layout helpers without
 * looking them up again. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each child in a fixed order and calls the private constructor only when every one
 * is found. The constructor just stores the views. The binding shares those view instances with
 * the tree it came from, and getRoot returns the ConstraintLayout at its top.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding never switches to a different view after creation.
 */
public final class EmergencyCallNewLocBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * The five dividers are typed as plain View, so any view class carrying these ids satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Text inputs are exposed directly; text a user types stays in the EditText itself, and this
   * object keeps no copy of it.
   */
  @NonNull
  public final EditText edtAddrLine1;

  @NonNull
  public final EditText edtAddrLine2;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtZipCode;

  /**
   * ConstraintLayout Group helpers; a Group applies one visibility to every view it references, so
   * changing gpCity's visibility changes all of its referenced views together.
   */
  @NonNull
  public final Group gpCity;

  @NonNull
  public final Group gpState;

  @NonNull
  public final Group gpZipCode;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Barrier helper whose position tracks an edge of the views it references; it is bound like the
   * other views and treated as required.
   */
  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final TextView title;

  /**
   * The TextViews ending in Tag are looked up like every other field, so removing any of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView tvAddrLine1Tag;

  @NonNull
  public final TextView tvAddrLine2Tag;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTag;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTag;

  @NonNull
  public final TextView tvZipCodeTag;

  /**
   * Copies each argument into the field of the same name; it does no null checks because bind has
   * already stopped on the first missing view.
   */
  private EmergencyCallNewLocBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull EditText edtAddrLine1, @NonNull EditText edtAddrLine2,
      @NonNull EditText edtCity, @NonNull EditText edtState, @NonNull EditText edtZipCode,
      @NonNull Group gpCity, @NonNull Group gpState, @NonNull Group gpZipCode,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull Barrier tagBarrier,
      @NonNull TextView title, @NonNull TextView tvAddrLine1Tag, @NonNull TextView tvAddrLine2Tag,
      @NonNull TextView tvCity, @NonNull TextView tvCityTag, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryTag, @NonNull TextView tvLicense, @NonNull TextView tvState,
      @NonNull TextView tvStateTag, @NonNull TextView tvZipCodeTag) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.edtAddrLine1 = edtAddrLine1;
    this.edtAddrLine2 = edtAddrLine2;
    this.edtCity = edtCity;
    this.edtState = edtState;
    this.edtZipCode = edtZipCode;
    this.gpCity = gpCity;
    this.gpState = gpState;
    this.gpZipCode = gpZipCode;
    this.panelTitleBar = panelTitleBar;
    this.tagBarrier = tagBarrier;
    this.title = title;
    this.tvAddrLine1Tag = tvAddrLine1Tag;
    this.tvAddrLine2Tag = tvAddrLine2Tag;
    this.tvCity = tvCity;
    this.tvCityTag = tvCityTag;
    this.tvCountry = tvCountry;
    this.tvCountryTag = tvCountryTag;
    this.tvLicense = tvLicense;
    this.tvState = tvState;
    this.tvStateTag = tvStateTag;
    this.tvZipCodeTag = tvZipCodeTag;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyCallNewLocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the new tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyCallNewLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps inflation the same either way; a non-null
    // parent only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_emergency_call_new_loc, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root rather than the parent, so the lookups search only the new
    // tree.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; it checks that every required id is present under
   * rootView before building the binding.
   */
  @NonNull
  public static EmergencyCallNewLocBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Lookups run in the order written, so when several views are missing the exception names the
    // earliest one: with tvCity and tvState both absent, id still holds R.id.tvCity at the break.
    missingId: {
      id = R.id.background_view;
      // ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
      // itself, and returns null if nothing matches or rootView is not a ViewGroup.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.edtAddrLine1;
      EditText edtAddrLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddrLine1 == null) {
        break missingId;
      }

      id = R.id.edtAddrLine2;
      EditText edtAddrLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddrLine2 == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtZipCode;
      EditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      id = R.id.gpCity;
      Group gpCity = ViewBindings.findChildViewById(rootView, id);
      if (gpCity == null) {
        break missingId;
      }

      id = R.id.gpState;
      Group gpState = ViewBindings.findChildViewById(rootView, id);
      if (gpState == null) {
        break missingId;
      }

      id = R.id.gpZipCode;
      Group gpZipCode = ViewBindings.findChildViewById(rootView, id);
      if (gpZipCode == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tag_barrier;
      Barrier tagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddrLine1Tag;
      TextView tvAddrLine1Tag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrLine1Tag == null) {
        break missingId;
      }

      id = R.id.tvAddrLine2Tag;
      TextView tvAddrLine2Tag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrLine2Tag == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTag;
      TextView tvCityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTag == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTag;
      TextView tvCountryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTag == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTag;
      TextView tvStateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTag == null) {
        break missingId;
      }

      id = R.id.tvZipCodeTag;
      TextView tvZipCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCodeTag == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new EmergencyCallNewLocBinding((ConstraintLayout) rootView, backgroundView, btnCancel,
          btnConfirm, divider1, divider2, divider3, divider4, divider5, edtAddrLine1, edtAddrLine2,
          edtCity, edtState, edtZipCode, gpCity, gpState, gpZipCode, panelTitleBar, tagBarrier,
          title, tvAddrLine1Tag, tvAddrLine2Tag, tvCity, tvCityTag, tvCountry, tvCountryTag,
          tvLicense, tvState, tvStateTag, tvZipCodeTag);
    }
    // Turns the id left by the break into its full resource name, one ending in id/ and the entry
    // name, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding keeps the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
