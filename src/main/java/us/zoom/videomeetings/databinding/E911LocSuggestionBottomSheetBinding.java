/*
 * Binds the zm_sip_e911_loc_suggestion_bottom_sheet layout: two buttons, a LinearLayout content
 * area and five TextViews under a RelativeLayout root. inflate creates the root and hands it to
 * bind. bind resolves every child by id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. rootView and rootView1 both end up
 * referring to the same RelativeLayout object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class E911LocSuggestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUseSuggestion;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Taken from the root itself rather than found by a child lookup, so it cannot be reported
   * missing and is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView1;

  @NonNull
  public final TextView txtAddr1;

  @NonNull
  public final TextView txtAddr2;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitleAddr1;

  @NonNull
  public final TextView txtTitleAddr2;

  private E911LocSuggestionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnUseSuggestion,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout rootView1,
      @NonNull TextView txtAddr1, @NonNull TextView txtAddr2, @NonNull TextView txtDesc,
      @NonNull TextView txtTitleAddr1, @NonNull TextView txtTitleAddr2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUseSuggestion = btnUseSuggestion;
    this.contentLayout = contentLayout;
    this.rootView1 = rootView1;
    this.txtAddr1 = txtAddr1;
    this.txtAddr2 = txtAddr2;
    this.txtDesc = txtDesc;
    this.txtTitleAddr1 = txtTitleAddr1;
    this.txtTitleAddr2 = txtTitleAddr2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static E911LocSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static E911LocSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new RelativeLayout rather than the parent, so
    // bind searches and casts the right view. Attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_sip_e911_loc_suggestion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static E911LocSuggestionBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUseSuggestion;
      Button btnUseSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnUseSuggestion == null) {
        break missingId;
      }

      // The id is content_layout while the field is contentLayout, so searching the layout for the
      // field name finds nothing.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast runs before the TextView lookups. A root that is not a RelativeLayout therefore
      // raises ClassCastException here, even if txtAddr1 or later views are also absent.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.txtAddr1;
      TextView txtAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddr1 == null) {
        break missingId;
      }

      id = R.id.txtAddr2;
      TextView txtAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddr2 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitleAddr1;
      TextView txtTitleAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddr1 == null) {
        break missingId;
      }

      id = R.id.txtTitleAddr2;
      TextView txtTitleAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddr2 == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as rootView1, so both
      // fields hold one object.
      return new E911LocSuggestionBottomSheetBinding((RelativeLayout) rootView, btnCancel,
          btnUseSuggestion, contentLayout, rootView1, txtAddr1, txtAddr2, txtDesc, txtTitleAddr1,
          txtTitleAddr2);
    }
    // getResourceName gives the package:type/entry form, so a missing txtDesc is reported with an
    // entry of id/txtDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
