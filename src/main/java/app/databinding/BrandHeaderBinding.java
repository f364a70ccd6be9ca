/*
 * Declares the views and the two bindable variables of the brand header layout, plus static entry
 * points that inflate or bind R.layout.brand_header. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it, which call into
 * ViewDataBinding. Subclasses supply the setters that raise dirty bits and the pass that writes
 * these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.myveeva.shared.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BrandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView brandIcon;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandScientificName;

  @NonNull
  public final ComposeView htmlRegStatementInHeader;

  @NonNull
  public final ComposeView htmlRegStatementNotInHeader;

  @NonNull
  public final RecyclerView regLinks;

  /**
   * Read by subclasses during binding. Assign it through setBrand, since only the setter marks it
   * dirty and schedules a rebind.
   */
  @Bindable
  public Brand mBrand;

  /**
   * Null is allowed; BrandCardBinding unboxes null to false, which hides the header container.
   */
  @Bindable
  public Boolean mShowBrandHeader;

  public BrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView brandIcon, TextView brandName, TextView brandScientificName,
      ComposeView htmlRegStatementInHeader, ComposeView htmlRegStatementNotInHeader,
      RecyclerView regLinks) {
    // BrandCardBinding passes a local field count of 0, matching its onFieldChange that never
    // reacts to field changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.brandScientificName = brandScientificName;
    this.htmlRegStatementInHeader = htmlRegStatementInHeader;
    this.htmlRegStatementNotInHeader = htmlRegStatementNotInHeader;
    this.regLinks = regLinks;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  public abstract void setShowBrandHeader(@Nullable Boolean showBrandHeader);

  @Nullable
  public Boolean getShowBrandHeader() {
    return mShowBrandHeader;
  }

  @NonNull
  public static BrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BrandHeaderBinding>inflateInternal(inflater, R.layout.brand_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<BrandHeaderBinding>inflateInternal(inflater, R.layout.brand_header, null, false, component);
  }

  public static BrandHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is not a BrandHeaderBinding.
    return (BrandHeaderBinding)bind(component, view, R.layout.brand_header);
  }
}
