/*
 * Binds R.layout.zm_time_zone_list_item to its LinearLayout root and three required child views.
 * Either inflate builds the tree and delegates to bind, or bind is called on an existing tree.
 * bind looks up the children in order and throws a NullPointerException naming the first absent
 * id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class TimeZoneListItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final AppCompatImageView imgSelect;
   @NonNull
   public final TextView txtCity;
   /**
    * Found by R.id.txtGMT; the lookup and this field must change together if the id is renamed.
    */
   @NonNull
   public final TextView txtGMT;

   private TimeZoneListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgSelect, @NonNull TextView txtCity, @NonNull TextView txtGMT) {
      this.rootLayout = rootView;
      this.imgSelect = imgSelect;
      this.txtCity = txtCity;
      this.txtGMT = txtGMT;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * A true attachToParent requires a non-null parent, since addView is called without a check.
    */
   @NonNull
   public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the LinearLayout root that bind casts.
      View root = inflater.inflate(R.layout.zm_time_zone_list_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static TimeZoneListItemBinding bind(@NonNull View rootView) {
      // id is updated before each lookup so the error path can report which view was missing.
      int id = R.id.imgSelect;
      AppCompatImageView imgSelect = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (imgSelect != null) {
         id = R.id.txtCity;
         TextView txtCity = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (txtCity != null) {
            id = R.id.txtGMT;
            TextView txtGMT = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (txtGMT != null) {
               // The root is cast to LinearLayout only after all three lookups succeed, so a wrong
               // root type is reported after the missing-view checks.
               return new TimeZoneListItemBinding((LinearLayout)rootView, imgSelect, txtCity, txtGMT);
            }
         }
      }

      // Reached when a lookup returned null; with imgSelect present but txtCity absent, id still
      // holds R.id.txtCity and that name is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
