/*
 * Wraps the ways of starting activities from an Activity, Fragment or Context. Each call first
 * checks a shared block list of caller classes and, when the caller is an activity and the start
 * went through, reports that activity to ActivityLifecycleMgr. A caller whose exact class was
 * registered through addBlockedActivity gets an error report through ThreadUtils and starts
 * nothing. The variants differ in how they handle failure: the two Activity variants catch
 * ActivityNotFoundException and return false, while the fragment and context variants let it
 * propagate. startChooserExcludingSelf builds a system chooser that hides this app's own matching
 * activities and starts it through safeStartActivityFromContext.
 */
package us.zoom.libtools.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.ActivityLifecycleMgr;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"StartActivity"})
public class ActivityUtils {
   private static final String TAG = "ZmActivityUtils";
   @NonNull
   private static final HashSet<Class<?>> BLOCKED_ACTIVITY_CLASSES = new HashSet();

   public static void addBlockedActivity(@NonNull Class<?> activityClass) {
      BLOCKED_ACTIVITY_CLASSES.add(activityClass);
   }

   // Returns false for a null fragment or intent, a fragment not attached to an activity, or a
   // blocked host activity. The host activity, not the fragment, is what the block list and the
   // lifecycle notification see, and ActivityNotFoundException is not caught here.
   public static boolean safeStartActivityForResultFromFragment(@Nullable Fragment fragment, @Nullable Intent intent, int requestCode) {
      if (intent != null && fragment != null) {
         FragmentActivity activity = fragment.getActivity();
         if (activity == null) {
            return false;
         } else if (BLOCKED_ACTIVITY_CLASSES.contains(activity.getClass())) {
            ThreadUtils.reportError("startActivityForResult(Fragment fragment, Intent intent, int requestCode) it can not start another activity with " + activity.getClass());
            return false;
         } else {
            fragment.startActivityForResult(intent, requestCode);
            ActivityLifecycleMgr.getInstance().notifyListenerProcessEvent(activity);
            return true;
         }
      } else {
         return false;
      }
   }

   // A missing target activity is caught, logged and reported as false, and in that case the
   // lifecycle manager is not notified.
   public static boolean safeStartActivityForResult(@Nullable Activity activity, @Nullable Intent intent, int requestCode) {
      if (intent != null && activity != null) {
         if (BLOCKED_ACTIVITY_CLASSES.contains(activity.getClass())) {
            ThreadUtils.reportError("startActivityForResult Activity activity, Intent intent, int requestCode it can not start another activity with " + activity.getClass());
            return false;
         } else {
            try {
               activity.startActivityForResult(intent, requestCode);
               ActivityLifecycleMgr.getInstance().notifyListenerProcessEvent(activity);
               return true;
            } catch (ActivityNotFoundException e) {
               LogHelper.logThrowable("ZmActivityUtils", e, "");
               return false;
            }
         }
      } else {
         return false;
      }
   }

   // Same checks as safeStartActivityForResult, but ActivityNotFoundException is caught without
   // logging, and the lifecycle manager is notified only after a start that did not throw.
   public static boolean safeStartActivity(@Nullable Activity activity, @Nullable Intent intent) throws ActivityNotFoundException {
      if (intent != null && activity != null) {
         if (BLOCKED_ACTIVITY_CLASSES.contains(activity.getClass())) {
            ThreadUtils.reportError("startActivity(@Nullable Activity activity, @Nullable Intent intent) it can not start another activity with " + activity.getClass());
            return false;
         } else {
            try {
               activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               return false;
            }

            ActivityLifecycleMgr.getInstance().notifyListenerProcessEvent(activity);
            return true;
         }
      } else {
         return false;
      }
   }

   // Returns silently for null inputs, a detached fragment or a blocked host; exceptions from
   // startActivity propagate to the caller.
   public static void safeStartActivityFromFragment(@Nullable Fragment fragment, @Nullable Intent intent) {
      if (intent != null && fragment != null) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            if (BLOCKED_ACTIVITY_CLASSES.contains(activity.getClass())) {
               ThreadUtils.reportError("startActivity(@Nullable Fragment fragment, @Nullable Intent intent) it can not start another activity with " + activity.getClass());
               return;
            }

            fragment.startActivity(intent);
            ActivityLifecycleMgr.getInstance().notifyListenerProcessEvent(activity);
         }

      }
   }

   // The block check compares the context's own class, so an Application or wrapper context is
   // checked under that class. ThreadUtils.checkMainThread runs before the start.
   public static void safeStartActivityFromContext(@Nullable Context context, @Nullable Intent intent) {
      if (intent != null && context != null) {
         if (BLOCKED_ACTIVITY_CLASSES.contains(context.getClass())) {
            ThreadUtils.reportError("startActivityForeground(Context context, Intent intent) it can not start another activity with " + context.getClass());
            return;
         }

         ThreadUtils.checkMainThread("safeStartActivityFromContext");
         boolean isActivity = context instanceof Activity;
         if (!isActivity) {
            // The flag is needed when starting from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }

         context.startActivity(intent);
         if (isActivity) {
            // Only activity contexts are reported to the lifecycle manager.
            ActivityLifecycleMgr.getInstance().notifyListenerProcessEvent((Activity)context);
         }
      }

   }

   // Shows the system chooser for the intent with every matching activity from this app's own
   // package hidden; does nothing for null inputs.
   public static void startChooserExcludingSelf(@Nullable Context context, @Nullable Intent intent) {
      if (intent != null && context != null) {
         PackageManager pm = context.getPackageManager();
         new ArrayList();
         HashSet<ComponentName> addedComponents = new HashSet();
         // Disabled-by-default matches are also listed.
         int flags = PackageManager.MATCH_ALL;
         List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, flags);
         Iterator iterator = resInfo.iterator();

         // collect this app's own activities so the chooser leaves them out
         while(iterator.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo)iterator.next();
            // Only components of this app's package are collected, and the set drops duplicates so
            // each appears once in the exclusion array.
            if (resolveInfo.activityInfo.packageName.equals(context.getPackageName())) {
               ComponentName componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
               if (!addedComponents.contains(componentName)) {
                  addedComponents.add(componentName);
               }
            }
         }

         Intent chooserIntent = Intent.createChooser(intent, (CharSequence)null);
         // The extra takes an array of ComponentName; when the app has no matching activity the
         // array is empty and nothing is excluded.
         chooserIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", addedComponents.toArray(new Parcelable[0]));
         // Routing through safeStartActivityFromContext adds the block check, the main-thread
         // check and FLAG_ACTIVITY_NEW_TASK for non-activity contexts.
         safeStartActivityFromContext(context, chooserIntent);
      }

   }

   // Same block check and activity notification as safeStartActivityFromContext, but with no
   // main-thread check and no FLAG_ACTIVITY_NEW_TASK, so a non-activity caller must set that flag
   // on the intent itself.
   public static void startActivityIfAllowed(@Nullable Context context, @Nullable Intent intent) {
      if (intent != null && context != null) {
         if (BLOCKED_ACTIVITY_CLASSES.contains(context.getClass())) {
            ThreadUtils.reportError("startActivityForeground(Context context, Intent intent) it can not start another activity with " + context.getClass());
            return;
         }

         context.startActivity(intent);
         if (context instanceof Activity) {
            ActivityLifecycleMgr.getInstance().notifyListenerProcessEvent((Activity)context);
         }
      }

   }
}
