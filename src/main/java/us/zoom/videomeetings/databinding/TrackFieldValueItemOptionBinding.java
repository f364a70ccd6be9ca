/*
 * Gives typed access to a LinearLayout-rooted screen with a title bar (back, OK and edit controls
 * and a title), a RecyclerView, a selection image, several text views and an input panel. inflate
 * builds the tree from the layout resource and then calls bind, and bind can also wrap an existing
 * view. bind resolves eleven children in sequence, stops at the first one it cannot find, and
 * throws with that id's name. Otherwise all eleven are stored in public final fields that never
 * change afterwards.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class TrackFieldValueItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * This field is typed as ZMCommonTextView, not Button. The generic lookup casts to the declared
   * local type, so a view of another class under btnEdit fails with a ClassCastException inside
   * bind.
   */
  @NonNull
  public final ZMCommonTextView btnEdit;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * bind only locates this view and attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZMCommonTextView txtAddValue;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ZMCommonTextView txtTrackField;

  @NonNull
  public final ZMCommonTextView txtTrackValue;

  @NonNull
  public final LinearLayout zmInputValuePanel;

  private TrackFieldValueItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ZMCommonTextView btnEdit, @NonNull Button btnOK,
      @NonNull ImageView imgSelected, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull RecyclerView recyclerView, @NonNull ZMCommonTextView txtAddValue,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ZMCommonTextView txtTrackField,
      @NonNull ZMCommonTextView txtTrackValue, @NonNull LinearLayout zmInputValuePanel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnOK = btnOK;
    this.imgSelected = imgSelected;
    this.panelTitleBar = panelTitleBar;
    this.recyclerView = recyclerView;
    this.txtAddValue = txtAddValue;
    this.txtTitle = txtTitle;
    this.txtTrackField = txtTrackField;
    this.txtTrackValue = txtTrackValue;
    this.zmInputValuePanel = zmInputValuePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackFieldValueItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller decides where and how to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackFieldValueItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the explicit addView appends the
    // root as the parent's last child, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.zm_track_field_value_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackFieldValueItemOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      // Eleven lookups follow in id order. A layout missing several of these ids reports only the
      // earliest, so fixing one can reveal the next on the following run.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ZMCommonTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAddValue;
      ZMCommonTextView txtAddValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAddValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTrackField;
      ZMCommonTextView txtTrackField = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackField == null) {
        break missingId;
      }

      id = R.id.txtTrackValue;
      ZMCommonTextView txtTrackValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackValue == null) {
        break missingId;
      }

      id = R.id.zmInputValuePanel;
      LinearLayout zmInputValuePanel = ViewBindings.findChildViewById(rootView, id);
      if (zmInputValuePanel == null) {
        break missingId;
      }

      // Each argument is non-null by this point, and the root cast requires the layout root to be
      // a LinearLayout. btnEdit, txtAddValue, txtTrackField and txtTrackValue are all
      // ZMCommonTextView, so reordering any of them in this call would still compile but bind the
      // wrong view.
      return new TrackFieldValueItemOptionBinding((LinearLayout) rootView, btnBack, btnEdit, btnOK,
          imgSelected, panelTitleBar, recyclerView, txtAddValue, txtTitle, txtTrackField,
          txtTrackValue, zmInputValuePanel);
    }
    // For example, if every lookup up to txtTitle succeeded and txtTrackField returned null, id is
    // R.id.txtTrackField here, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
