/*
 * Gives typed access to a layout that holds one RecyclerView, exposed as contactsList, and offers
 * the usual ways to obtain that binding. Each bind or inflate overload without a component
 * argument fetches DataBindingUtil's default component and hands it to the overload that takes
 * one. That overload calls the ViewDataBinding helpers with R.layout.contactsListLayout. The class
 * is abstract; a subclass maps the inflated views and passes the list to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeria.myveeva.shared.R;

public abstract class ContactsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsList;

  public ContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactsList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so callers may keep the same RecyclerView for the
    // binding's whole lifetime.
    this.contactsList = contactsList;
  }

  public static ContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactsListBinding)bind(component, view, R.layout.contactsListLayout);
  }

  @NonNull
  public static ContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContactsListBinding)inflateInternal(inflater, R.layout.contactsListLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout root is not added anywhere; the
    // caller must attach getRoot() itself.
    return (ContactsListBinding)inflateInternal(inflater, R.layout.contactsListLayout, null, false, component);
  }
}
