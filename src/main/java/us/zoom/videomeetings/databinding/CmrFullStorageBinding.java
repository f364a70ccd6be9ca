/*
 * Wraps the zm_cmr_full_storage layout in typed fields for its close row, go-to-web row, title and
 * subtitle. Both inflate overloads end in bind, which looks up each child by id and passes them
 * all to the private constructor. A caller that already holds an inflated view can call bind
 * directly. If any child is missing, construction stops with an exception, so any returned
 * instance has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A viewbinding implementation for the zm_cmr_full_storage.xml layout
 */
public final class CmrFullStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout goToWebLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private CmrFullStorageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLayout,
      @NonNull LinearLayout goToWebLayout, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.goToWebLayout = goToWebLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmrFullStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmrFullStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters only. The addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_cmr_full_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmrFullStorageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the first child
    // not found, in the order listed.
    missingId: {
      id = R.id.llClose;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.llGoToWeb;
      LinearLayout goToWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToWebLayout == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CmrFullStorageBinding((LinearLayout) rootView, closeLayout, goToWebLayout,
          subTitleText, titleText);
    }
    // For example, with llClose present but llGoToWeb absent, id holds R.id.llGoToWeb, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
