/*
 * Binds R.layout.zm_fragment_meetingwb_main, a LinearLayout root, to seven child views: a button,
 * an image view, a progress bar, a WebWbErrorTipView, a ConstraintLayout and two FrameLayouts.
 * inflate creates the tree and passes it to bind. bind resolves each ID or throws a
 * NullPointerException naming the first one absent; the constructor then stores the results.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.webwb.view.WebWbErrorTipView;

import us.zoom.videomeetings.R;

public final class MeetingWbMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final WebWbErrorTipView errorTipView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Private; only bind calls it, after all seven lookups have succeeded.
   */
  private MeetingWbMainBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull ConstraintLayout titleLayout, @NonNull FrameLayout loadingLayout,
      @NonNull ImageView refreshButton, @NonNull WebWbErrorTipView errorTipView,
      @NonNull ProgressBar progressbar, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.loadingLayout = loadingLayout;
    this.refreshButton = refreshButton;
    this.errorTipView = errorTipView;
    this.progressbar = progressbar;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingWbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingWbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so root is the layout itself; parent, if given,
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.zm_fragment_meetingwb_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the IDs they come from (closeButton from btnClose, titleLayout from
   * clTitle, webviewContainer from real_container_webview), so renaming an ID in the layout means
   * changing the matching lookup here, not the field.
   */
  @NonNull
  public static MeetingWbMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The lookup is typed as WebWbErrorTipView; a view of another class with this ID fails with
      // ClassCastException on assignment instead of taking the null branch.
      id = R.id.mErrorTipView;
      WebWbErrorTipView errorTipView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.real_container_webview;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MeetingWbMainBinding((LinearLayout) rootView, closeButton, titleLayout,
          loadingLayout, refreshButton, errorTipView, progressbar, webviewContainer);
    }
    // Runs only after a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
