/*
 * Binds the views of R.layout.zm_fragment_pbx_voicemail_forward_select, a LinearLayout root with
 * eight required children, to typed final fields. An instance is built either through inflate,
 * which inflates the layout and delegates to bind, or through bind on an existing root. bind
 * resolves every child id in declaration order. It either returns a fully populated instance or
 * throws an exception naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.voicemail.forward.PBXVoicemailForwardSelectListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxVoicemailForwardSelectBinding implements ViewBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMEditText edtSearch;

  @NonNull
  public final PBXVoicemailForwardSelectListView multiSelectListView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private PbxVoicemailForwardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnCancel, @NonNull ZMEditText edtSearch,
      @NonNull PBXVoicemailForwardSelectListView multiSelectListView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView tvEmptyView,
      @NonNull TextView tvSelectedCount, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.edtSearch = edtSearch;
    this.multiSelectListView = multiSelectListView;
    this.panelTitleBar = panelTitleBar;
    this.tvEmptyView = tvEmptyView;
    this.tvSelectedCount = tvSelectedCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind casts the root to LinearLayout, so binding a view with a different root type throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static PbxVoicemailForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is returned detached, and layout parameters
    // declared on the root element have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxVoicemailForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attachment happens below, so the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_forward_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxVoicemailForwardSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the value left in id after a break identifies the
    // failing view; for example, a root missing only tvSelectedCount passes the first six checks
    // and breaks with id equal to R.id.tvSelectedCount.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ZMEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.multiSelectListView;
      PBXVoicemailForwardSelectListView multiSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectListView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new PbxVoicemailForwardSelectBinding((LinearLayout) rootView, btnAdd, btnCancel,
          edtSearch, multiSelectListView, panelTitleBar, tvEmptyView, tvSelectedCount, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name rather than as
    // a null return, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
