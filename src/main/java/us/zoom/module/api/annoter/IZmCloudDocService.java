/*
 * Declares methods only, with no behavior, for a cloud document and whiteboard service reached
 * through the IZmService bridge. Callers query sharing state through the boolean methods, forward
 * lifecycle and share-status events, and hand over views, activities and page ids. The
 * implementation decides what each call does.
 */
package us.zoom.module.api.annoter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import us.zoom.bridge.template.IZmService;

public interface IZmCloudDocService extends IZmService {

    void addConfUICommandsForOldUI(@Nullable Context context);

    void addToCache(@NonNull String cacheId, @NonNull Bitmap bitmap);

    boolean canStopCloudDocument();

    @NonNull
    Fragment getNewZmCloudDocPresenterFragment();

    /**
     * The request code and both results are passed through as given. The activity may be null, so
     * an implementation must cope without one.
     */
    void handleRequestPermissionResult(int requestCode, @NonNull String result, int result2,
                                       @Nullable FragmentActivity activity);

    void initConfUICmdToModel(@Nullable Object annoterContext);

    boolean isCloudWhiteboardSupported();

    boolean isLockShare();

    boolean isPresentingWhiteboard();

    boolean isSharingActive();

    boolean isSharingCloudWhiteboard();

    boolean isZmCloudDocPresenterFragment(Fragment fragment);

    void loadConfModule(@Nullable Object annoterContext, @NonNull HashMap modules);

    void onActiveSourceChanged();

    void onAnnoStop(@Nullable View view);


    void onPause(@Nullable View view);

    void onRequestPermission();

    void onResume(@Nullable View view);

    void onShareStatusStatusChanged();

    /**
     * Overloads the no-argument form above; this one requires an activity and carries the new
     * sharing flag.
     */
    void onShareStatusStatusChanged(@NonNull FragmentActivity fragmentActivity, boolean isSharing);

    void onShareWhiteboardPermissionChanged(@Nullable FragmentActivity fragmentActivity,
                                            boolean isHostSetChanging);

    void setIsVideoOnBeforeShare(boolean isVideoOn);

    void showDashboard(@Nullable Activity activity, boolean flag);

    void showExpandBtn(@Nullable ImageView btNormalMode, boolean flag);

    void showWBToShareNoHostDialog(@NonNull FragmentActivity fragmentActivity, boolean static_top);

    void stopCloudWhiteboardAndUI(boolean flag);

    /**
     * pageIds may be null, so implementations must check it before reading.
     */
    void updatePageIdList(@Nullable long[] pageIds);

    void checkShareDoc();
}
