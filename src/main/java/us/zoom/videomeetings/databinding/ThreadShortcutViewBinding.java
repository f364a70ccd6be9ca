/*
 * Binds R.layout.zm_im_thread_short_cut_view, whose root is itself a ThreadShortcutView with no
 * child lookups. inflate builds the view and delegates to bind, which checks for null and casts
 * the root into both fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ThreadShortcutView;

public final class ThreadShortcutViewBinding implements ViewBinding {
   @NonNull
   private final ThreadShortcutView rootView;
   /**
    * The same object as the root; bind passes the cast root for both constructor arguments.
    */
   @NonNull
   public final ThreadShortcutView threadShortcutView;

   private ThreadShortcutViewBinding(@NonNull ThreadShortcutView rootView, @NonNull ThreadShortcutView zmImThreadShortCutView1) {
      this.rootView = rootView;
      this.threadShortcutView = zmImThreadShortCutView1;
   }

   @NonNull
   @Override
   public ThreadShortcutView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ThreadShortcutViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ThreadShortcutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so bind receives the layout root; a true attachToParent with a null
      // parent fails at addView.
      View root = inflater.inflate(R.layout.zm_im_thread_short_cut_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ThreadShortcutViewBinding bind(@NonNull View rootView) {
      // The only failure check here; with no child lookups there is no missing-view path, so a
      // non-null root of the wrong type fails at the cast instead.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The cast result is passed alongside a second cast of the same reference, so both fields
         // end up identical.
         ThreadShortcutView threadShortcutView = (ThreadShortcutView)rootView;
         return new ThreadShortcutViewBinding((ThreadShortcutView)rootView, threadShortcutView);
      }
   }
}
