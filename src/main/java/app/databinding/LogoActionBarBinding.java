/*
 * Holds typed handles for the two views of the logo_action_bar layout, plus the static methods
 * that inflate it or bind to an existing view of it. It declares no bindable values. The subclass
 * passes in the handles through this constructor and supplies the binding behaviour. Each plain
 * entry point forwards to its component-taking variant, passing the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class LogoActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final ImageView personMessageImage;

  public LogoActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout logoLayout, ImageView personMessageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoLayout = logoLayout;
    this.personMessageImage = personMessageImage;
  }

  /**
   * Inflates with no parent, so the bar is not attached and gets no parent layout params.
   */
  @NonNull
  public static LogoActionBarBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoActionBarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoActionBarBinding>inflateInternal(inflater, R.layout.logo_action_bar, null, false, component);
  }

  /**
   * With attachToRoot true the bar is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static LogoActionBarBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoActionBarBinding inflateViewWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoActionBarBinding>inflateInternal(inflater, R.layout.logo_action_bar, root, attachToRoot, component);
  }

  /**
   * Assumes the view was inflated from logo_action_bar; the cast fails otherwise.
   */
  public static LogoActionBarBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoActionBarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LogoActionBarBinding)bind(component, view, R.layout.logo_action_bar);
  }
}
