/*
 * Wraps a layout whose root view is itself a ZmInternationalLoginPanel, so no child lookups take
 * place. The inflate overloads create that root and hand it to bind, which casts it once and
 * stores the same object as both rootView and panel. getRoot() and panel therefore always refer to
 * one instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.login.view.ZmInternationalLoginPanel;

import us.zoom.videomeetings.R;

public final class InternationalLoginBinding implements ViewBinding {
  @NonNull
  private final ZmInternationalLoginPanel rootView;

  @NonNull
  public final ZmInternationalLoginPanel panel;

  private InternationalLoginBinding(@NonNull ZmInternationalLoginPanel rootView,
      @NonNull ZmInternationalLoginPanel panel) {
    this.rootView = rootView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ZmInternationalLoginPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_view_international_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the panel itself, so a root of any other type fails here with ClassCastException
    // rather than with a missing-view error.
    ZmInternationalLoginPanel panel = (ZmInternationalLoginPanel) rootView;

    return new InternationalLoginBinding((ZmInternationalLoginPanel) rootView, panel);
  }
}
