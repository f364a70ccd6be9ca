/*
 * Binds a small LinearLayout view holding a ProgressBar and two text views, one for a message and
 * one for a visit-web prompt. inflate builds it from its layout resource and passes the root to
 * bind, which resolves each child by ID in a fixed order and throws NullPointerException naming
 * the first absent ID. The finished binding only stores references and adds no behaviour of its
 * own.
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

public final class PhonePbxHistoryLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMCommonTextView messageText;

  @NonNull
  public final ZMCommonTextView visitWebText;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PhonePbxHistoryLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ZMCommonTextView messageText,
      @NonNull ZMCommonTextView visitWebText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.visitWebText = visitWebText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attachment, leaving the root without
   * parent layout params.
   */
  @NonNull
  public static PhonePbxHistoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePbxHistoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the root; if attachToParent is true the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.zm_phone_pbx_history_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePbxHistoryLoadMoreBinding bind(@NonNull View rootView) {
    // Lookups run progressBar, then txtMsg, then txtVisitWeb; binding stops at the first null
    // result.
    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtMsg;
    ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtVisitWeb;
    ZMCommonTextView visitWebText = ViewBindings.findChildViewById(rootView, id);
    if (visitWebText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    return new PhonePbxHistoryLoadMoreBinding((LinearLayout) rootView, progressBar, messageText,
        visitWebText);
  }
}
