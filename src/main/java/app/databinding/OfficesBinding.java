/*
 * Binds the my offices fragment layout to an OfficeViewModel and an AccountActionListener. Static
 * bind and inflate helpers either map an existing view tree or inflate a new one for that layout.
 * The short overloads pass DataBindingUtil's default component to the deprecated ones, which cast
 * the base class result. Fourteen view references are final fields filled once by the constructor
 * in parameter order; two of them are ComposeViews that host Compose content within this view
 * hierarchy. Both bindable variables are public fields whose setters are left to the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.profile.OfficeViewModel;
import ui.me.AccountActionListener;

public abstract class OfficesBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView contactOfficesList;

  @NonNull
  public final LinearLayout contactOfficesSection;

  @NonNull
  public final MaterialButton createOfficeButton;

  @NonNull
  public final TextView createOfficeDetails;

  @NonNull
  public final TextView joinAnOffice;

  @NonNull
  public final ComposeView myOfficesList;

  @NonNull
  public final LinearLayout myOfficesSection;

  @NonNull
  public final TextView myOfficesText;

  @NonNull
  public final LinearLayout noOfficesSection;

  @NonNull
  public final ConstraintLayout officesConstraintLayout;

  @NonNull
  public final View officesDivider;

  @NonNull
  public final ConstraintLayout outerConstraintLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView youHaveNoOffices;

  /**
   * Being public, this field can be assigned directly, which skips the setter's dirty bit and
   * property notification; the click handler in the implementation still reads it at click time.
   */
  @Bindable
  public AccountActionListener officesFragmentInterface;

  /**
   * Assigning this field directly bypasses setViewModel, so no dirty bit is set and the section
   * visibility is not recomputed until a later rebind.
   */
  @Bindable
  public OfficeViewModel viewModel;

  public OfficesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView contactOfficesList, LinearLayout contactOfficesSection,
      MaterialButton createOfficeButton, TextView createOfficeDetails, TextView joinAnOffice,
      ComposeView myOfficesList, LinearLayout myOfficesSection, TextView myOfficesText,
      LinearLayout noOfficesSection, ConstraintLayout officesConstraintLayout, View officesDivider,
      ConstraintLayout outerConstraintLayout, ScrollView scrollView, TextView youHaveNoOffices) {
    // The local field count tells the base class how many LiveData values this layout may observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactOfficesList = contactOfficesList;
    this.contactOfficesSection = contactOfficesSection;
    this.createOfficeButton = createOfficeButton;
    this.createOfficeDetails = createOfficeDetails;
    this.joinAnOffice = joinAnOffice;
    this.myOfficesList = myOfficesList;
    this.myOfficesSection = myOfficesSection;
    this.myOfficesText = myOfficesText;
    this.noOfficesSection = noOfficesSection;
    this.officesConstraintLayout = officesConstraintLayout;
    this.officesDivider = officesDivider;
    this.outerConstraintLayout = outerConstraintLayout;
    this.scrollView = scrollView;
    this.youHaveNoOffices = youHaveNoOffices;
  }

  public static OfficesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OfficesBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree against the my offices layout id instead of inflating
    // anew.
    return (OfficesBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.fragment_my_offices);
  }

  @NonNull
  public static OfficesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OfficesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root view to root itself.
    return (OfficesBinding)ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.fragment_my_offices, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OfficesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved and the caller must
    // attach the view.
    return (OfficesBinding)ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.fragment_my_offices, null, false, component);
  }

  @Nullable
  public AccountActionListener getOfficesFragmentInterface() {
    return officesFragmentInterface;
  }

  @Nullable
  public OfficeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation stores the listener and schedules a rebind; no view update depends on it,
   * since clicks look it up when they happen.
   */
  public abstract void setOfficesFragmentInterface(
      @Nullable AccountActionListener officesFragmentInterface);

  /**
   * The implementation marks the model dirty so every visibility group is recomputed on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable OfficeViewModel viewModel);
}
