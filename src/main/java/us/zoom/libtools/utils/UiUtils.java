/*
 * Static helpers for Android UI work: converting between dp, sp and px with the display metrics of
 * a passed context or of AppContextProvider's application context, reading screen and display
 * sizes, checking configuration such as orientation, night mode and screen-size class, and walking
 * ContextWrapper chains up to an Activity. Two pieces of static state are shared across calls: the
 * no-headset Toast, replaced by showNoHeadsetTip and cleared by dismissTip, and the proximity wake
 * lock, created by startProximityWakeLock and released by stopProximityWakeLock, both synchronized
 * on the class. Nested types give press-alpha feedback on touch, make a view clickable again after
 * a delayed Handler message, and hold simple view bounds. Link helpers build ACTION_VIEW intents
 * and hand them to ActivityUtils to start.
 */
package us.zoom.libtools.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import us.zoom.core.helper.LogHelper;

/**
 * Android UI utilities
 */
@SuppressLint("StartActivity")
public class UiUtils {

    // tag for log
    private static final String TAG = "ZmUIUtils";
    /**
     * Dp value converted by getDefaultPaddingPx; at density 2.0 it becomes (int)(5 * 2 + 0.5) = 10
     * px.
     */
    private static final float FIVE_DP = 5.0f;
    /**
     * Delay, counted from disableClickTemporarily, after which DelayedClickHandler makes the view
     * clickable again.
     */
    private static final long CLICK_DELAY_MS = 500L;

    /**
     * Appended by toAtAll to a non-empty key, so "abc" becomes "abc.atall".
     */
    public static final String AT_ALL_SUFFIX = ".atall";

    /**
     * Last toast created by showNoHeadsetTip, kept so dismissTip can cancel it; null when none was
     * shown or after a dismiss.
     */
    @Nullable
    private static android.widget.Toast noHeadsetTip;

    /** Tells the user the meeting's audio went to the earpiece because no headset is connected. */
    @MainThread
    public static void showNoHeadsetTip(@NonNull Context context) {
        // Cancels any earlier tip first, so this field never loses track of a toast that is still
        // showing and at most one such tip is alive.
        dismissTip();
        // Built on the application context rather than the passed one, so an Activity handed in is
        // not the context the toast keeps.
        noHeadsetTip = android.widget.Toast.makeText(context.getApplicationContext(),
                us.zoom.videomeetings.R.string.zm_msg_no_headset_tip, android.widget.Toast.LENGTH_LONG);
        noHeadsetTip.show();
    }

    /** Takes the no-headset tip away, if it is showing. */
    @MainThread
    public static void dismissTip() {
        // The null check makes repeated calls do nothing; clearing the field afterwards lets the
        // next showNoHeadsetTip start from a clean state.
        if (noHeadsetTip != null) {
            noHeadsetTip.cancel();
            noHeadsetTip = null;
        }
    }

    /************************ 反色处理*********************************/
    public static int invertColor(int color) {
        // 保留 alpha，RGB 各通道取反
        // 0xFFFFFF 是白色
        return color & 0xff000000 | 0x00ff0000 - (color & 0x00ff0000) | 0x0000ff00 - (color & 0x0000ff00)
                | 0x000000ff - (color & 0x000000ff);
    }

