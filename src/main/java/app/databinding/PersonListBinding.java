/*
 * Typed handle on the person list layout, whose only exposed view is the RecyclerView personList.
 * The bind and inflate overloads without a component fetch DataBindingUtil's default component and
 * delegate. Every path ends in bind or inflateInternal with R.layout.personListLayout. The class
 * is abstract; a subclass finds the views and passes the list to the constructor.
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

public abstract class PersonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView personList;

  public PersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView personList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so the same RecyclerView instance is returned for the
    // binding's whole life.
    this.personList = personList;
  }

  public static PersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonListBinding)bind(component, view, R.layout.personListLayout);
  }

  @NonNull
  public static PersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PersonListBinding)inflateInternal(inflater, R.layout.personListLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the root view to the caller.
    return (PersonListBinding)inflateInternal(inflater, R.layout.personListLayout, null, false, component);
  }
}
