/*
 * Binds the phone contact item layout: a RelativeLayout root with a ZMCheckedTextView and three
 * TextViews for the contact name, the number and txtInZoom. Both inflate overloads pass the
 * inflated root to bind, which looks up the four children in order and builds the holder only when
 * all are present. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the view zm_phone_contact_item.xml.
 */
public final class PhoneContactItemBinding implements ViewBinding {
  /** The root view of the zm_phone_contact_item.xml. */
  @NonNull
  private final RelativeLayout rootLayout;

  /** {@link ZMCheckedTextView} with ID 'checked'. */
  @NonNull
  public final ZMCheckedTextView checked;

  /** {@link TextView} with ID 'txtContactName'. */
  @NonNull
  public final TextView txtContactName;

  /** {@link TextView} with ID 'txtContactNumber'. */
  @NonNull
  public final TextView txtContactNumber;

  /** {@link TextView} with ID 'txtInZoom'. */
  @NonNull
  public final TextView txtInZoom;

  /**
   * Private and reached only through bind, with non-null views already resolved.
   */
  private PhoneContactItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ZMCheckedTextView checked, @NonNull TextView txtContactName,
      @NonNull TextView txtContactNumber, @NonNull TextView txtInZoom) {
    this.rootLayout = rootLayout;
    this.checked = checked;
    this.txtContactName = txtContactName;
    this.txtContactNumber = txtContactNumber;
    this.txtInZoom = txtInZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhoneContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's RelativeLayout root and not the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.zm_phone_contact_item, parent, false);
    if (attachToParent) {
      // Attachment happens only when asked; with a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneContactItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup stores its ID in id first, so when a lookup returns null, id identifies that
    // view and later lookups are skipped.
    missingId: {
      id = R.id.checked;
      // The generic result is cast to ZMCheckedTextView here, so a view of another class with this
      // ID throws ClassCastException instead of breaking out.
      ZMCheckedTextView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtInZoom;
      TextView txtInZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtInZoom == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found, so a root of another
      // type throws ClassCastException here.
      return new PhoneContactItemBinding((RelativeLayout) rootView, checked, txtContactName,
          txtContactNumber, txtInZoom);
    }
    // Example: with checked and txtContactName present but txtContactNumber absent, id holds
    // R.id.txtContactNumber and its resource name ends the message; txtInZoom is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
