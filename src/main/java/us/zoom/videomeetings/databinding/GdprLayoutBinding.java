/*
 * Inflates the zm_gdpr_layout resource and keeps typed references to its LinearLayout root and
 * three ZMCommonTextView children, so callers do not need their own findViewById calls. Both
 * inflate overloads end in bind. bind looks up every child by id and builds the instance only when
 * all three are found. The fields are final and are set once in the private constructor.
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

public final class GdprLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView txtMessage;

  @NonNull
  public final ZMCommonTextView txtPrivacy;

  @NonNull
  public final ZMCommonTextView txtTerms;

  private GdprLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZMCommonTextView txtMessage,
      @NonNull ZMCommonTextView txtPrivacy, @NonNull ZMCommonTextView txtTerms) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtPrivacy = txtPrivacy;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, and the root stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.zm_gdpr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprLayoutBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it holding the view that was not found; with
    // txtMessage and txtPrivacy present but txtTerms absent, the message names txtTerms.
    missingId: {
      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      ZMCommonTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      ZMCommonTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // fails here and not with a missing-view message.
      return new GdprLayoutBinding((LinearLayout) rootView, txtMessage, txtPrivacy, txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
