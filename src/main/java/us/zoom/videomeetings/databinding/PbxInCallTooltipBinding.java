/*
 * Binds a layout whose only element is a single ZMTextView root, with no child views to look up.
 * inflate loads it, optionally attaches it, and returns a binding whose getRootView and getRoot
 * return that same view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class PbxInCallTooltipBinding implements ViewBinding {
  @NonNull
  private final ZMTextView rootView;

  private PbxInCallTooltipBinding(@NonNull ZMTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ZMTextView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxInCallTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxInCallTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_in_call_obfuscate_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxInCallTooltipBinding bind(@NonNull View rootView) {
    // The cast below would accept null and yield a binding with a null root. This check stops that
    // with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PbxInCallTooltipBinding((ZMTextView) rootView);
  }
}
