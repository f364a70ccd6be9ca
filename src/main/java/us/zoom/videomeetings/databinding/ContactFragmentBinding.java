/*
 * Inflates the zm_fragment_contact layout and resolves seven child views of its ConstraintLayout
 * root into typed, final fields. Both inflate overloads end in bind. bind looks each view up by
 * resource ID and either builds the binding or throws, so a returned instance always holds every
 * view. Callers that already have an inflated view can call bind directly, but the root must be a
 * ConstraintLayout or the cast in bind fails. Instances keep no state beyond these view
 * references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ContactFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMRecyclerView contactList;

  @NonNull
  public final Button searchBarClearBtn;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final ImageView searchBarImgSearch;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  private ContactFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ZMRecyclerView contactList, @NonNull Button searchBarClearBtn,
      @NonNull EditText searchBarEditText, @NonNull ImageView searchBarImgSearch,
      @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contactList = contactList;
    this.searchBarClearBtn = searchBarClearBtn;
    this.searchBarEditText = searchBarEditText;
    this.searchBarImgSearch = searchBarImgSearch;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and a false flag, so the root gets no layout params derived from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand, so
    // bind receives the inflated root rather than the parent. Passing parent still lets the
    // inflater build layout params for the root. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.zm_fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contact_list;
      ZMRecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.searchBarClearBtn;
      Button searchBarClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClearBtn == null) {
        break missingId;
      }

      id = R.id.searchBarEditText;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.searchBarImgSearch;
      ImageView searchBarImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImgSearch == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ContactFragmentBinding((ConstraintLayout) rootView, btnBack, contactList,
          searchBarClearBtn, searchBarEditText, searchBarImgSearch, txtTitle, view);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if btnBack
    // and contact_list are found but searchBarClearBtn is not, id is R.id.searchBarClearBtn and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
