/*
 * Wraps Android's AccessibilityManager for the app's views. It checks whether spoken-feedback
 * services, TalkBack in particular, or high-contrast text are on, and it sends focus events or
 * spoken announcements. Every text announcement goes through announceTextWithMode, which builds
 * one event carrying the text and its source view and hands it to the manager, first interrupting
 * current speech if asked. The focus-event helpers and announceStringIfEnabled send nothing unless
 * isAccessibilityServiceEnabled finds an enabled spoken-feedback service. The class holds no
 * mutable state, and announceDelayed defers its work to the main looper.
 */
package us.zoom.libtools.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.fragment.app.FragmentActivity;

import audioroute.device.bluetooth.BtErrorMessage;

import us.zoom.core.helper.LogHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AccessibilityUtils {
   public static final long SHORT_DELAY_MS = 200L;
   public static final long LONG_DELAY_MS = 1000L;
   /**
    * Settings-activity class names that identify a TalkBack service; isTalkBackEnabled compares
    * each enabled spoken-feedback service against both entries.
    */
   private static final String[] TALKBACK_ACTIVITY_NAMES = new String[]{"com.android.talkback.TalkBackPreferencesActivity", "com.samsung.android.accessibility.talkback.TalkBackPreferencesActivity"};

   public static boolean isHighTextContrastEnabled(@NonNull Context context) {
      boolean result = false;

      try {
         AccessibilityManager accessibilityManager = (AccessibilityManager)context.getSystemService("accessibility");
         if (accessibilityManager == null) {
            return false;
         }

         // the method is hidden, so it is looked up reflectively
         Class<?> accessibilityManagerCls = accessibilityManager.getClass();
         // getMethod throws when the platform class lacks this method; the catch below then leaves
         // result false.
         Method methodIsText = accessibilityManagerCls.getMethod("isHighTextContrastEnabled");
         Object booleanResult = methodIsText.invoke(accessibilityManager);
         if (booleanResult != null) {
            // The reflective call returns a boxed Boolean that is unboxed here; a null return
            // counts as disabled.
            result = (Boolean)booleanResult;
         } else {
            result = false;
         }

         // The outcome is logged at error level whenever the reflective call succeeds, not only on
         // failure.
         LogHelper.e("Accessibility", "result =" + result);
      } catch (Exception e) {
         LogHelper.e("Accessibility", BtErrorMessage.formatWithException("isHighTextContrastEnabled invoked with an exception", e));
      }

      return result;
   }

   /** Some enabled accessibility service gives spoken feedback. */
   public static boolean isSpokenFeedbackEnabled(@Nullable Context context) {
      // Delegates directly, so both method names always give the same answer.
      return isAccessibilityServiceEnabled(context);
   }

   public static boolean isAccessibilityServiceEnabled(@Nullable Context context) {
      if (context == null) {
         return false;
      } else {
         AccessibilityManager am = (AccessibilityManager)context.getSystemService("accessibility");
         // The 1 passed is AccessibilityServiceInfo.FEEDBACK_SPOKEN, so services with only
         // non-spoken feedback are ignored; a null manager or globally disabled accessibility also
         // yields false.
         return am != null && am.isEnabled() && !am.getEnabledAccessibilityServiceList(1).isEmpty();
      }
   }

   /**
    * Scans the enabled spoken-feedback services and returns true as soon as one's settings
    * activity name equals an entry of TALKBACK_ACTIVITY_NAMES; a service without a settings
    * activity never matches.
    */
   public static boolean isTalkBackEnabled(@Nullable Context context) {
      if (context == null) {
         return false;
      } else {
         AccessibilityManager am = (AccessibilityManager)context.getSystemService("accessibility");
         if (am != null && am.isEnabled()) {
            List<AccessibilityServiceInfo> enabledServices = am.getEnabledAccessibilityServiceList(1);
            if (CollectionUtils.isEmpty(enabledServices)) {
               return false;
            } else {
               Iterator iterator = enabledServices.iterator();

               while(iterator.hasNext()) {
                  AccessibilityServiceInfo serviceInfo = (AccessibilityServiceInfo)iterator.next();
                  String settingActivityName = serviceInfo.getSettingsActivityName();
                  String[] talkBackNames = TALKBACK_ACTIVITY_NAMES;
                  int count = talkBackNames.length;

                  for(int index = 0; index < count; ++index) {
                     String activity = talkBackNames[index];
                     // Empty or null names on either side are skipped rather than compared.
                     if (!StringUtils.isEmptyOrNull(settingActivityName) && !StringUtils.isEmptyOrNull(activity)) {
                        boolean equals = settingActivityName.equals(activity);
                        if (equals) {
                           return true;
                        }
                     }
                  }
               }

               return false;
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Passes interruptBeforeSpeaking false, so the string resource is queued behind any speech in
    * progress instead of cutting it off.
    */
   public static void announceResourceQueued(@Nullable View view, int resId) {
      if (view != null) {
         Context context = view.getContext();
         if (context != null) {
            announceTextWithMode(view, context.getApplicationContext().getString(resId), false);
         }
      }
   }

   public static boolean isAccessibilityFocused(@NonNull View view) {
      // A view with no window token is not attached to a window and cannot hold accessibility
      // focus, so false is returned without building node info.
      if (view.getWindowToken() == null) {
         return false;
      } else {
         AccessibilityNodeInfoCompat infoCompat = AccessibilityNodeInfoCompat.obtain();
         ViewCompat.onInitializeAccessibilityNodeInfo(view, infoCompat);
         boolean isFocused = infoCompat.isAccessibilityFocused();
         // The pooled node is recycled right after the flag is read, so it must not be touched
         // past this point.
         infoCompat.recycle();
         return isFocused;
      }
   }

   public static void sendFocusEvent(@Nullable View view) {
      // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED; like every event from sendEventIfEnabled, it is
      // sent only when a spoken-feedback service is on.
      sendEventIfEnabled(view, 8);
   }

   /**
    * Nothing is sent unless at least one spoken-feedback service is enabled; the code is any
    * AccessibilityEvent type, dispatched by the view itself.
    */
   public static void sendEventIfEnabled(@Nullable View view, int accessibilityEventCode) {
      if (view != null) {
         Context context = view.getContext();
         if (context != null && isAccessibilityServiceEnabled(context)) {
            view.sendAccessibilityEvent(accessibilityEventCode);
         }
      }
   }

   @NonNull
   private static List<AccessibilityServiceInfo> getEnabledServices(@Nullable AccessibilityManager am, int feedbackType) {
      // A null manager gives an empty list, so callers can iterate without a null check.
      return am == null ? Collections.emptyList() : am.getEnabledAccessibilityServiceList(feedbackType);
   }

   /**
    * Holding the view weakly lets it be collected while the post is pending, and if it is gone
    * when the delay elapses nothing is sent. The delayed action is a focus event, not a text
    * announcement, and the spoken-feedback check runs at send time.
    */
   public static void announceDelayed(@Nullable View view, long delay) {
      final WeakReference<View> viewRef = new WeakReference(view);
      (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
         @Override
         public void run() {
            if (viewRef.get() != null) {
               AccessibilityUtils.sendEventIfEnabled(viewRef.get(), 8);
            }

         }
      }, delay);
   }

   /**
    * Same as announceResourceQueued, except that current speech is interrupted before the new text
    * is sent.
    */
   public static void announceResource(@Nullable View view, int resId) {
      if (view != null) {
         Context context = view.getContext();
         if (context != null) {
            announceTextWithMode(view, context.getApplicationContext().getString(resId), true);
         }
      }
   }

   public static void announceText(@Nullable View view, @Nullable CharSequence text) {
      announceTextWithMode(view, text, true);
   }

   /**
    * The window's decor view serves as the event source; with no window, a null-pointer report is
    * logged and nothing is announced.
    */
   public static void announceTextForActivity(@NonNull FragmentActivity activity, @Nullable CharSequence text, boolean interruptBeforeSpeaking) {
      Window window = activity.getWindow();
      if (window != null) {
         announceTextWithMode(window.getDecorView(), text, interruptBeforeSpeaking);
      } else {
         ErrorReporter.logNullPointer("announceForAccessibilityCompat");
      }

   }

   /**
    * Returns silently when the view, its context or the accessibility manager is missing. Unlike
    * sendEventIfEnabled, it does not check for an enabled spoken-feedback service. Both branches
    * build the same event, and the only difference is the interrupt call made first when
    * interruptBeforeSpeaking is true.
    */
   public static void announceTextWithMode(@Nullable View view, @Nullable CharSequence text, boolean interruptBeforeSpeaking) {
      if (view != null) {
         Context context = view.getContext();
         if (context != null) {
            Context appContext = context.getApplicationContext();
            AccessibilityManager accessibilityManager = (AccessibilityManager)appContext.getSystemService("accessibility");
            if (accessibilityManager != null) {
               int accessibilityEventType;
               AccessibilityEvent event;
               if (interruptBeforeSpeaking) {
                  try {
                     // A NullPointerException or IllegalStateException from interrupt is
                     // swallowed, and the finally block still sends the new text.
                     accessibilityManager.interrupt();
                  } catch (NullPointerException | IllegalStateException ignored) {
                     // the announcement is sent below either way
                  } finally {
                     // TYPE_ANNOUNCEMENT is used when the platform has it; older releases fall back
                     // to a focus event.
                     accessibilityEventType = ZmOsUtils.isAtLeastJB() ? AccessibilityEvent.TYPE_ANNOUNCEMENT : AccessibilityEvent.TYPE_VIEW_FOCUSED;
                     event = AccessibilityEvent.obtain(accessibilityEventType);
                     // The added text is the spoken content; the enabled state, class name and
                     // package describe the source view to the service.
                     event.getText().add(text);
                     event.setEnabled(view.isEnabled());
                     event.setClassName(view.getClass().getName());
                     event.setPackageName(appContext.getPackageName());
                     AccessibilityRecordCompat record = AccessibilityEventCompat.asRecord(event);
                     // Setting the view as source ties the announcement to that view's
                     // accessibility node.
                     record.setSource(view);

                     try {
                        // An IllegalStateException from the send is dropped, so callers never see
                        // announcement failures.
                        accessibilityManager.sendAccessibilityEvent(event);
                     } catch (IllegalStateException ignored) {
                     }

                  }
               } else {
                  accessibilityEventType = ZmOsUtils.isAtLeastJB() ? AccessibilityEvent.TYPE_ANNOUNCEMENT : AccessibilityEvent.TYPE_VIEW_FOCUSED;
                  event = AccessibilityEvent.obtain(accessibilityEventType);
                  event.getText().add(text);
                  event.setEnabled(view.isEnabled());
                  event.setClassName(view.getClass().getName());
                  event.setPackageName(appContext.getPackageName());
                  AccessibilityRecordCompat record = AccessibilityEventCompat.asRecord(event);
                  record.setSource(view);

                  try {
                     accessibilityManager.sendAccessibilityEvent(event);
                  } catch (IllegalStateException ignored) {
                  }
               }

            }
         }
      }
   }

   @NonNull
   public static CharSequence insertDigitSpaces(@Nullable CharSequence seq) {
      if (seq != null && seq.length() != 0) {
         StringBuilder builder = new StringBuilder(seq);

         // Walking right to left means each insert only shifts characters already visited, so i
         // and i-1 still point at unprocessed characters. For example, "a123" becomes "a12 3" at
         // i=3, then "a1 2 3" at i=2; at i=1, '1' is compared with 'a' and nothing is inserted, so
         // the result is "a1 2 3".
         for(int i = seq.length() - 1; i > 0; --i) {
            char curC = builder.charAt(i);
            char prevC = builder.charAt(i - 1);
            if (Character.isDigit(curC) && Character.isDigit(prevC)) {
               builder.insert(i, ' ');
            }
         }

         return builder.subSequence(0, builder.length());
      } else {
         return "";
      }
   }

   @NonNull
   private static AccessibilityNodeInfoCompat createNodeInfo(@NonNull View v) {
      AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
      ViewCompat.onInitializeAccessibilityNodeInfo(v, info);
      return info;
   }

   /**
    * Announces with interruption, but only when a spoken-feedback service is enabled, whereas
    * announceText always sends.
    */
   public static void announceStringIfEnabled(@Nullable View view, @Nullable String message) {
      if (view != null) {
         Context context = view.getContext();
         if (context != null && isAccessibilityServiceEnabled(context)) {
            announceTextWithMode(view, message, true);
         }
      }
   }
}
