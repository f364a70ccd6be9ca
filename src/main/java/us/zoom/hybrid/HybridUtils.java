/*
 * Supplies one shared FragmentPermissionLauncher for fragments. It shows a permission-denied
 * dialog only from a ZMActivity and starts activities for a result from a fragment. It requests
 * either the given permissions, when the camera is among them, or the storage permission set. The
 * single instance lives in a nested holder class.
 */
package us.zoom.hybrid;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;

public class HybridUtils {

    @NonNull
    public static FragmentPermissionLauncher getPermissionHandler() {
        // The instance is built when InstanceHolder is first initialized, which the JVM does once,
        // so every call returns the same object.
        return FragmentPermission.InstanceHolder.getInstance();
    }

    public static class FragmentPermission implements FragmentPermissionLauncher {

        @Override
        public void showPermissionDeniedDialog(@NonNull Fragment fragment, @NonNull String targetPkg) {
            FragmentActivity activity = fragment.getActivity();
            // A fragment with no activity also fails this check, so no dialog is shown.
            if (!(activity instanceof ZMActivity)) {
                return;
            }
            PermissionUnableAccessDialog.showDialog(((ZMActivity) activity).getSupportFragmentManager(), targetPkg);
        }

        @Override
        public void startFragmentIntent(@NonNull Fragment fragment, @NonNull Intent intent, int requestcode) {
            ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestcode);
        }

        @Override
        public boolean requestPermissions(@NonNull Fragment fragment, @Nullable String[] permissions, int requestcode) {
            if(permissions == null){
                return ZmPermissionUIUtils.requestPermissions(fragment, ZmPermissionUIUtils.getStoragePermissions(), requestcode);
            }

            // A camera request goes through with the given permissions.
            for (int i = 0, n = permissions.length; i < n; i++) {
                String p = permissions[i];
                // Matching is by exact string, and each element must be non-null.
                // {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"} is requested as
                // given, while {"android.permission.RECORD_AUDIO"} alone, an empty array or a null
                // array is replaced by the storage permissions.
                if(p.equals("android.permission.CAMERA")){
                    return ZmPermissionUIUtils.requestPermissions(fragment, permissions, requestcode);
                }
            }

            return ZmPermissionUIUtils.requestPermissions(fragment, ZmPermissionUIUtils.getStoragePermissions(), requestcode);
        }

        private FragmentPermission() {
        }

        public static class InstanceHolder {
            private final static FragmentPermission instance = new FragmentPermission();

            private InstanceHolder(){}

            public static FragmentPermission getInstance() {
                return instance;
            }
        }
    }

}
