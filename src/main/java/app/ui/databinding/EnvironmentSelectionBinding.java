/*
 * Declares the views and bindable variables of the environment selection layout, along with the
 * static entry points that inflate or bind it. Each view field is fixed once at construction. The
 * two variables sit in fields that the getters return, while the setters are left to the concrete
 * binding, which decides whether a change triggers a rebind. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.R;

import app.environment.list.EnvironmentListListener;
import app.databinding.HeaderTitleBinding;
import app.viewmodel2.EnvironmentViewModel;

public abstract class EnvironmentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView doneButton;

  /**
   * The binding of an included header layout rather than a plain view, so its own bindings run
   * through it.
   */
  @NonNull
  public final HeaderTitleBinding environmentHeader;

  @NonNull
  public final ComposeView environmentList;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareContactTitle;

  /**
   * Read at click time by the concrete binding's button handling; while it is null, clicks have no
   * effect.
   */
  @Bindable
  public EnvironmentListListener mEnvironmentSelectionInterface;

  @Bindable
  public EnvironmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses for change
   * tracking; the view arguments are stored unchanged.
   */
  public EnvironmentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, View dividerLine, TextView doneButton, HeaderTitleBinding environmentHeader,
      ComposeView environmentList, ConstraintLayout headerSection, ConstraintLayout parentView,
      NestedScrollView scrollView, TextView shareContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dividerLine = dividerLine;
    this.doneButton = doneButton;
    this.environmentHeader = environmentHeader;
    this.environmentList = environmentList;
    this.headerSection = headerSection;
    this.parentView = parentView;
    this.scrollView = scrollView;
    this.shareContactTitle = shareContactTitle;
  }

  public abstract void setEnvironmentSelectionInterface(
      @Nullable EnvironmentListListener environmentSelectionInterface);

  @Nullable
  public EnvironmentListListener getEnvironmentSelectionInterface() {
    return mEnvironmentSelectionInterface;
  }

  public abstract void setViewModel(@Nullable EnvironmentViewModel viewModel);

  @Nullable
  public EnvironmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates environment_selection_fragment and casts its binding to this type; with attachToRoot
   * true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static EnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EnvironmentSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.environment_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EnvironmentSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.environment_selection_fragment, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from environment_selection_fragment, using the
   * default component.
   */
  public static EnvironmentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnvironmentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnvironmentSelectionBinding)bind(component, view, R.layout.environment_selection_fragment);
  }
}
