/*
 * Binds R.layout.zm_subgroup_member_action to its ConstraintLayout root and three required child
 * views, with inflate building the tree and delegating to bind. bind casts the root first, then
 * looks up the children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SubgroupMemberActionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * Holds the root itself, so it is the same object getRoot returns.
    */
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final Button btnCancel;
   @NonNull
   public final ZMCommonTextView header;
   @NonNull
   public final ZMRecyclerView menuList;

   private SubgroupMemberActionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull Button btnCancel, @NonNull ZMCommonTextView header, @NonNull ZMRecyclerView menuList) {
      this.rootLayout = rootView;
      this.contentLayout = contentLayout;
      this.btnCancel = btnCancel;
      this.header = header;
      this.menuList = menuList;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static SubgroupMemberActionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * A true attachToParent needs a non-null parent, because addView is called on it directly.
    */
   @NonNull
   public static SubgroupMemberActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.zm_subgroup_member_action, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static SubgroupMemberActionBinding bind(@NonNull View rootView) {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout content = (ConstraintLayout)rootView;
      int id = R.id.btnCancel;
      Button btnCancel = (Button)ViewBindings.findChildViewById(rootView, id);
      if (btnCancel != null) {
         id = R.id.header;
         ZMCommonTextView header = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
         if (header != null) {
            // The resource id is menu_list while the field is menuList; renaming either side
            // breaks this lookup.
            id = R.id.menu_list;
            ZMRecyclerView menuList = (ZMRecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (menuList != null) {
               // content is passed for both rootLayout and contentLayout, which is why the two
               // fields always match.
               return new SubgroupMemberActionBinding(content, content, btnCancel, header, menuList);
            }
         }
      }

      // Only reached after a failed lookup; id holds btnCancel, header or menu_list, whichever was
      // tried last.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
