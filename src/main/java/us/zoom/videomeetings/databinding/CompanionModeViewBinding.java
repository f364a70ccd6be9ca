/*
 * Wraps the zm_companion_mode_view layout. inflate creates it from resources, and bind moves its
 * single required child, a ZMCommonTextView with ID txtTopic, from the RelativeLayout root into a
 * final field. bind can also be used alone on a tree inflated elsewhere, as long as its root is a
 * RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class CompanionModeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMCommonTextView txtTopic;

  private CompanionModeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMCommonTextView txtTopic) {
    this.rootView = rootView;
    this.txtTopic = txtTopic;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.zm_companion_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionModeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      // With only one lookup, the error message can only name txtTopic, turned into its full
      // resource name through the root's Resources.
      id = R.id.txtTopic;
      ZMCommonTextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      return new CompanionModeViewBinding((RelativeLayout) rootView, txtTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
