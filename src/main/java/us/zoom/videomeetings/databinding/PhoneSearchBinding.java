/*
 * Gives typed access to a search screen's views: a search bar panel with its text field, search
 * icon and clear button, plus a phone list view. The inflate overloads create the layout and pass
 * its root to bind. bind resolves each of the five children by id in order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.ZoomSipPhoneListView;

import us.zoom.videomeetings.R;

public final class PhoneSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearSearchView;

  @NonNull
  public final EditText edtSearchReal;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout panelSearchBarReal;

  @NonNull
  public final ZoomSipPhoneListView sipPhoneListView;

  private PhoneSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearSearchView, @NonNull EditText edtSearchReal,
      @NonNull ImageView imgSearch, @NonNull RelativeLayout panelSearchBarReal,
      @NonNull ZoomSipPhoneListView sipPhoneListView) {
    this.rootView = rootView;
    this.btnClearSearchView = btnClearSearchView;
    this.edtSearchReal = edtSearchReal;
    this.imgSearch = imgSearch;
    this.panelSearchBarReal = panelSearchBarReal;
    this.sipPhoneListView = sipPhoneListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not added to any parent and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes parent's layout params but returns the new
    // layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.zm_phone_search, parent, false);
    // parent must be non-null when this is true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClearSearchView;
      Button btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.edtSearchReal;
      EditText edtSearchReal = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchReal == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // Like the other ids, this is looked up from rootView, so it is found even if the edit text
      // and icon are nested inside this panel.
      id = R.id.panelSearchBarReal;
      RelativeLayout panelSearchBarReal = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBarReal == null) {
        break missingId;
      }

      id = R.id.sipPhoneListView;
      ZoomSipPhoneListView sipPhoneListView = ViewBindings.findChildViewById(rootView, id);
      if (sipPhoneListView == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the bound root to be a LinearLayout.
      return new PhoneSearchBinding((LinearLayout) rootView, btnClearSearchView, edtSearchReal,
          imgSearch, panelSearchBarReal, sipPhoneListView);
    }
    // Uses the id of the lookup that failed, for example R.id.imgSearch if the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
