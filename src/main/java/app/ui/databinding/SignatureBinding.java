/*
 * Base binding class for the signature web layout. It holds the WebView of that layout and offers
 * static inflate methods. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * signature_web_fragment layout id, and the result is cast to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.R;

/**
 * Base binding for signature_web_fragment: the signature WebView, no variables.
 */
public abstract class SignatureBinding extends ViewDataBinding {
  @NonNull
  public final WebView signatureWebview;

  /**
   * Called by the concrete binding with the WebView already looked up in the inflated root view.
   */
  public SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView signatureWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureWebview = signatureWebview;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout root's layout params are not applied and the
    // view is not added to any parent.
    return (SignatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signature_web_fragment, null, false, component);
  }
}
