/*
 * Binds a LinearLayout root that contains one ZMCommonTextView for an answer; inflate builds the
 * tree and bind resolves that single child by ID or throws.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingListItemPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView answerText;

  /**
   * Private so instances come only from bind, with answerText already checked to be non-null.
   */
  private PollingListItemPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView answerText) {
    this.rootView = rootView;
    this.answerText = answerText;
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

  @NonNull
  public static PollingListItemPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingListItemPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned; with attachToParent true the root is added to
    // parent, which then must be non-null.
    View root = inflater.inflate(R.layout.zm_polling_list_item_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingListItemPopupItemBinding bind(@NonNull View rootView) {
    // Only the child with R.id.answerContent is required; if it is absent, the message gives its
    // full resource name.
    int id = R.id.answerContent;
    ZMCommonTextView answerText = ViewBindings.findChildViewById(rootView, id);
    if (answerText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The cast needs the root to be a LinearLayout.
    return new PollingListItemPopupItemBinding((LinearLayout) rootView, answerText);
  }
}
