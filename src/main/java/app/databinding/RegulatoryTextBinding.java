/*
 * Declares the binding for the regulatory_text layout: one TextView handle and one bindable
 * Spanned value, plus static methods to inflate the layout or bind to an existing view of it. The
 * text is only stored here. setText is abstract, so updating the view is left to a subclass.
 * getText returns whatever was last stored, and null before any call.
 */
package app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class RegulatoryTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView regulatoryText;

  /**
   * Holds styled text: a Spanned keeps its span markup together with the characters.
   */
  @Bindable
  public Spanned mText;

  public RegulatoryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView regulatoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regulatoryText = regulatoryText;
  }

  public abstract void setText(@Nullable Spanned text);

  @Nullable
  public Spanned getText() {
    return mText;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static RegulatoryTextBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegulatoryTextBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegulatoryTextBinding>inflateInternal(inflater, R.layout.regulatory_text, null, false, component);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  public static RegulatoryTextBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegulatoryTextBinding inflateViewWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegulatoryTextBinding>inflateInternal(inflater, R.layout.regulatory_text, root, attachToRoot, component);
  }

  /**
   * The view must come from regulatory_text, otherwise the cast fails.
   */
  public static RegulatoryTextBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegulatoryTextBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RegulatoryTextBinding)bind(component, view, R.layout.regulatory_text);
  }
}
