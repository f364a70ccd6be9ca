/*
 * Declares the view holder for the brand_item layout: five view references filled from the
 * inflated layout, plus four bindable values (a Brand, an icon background drawable and two Boolean
 * flags). Callers get an instance through inflate or bind. These route through ViewDataBinding
 * with R.layout.brand_item and, unless a component is passed, the default binding component.
 * Callers then push values with the setters, and the getters return whatever was last stored. The
 * setters are abstract, so the concrete binding decides which views each value refreshes and when.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.myveeva.shared.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BrandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CircleImageView brandIcon;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandScientificName;

  /**
   * The m-prefixed fields hold the last values passed to the setters; the getters read them
   * directly, so they are null until a setter runs.
   */
  @Bindable
  public Brand mBrand;

  @Bindable
  public Drawable mBrandColor;

  @Bindable
  public Boolean mIsScientificNameVisible;

  @Bindable
  public Boolean mShowDividerLine;

  /**
   * Takes the views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields it must be ready to track.
   */
  public BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View bottomLine, CircleImageView brandIcon, TextView brandName,
      TextView brandScientificName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.brandScientificName = brandScientificName;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  public abstract void setShowDividerLine(@Nullable Boolean showDividerLine);

  @Nullable
  public Boolean getShowDividerLine() {
    return mShowDividerLine;
  }

  public abstract void setBrandColor(@Nullable Drawable brandColor);

  @Nullable
  public Drawable getBrandColor() {
    return mBrandColor;
  }

  public abstract void setIsScientificNameVisible(@Nullable Boolean isScientificNameVisible);

  @Nullable
  public Boolean getIsScientificNameVisible() {
    return mIsScientificNameVisible;
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component argument end here with DataBindingUtil's default component;
   * a null root with attachToRoot false gives a detached view.
   */
  @NonNull
  @Deprecated
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.brand_item, null, false, component);
  }

  /**
   * Expects a view already inflated from brand_item; the cast assumes the base bind resolves that
   * layout to this type.
   */
  public static BrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandItemBinding)bind(component, view, R.layout.brand_item);
  }
}
