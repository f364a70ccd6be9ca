/*
 * Holds typed references to the views of the mm_add_to_existing_contact_fragment layout, so a
 * screen can reach its buttons, setting categories, client-code field and title bar without
 * repeated id lookups. Callers either inflate the layout with one of the inflate overloads or wrap
 * an existing view tree with bind. Both paths end in bind, which finds all sixteen child views by
 * id and only then calls the private constructor. Because bind either returns a fully populated
 * instance or throws, the public final fields are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class AddToExistingContactBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and reachable only through getRoot; bind casts whatever
   * root it receives to ConstraintLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ZMSettingsCategory catClientCode;

  @NonNull
  public final ZMSettingsCategory catContact;

  @NonNull
  public final ZMSettingsCategory catPhoneNumber;

  @NonNull
  public final ZMSettingsCategory catPhoneType;

  @NonNull
  public final EditText edtClientCode;

  /**
   * Filled from R.id.title_bar, the one id in this class whose spelling differs from its field
   * name.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView titleClientCode;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtContactType;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPhoneType;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so each
   * argument is already non-null and the assignments need no checks.
   */
  private AddToExistingContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddContact, @NonNull Button btnBack, @NonNull Button btnDone,
      @NonNull ZMSettingsCategory catClientCode, @NonNull ZMSettingsCategory catContact,
      @NonNull ZMSettingsCategory catPhoneNumber, @NonNull ZMSettingsCategory catPhoneType,
      @NonNull EditText edtClientCode, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView titleClientCode, @NonNull TextView txtContactName,
      @NonNull TextView txtContactType, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtPhoneType, @NonNull TextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.catClientCode = catClientCode;
    this.catContact = catContact;
    this.catPhoneNumber = catPhoneNumber;
    this.catPhoneType = catPhoneType;
    this.edtClientCode = edtClientCode;
    this.titleBar = titleBar;
    this.titleClientCode = titleClientCode;
    this.txtContactName = txtContactName;
    this.txtContactType = txtContactType;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneType = txtPhoneType;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same instance on every call: the root that bind was given, narrowed to
   * ConstraintLayout as ViewBinding allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-specific layout parameters are created for the root.
   */
  @NonNull
  public static AddToExistingContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToExistingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout parameters of the
    // parent's type for the root without adding it, which leaves the add to the step below.
    View root = inflater.inflate(R.layout.mm_add_to_existing_contact_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent; the
      // root is added before bind runs, so a failed lookup throws after the view is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen children in a fixed order, btnAddContact first and viewRight last.
   * Example: if the layout has no txtPhoneType, id holds R.id.txtPhoneType when the block is left,
   * txtTitle and viewRight are never searched for, and the exception names txtPhoneType.
   */
  @NonNull
  public static AddToExistingContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The block's only normal exit is the return at its end, so code after it runs only when a
    // lookup has failed.
    missingId: {
      id = R.id.btnAddContact;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its generic result is cast implicitly, so a view of another type under this id throws
      // ClassCastException here.
      TextView btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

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
      ZMSettingsCategory catClientCode = ViewBindings.findChildViewById(rootView, id);
      if (catClientCode == null) {
        break missingId;
      }

      id = R.id.catContact;
      ZMSettingsCategory catContact = ViewBindings.findChildViewById(rootView, id);
      if (catContact == null) {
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

      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtContactType;
      TextView txtContactType = ViewBindings.findChildViewById(rootView, id);
      if (txtContactType == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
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

      return new AddToExistingContactBinding((ConstraintLayout) rootView, btnAddContact, btnBack,
          btnDone, catClientCode, catContact, catPhoneNumber, catPhoneType, edtClientCode, titleBar,
          titleClientCode, txtContactName, txtContactType, txtPhoneNumber, txtPhoneType, txtTitle,
          viewRight);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/btnDone when btnDone was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
