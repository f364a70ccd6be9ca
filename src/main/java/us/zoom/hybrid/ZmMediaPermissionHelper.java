/*
 * Bridges camera and microphone permission checks and requests between native code and Android.
 * The @Keep methods are the entry points; they are kept so they survive code shrinking.
 * requestMediaPermission finds the top activity, builds the permission list for the type, starts
 * an app-ops watch on the matching op, and then asks the system for the permissions. On the first
 * change of a watched op, the listener moves to the main thread, rechecks the permission and
 * reports the type, the result and the caller's native handle through onPermissionChangedImpl. It
 * then stops watching. Type 1 means camera and 2 means microphone; any other type leads to no
 * request and no watch.
 */
package us.zoom.hybrid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.ActivityLifecycleMgr;

public class ZmMediaPermissionHelper {
    private static final String TAG = "ZmMediaPermissionHelper";

    private static final int PERMISSION_TYPE_CAMERA = 1;
    private static final int PERMISSION_TYPE_RECORD_AUDIO = 2;
    private static final int ZM_PERMISSION_CAMERA_REQ_CODE = 0x999;

    static {
        // The library is loaded when the class initializes, so onPermissionChangedImpl can be
        // bound before any dispatch.
        System.loadLibrary("ZoomMeetingBridge");
    }

    @NonNull
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // If the activity wasn't found or the type is unknown, return PackageManager.PERMISSION_DENIED
    @Keep
    @SuppressLint("UnsafeToast")
    public int checkMediaPermission(int type){
        // The permission is read from the top activity's context. A result of PERMISSION_GRANTED
        // or PERMISSION_DENIED is returned as is.
        LogHelper.info(TAG, "checkMediaPermission %d", type);
        Context context = ActivityLifecycleMgr.getInstance().getTopActivity();
        if(context == null){
            LogHelper.error(TAG, "can't find the usable activity");
            return PackageManager.PERMISSION_DENIED;
        }

        switch (type){
            case PERMISSION_TYPE_CAMERA:
                return context.checkSelfPermission(Manifest.permission.CAMERA);
            case PERMISSION_TYPE_RECORD_AUDIO:
                return context.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            default:
                break;
        }
        return PackageManager.PERMISSION_DENIED;
    }

    @Keep
    public void requestMediaPermission(int type, long nativeHandle){

        LogHelper.info(TAG, "requestMediaPermission %d", type);
        // Without a top activity there is nothing to request permissions from, so no watch is
        // started and native code gets no callback.
        Activity activity = ActivityLifecycleMgr.getInstance().getTopActivity();
        if(activity == null){
            LogHelper.error(TAG, "can't find the usable activity");
            return ;
        }


        String[] permissions = null;
        String optionStr = null;
        switch (type){
            case PERMISSION_TYPE_CAMERA:
                permissions = new String[] {
                        Manifest.permission.CAMERA
                };
                // The toast appears only when the system says no rationale should be shown.
                if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)){
                    Toast.makeText(activity, "Zoom Workplace requires camera permission", Toast.LENGTH_SHORT).show();
                }
                optionStr = AppOpsManager.OPSTR_CAMERA;
                break;
            case PERMISSION_TYPE_RECORD_AUDIO:
                // On API 34 and above, the foreground-service microphone permission is requested
                // together with RECORD_AUDIO.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    permissions = new String[] {
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.FOREGROUND_SERVICE_MICROPHONE
                    };
                }
                else{
                    permissions = new String[] {
                            Manifest.permission.RECORD_AUDIO,
                    };
                }
                if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)){
                    Toast.makeText(activity, "Zoom Workplace requires microphone permission", Toast.LENGTH_SHORT).show();
                }
                optionStr = AppOpsManager.OPSTR_RECORD_AUDIO;

                break;
            default:
                break;
        }

        // A listener is built for every type, but it is registered only below when optionStr is
        // set.
        AppOpsManager appOpsManager = HybridApplication.getInstance().getSystemService(AppOpsManager.class);
        AppOpsManager.OnOpChangedListener listener = new AppOpsManager.OnOpChangedListener() {
            @Override
            public void onOpChanged(String op, String packageName) {
                LogHelper.info(TAG, "OPSTR %s changed", op);
                // The reference to this listener is kept so the posted Runnable can unregister the
                // same listener after reporting.
                AppOpsManager.OnOpChangedListener listener = this;
                getMainHandler(ZmMediaPermissionHelper.this).post(new Runnable() {
                    @Override
                    public void run() {
                        // The permission is rechecked through checkMediaPermission at run time
                        // instead of trusting the op change, and the result is reported with the
                        // handle captured from this request.
                        if(AppOpsManager.OPSTR_RECORD_AUDIO.equals(op)){
                            dispatchPermissionChanged(ZmMediaPermissionHelper.this, PERMISSION_TYPE_RECORD_AUDIO, checkMediaPermission(PERMISSION_TYPE_RECORD_AUDIO), nativeHandle);
                        }
                        else if(AppOpsManager.OPSTR_CAMERA.equals(op)){
                            dispatchPermissionChanged(ZmMediaPermissionHelper.this, PERMISSION_TYPE_CAMERA, checkMediaPermission(PERMISSION_TYPE_CAMERA), nativeHandle);
                        }
                        // Watch only for the first change
                        appOpsManager.stopWatchingMode(listener);
                    }
                });
            }
        };

        // Watching starts before the request, so a change caused by the user's answer is not
        // missed. On API 29 and above, foreground-mode changes are also reported.
        if(optionStr != null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                appOpsManager.startWatchingMode(optionStr, HybridApplication.getInstance().getPackageName(), AppOpsManager.WATCH_FOREGROUND_CHANGES, listener);
            }
            else{
                appOpsManager.startWatchingMode(optionStr, HybridApplication.getInstance().getPackageName(), listener);
            }
        }

        if(permissions != null){
            LogHelper.info(TAG, "requestMediaPermission with request code %d(0x999), if it doesn't work,check it at first time", ZM_PERMISSION_CAMERA_REQ_CODE);
            // The constant 0x999 is used as the request code for both camera and microphone
            // requests.
            activity.requestPermissions(permissions, ZM_PERMISSION_CAMERA_REQ_CODE);
        }
    }

    public static Handler getMainHandler(ZmMediaPermissionHelper helper) {
        return helper.mainHandler;
    }

    /**
     * This is implemented in the native library loaded above. The nativeHandle value is passed
     * back unchanged from requestMediaPermission.
     */
    private native void onPermissionChangedImpl(int type, int hasPermission, long nativeHandle);

    public static void dispatchPermissionChanged(ZmMediaPermissionHelper helper, int type, int hasPermission, long nativeHandle){
        helper.onPermissionChangedImpl(type, hasPermission, nativeHandle);
    }

}
