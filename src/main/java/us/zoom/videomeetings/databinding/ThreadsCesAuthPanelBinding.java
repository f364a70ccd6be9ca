/*
 * Gives typed access to the root and four child views of the zm_mm_threads_ces_auth_panel layout:
 * a button, a divider image, an alert row and its text. inflate builds the tree and passes it to
 * bind, which resolves each child by id and throws, naming the first one missing. As a result,
 * every field of an instance is non-null.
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

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ThreadsCesAuthPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnAuthenticate;

  @NonNull
  public final ImageView imgDivider;

  @NonNull
  public final LinearLayout linAlert;

  @NonNull
  public final TextView txtAlert;

  private ThreadsCesAuthPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismButton btnAuthenticate, @NonNull ImageView imgDivider,
      @NonNull LinearLayout linAlert, @NonNull TextView txtAlert) {
    this.rootView = rootView;
    this.btnAuthenticate = btnAuthenticate;
    this.imgDivider = imgDivider;
    this.linAlert = linAlert;
    this.txtAlert = txtAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadsCesAuthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadsCesAuthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params. Attaching is done below so that the inflater returns
    // the panel root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_threads_ces_auth_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadsCesAuthPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If linAlert and txtAlert are both absent, only linAlert is
    // named, because the block exits at the first null.
    missingId: {
      id = R.id.btn_authenticate;
      ZMPrismButton btnAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticate == null) {
        break missingId;
      }

      id = R.id.imgDivider;
      ImageView imgDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      id = R.id.linAlert;
      LinearLayout linAlert = ViewBindings.findChildViewById(rootView, id);
      if (linAlert == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // four lookups pass.
      return new ThreadsCesAuthPanelBinding((LinearLayout) rootView, btnAuthenticate, imgDivider,
          linAlert, txtAlert);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
