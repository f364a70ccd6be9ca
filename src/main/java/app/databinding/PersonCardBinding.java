/*
 * Declares the ten views and two bindable variables of the person card layout, and static entry
 * points that inflate or bind R.layout.person_card. Overloads without a component use
 * DataBindingUtil's default component and delegate to the ones that take it. A subclass implements
 * the two setters and writes these views in its binding pass. Every view field is final and set
 * once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.display.PersonContactInfo;

import com.velmeria.myveeva.shared.R;
import com.velmeria.myveeva.shared.ui.components.AccurateWidthTextView;

public abstract class PersonCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeConn;

  @NonNull
  public final ImageView badgeCoworker;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView connectedToBadge;

  @NonNull
  public final TextView connectedToText;

  @NonNull
  public final ComposeView connectionAvatar;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AccurateWidthTextView name;

  @NonNull
  public final TextView personcardFirstDetail;

  @NonNull
  public final TextView secondDetail;

  /**
   * Assign it through setPersonDisplay; writing the field directly raises no dirty bit, so the
   * views would not update.
   */
  @Bindable
  public PersonContactInfo mPersonDisplay;

  /**
   * Null is allowed; PersonCardDividerBinding unboxes null to false, which leads it to hide the
   * bottom line.
   */
  @Bindable
  public Boolean mShowDividerLine;

  public PersonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeConn, ImageView badgeCoworker, View bottomLine, ImageView connectedToBadge,
      TextView connectedToText, ComposeView connectionAvatar, ConstraintLayout mainContent,
      AccurateWidthTextView name, TextView personcardFirstDetail, TextView secondDetail) {
    // The view arguments are cast by the subclass from its mapped binding slots, in this parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeConn = badgeConn;
    this.badgeCoworker = badgeCoworker;
    this.bottomLine = bottomLine;
    this.connectedToBadge = connectedToBadge;
    this.connectedToText = connectedToText;
    this.connectionAvatar = connectionAvatar;
    this.mainContent = mainContent;
    this.name = name;
    this.personcardFirstDetail = personcardFirstDetail;
    this.secondDetail = secondDetail;
  }

  public abstract void setPersonDisplay(@Nullable PersonContactInfo personDisplay);

  @Nullable
  public PersonContactInfo getPersonDisplay() {
    return mPersonDisplay;
  }

  public abstract void setShowDividerLine(@Nullable Boolean showDividerLine);

  @Nullable
  public Boolean getShowDividerLine() {
    return mShowDividerLine;
  }

  @NonNull
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<PersonCardBinding>inflateInternal(inflater, R.layout.person_card,
    root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated view without parent layout parameters and detached.
    return ViewDataBinding.<PersonCardBinding>inflateInternal(inflater, R.layout.person_card, null, false, component);
  }

  public static PersonCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is not a PersonCardBinding.
    return (PersonCardBinding)bind(component, view, R.layout.person_card);
  }
}
