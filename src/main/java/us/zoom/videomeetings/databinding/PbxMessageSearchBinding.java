/*
 * Gives typed access to five children of the zm_pbx_message_search layout: two buttons, a search
 * field, an image and a RelativeLayout. inflate builds the layout and delegates to bind, which
 * looks up each child by id and returns a binding only when all five exist.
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

import us.zoom.videomeetings.R;

public final class PbxMessageSearchBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClearSearchView;

  /**
   * Filled from R.id.et_search; et_search and layout_search are the two ids here spelled
   * differently from their fields.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  private PbxMessageSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnClearSearchView, @NonNull EditText etSearch, @NonNull ImageView imgSearch,
      @NonNull RelativeLayout layoutSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearSearchView = btnClearSearchView;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before bind verifies it, and parent must
   * then be non-null.
   */
  @NonNull
  public static PbxMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnBack, btnClearSearchView, et_search, imgSearch and layout_search in that order; if
   * imgSearch were missing, id would hold R.id.imgSearch and layout_search would not be searched
   * for.
   */
  @NonNull
  public static PbxMessageSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      Button btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      return new PbxMessageSearchBinding((LinearLayout) rootView, btnBack, btnClearSearchView,
          etSearch, imgSearch, layoutSearch);
    }
    // Reports the id reached when the block was left, as its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
