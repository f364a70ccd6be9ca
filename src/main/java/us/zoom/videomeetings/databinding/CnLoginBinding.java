/*
 * Holds typed references to the root LinearLayout and the four ZMLinearLayoutButton login links of
 * the zm_fragment_cn_login layout. Callers either inflate the layout with inflate, which always
 * ends in bind, or pass an already inflated root to bind. bind looks up each button by id and
 * calls the private constructor only when all four are present. After that the binding is a fixed
 * set of final references.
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

import us.zoom.uicommon.widget.view.ZMLinearLayoutButton;
import us.zoom.videomeetings.R;

public final class CnLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMLinearLayoutButton linkAliPayLogin;

  @NonNull
  public final ZMLinearLayoutButton linkQQLogin;

  @NonNull
  public final ZMLinearLayoutButton linkSSOLogin;

  @NonNull
  public final ZMLinearLayoutButton linkWeChatLogin;

  private CnLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ZMLinearLayoutButton linkAliPayLogin, @NonNull ZMLinearLayoutButton linkQQLogin,
      @NonNull ZMLinearLayoutButton linkSSOLogin, @NonNull ZMLinearLayoutButton linkWeChatLogin) {
    this.rootView = rootView;
    this.linkAliPayLogin = linkAliPayLogin;
    this.linkQQLogin = linkQQLogin;
    this.linkSSOLogin = linkSSOLogin;
    this.linkWeChatLogin = linkWeChatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind cast from its argument, so this is the view to add to the
    // screen.
    return rootView;
  }

  @NonNull
  public static CnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent, which
    // bind needs. The parent still supplies layout params, and the addView below does the
    // attaching, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_fragment_cn_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.linkAliPayLogin;
      ZMLinearLayoutButton linkAliPayLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkAliPayLogin == null) {
        break missingId;
      }

      id = R.id.linkQQLogin;
      ZMLinearLayoutButton linkQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkQQLogin == null) {
        break missingId;
      }

      id = R.id.linkSSOLogin;
      ZMLinearLayoutButton linkSSOLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkSSOLogin == null) {
        break missingId;
      }

      id = R.id.linkWeChatLogin;
      ZMLinearLayoutButton linkWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkWeChatLogin == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other class throws ClassCastException,
      // but only after all four lookups succeed.
      return new CnLoginBinding((LinearLayout) rootView, linkAliPayLogin, linkQQLogin, linkSSOLogin,
          linkWeChatLogin);
    }
    // id still holds the last lookup tried, so a missing linkQQLogin produces a message ending in
    // id/linkQQLogin instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
