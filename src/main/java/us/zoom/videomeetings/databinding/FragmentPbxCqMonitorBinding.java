/*
 * Binds the views of the R.layout.zm_fragment_pbx_cq_monitor layout to typed final fields, so
 * callers avoid repeated lookups. Either inflate overload inflates the layout and passes the
 * resulting root to bind. bind looks up each of the ten child views by id and fails at the first
 * one that is absent. Callers that already hold an inflated root can call bind directly. The
 * instance keeps the root and child references for its whole life and offers no way to change
 * them.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.PhonePBXSharedLineRecyclerView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class FragmentPbxCqMonitorBinding implements ViewBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout panelEmptyView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final PhonePBXSharedLineRecyclerView sharedLineRecyclerView;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtEmptyViewTitle;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private FragmentPbxCqMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button closeButton,
      @NonNull FrameLayout leftButton, @NonNull LinearLayout panelEmptyView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull PhonePBXSharedLineRecyclerView sharedLineRecyclerView,
      @NonNull ZMTipLayer tipLayer, @NonNull TextView txtEmptyView,
      @NonNull TextView txtEmptyViewTitle, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.panelEmptyView = panelEmptyView;
    this.panelTitleBar = panelTitleBar;
    this.sharedLineRecyclerView = sharedLineRecyclerView;
    this.tipLayer = tipLayer;
    this.txtEmptyView = txtEmptyView;
    this.txtEmptyViewTitle = txtEmptyViewTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Root of the inflated layout. bind casts the supplied view to FrameLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentPbxCqMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and layout parameters declared on the
    // root element have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbxCqMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout parameters while inflate still returns the layout's own root, which bind needs;
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_cq_monitor, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbxCqMonitorBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found.
    int id;
    // The labeled block is left either by returning a complete binding or by a break at the first
    // failed lookup; lookups run in the order listed, so only the earliest missing view is
    // reported.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelEmptyView;
      LinearLayout panelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (panelEmptyView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.sharedLineRecyclerView;
      PhonePBXSharedLineRecyclerView sharedLineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharedLineRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewTitle;
      TextView txtEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentPbxCqMonitorBinding((FrameLayout) rootView, backButton, closeButton,
          leftButton, panelEmptyView, panelTitleBar, sharedLineRecyclerView, tipLayer,
          txtEmptyView, txtEmptyViewTitle, txtTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // if btnBack is found but btnClose is not, the message ends with the resource name of
    // btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
