/*
 * Declares the typed view handles and bindable values for the contact_row layout, plus the static
 * entry points that inflate that layout or bind to an existing view of it. The six view fields are
 * set once in the constructor from views that a subclass has already located. The five values are
 * only stored here: their abstract setters leave change tracking and view updates to a subclass.
 * Each getter returns its field as stored, so it is null until its setter has run.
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

import com.google.android.material.button.MaterialButton;
import com.velmeria.engage.framework.core.data.model.BrandResource;
import com.velmeria.myveeva.shared.R;

public abstract class ContactRowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneOrEmail;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView title;

  /**
   * These values start null and are read by the subclass when it rebinds, so assigning a field
   * directly records no change and triggers no rebind; use the setter instead.
   */
  @Bindable
  public Boolean mIsRep;

  @Bindable
  public BrandResource mBrandResource;

  @Bindable
  public Boolean mShowDividerLine;

  @Bindable
  public Integer mIconDrawable;

  @Bindable
  public String mFormattedValue;

  public ContactRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView icon, TextView phoneOrEmail, MaterialButton sendButton,
      TextView subheader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.icon = icon;
    this.phoneOrEmail = phoneOrEmail;
    this.sendButton = sendButton;
    this.subheader = subheader;
    this.title = title;
  }

  public abstract void setFormattedValue(@Nullable String formattedValue);

  @Nullable
  public String getFormattedValue() {
    return mFormattedValue;
  }

  public abstract void setShowDividerLine(@Nullable Boolean showDividerLine);

  @Nullable
  public Boolean getShowDividerLine() {
    return mShowDividerLine;
  }

  public abstract void setIsRep(@Nullable Boolean isRep);

  @Nullable
  public Boolean getIsRep() {
    return mIsRep;
  }

  public abstract void setIconDrawable(@Nullable Integer iconDrawable);

  @Nullable
  public Integer getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setBrandResource(@Nullable BrandResource brandResource);

  @Nullable
  public BrandResource getBrandResource() {
    return mBrandResource;
  }

  /**
   * Inflates contact_row with no parent and attachToRoot false, using the default binding
   * component, so the row gets no parent layout params.
   */
  @NonNull
  public static ContactRowBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactRowBinding>inflateInternal(inflater, R.layout.contact_row, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params for the row; with true, the row is
   * also added to root.
   */
  @NonNull
  public static ContactRowBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactRowBinding inflateViewWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactRowBinding>inflateInternal(inflater, R.layout.contact_row, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from contact_row; the cast fails if the view came from
   * another layout.
   */
  public static ContactRowBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactRowBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (ContactRowBinding)bind(component, view, R.layout.contact_row);
  }
}