    /************************ 手机靠近可以息屏处理*********************************/
    public static void stopProximityMonitor(@NonNull SensorEventListener eventListener) {
        // Any exception from the context or sensor service is logged as a warning and swallowed,
        // so callers never see this fail.
        try {
            Context context = AppContextProvider.getAppContext();
            // With no application context there is no SensorManager to unregister from, so the
            // call returns quietly.
            if (context == null) {
                return;
            }
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                // Counterpart of startProximityMonitor; pass the same listener instance, since
                // unregistering by listener removes it from every sensor it was registered on with
                // this manager.
                sensorManager.unregisterListener(eventListener);
            }
        } catch (Exception e) {
            LogHelper.warn(TAG, e, "stopMonitorProximity exception");
        }
    }

    /**
     * Written only by the synchronized startProximityWakeLock and stopProximityWakeLock, and read
     * by isProximityWakeLockHeld; null means no lock was created or the last one was released.
     */
    @Nullable
    private static PowerManager.WakeLock proximityWakeLock = null;

    /**
     * ui 是启用状态
     */
    public static boolean isEnabled() {
        // Returns a constant, so callers branching on it always take the enabled path.
        return true;
    }


    /**
     * Null context or missing window service gives 0; otherwise the two sides of the default
     * display's app-usable size are multiplied, e.g. 1080 x 2340 gives 2527200.
     */
    public static int getScreenArea(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        int width = 0;
        int height = 0;
        // Newer platforms fill a Point through getSize; the older branch reads the per-side
        // getters.
        if (ZmOsUtils.isAtLeastICS_MR1()) {
            Point point = new Point();
            display.getSize(point);
            height = point.x;
            width = point.y;
        } else {
            //noinspection deprecation
            height = display.getWidth();
            //noinspection deprecation
            width = display.getHeight();
        }

        return height * width;
    }

    /**
     * 获取当前屏幕的高度，单位为像素(PX).<br>
     */
    public static int getScreenHeight(@NonNull Context context) {
        // Uses getSize, the app-usable size of the default display, which can leave out system
        // bars; getRealScreenHeight uses getRealSize instead. A missing window service gives 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Display display = wm.getDefaultDisplay();
        int height = 0;
        if (ZmOsUtils.isAtLeastICS_MR1()) {
            Point point = new Point();
            display.getSize(point);
            height = point.y;
        } else {
            //noinspection deprecation
            height = display.getHeight();
        }

        return height;
    }


    /**
     * 获取当前屏幕的高度，单位为dp.<br>
     */
    public static float getScreenHeightDp(@NonNull Context context) {
        // The px height is divided by density through pxToDp, e.g. 2340 px at density 3.0 gives
        // 780.0 dp; a 0 from getScreenHeight stays 0.
        int h = getScreenHeight(context);
        return pxToDp(context, h);
    }

    /**
     * 禁用Button
     * @param bt button
     */
    public static void disableClickTemporarily(@Nullable View bt) {
        // A null view is ignored. If the view is collected before the delayed message runs, its
        // weak reference yields null and the message does nothing.
        if (bt == null) {
            return;
        }
        // 禁用点击，防止用户多次点击
        bt.setClickable(false);
        //发送延迟消息，让bt重新变成可用
        DelayedClickHandler.enableClickDelayed(bt);
    }

    /**
     * 启动监听距离传感器的变化
     */
    public static void startProximityMonitor(@NonNull SensorEventListener eventListener) {
        // Registers the listener on the default proximity sensor at normal rate. A device without
        // such a sensor, a missing app context or service, or any exception leaves it
        // unregistered, with at most a warning log. Undo with stopProximityMonitor using the same
        // listener.
        try {
            Context context = AppContextProvider.getAppContext();
            if (context == null) {
                return;
            }
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                if (sensor != null) {
                    sensorManager.registerListener(eventListener, sensor,
                                                   SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        } catch (Exception e) {
            LogHelper.warn(TAG, e, "startMonitorProximity exception");
        }
    }

    /**
     * 分辨率
     */
    public static int getDensityDpi(@Nullable Context context) {
        // A null context yields 0 rather than a default density, so callers dividing by the result
        // must check it first.
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().densityDpi;
    }


    /**
     * 字体sp对应的像素PX值
     */
    public static int spToPx(@Nullable Context context, float sp) {
        // Without a context the sp value is only truncated, i.e. a scale of 1. Otherwise it is
        // multiplied by scaledDensity, which includes the user's font-size setting, and rounded
        // half up for non-negative values: 14 sp at 2.75 gives (int)(38.5 + 0.5) = 39 px.
        if (context == null) {
            return (int) (sp);
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * 当前View所在的Activity是否被销毁
     */
    public static boolean isViewActivityDestroyed(@NonNull View view) {
        // Only a view whose context is itself an Activity is checked; a wrapper around an Activity
        // is not unwrapped and reports false.
        Context context = view.getContext();
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;

    }


    /**
     * 获取Activity窗口中除去不包含content的子View后剩余的高度，<br/>
     * 不是Activity或DecorView不是ViewGroup时返回屏幕高度
     */
    public static int getVisibleWindowHeight(@NonNull Context context) {
        // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached; an
        // Application context ends as a non-Activity and falls through to the screen-height
        // branch.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View contentView = activity.getWindow().getDecorView();
            if (!(contentView instanceof ViewGroup)) {
                return getScreenHeight(context);
            }
            ViewGroup contentGroup = (ViewGroup) contentView;
            int childCount = contentGroup.getChildCount();
            int otherHeight = 0;
            // Sums the heights of decor children that do not hold android.R.id.content and
            // subtracts them from the decor height, e.g. a 2340 px decor with one other 120 px
            // child gives 2220.
            for (int index = 0; index < childCount; index++) {
                View view = contentGroup.getChildAt(index);
                if (view.findViewById(android.R.id.content) != null) {
                    continue;
                }
                otherHeight += view.getHeight();
            }
            return contentView.getHeight() - otherHeight;
        } else {
            return getScreenHeight(context);
        }
    }

    /**
     * 向上查找 Activity
     */
    @Nullable
    public static FragmentActivity getFragmentActivity(@Nullable View view) {
        // Walks the ContextWrapper chain from the view's context and returns the first
        // FragmentActivity. A plain Activity is not returned; the walk goes past it and ends with
        // null.
        if (view == null) {
            return null;
        }
        Context ctx = view.getContext();

        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof FragmentActivity) {
                return (FragmentActivity) ctx;
            }
            // 向上寻找parent，找到 Activity
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    /**
     * 暗色主题模式
     */
    public static boolean isNightModeActive() {
        // Reads the application's configuration, not that of any particular Activity; isNightMode
        // takes the context to read instead.
        Context context = AppContextProvider.getAppContext();
        if (context == null || context.getResources() == null) {
            return false;
        }

        // uiMode packs the night bits together with the UI type, so only the UI_MODE_NIGHT_MASK
        // bits are compared; NIGHT_UNDEFINED counts as not night.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }


    /**
     * 将dp值转换为px值
     *
     * @param dpValue
     */
    public static int dpToPxAppContext(float dpValue) {
        // Same rounding as dpToPx, but on the application context: density 3.0 turns 16 dp into
        // (int)(48 + 0.5) = 48 px. With no app context the dp value is only truncated.
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            return (int) (dpValue);
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 关闭靠近传感器WakeLock
     */
    public synchronized static void stopProximityWakeLock() {
        // Synchronized with startProximityWakeLock, so a release cannot interleave with a new
        // acquire on another thread.
        LogHelper.debug(TAG, "[stopProximityScreenOffWakeLock]");

        // A failed release is logged, but the field is still cleared afterwards, so the next start
        // creates a fresh lock.
        if (proximityWakeLock != null) {
            try {
                proximityWakeLock.release();
            } catch (Exception localException) {
                LogHelper.error(TAG, localException, "stopProximityScreenOffWakeLock failure");
            }

            proximityWakeLock = null;
        }
    }

    /**
     * Get the width of a View.
     *
     * @param view the view to measure the width for.
     * @return measured width. Notice, view.getWidth() 可能为0
     */
    public static int getMeasuredWidth(@NonNull View view) {
        // Measures with UNSPECIFIED specs, giving the width the view wants with no parent limit.
        // This replaces the measured size the last layout pass set.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dpToPx(@Nullable Context context, float dpValue) {
        // Rounds half up for non-negative input: 1.5 dp at density 2.625 is 3.9375, plus 0.5
        // truncates to 4 px. A null context returns the dp value truncated.
        if (context == null) {
            return (int) (dpValue);
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 字体sp对应的像素PX值
     * 给非Activity作用域用的
     */
    public static int spToPxAppContext(float sp) {
        // Mirrors spToPx on the application context; with no app context there is no scaling, only
        // truncation.
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            return (int) (sp);
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 单位 转成为 dp
     */
    public static float pxToDp(@Nullable Context context, int pxValue) {
        // No rounding here: 100 px at density 3.0 gives 33.333 dp. A null context returns the px
        // value unchanged, as a float.
        if (context == null) {
            return pxValue;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return ((float) pxValue / scale);
    }

    /**
     * <p>
     * Is Fullscreen mode
     *
     * @param activity the activity
     * @return true indicates Fullscreen
     */
    @SuppressWarnings("deprecation")
    public static boolean isFullscreen(@Nullable Activity activity) {
        // A null activity counts as not fullscreen; only the FLAG_FULLSCREEN bit of the window
        // attributes decides.
        if (activity == null) {
            return false;
        }
        return ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 根据手机的分辨率从 px 单位 转成为 sp
     */
    public static float pxToSp(@Nullable Context context, int pxValue) {
        // Divides by scaledDensity, the inverse of spToPx without its rounding: 39 px at 2.75
        // gives about 14.18 sp.
        if (context == null) {
            return pxValue;
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (float) pxValue / fontScale;
    }

    /**
     * Get the orientation.
     *
     * @return landscape or portrait
     */
    public static int getOrientation(@NonNull Context context) {
        // Returns the Configuration constant, e.g. ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE,
        // which isPortrait and isLandscape compare against.
        Configuration config = context.getResources().getConfiguration();
        return config.orientation;
    }

    /**
     * 获取默认显示器的真实DisplayMetrics
     *
     * @param context Context
     * @return 真实的DisplayMetrics
     */
    @Nullable
    public static DisplayMetrics getRealDisplayMetrics(@NonNull Context context) {
        // Goes through DisplayManager so the metrics come from getRealMetrics, the full display
        // including areas covered by system bars. Null when the service or the default display is
        // missing.
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (dm == null) {
            return null;
        }
        Display display = dm.getDisplay(Display.DEFAULT_DISPLAY);
        if (display == null) {
            return null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 打开浏览器
     *
     * @param url url
     */
    public static boolean openUrl(@Nullable Context context, @Nullable String url) {
        // Null and empty URLs are rejected before any parsing.
        if (url == null) {
            return false;
        }
        if (url.length() == 0) {
            return false;
        }

        try {
            StringBuilder newUrl = new StringBuilder();
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (StringUtils.isNullOrEmpty(scheme)) {
                newUrl.append("https://");
                newUrl.append(url);
            } else {
                String lowCaseScheme = scheme.toLowerCase();
                int schemeLen = scheme.length();
                newUrl.append(lowCaseScheme);
                // The scheme is a prefix of the URL, so substring(schemeLen) keeps everything from
                // the colon onward unchanged.
                newUrl.append(url.substring(schemeLen));
            }
            url = newUrl.toString();
            uri = Uri.parse(url);

            // NEW_TASK lets a non-Activity context start it; BROWSABLE limits resolution to
            // activities that declare the browsable category.
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(uri);
            ActivityUtils.safeStartActivityFromContext(context, intent);
            // True means no exception was thrown while parsing the URL and handing the intent to
            // ActivityUtils; an exception is logged with the URL and gives false.
            return true;
        } catch (Exception e) {
            LogHelper.error(TAG, "cannot open URL url=%s", url);
        }
        return false;
    }

    /**
     * Get the height of a View.
     *
     * @param view the view to measure the width for.
     * @return measured height. Notice, view.getHeight() 可能为0
     */
    public static int getMeasuredHeight(@NonNull View view) {
        // Calls measure itself, so it works on a view that is not laid out yet; it replaces the
        // measured size the last layout pass set.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * 取得屏幕的短边乘以系数后的像素值
     */
    public static int smallestWidthToPx(@NonNull Context context, float sw) {
        // sw is a fraction of the smallest width in dp: smallestScreenWidthDp 411 with sw 0.5
        // gives 205.5 dp, which at density 2.625 becomes (int)(539.44 + 0.5) = 539 px.
        return dpToPx(context, context.getResources().getConfiguration().smallestScreenWidthDp * sw);
    }

    /**
     * 从fragment的view lifecycle owner得到LifecycleRegistry。<br>
     * 取不到owner、lifecycle不是LifecycleRegistry或出现IllegalStateException时返回空。
     *
     * @param fragment 被查询的fragment
     * @return View lifecycle registry, or null
     */
    @MainThread
    @Nullable
    public static LifecycleRegistry getViewLifecycleRegistry(@NonNull final Fragment fragment) {
        // Delegates to getViewLifecycleOwnerSafe, so a fragment with no view yields the fragment's
        // own lifecycle. A null owner is reported as a null pointer, and a lifecycle that is not a
        // LifecycleRegistry gives null, so callers get either a registry or nothing.
        try {
            LifecycleOwner owner = getViewLifecycleOwnerSafe(fragment);
            if (owner == null) {
                ErrorReporter.logNullPointer("getFragmentViewLifecycleRegistry");
                return null;
            }
            Lifecycle lifecycle = owner.getLifecycle();
            return lifecycle instanceof LifecycleRegistry ? (LifecycleRegistry) lifecycle : null;

        } catch (IllegalStateException exception) {
            ErrorReporter.logThrowable(exception);
            return null;
        }

    }

    /**
     * 给view设置点击效果 点击时透明度变一变
     */
    public static void setPressAlphaEffect(@NonNull View view) {
        view.setOnTouchListener(new PressAlphaTouchListener(view));
    }

    /**
     * Records the view's alpha once, at construction; an alpha set elsewhere later is overwritten
     * by that recorded value on the next UP or CANCEL.
     */
    public static class PressAlphaTouchListener implements View.OnTouchListener {
        final float originalAlpha;
        final float pressedAlpha;

        public PressAlphaTouchListener(@NonNull View v) {
            originalAlpha = v.getAlpha();
            // Below 0.1 the pressed alpha is fixed at 0.5, so a nearly invisible view becomes more
            // visible while pressed; otherwise it is 80% of the original, e.g. 1.0 becomes 0.8.
            if (originalAlpha < 0.1) {
                pressedAlpha = 0.5f;
            } else {
                pressedAlpha = originalAlpha * 0.8f;
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(pressedAlpha);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    v.setAlpha(originalAlpha);
                    break;
                default:
                    break;
            }
            // Returns false so the touch is not consumed and the view's own click and long-click
            // handling still runs.
            return false;
        }
    }

    /**
     * 用其他app打开app link，失败时扩大查询范围再试一次
     */
    public static void openAppLink(@NonNull Activity activity, @NonNull Uri uri) {
        if (!tryOpenAppLink(activity, uri, false)) {
            // try again with the expanded range
            tryOpenAppLink(activity, uri, true);
        }

    }


    /**
     * try open the given app link url
     *
     * @param activity          the activity
     * @param uri               the given url
     * @param expandTheRange    if we need expand the rage.
     * @return true indicates we have handled it with other app.
     */
    public static boolean tryOpenAppLink(@NonNull Activity activity, @NonNull Uri uri,
            boolean expandTheRange) {
        // Looks for an activity outside this app that can view the link, and starts the first one
        // found with the full URI, pinned to that package.
        final String scheme = uri.getScheme();
        String TAG = "ZmUIUtils";
        LogHelper.debug(TAG, "openAppLinkUrl, uri==" + uri +
                " scheme==" + scheme + " expandTheRange=" + expandTheRange);
        // Only http and https, in any letter case, are handled; any other scheme, or none, returns
        // false at once.
        if (scheme == null || !(scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase(
                "http"))) {
            // we don't open other app links.
            return false;
        }
        String zoomPackageName = activity.getPackageName();
        String TAG1 = "ZmUIUtils";
        LogHelper.debug(TAG1, "openAppLinkUrl, zoomPackageName==" + zoomPackageName);

        Uri checkedUri;
        // When expanded, the query URI keeps only the scheme, so apps that declare just the scheme
        // also resolve; the intent actually started still carries the full uri.
        if (expandTheRange) {
            // expand the scope that we check if any apps can handle this link
            checkedUri = Uri.parse(scheme + "://");
        } else {
            checkedUri = uri;
        }

        // Activities from this app's own package are skipped; the first entry from another
        // package, in list order, is used.
        final List<ResolveInfo> list = FileShareUtils.queryIntentActivities(activity,
                new Intent(Intent.ACTION_VIEW, checkedUri));
        for (ResolveInfo item : list) {
            String pkgName = item.activityInfo.packageName;
            if (!Objects.equals(pkgName, zoomPackageName)) {
                String TAG2 = "ZmUIUtils";
                LogHelper.debug(TAG2, "openAppLinkUrl, pkgName==" + pkgName);
                // found other packages can handle it
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // setPackage pins the intent to the package found, so resolution happens only
                // within it.
                intent.setPackage(pkgName);
                try {
                    ActivityUtils.safeStartActivity(activity, intent);
                } catch (Exception e) {
                }
                // True means a handler in another package was found and a start was attempted.
                return true;
            }
        }
        return false;
    }

    public static boolean isProximityWakeLockHeld() {
        // Not synchronized; copying the field into a local first makes the null check and isHeld()
        // act on the same object even if another thread clears the field in between.
        PowerManager.WakeLock wakeLock = proximityWakeLock;
        return wakeLock != null && wakeLock.isHeld();
    }

    /**
     * Set dialog size
     *
     */
    public static void setDialogSize(@Nullable Dialog dialog, boolean isLandscape) {
        // A null dialog, window or context leaves the dialog untouched; any exception is only
        // logged as a warning.
        if (dialog == null) {
            return;
        }
        try {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // The soft keyboard resizes the dialog window instead of panning it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Context context = dialog.getContext();
            if (context == null) {
                return;
            }
            // Landscape dialogs take half the app-usable screen width, e.g. 2340 px gives 1170;
            // portrait ones span the full width. Height wraps content, and the window sits at the
            // bottom, centered horizontally.
            int width = UiUtils.getScreenWidth(context) / 2;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            if (!isLandscape) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            // The attributes are written back through setAttributes, which makes the window apply
            // them.
            window.setAttributes(params);
        } catch (Exception e) {
            LogHelper.warn(TAG, "onStart: e " + e);
        }
    }

    /**
     * 通知媒体库扫描文件及外部存储目录
     *
     * @param file 文件
     */
    public static void scanMediaFile(Context context, @NonNull File file) {
        // Sends two separate scan requests: one for the file's absolute path, then one for the
        // external storage root. MIME types and completion callbacks are null, so callers get no
        // notice when scanning ends.
        final String dir = Environment.getExternalStorageDirectory().toString();
        final String[] paths = new String[] { dir };
        MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null,
                null);
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    /**
     * check whether the range is in the range
     *
     * @param spanned the char sequence
     * @param start   the start
     * @param end     the end
     * @return if true indicates it is in the right range
     */
    public static boolean isValidSpanRange(@Nullable Spanned spanned, int start, int end) {
        // Null or empty text is rejected first, so the length checks below always see at least one
        // character. For length 5: (0,5) and (4,4) pass, (5,5) fails because start must be an
        // existing index, and (2,6) fails.
        if (TextUtils.isEmpty(spanned)) {
            return false;
        }

        if (start < 0 || end < 0) {
            return false;
        }

        if (end < start) {
            return false;
        }

        // end is exclusive, so it may equal length; a span reaching past the text is
        // rejected.
        if (start >= spanned.length() || end > spanned.length()) {
            return false;
        }

        return true;
    }

    /**
     * 根据at全员的key生成at消息
     *
     * @param key 在文本消息内容中显示的字串
     */
    @NonNull
    public static String toAtAll(@Nullable String key) {
        // A null or empty key yields an empty string rather than the bare suffix.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return key + AT_ALL_SUFFIX;
    }

    @Nullable
    public static Activity getDialogActivity(@Nullable Dialog mDialog) {
        // Dialog contexts are usually wrappers around the Activity, so the chain is unwrapped
        // until an Activity appears; null when it ends without one.
        if (mDialog == null) {
            return null;
        }
        Context ctx = mDialog.getContext();
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    /**
     * Clips the view to a rounded rectangle of the given radius that covers its full size. The
     * provider reads width and height each time it is asked, so it follows resizes;
     * invalidateOutline makes the view rebuild its outline with the new provider.
     */
    public static void setRoundedOutline(@NonNull View view, final int radius) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outlineProvider) {
                outlineProvider.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.invalidateOutline();
    }

    /**
     * 从fragment的view得到当前的lifecycle owner<br>
     * 如果fragment还没有view，则返回fragment本身；出现IllegalStateException时返回空。<br>
     *
     * @param fragment 被查询的fragment
     * @return View lifecycle owner，or null
     */
    @MainThread
    @Nullable
    public static LifecycleOwner getViewLifecycleOwnerSafe(@NonNull final Fragment fragment) {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so the
        // view is checked first and the fragment itself is returned instead. An
        // IllegalStateException that is still thrown is reported and gives null.
        try {
            if (fragment.getView() == null) {
                String TAG = "ZmUIUtils";
                LogHelper.debug(TAG, "the fragment of %s has no view",
                        fragment.getClass().getName());
                return fragment;
            } else {
                return fragment.getViewLifecycleOwner();
            }
        } catch (IllegalStateException exception) {
            ErrorReporter.logThrowable(exception);
            return null;
        }
    }

    /**
     * A recycled bitmap throws, with its size and config in the message.
     */
    public static int getBitmapByteCount(@NonNull Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(
                    "Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth()
                            + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }

        // getAllocationByteCount can exceed height * rowBytes when the bitmap sits in a larger
        // reused buffer; the fallback counts only the current pixel rows, e.g. 100 rows of 400
        // bytes gives 40000.
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // bitmap declared as not null, but still can be null
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    /**
     * Estimates bytes from the dimensions alone, with no row padding: 100 x 50 at RGB_565 gives
     * 100 * 50 * 2 = 10000.
     */
    public static int getBitmapSize(int width, int height, Bitmap.Config config) {
        return width * height * getBytesPerPixel(config);
    }

    /**
     * Any config not matched by a case falls through to 4, the same as ARGB_8888.
     */
    private static int getBytesPerPixel(@Nullable Bitmap.Config config) {
        // A missing config is treated as ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case ARGB_8888:
                return 4;
            case RGBA_F16:
                return 8;
        }
        return 4;
    }

    /**
     * A ViewStub can inflate only while it has a ViewGroup parent; once inflated it is removed
     * from its parent, so this tells whether inflate can still be called.
     */
    public static boolean hasParentViewGroup(@Nullable ViewStub stub) {
        if (stub == null) {
            return false;
        }
        ViewParent parent = stub.getParent();
        return parent != null && parent instanceof ViewGroup;
    }

    /**
     * Whether a specified point is in the bounds of a view.
     *
     * @param x the x coordinate of the point test
     * @param y the y coordinate of the point test.
     * @return true if the specified point is in the view, false otherwise.
     */
    public static boolean isPointInView(@Nullable View view, float x, float y) {
        // getLeft, getTop, getRight and getBottom are relative to the parent, so x and y must be
        // in the parent's coordinates. Edges count as inside: for a view spanning 10 to 60, x = 60
        // passes. INVISIBLE and GONE views never contain a point.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int top = view.getTop();
        int bottom = view.getBottom();
        int left = view.getLeft();
        int right = view.getRight();
        if (x >= left && x <= right && y >= top && y <= bottom) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the EditText's whole filter array, so any filter set before, such as a maximum
     * length, no longer applies.
     */
    public static void setNoNewlineFilter(@NonNull EditText tv) {
        tv.setFilters(new InputFilter[] { new InputFilter() {
            @Nullable
            @Override
            public CharSequence filter(CharSequence sequence, int start, int end, Spanned dest,
                    int dstart, int dend) {
                // Returning null keeps the inserted text as is; only input containing a newline is
                // rebuilt.
                if (sequence.toString().indexOf('\n') >= 0) {
                    final SpannableStringBuilder sb = new SpannableStringBuilder();
                    int current = start;
                    // Copies the runs between newlines, e.g. "ab\ncd\n" becomes "abcd";
                    // back-to-back newlines add nothing because an empty run (i == current) is
                    // skipped.
                    for (int i = start; i < end; i++) {
                        if (sequence.charAt(i) == '\n') {
                            if (i != current) {
                                sb.append(sequence.subSequence(current, i));
                            }
                            current = i + 1;

                        }
                    }
                    if (current < end) {
                        sb.append(sequence.subSequence(current, end));
                    }
                    return sb;

                }
                return null;
            }
        } });
    }

    /**
     * The work is posted so it runs once the view is attached, when root insets and the window
     * location are available. Only views whose context is an Activity, in a window that reports a
     * display cutout, are changed.
     */
    public static void adjustTopMarginForCutout(@NonNull final View p) {
        p.post(new Runnable() {
            @Override
            public void run() {

                if (p.getContext() instanceof Activity) {
                    WindowInsetsCompat windowInsetsCompat =
                            ViewCompat.getRootWindowInsets(((Activity) p.getContext()).getWindow()
                                    .getDecorView());
                    if (windowInsetsCompat == null) {
                        return;
                    }

                    DisplayCutoutCompat displayCutout =
                            windowInsetsCompat.getDisplayCutout();
                    if (displayCutout != null) {
                        String TAG = "ZmUIUtils";
                        LogHelper.debug(TAG,"left:%d,top:%d,right:%d,bottom:%d",
                                displayCutout.getSafeInsetLeft(),
                                displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(),
                                displayCutout.getSafeInsetBottom());
                        final int[] location = new int[2];
                        p.getLocationInWindow(location);
                        String TAG1 = "ZmUIUtils";
                        LogHelper.debug(TAG1,"location.x:%d,y:%d",location[0],location[1]);
                        // When the view's y in the window is above the cutout's safe top inset,
                        // the top margin becomes y plus that inset, e.g. y 20 and inset 80 give
                        // 100. Views without margin layout params are left as they are.
                        if (location[1] < displayCutout.getSafeInsetTop()) {
                            if (p.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams lp =
                                        (ViewGroup.MarginLayoutParams) p.getLayoutParams();
                                lp.topMargin = location[1] + displayCutout.getSafeInsetTop();
                                p.setLayoutParams(lp);
                            }
                        }

                    }

                }


            }
        });
    }

    /**
     * 判断手机是否有通话模块,原理就是判断系统通话功能
     *
     */
    public static boolean hasTelephony(@Nullable Context context) {
        // A null context or package manager counts as no telephony.
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /************************** activity横竖屏幕判断***************************************/
    public static boolean isPortrait(@NonNull Context context) {
        // ORIENTATION_UNDEFINED is neither portrait nor landscape, so isPortrait and isLandscape
        // can both return false.
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 判断系统锁屏是否被锁定
     *
     * @return true表示系统锁屏被锁定了
     */
    public static boolean isKeyguardLocked(@NonNull Context context) {
        // A missing keyguard service counts as unlocked.
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(
                Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /************************** 判断是否足够大***************************************/
    public static boolean isXLargeScreen(@NonNull Context context) {
        // Masks the size bits of screenLayout and compares them numerically; XLARGE is the largest
        // size value, so only XLARGE matches.
        Configuration configuration = context.getResources().getConfiguration();
        @SuppressLint("WrongConstant")
        boolean isXLargeScreen =
                (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                        Configuration.SCREENLAYOUT_SIZE_XLARGE;
        return isXLargeScreen;
    }

    /**
     * 启动靠近传感器WakeLock,用来关闭屏幕
     */
    public synchronized static void startProximityWakeLock(@NonNull final Context context) {
        // Returns early while a held lock exists, so repeated starts do not stack acquisitions.
        LogHelper.debug(TAG, "[startProximityScreenOffWakeLock]");
        if (proximityWakeLock != null && proximityWakeLock.isHeld()) {
            return;
        }

        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(
                    Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            // This lock type turns the screen off while the proximity sensor reports something
            // near; the string only labels the lock. acquire() has no timeout, so the lock stays
            // held until stopProximityWakeLock releases it.
            proximityWakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    UiUtils.class.getName() + ":proximitiy");
            if (proximityWakeLock != null) {
                proximityWakeLock.acquire();
            }
        } catch (Exception e) {
            LogHelper.error(TAG, e, "startProximityScreenOffWakeLock failure");
        }
    }

    @Nullable
    public static Point getDisplaySize(@Nullable Context context) {
        // Null for a null context or missing service; otherwise a new Point holding the app-usable
        // size of the default display.
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Shorter side in dp, the same in either orientation: 1080 x 2340 px at density 2.625 gives
     * about 411.4 dp.
     */
    public static float getMinScreenSizeDp(@NonNull Context context) {
        int w = getScreenWidth(context);
        int h = getScreenHeight(context);
        return pxToDp(context, Math.min(w, h));
    }

    /**
     * 获取当前屏幕的高度，单位为像素(PX)，包含状态栏和Navigation bar
     */
    public static int getRealScreenHeight(@NonNull Context context) {
        // getRealSize includes the status and navigation bars, unlike getSize in getScreenHeight.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Display display = wm.getDefaultDisplay();
        int height = 0;
        if (ZmOsUtils.isAtLeastICS_MR1()) {
            Point point = new Point();
            display.getRealSize(point);
            height = point.y;
        } else {
            //noinspection deprecation
            height = display.getHeight();
        }

        return height;
    }

    /**
     * 获取当前屏幕的宽度，包括状态栏和Navigation bar
     */
    public static int getRealScreenWidth(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Display display = wm.getDefaultDisplay();
        int width = 0;
        if (ZmOsUtils.isAtLeastICS_MR1()) {
            Point point = new Point();
            display.getRealSize(point);
            width = point.x;
        } else {
            //noinspection deprecation
            width = display.getWidth();
        }

        return width;
    }

    /**
     * 获取当前屏幕的宽度
     */
    public static int getScreenWidth(@NonNull Context context) {
        // Used by setDialogSize, getScreenWidthDp, getMinScreenSizeDp and getThirdScreenWidth;
        // returns 0 without a window service.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Display display = wm.getDefaultDisplay();
        int width = 0;
        if (ZmOsUtils.isAtLeastICS_MR1()) {
            Point point = new Point();
            display.getSize(point);
            width = point.x;
        } else {
            //noinspection deprecation
            width = display.getWidth();
        }

        return width;
    }

    /**
     * For example, 1080 px at density 3.0 gives 360 dp.
     */
    public static float getScreenWidthDp(@NonNull Context context) {
        int w = getScreenWidth(context);
        return pxToDp(context, w);
    }

    /**
     * Get the max size of real screen size.
     */
    public static int getRealScreenMax(@NonNull Context context) {
        // Longer side of the full display, so the result is the same in either orientation.
        return Math.max(getRealScreenHeight(context), getRealScreenWidth(context));
    }

    /**
     * Reads the application resources' DisplayMetrics rather than querying a Display, unlike the
     * getRealScreen methods.
     */
    public static int getDisplayMaxSize(@NonNull Context context) {
        return Math.max(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
    }

    public static int getDisplayHeight(@NonNull Context context) {
        // Follows the current orientation, so in landscape this is the shorter side.
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(@NonNull Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Shorter of the two DisplayMetrics sides, e.g. 1080 for 1080 x 2340.
     */
    public static int getDisplayMinSize(@NonNull Context context) {
        return Math.min(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
    }

    @NonNull
    public static String getScreenSizeName(@NonNull Context context) {
        //noinspection ResourceType
        int screenSize =
                context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Checks from largest to smallest, so each size bucket maps to one name; SIZE_SMALL and
        // SIZE_UNDEFINED both end as "small".
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            return "xlarge";
        }
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "large";
        }
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            return "normal";
        }
        return "small";
    }


    /**
     * 获取屏幕1/4高度
     */
    public static int getQuarterScreenHeight(@NonNull Context context) {
        // Falls back to 640 when the height is 0 or below 4 px, since integer division then gives
        // 0.
        int h = getScreenHeight(context) / 4;
        return h <= 0 ? 640 : h;
    }

    public static int getThirdScreenWidth(@NonNull Context context) {
        // Same pattern with a 480 px fallback: 1080 / 3 gives 360, but a width of 0 gives 480.
        int w = getScreenWidth(context) / 3;
        return w > 0 ? w : 480;
    }

    /**
     * The int px result is widened to float; a null context gives 5.0.
     */
    public static float getDefaultPaddingPx(@Nullable Context context) {
        return dpToPx(context, FIVE_DP);
    }

    public static boolean isLandscape(@NonNull Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Reads the passed context's configuration, unlike isNightModeActive, which reads the
     * application's.
     */
    public static boolean isNightMode(@NonNull Context context) {
        return (context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 是否进入分屏
     */
    public static boolean isInMultiWindow(Context context) {
        // Only FragmentActivity contexts are checked, so a plain Activity or a wrapped context
        // reports false; when ZmOsUtils.isAtLeastN() is false the result is also false.
        if (!(context instanceof FragmentActivity)) {
            return false;
        }
        Activity activity = (Activity) (context);
        if (ZmOsUtils.isAtLeastN()) {
            return activity.isInMultiWindowMode();
        }
        return false;
    }

    public static boolean isTabletSized(@NonNull Context context) {
        //noinspection ResourceType
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // LARGE and XLARGE both count here; isXLargeScreen is the stricter check.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * Holds four edges plus two values that are only set separately; the four-argument constructor
     * leaves totalWidth and landscapeOffset at 0. getWidth is computed from the edges, e.g. left
     * 10 and right 110 give 100.
     */
    public static class ViewBounds {
        private int left;
        private int top;
        private int right;
        private int bottom;
        private int totalWidth;
        private int landscapeOffset;

        public ViewBounds() {

        }

        public ViewBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

        public int getLeft() {
            return left;
        }

        public int getBottom() {
            return bottom;
        }

        public int getWidth() {
            return right - left;
        }

        /** Width of the whole area the bounds stand in. */
        public int getTotalWidth() {
            return totalWidth;
        }

        public void setTotalWidth(int totalWidth) {
            this.totalWidth = totalWidth;
        }

        /** How far the bounds move right in landscape. */
        public int getLandscapeOffset() {
            return landscapeOffset;
        }

        public void setLandscapeOffset(int landscapeOffset) {
            this.landscapeOffset = landscapeOffset;
        }
    }


    /**
     * Each enableClickDelayed call creates its own handler on the calling thread's Looper through
     * the no-argument Handler constructor, which throws when the thread has no Looper, so call it
     * from a Looper thread such as the main thread.
     */
    public static class DelayedClickHandler extends Handler {
        // Weak reference to the view
        private WeakReference<View> viewRef;

        public DelayedClickHandler(View v) {
            // save the reference to the view
            viewRef = new WeakReference<>(v);
        }

        public static void enableClickDelayed(@Nullable View btnView) {
            if (btnView == null) {
                return;
            }

            // The handler keeps only a weak reference, so a pending message does not keep a
            // removed view alive.
            new DelayedClickHandler(btnView).sendEmptyMessageDelayed(0, CLICK_DELAY_MS);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (viewRef != null) {
                View view = viewRef.get();
                if (view != null) {
                    view.setClickable(true);
                }
            }
        }
    }

    /** Pads the view at top and bottom by offset px, so a list's first and last rows clear its edges. */
    public static void applyOffset(@Nullable View view, int offset) {
        if (view == null) {
            return;
        }
        // Left and right padding are kept, while top and bottom are replaced rather than added to,
        // so calling twice with 8 leaves 8, not 16.
        view.setPadding(view.getPaddingLeft(), offset, view.getPaddingRight(), offset);
    }
}
