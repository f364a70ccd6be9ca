/*
 * Declares the binding for the welcome_back_modal layout: five view handles, two bindable strings
 * for the success and title texts, and static methods to inflate the layout or bind to an existing
 * view of it. The constructor stores view handles supplied by a subclass. That subclass also
 * implements the two abstract setters, so it decides how the strings reach the views. Getters
 * return the stored strings, which are null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class WelcomeBackModalBinding extends ViewDataBinding {
  /**
   * The check mark and OK button carry no bound values. They are exposed for callers, for example
   * to attach a click listener to the button.
   */
  @NonNull
  public final ImageView checkMarkView;

  @NonNull
  public final Button okButtonView;

  @NonNull
  public final TextView successView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout welcomeBackModalLayout;

  /**
   * Write these through setSuccessText and setTitleText. Assigning the fields directly records no
   * change, so no rebind follows.
   */
  @Bindable
  public String mSuccessText;

  @Bindable
  public String mTitleText;

  public WelcomeBackModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMarkView, Button okButtonView, TextView successView, TextView titleView,
      ConstraintLayout welcomeBackModalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkView = checkMarkView;
    this.okButtonView = okButtonView;
    this.successView = successView;
    this.titleView = titleView;
    this.welcomeBackModalLayout = welcomeBackModalLayout;
  }

  public abstract void setSuccessText(@Nullable String successText);

  @Nullable
  public String getSuccessText() {
    return mSuccessText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static WelcomeBackModalBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBackModalBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WelcomeBackModalBinding>inflateInternal(inflater, R.layout.welcome_back_modal, null, false, component);
  }

  /**
   * With a root, attachToRoot decides whether the modal is added to root or only takes its layout
   * params.
   */
  @NonNull
  public static WelcomeBackModalBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBackModalBinding inflateViewWithRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeBackModalBinding>inflateInternal(inflater, R.layout.welcome_back_modal, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated welcome_back_modal; the cast fails otherwise.
   */
  public static WelcomeBackModalBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeBackModalBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (WelcomeBackModalBinding)bind(component, view, R.layout.welcome_back_modal);
  }
}
