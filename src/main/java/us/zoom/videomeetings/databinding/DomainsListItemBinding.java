/*
 * Gives typed access to the views of one list-item layout whose root is a RelativeLayout, exposing
 * seven required descendants as public final fields. Both inflate overloads build the tree and
 * delegate to bind, which looks up each id below the root in a fixed order and only then runs the
 * private constructor. If any id is absent, bind throws at once and later ids are not searched, so
 * a returned binding always holds every view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class DomainsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView active;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout rightIcon;

  @NonNull
  public final LinearLayout textArea;

  @NonNull
  public final TextView url;

  private DomainsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView active,
      @NonNull ImageView add, @NonNull ImageView delete, @NonNull TextView desc,
      @NonNull RelativeLayout rightIcon, @NonNull LinearLayout textArea, @NonNull TextView url) {
    this.rootView = rootView;
    this.active = active;
    this.add = add;
    this.delete = delete;
    this.desc = desc;
    this.rightIcon = rightIcon;
    this.textArea = textArea;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater; whichever container later
    // adds it decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below so the returned view
    // stays the inflated RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.zm_domains_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Field names need not match resource ids: rightIcon, for one, is found under right_icon, so
      // edit the layout by id rather than by field name.
      id = R.id.active;
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.right_icon;
      RelativeLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.textArea;
      LinearLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException here even though all seven lookups passed.
      return new DomainsListItemBinding((RelativeLayout) rootView, active, add, delete, desc,
          rightIcon, textArea, url);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form, so if
    // only desc was absent the message ends with the entry desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
