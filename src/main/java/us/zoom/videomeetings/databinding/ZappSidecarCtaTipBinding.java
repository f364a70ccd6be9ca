/*
 * Binds the zm_zapp_sidecar_cta_tip layout, a CardView root with a LinearLayout and a TextView
 * inside. inflate creates the tree and passes it to bind. bind looks up both children by id and
 * throws NullPointerException with the resource name of the first one missing; otherwise it builds
 * the holder around the card.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZappSidecarCtaTipBinding implements ViewBinding {
  @NonNull
  private final CardView cardView;

  @NonNull
  public final LinearLayout latestCtaLayout;

  @NonNull
  public final TextView latestCtaName;

  @NonNull
  public CardView getCardView() {
    return cardView;
  }

  @NonNull
  public static ZappSidecarCtaTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappSidecarCtaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView comes back instead of parent. addView attaches it
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_zapp_sidecar_cta_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZappSidecarCtaTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_zm_sidecar_latest_cta;
      // The fields are named latestCtaLayout and latestCtaName, but the ids are
      // ll_zm_sidecar_latest_cta and tv_zm_sidecar_latest_cta_name, and error messages use the id
      // names.
      LinearLayout latestCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestCtaLayout == null) {
        break missingId;
      }

      id = R.id.tv_zm_sidecar_latest_cta_name;
      TextView latestCtaName = ViewBindings.findChildViewById(rootView, id);
      if (latestCtaName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ZappSidecarCtaTipBinding((CardView) rootView, latestCtaLayout, latestCtaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZappSidecarCtaTipBinding(@NonNull CardView cardView,
      @NonNull LinearLayout latestCtaLayout, @NonNull TextView latestCtaName) {
    this.cardView = cardView;
    this.latestCtaLayout = latestCtaLayout;
    this.latestCtaName = latestCtaName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardView;
  }
}
