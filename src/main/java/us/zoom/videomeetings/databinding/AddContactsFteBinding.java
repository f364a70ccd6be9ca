/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required Button. Both
 * inflate overloads end in bind, and bind can also be called on a view that already exists. bind
 * finds the button under the root and, if it is absent, throws a NullPointerException that names
 * the missing resource.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AddContactsFteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnAddContacts;

  private AddContactsFteBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnAddContacts) {
    this.rootLayout = rootLayout;
    this.btnAddContacts = btnAddContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddContactsFteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactsFteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it only uses parent to build layout params. When
    // attachment is asked for, addView below does it, so passing true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_add_contacts_fte_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactsFteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_add_contacts;
      Button btnAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContacts == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AddContactsFteBinding((LinearLayout) rootView, btnAddContacts);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
