/*
 * Binds a FrameLayout-rooted title bar layout to typed fields for two image buttons, a
 * ZMIOSStyleTitlebarLayout and a title text. Instances come from the inflate overloads, which only
 * create the tree, or from bind on an existing tree. bind finds all four views under the root or
 * throws.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class OnlineFileViewerTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMoreOption;

  /**
   * Found by a child lookup in bind, so it must sit below the FrameLayout root rather than be the
   * root itself.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout fileTitleBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views unchanged; bind is its only caller and has already checked each for null.
   */
  private OnlineFileViewerTitlebarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMoreOption,
      @NonNull ZMIOSStyleTitlebarLayout fileTitleBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMoreOption = btnMoreOption;
    this.fileTitleBar = fileTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineFileViewerTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineFileViewerTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root because attachToRoot is false here; attaching, when
    // requested, happens by hand just after.
    View root = inflater.inflate(R.layout.zm_online_file_viewer_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineFileViewerTitlebarBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The order btnBack, btnMoreOption, fileTitleBar, txtTitle decides which ID is named when
    // several are missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMoreOption;
      ImageButton btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.fileTitleBar;
      ZMIOSStyleTitlebarLayout fileTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fileTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new OnlineFileViewerTitlebarBinding((FrameLayout) rootView, btnBack, btnMoreOption,
          fileTitleBar, txtTitle);
    }
    // Reports the first missing view by resource name through a NullPointerException; the
    // FrameLayout cast above is only reached on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
