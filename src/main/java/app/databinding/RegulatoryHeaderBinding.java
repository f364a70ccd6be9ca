/*
 * Declares the binding for the regulatory text header layout: an arrow image, a header text view
 * and a top line view, plus two bindable inputs, an Integer arrow state and a String header text.
 * Static bind and inflate helpers either map an existing view tree or inflate the layout. The
 * short overloads pass DataBindingUtil's default component into the deprecated ones, which cast
 * the result. The getters return the stored inputs as they are, null included. The setters are
 * abstract, so how each input reaches the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegulatoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView regulatoryHeader;

  @NonNull
  public final View topLine;

  /**
   * Kept boxed so it may be null, and getArrowState hands it back without unboxing.
   */
  @Bindable
  protected Integer arrowState;

  @Bindable
  protected String headerText;

  public RegulatoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView regulatoryHeader, View topLine) {
    // The local field count tells the base class how many observable values this layout may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.regulatoryHeader = regulatoryHeader;
    this.topLine = topLine;
  }

  public static RegulatoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RegulatoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree against the regulatory text header layout id rather than
    // inflating a new one.
    return (RegulatoryHeaderBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.regulatory_text_header_content);
  }

  @NonNull
  public static RegulatoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegulatoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RegulatoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (RegulatoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.regulatory_text_header_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RegulatoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view in a container.
    return (RegulatoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.regulatory_text_header_content, null, false, component);
  }

  @Nullable
  public Integer getArrowState() {
    return arrowState;
  }

  @Nullable
  public String getHeaderText() {
    return headerText;
  }

  /**
   * Both setters are abstract; a subclass decides how arrowState and headerText mark dirty bits
   * and update the views.
   */
  public abstract void setArrowState(@Nullable Integer arrowState);

  public abstract void setHeaderText(@Nullable String headerText);
}
