/*
 * Binds the brand action bar layout to a BrandPageViewModel. Static bind and inflate helpers
 * either map an existing view tree or inflate a new one, and return a binding whose concrete
 * subclass supplies setViewModel and the view updates. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones, so every path ends in one cast of
 * the base class result. The logo image and the content container are final fields set once in the
 * constructor. The view model sits in a protected field that getViewModel returns as is.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandPageViewModel;

public abstract class BrandActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ConstraintLayout brandPageActionBarContent;

  @Bindable
  protected BrandPageViewModel viewModel;

  public BrandActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandLogo, ConstraintLayout brandPageActionBarContent) {
    // The local field count passed up tells the base class how many observable values this layout
    // may track at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.brandPageActionBarContent = brandPageActionBarContent;
  }

  public static BrandActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BrandActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree against the brand action bar content layout id rather
    // than inflating a new one.
    return (BrandActionBarBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_action_bar_content);
  }

  @NonNull
  public static BrandActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BrandActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (BrandActionBarBinding)ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_action_bar_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BrandActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // container and the root's layout parameters are not resolved against any parent.
    return (BrandActionBarBinding)ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_action_bar_content, null, false, component);
  }

  @Nullable
  public BrandPageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation stores the model, marks its dirty bit, notifies property listeners and
   * schedules a rebind; getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable BrandPageViewModel viewModel);
}
