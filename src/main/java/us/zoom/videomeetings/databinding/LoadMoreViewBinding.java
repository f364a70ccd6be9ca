/*
 * Binds R.layout.zm_phone_tab_list_load_more_view, a LinearLayout that holds a ProgressBar and a
 * message text, so callers reach both through typed fields. bind checks that both exist before
 * building the binding, and inflate only creates the tree and passes it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class LoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMCommonTextView messageText;

  private LoadMoreViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ZMCommonTextView messageText) {
    this.rootLayout = rootView;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, sets the root's LayoutParams. Attaching happens through addView only if
   * attachToParent is true, and a null parent is not allowed in that case.
   */
  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_phone_tab_list_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * progressBar is looked up first, so if both views are missing the error names progressBar.
   */
  @NonNull
  public static LoadMoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The messageText field is bound from id txtMsg.
      id = R.id.txtMsg;
      ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LoadMoreViewBinding((LinearLayout) rootView, progressBar, messageText);
    }
    // Builds the error from the resource name of the failed id, for example "<package>:id/txtMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
