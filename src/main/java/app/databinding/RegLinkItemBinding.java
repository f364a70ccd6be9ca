/*
 * Declares the view holder for reg_link_item: five view references and three bindable values, a
 * header string and two Boolean flags. Callers reach the concrete binding through inflate or bind
 * with R.layout.reg_link_item and, unless they pass one, the default binding component. The
 * setters are abstract and decide which views a value refreshes. The getters return the stored
 * boxed values, which stay null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class RegLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomNoLineSeparator;

  @NonNull
  public final View regSpacer;

  @NonNull
  public final TextView regText;

  @NonNull
  public final ImageView resourceIcon;

  @NonNull
  public final ConstraintLayout textAndIcon;

  @Bindable
  public String mHeaderTitle;

  /**
   * These are boxed so null is possible; the concrete binding unboxes null to false when it binds.
   */
  @Bindable
  public Boolean mLastRegLink;

  @Bindable
  public Boolean mShowBrandHeader;

  /**
   * The views arrive already resolved from the inflated layout; the parameter order must match the
   * concrete constructor's casts.
   */
  public RegLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomNoLineSeparator, View regSpacer, TextView regText, ImageView resourceIcon,
      ConstraintLayout textAndIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNoLineSeparator = bottomNoLineSeparator;
    this.regSpacer = regSpacer;
    this.regText = regText;
    this.resourceIcon = resourceIcon;
    this.textAndIcon = textAndIcon;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setLastRegLink(@Nullable Boolean lastRegLink);

  @Nullable
  public Boolean getLastRegLink() {
    return mLastRegLink;
  }

  public abstract void setShowBrandHeader(@Nullable Boolean showBrandHeader);

  @Nullable
  public Boolean getShowBrandHeader() {
    return mShowBrandHeader;
  }

  @NonNull
  public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads do the inflation; the others supply DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegLinkItemBinding>inflateInternal(inflater, R.layout.reg_link_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegLinkItemBinding>inflateInternal(inflater, R.layout.reg_link_item, null, false, component);
  }

  public static RegLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must come from reg_link_item.
   */
  @Deprecated
  public static RegLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegLinkItemBinding)bind(component, view, R.layout.reg_link_item);
  }
}
