/*
 * Binds the zm_polling_list_item_nps layout, whose root must be a LinearLayout, exposing its
 * answer text view and the root again as wrapper. Only answerTxt is looked up, so bind throws a
 * missing-view error only when that child is absent.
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

public final class PollingNpsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView answerText;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout wrapper;

  private PollingNpsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView answerText, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.wrapper = wrapper;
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
  public static PollingNpsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingNpsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding to it depends on attachToParent.
    View root = inflater.inflate(R.layout.zm_polling_list_item_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingNpsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.answerTxt;
      ZMCommonTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after answerTxt has
      // been found.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new PollingNpsItemBinding((LinearLayout) rootView, answerText, wrapper);
    }
    // Reachable only with id equal to R.id.answerTxt, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
