/*
 * Binds zm_polling_list_item_my_answer. inflate creates the LinearLayout-rooted view, and bind
 * looks up its single required child, the myAnswer ZMCommonTextView. If that child is absent, bind
 * throws a NullPointerException with its resource name.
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

public final class PollingListItemMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView myAnswerText;

  private PollingListItemMyAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView myAnswerText) {
    this.rootView = rootView;
    this.myAnswerText = myAnswerText;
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
  public static PollingListItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static PollingListItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root. It is added to parent only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_polling_list_item_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PollingListItemMyAnswerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean myAnswer is missing, so id is always R.id.myAnswer at
    // the throw.
    missingId: {
      id = R.id.myAnswer;
      ZMCommonTextView myAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerText == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root of another type throws
      // ClassCastException here.
      return new PollingListItemMyAnswerBinding((LinearLayout) rootView, myAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
