/*
 * Declares the view holder for the prescribing_info layout: one exposed TextView plus four
 * bindable values, two drawables and two strings. inflate and bind reach the concrete binding
 * through ViewDataBinding with R.layout.prescribing_info, using the default binding component
 * unless one is passed. The concrete binding implements each abstract setter and decides which
 * views the value touches. The getters return the stored field, which is null until set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class PrescribingInfoBinding extends ViewDataBinding {
  /**
   * These fields hold the values for the getters; the views that show them are not exposed here,
   * only fullPrescribingInformation is.
   */
  @Bindable
  public Drawable mArrowDrawable;

  @Bindable
  public Drawable mBackgroundColor;

  @Bindable
  public String mHeaderTitle;

  @NonNull
  public final TextView fullPrescribingInformation;

  @Bindable
  public String mTitle;

  /**
   * Only the text view is a constructor argument; the other views the layout binds stay inside the
   * concrete class.
   */
  public PrescribingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullPrescribingInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullPrescribingInformation = fullPrescribingInformation;
  }

  public abstract void setArrowDrawable(@Nullable Drawable arrowDrawable);

  @Nullable
  public Drawable getArrowDrawable() {
    return mArrowDrawable;
  }

  public abstract void setBackgroundColor(@Nullable Drawable backgroundColor);

  @Nullable
  public Drawable getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PrescribingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrescribingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout; a null root with attachToRoot
   * false gives a detached view.
   */
  @NonNull
  @Deprecated
  public static PrescribingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrescribingInfoBinding>inflateInternal(inflater, R.layout.prescribing_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrescribingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrescribingInfoBinding>inflateInternal(inflater, R.layout.prescribing_info, null, false, component);
  }

  public static PrescribingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from prescribing_info, so the base bind yields this type.
   */
  @Deprecated
  public static PrescribingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrescribingInfoBinding)bind(component, view, R.layout.prescribing_info);
  }
}
