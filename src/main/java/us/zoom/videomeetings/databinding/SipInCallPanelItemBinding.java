/*
 * Binds layout zm_sip_in_call_panel_item_view: an ImageView and a TextView are looked up inside a
 * LinearLayout root, and the root itself is also exposed as containerLayout. inflate builds the
 * tree, and bind checks the two children, throwing a NullPointerException that names the first
 * missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipInCallPanelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView panelImage;

  @NonNull
  public final TextView panelText;

  /**
   * This is the same object that getRoot returns; bind sets it from rootView rather than finding
   * it by ID.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private SipInCallPanelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView panelImage, @NonNull TextView panelText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.panelImage = panelImage;
    this.panelText = panelText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipInCallPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipInCallPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_in_call_panel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipInCallPanelItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.panelImage;
      ImageView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      // There is no lookup or null check here: containerLayout is rootView cast, so it cannot be
      // missing. The cast throws ClassCastException first if the root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new SipInCallPanelItemBinding((LinearLayout) rootView, panelImage, panelText,
          containerLayout);
    }
    // id here is only ever R.id.panelImage or R.id.panelText, the two IDs looked up before a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
