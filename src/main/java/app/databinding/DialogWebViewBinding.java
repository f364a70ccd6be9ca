/*
 * Abstract binding type for the dialogWebView layout: it holds the close button, WebView and
 * progress bar plus two bindable variables, and its static inflate and bind helpers all resolve to
 * that layout id. The overloads without a component fall back to DataBindingUtil's default
 * component, and the getters return the fields that subclasses assign in their setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogWebViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @Bindable
    public app.viewmodel3.FormViewModel mWebState;
    @Bindable
    public app.ui.dialog.CloseListener mWebModel;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The dialogWebview argument is stored as webView; subclasses pass views in this order.
     */
    public DialogWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeButton, android.webkit.WebView dialogWebview, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.webView = dialogWebview;
        this.progressBar = progressBar;
    }
    @NonNull
    public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; the result is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate; only the component is filled
        // in here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        return (DialogWebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.dialogWebView, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view stands alone.
        return (DialogWebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.dialogWebView, null, false, component);
    }
    public static DialogWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWebViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from dialogWebView.
        return (DialogWebViewBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.dialogWebView);
    }
    /**
     * Left to subclasses, which choose the dirty bit and rebind handling for this variable.
     */
    public abstract void setWebState(@Nullable app.viewmodel3.FormViewModel webState);
    @Nullable
    public app.viewmodel3.FormViewModel getWebState() {
        return mWebState;
    }
    public abstract void setWebModel(@Nullable app.ui.dialog.CloseListener webModel);
    @Nullable
    public app.ui.dialog.CloseListener getWebModel() {
        return mWebModel;
    }
}
