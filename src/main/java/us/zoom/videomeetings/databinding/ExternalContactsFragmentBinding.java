/*
 * Binds the views of the zm_fragment_external_contacts layout into typed, non-null fields so
 * callers can skip repeated findViewById calls. Callers either use an inflate overload, which
 * always ends in bind, or pass an already inflated tree straight to bind. bind looks up five child
 * views by id in a fixed order and builds the immutable holder only when all of them exist. If one
 * is missing, it throws and names the first id it could not find. The root LinearLayout is kept
 * private and exposed through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.external.ExternalContactsRecyclerView;

public final class ExternalContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the child whose id is edtSearchDummy, so the field name and the layout id differ;
   * search for that id when editing the layout.
   */
  @NonNull
  public final ZMSearchBar searchBar;

  @NonNull
  public final LinearLayout emptyLinear;

  @NonNull
  public final ExternalContactsRecyclerView externalContactsRecyclerView;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final TextView txtEmptyView;

  private ExternalContactsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSearchBar searchBar, @NonNull LinearLayout emptyLinear,
      @NonNull ExternalContactsRecyclerView externalContactsRecyclerView,
      @NonNull LinearLayout panelNoItemMsg, @NonNull TextView txtEmptyView) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.emptyLinear = emptyLinear;
    this.externalContactsRecyclerView = externalContactsRecyclerView;
    this.panelNoItemMsg = panelNoItemMsg;
    this.txtEmptyView = txtEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with that flag set it would return parent
    // instead of the new view, and bind needs the inflated root. addView below does the attaching,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_external_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first absent
    // view. For example, if emptyLinear is missing, searchBar was already found, the search stops,
    // and the message reports the emptyLinear id.
    missingId: {
      id = R.id.edtSearchDummy;
      ZMSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLinear = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.externalContactsRecyclerView;
      ExternalContactsRecyclerView externalContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (externalContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the layout root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ExternalContactsFragmentBinding((LinearLayout) rootView, searchBar, emptyLinear,
          externalContactsRecyclerView, panelNoItemMsg, txtEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
