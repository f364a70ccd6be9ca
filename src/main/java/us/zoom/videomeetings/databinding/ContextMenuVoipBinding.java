/*
 * Binds the zm_context_menu_voip layout, rooted at a LinearLayout, to a ProgressBar and a
 * TextView. inflate creates the root, and bind requires both children, throwing with the name of
 * the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ContextMenuVoipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the progressCallVoIP ID, so the field name and the layout ID differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCallViaVoIP;

  private ContextMenuVoipBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCallViaVoIP) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtCallViaVoIP = txtCallViaVoIP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuVoipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. It receives the view through the addView below,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.zm_context_menu_voip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuVoipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressCallVoIP;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCallViaVoIP;
      TextView txtCallViaVoIP = ViewBindings.findChildViewById(rootView, id);
      if (txtCallViaVoIP == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ContextMenuVoipBinding((LinearLayout) rootView, progressBar, txtCallViaVoIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
