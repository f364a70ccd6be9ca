/*
 * Wraps the contact-form layout mm_new_cloud_contact_fragment so callers reach its title bar, back
 * and done buttons, settings categories, edit fields, labels and scroll panel through typed fields
 * instead of repeated id lookups. Callers either call inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a tree they already have. bind looks up each of the
 * twenty-four child ids in a fixed order. It either builds the binding with all of them or throws,
 * so a constructed binding never holds a missing view. The fields point at the same view objects
 * that live in the tree.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class CloudContactFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, which is the same object bind received and cast to LinearLayout;
   * getRootView returns it with that concrete type and getRoot returns it as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  /**
   * Each category is required separately from the EditText and TextView fields further down, so
   * removing any one of these ids from the layout makes bind throw, even if the related edit field
   * is still present.
   */
  @NonNull
  public final ZMSettingsCategory catClientCode;

  @NonNull
  public final ZMSettingsCategory catEmail;

  @NonNull
  public final ZMSettingsCategory catFirstName;

  @NonNull
  public final ZMSettingsCategory catFolder;

  @NonNull
  public final ZMSettingsCategory catLastName;

  @NonNull
  public final ZMSettingsCategory catPhoneNumber;

  @NonNull
  public final ZMSettingsCategory catPhoneType;

  @NonNull
  public final EditText edtClientCode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ScrollView panelScroll;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView titleClientCode;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleFirstName;

  @NonNull
  public final TextView titleLastName;

  @NonNull
  public final TextView txtFolder;

  @NonNull
  public final TextView txtPhoneType;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id and checks only that the
   * view exists.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so the only caller is bind, which has already checked that none of these references
   * is null; the constructor only stores them.
   */
  private CloudContactFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDone, @NonNull ZMSettingsCategory catClientCode,
      @NonNull ZMSettingsCategory catEmail, @NonNull ZMSettingsCategory catFirstName,
      @NonNull ZMSettingsCategory catFolder, @NonNull ZMSettingsCategory catLastName,
      @NonNull ZMSettingsCategory catPhoneNumber, @NonNull ZMSettingsCategory catPhoneType,
      @NonNull EditText edtClientCode, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtPhoneNumber,
      @NonNull ScrollView panelScroll, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView titleClientCode, @NonNull TextView titleEmail,
      @NonNull TextView titleFirstName, @NonNull TextView titleLastName, @NonNull TextView txtFolder,
      @NonNull TextView txtPhoneType, @NonNull TextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.catClientCode = catClientCode;
    this.catEmail = catEmail;
    this.catFirstName = catFirstName;
    this.catFolder = catFolder;
    this.catLastName = catLastName;
    this.catPhoneNumber = catPhoneNumber;
    this.catPhoneType = catPhoneType;
    this.edtClientCode = edtClientCode;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.panelScroll = panelScroll;
    this.titleBar = titleBar;
    this.titleClientCode = titleClientCode;
    this.titleEmail = titleEmail;
    this.titleFirstName = titleFirstName;
    this.titleLastName = titleLastName;
    this.txtFolder = txtFolder;
    this.txtPhoneType = txtPhoneType;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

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
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against; the call is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static CloudContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to build the
    // root's layout params and the call returns the layout root itself rather than the parent,
    // which bind needs for its cast; attachment happens through addView below.
    View root = inflater.inflate(R.layout.mm_new_cloud_contact_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudContactFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before searching, so after a break id still names the view that failed;
    // for example, if btnDone is absent, id holds R.id.btnDone and the btnBack view already found
    // is simply dropped.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.catClientCode;
      // The declared type on the left decides the cast of the lookup result, so a view of another
      // class under this id throws ClassCastException here instead of taking the missing-view
      // path.
      ZMSettingsCategory catClientCode = ViewBindings.findChildViewById(rootView, id);
      if (catClientCode == null) {
        break missingId;
      }

      id = R.id.catEmail;
      ZMSettingsCategory catEmail = ViewBindings.findChildViewById(rootView, id);
      if (catEmail == null) {
        break missingId;
      }

      id = R.id.catFirstName;
      ZMSettingsCategory catFirstName = ViewBindings.findChildViewById(rootView, id);
      if (catFirstName == null) {
        break missingId;
      }

      id = R.id.catFolder;
      ZMSettingsCategory catFolder = ViewBindings.findChildViewById(rootView, id);
      if (catFolder == null) {
        break missingId;
      }

      id = R.id.catLastName;
      ZMSettingsCategory catLastName = ViewBindings.findChildViewById(rootView, id);
      if (catLastName == null) {
        break missingId;
      }

      id = R.id.catPhoneNumber;
      ZMSettingsCategory catPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (catPhoneNumber == null) {
        break missingId;
      }

      id = R.id.catPhoneType;
      ZMSettingsCategory catPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (catPhoneType == null) {
        break missingId;
      }

      id = R.id.edtClientCode;
      EditText edtClientCode = ViewBindings.findChildViewById(rootView, id);
      if (edtClientCode == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.panelScroll;
      ScrollView panelScroll = ViewBindings.findChildViewById(rootView, id);
      if (panelScroll == null) {
        break missingId;
      }

      // The layout id is title_bar while the field is titleBar; the failure message reports the
      // resource name, not the field name.
      id = R.id.title_bar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleClientCode;
      TextView titleClientCode = ViewBindings.findChildViewById(rootView, id);
      if (titleClientCode == null) {
        break missingId;
      }

      id = R.id.titleEmail;
      TextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.titleFirstName;
      TextView titleFirstName = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstName == null) {
        break missingId;
      }

      id = R.id.titleLastName;
      TextView titleLastName = ViewBindings.findChildViewById(rootView, id);
      if (titleLastName == null) {
        break missingId;
      }

      id = R.id.txtFolder;
      TextView txtFolder = ViewBindings.findChildViewById(rootView, id);
      if (txtFolder == null) {
        break missingId;
      }

      id = R.id.txtPhoneType;
      TextView txtPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root must be a
      // LinearLayout, otherwise this cast throws ClassCastException rather than the missing-view
      // exception.
      return new CloudContactFragmentBinding((LinearLayout) rootView, btnBack, btnDone,
          catClientCode, catEmail, catFirstName, catFolder, catLastName, catPhoneNumber,
          catPhoneType, edtClientCode, edtEmail, edtFirstName, edtLastName, edtPhoneNumber,
          panelScroll, titleBar, titleClientCode, titleEmail, titleFirstName, titleLastName,
          txtFolder, txtPhoneType, txtTitle, viewRight);
    }
    // Turns the numeric id left by the failed step into its full package:type/entry resource name,
    // so the message names the absent view, for example its btnDone entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
