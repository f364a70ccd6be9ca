/*
 * Abstract binding for the divider layout, exposing its top and bottom line views and one bindable
 * Boolean, showBottomLine, which a subclass applies to the views. The static bind and inflate
 * overloads all end in the ViewDataBinding helpers with R.layout.dividerLayout. DataBindingUtil's
 * default component is filled in when none is given. The value is written only through the
 * abstract setter, and the getter returns it as stored, including null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class DividerBinding extends ViewDataBinding {

  /**
   * Boxed so it can be null before anything is set; DividerLayoutBinding unboxes a null value to
   * false when it binds.
   */
  @Bindable
  protected Boolean showBottomLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  public static DividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DividerBinding)bind(component, view, R.layout.dividerLayout);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DividerBinding)inflateInternal(inflater, R.layout.dividerLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DividerBinding)inflateInternal(inflater, R.layout.dividerLayout, null, false, component);
  }

  /**
   * Implementations store the value and request a rebind, so the bottom line's visibility follows
   * the new value on the next binding pass.
   */
  public abstract void setShowBottomLine(@Nullable Boolean showBottomLine);

  @Nullable
  public Boolean getShowBottomLine() {
    return showBottomLine;
  }
}
