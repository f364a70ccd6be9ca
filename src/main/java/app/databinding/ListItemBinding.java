/*
 * Abstract binding for a list row with an icon, a header label, a body label, a bottom line and an
 * arrow image. Besides holding those views it keeps six bindable values: header and body texts,
 * icon and arrow resource ids, an icon drawable and an InquiryCategory model. Each value has a
 * getter that returns the stored field and an abstract setter that a subclass uses to push the
 * value into the views. The static bind and inflate overloads resolve to R.layout.listItemLayout,
 * using DataBindingUtil's default component when none is passed.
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

import app.core.enums.InquiryCategory;
import com.velmeria.myveeva.shared.R;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView icon;

  /**
   * Every bindable field starts as null and stays null until its setter runs, so readers of the
   * getters must allow null.
   */
  @Bindable
  protected String bodyText;

  /**
   * The resource ids are boxed Integers, so an id that was never set reads as null, not 0.
   */
  @Bindable
  protected Integer iconResId;

  @Bindable
  protected InquiryCategory model;

  @Bindable
  protected String headerText;

  @Bindable
  protected Drawable iconDrawable;

  @Bindable
  protected Integer arrowResId;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView bodyLabel, View bottomLine, TextView headerLabel,
      ImageView icon) {
    // The five views arrive already mapped from the inflated layout by the subclass and are kept
    // as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bodyLabel = bodyLabel;
    this.bottomLine = bottomLine;
    this.headerLabel = headerLabel;
    this.icon = icon;
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBinding)bind(component, view, R.layout.listItemLayout);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ListItemBinding)inflateInternal(inflater, R.layout.listItemLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing getRoot() in a container is left to
    // the caller.
    return (ListItemBinding)inflateInternal(inflater, R.layout.listItemLayout, null, false, component);
  }

  /**
   * The getters below never read the views, only these stored fields, so they return what was last
   * set even before a binding pass runs.
   */
  public abstract void setBodyText(@Nullable String bodyText);

  @Nullable
  public String getBodyText() {
    return bodyText;
  }

  public abstract void setIconResId(@Nullable Integer iconResId);

  @Nullable
  public Integer getIconResId() {
    return iconResId;
  }

  public abstract void setModel(@Nullable InquiryCategory model);

  @Nullable
  public InquiryCategory getModel() {
    return model;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return headerText;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return iconDrawable;
  }

  public abstract void setArrowResId(@Nullable Integer arrowResId);

  @Nullable
  public Integer getArrowResId() {
    return arrowResId;
  }
}
