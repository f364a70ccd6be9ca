/*
 * Inflates the zm_sip_in_call_panel_record_view resource and keeps typed references to its
 * LinearLayout root, a RecordView and a TextView. The container field is not a separate child:
 * bind points it at the root itself, so container and getRoot return the same object. Both inflate
 * overloads lead into bind, which throws if either looked-up child is missing.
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

import com.belrozo.videobox.view.sip.RecordView;

import us.zoom.videomeetings.R;

public final class SipInCallPanelRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecordView panelImage;

  @NonNull
  public final TextView panelText;

  /**
   * This is the same view as rootView, exposed under its own name and not found by a lookup.
   */
  @NonNull
  public final LinearLayout container;

  private SipInCallPanelRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecordView panelImage, @NonNull TextView panelText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.panelImage = panelImage;
    this.panelText = panelText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipInCallPanelRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipInCallPanelRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.zm_sip_in_call_panel_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipInCallPanelRecordViewBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Only panelImage and panelText are searched for, and id keeps the one last tried, so that
    // view is the one named if the lookup fails.
    missingId: {
      id = R.id.panelImage;
      RecordView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      // container comes from casting the root and not from a lookup, so it can never trigger the
      // missing-view path.
      LinearLayout container = (LinearLayout) rootView;

      // rootView is cast a second time for the root argument, which gives the same object as
      // container.
      return new SipInCallPanelRecordViewBinding((LinearLayout) rootView, panelImage, panelText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
