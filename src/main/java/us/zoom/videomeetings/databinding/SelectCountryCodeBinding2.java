/*
 * Binds the zm_new_select_country_code layout, rooted in a LinearLayout, to typed fields for its
 * title bar, cancel button, list and surrounding containers. Both inflate methods inflate the
 * layout and pass the root to bind, which can also take a root inflated elsewhere. bind looks up
 * seven children by id and returns a binding only if all of them exist; otherwise it throws with
 * the name of the missing id. Every public field here comes from a lookup, and none aliases the
 * root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectCountryCodeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ListView countryCodeList;

  /**
   * Bound from R.id.edtSearchDummy and typed as LinearLayout, so the view under that id must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout searchDummy;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * Looked up by R.id.panelTitleBar; titleText is found separately through its own lookup under
   * the root, not through this field.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  @NonNull
  public final LinearLayout rightView;

  private SelectCountryCodeBinding2(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ListView countryCodeList, @NonNull LinearLayout searchDummy,
      @NonNull FrameLayout listContainer, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView titleText, @NonNull LinearLayout rightView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.countryCodeList = countryCodeList;
    this.searchDummy = searchDummy;
    this.listContainer = listContainer;
    this.panelTitleBar = panelTitleBar;
    this.titleText = titleText;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryCodeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryCodeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters; when attachToParent is true, the addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_new_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryCodeBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the failed lookup and skips the constructor. For example, if
    // viewRight is absent, six lookups succeed, the seventh breaks, and the message names
    // viewRight.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.countryCodeListView;
      ListView countryCodeList = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeList == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      LinearLayout searchDummy = ViewBindings.findChildViewById(rootView, id);
      if (searchDummy == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      return new SelectCountryCodeBinding2((LinearLayout) rootView, cancelButton, countryCodeList,
          searchDummy, listContainer, panelTitleBar, titleText, rightView);
    }
    // getResourceName maps the numeric id back to its declared name so that the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
