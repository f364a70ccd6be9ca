/*
 * Declares, without behavior, the share, toolbar and remote-control hooks that meeting screens
 * call through the IZmService bridge. Most methods take a nullable Context to reach the screen
 * they act on, so an implementation has to tolerate a null one. The view getters are generic, so
 * the caller picks the View subtype it expects. Event hooks such as onShareActiveUser carry a
 * conference instance type together with a user id.
 */
package us.zoom.module.api.meeting;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.template.IZmService;

public interface IZmMeetingServiceForOld extends IZmService {

    void checkShareIcon(@Nullable Context context);

    void checkShareIconAndHide(@Nullable Context context);

    void disableToolbarAutoHide(@Nullable Context context);

    void dismissShareActionSheet(@NonNull FragmentActivity activity);

    void doServiceAction();

    /**
     * 共享我的声音
     */
    boolean refreshAudioSharing(Object objects, boolean flag);

    void   remoteControlCharInput(@NonNull String inputText);

    void  remoteControlKeyInput(int id);
    /**
     * T is inferred at the call site and erased at run time. If the returned view is not of the
     * caller's type, the ClassCastException appears where the result is assigned, not inside the
     * implementation.
     */
    @Nullable
    <T extends View> T  getAudioShareInfo(@Nullable Context context);
    @Nullable
    <T extends View> T getCloudDocView(@Nullable Context context);
    /**
     * The boxed Long can be null, so callers must check it before unboxing.
     */
    @Nullable
    public Long getShareUnitRenderInfo();
    int getConfToolbarHeight(@Nullable Context context);
    @Nullable
    String getCurrentCameraId(boolean flag);

    @Nullable
    <T extends View> T getPanelAudioSharing(@Nullable Context context);
    @Nullable
    <T extends View> T getPresentRoomLayer(@Nullable Context context);

    @Nullable
    <T extends View> T getRCFloatView(@Nullable Context context);

    @Nullable
    <T extends View> T getRCMouseView(@Nullable Context context);

    @Nullable
    <T extends View> T getShareView(@Nullable Context context);

    int getToolbarHeight(@Nullable Context context);

    int getToolbarHeightForPDFView(@Nullable Context context);

    int getTopBarHeight(@Nullable Context context);

    <T extends View> T getWebCanvasOuterView(@Nullable Context context);
    boolean handleMotionEvent(@Nullable Context context, MotionEvent motionEvent, float scale);

    void hideToolbarDefaultDelayed(@Nullable Context context);
    /**
     * A Boolean rather than boolean gives three outcomes: true, false or null. Unboxing a null
     * into a boolean throws a NullPointerException.
     */
    @Nullable
    Boolean isInNormalVideoScene();

    boolean isInRemoteControlMode();

    boolean isInBigShareMode();

    boolean isInShareVideoScene();

    boolean isToolbarShowing(@Nullable Context context);

    boolean isToolbarShowingForShareView(@Nullable Context context);

    void moveRCMouse(@Nullable FragmentActivity activity);

    void onBeforeRemoteControlEnabled(boolean enabled);

    void onConfShareComponentActivityDestroy();

    boolean onKeyDown(int keyCode, KeyEvent keyEvent);

    /**
     * Takes the same confInstType and userId pair as onShareSourceContentTypeChanged and
     * sinkShareUserSendingStatus.
     */
    void onShareActiveUser(int confInstType, long userId);

    void onShareEdit(boolean editing);

    void onShareSourceContentTypeChanged(int confInstType, long userId, int contentType);

    void onStartEdit();

    void returnToConf(@NonNull Context context);

    void setInRemoteControlMode(boolean inRemoteControlMode);

    void setToolBtnVisible(@Nullable Context context, int mode, boolean flag , @NonNull ImageView imageView);

    void shareByPathExtension(String path, boolean flag);

    /**
     * The flash light button is required; visible and needFlushPinatReportButton are independent
     * flags handed to the implementation.
     */
    void showFlashLight(@Nullable Context context,
                        @NonNull ImageButton ibFlashLight,
                        boolean visible,
                        boolean needFlushPinatReportButton);

    void showRCMouse(@Nullable FragmentActivity activity, boolean show);

    void showShareSheet();

    void showZmShareActionSheet(@NonNull FragmentActivity activity);

    void sinkInMuteVideo(boolean muted);

    void sinkShareUserSendingStatus(int confInstType, long userId);

    void startShareScreen(Intent intent);

    void startShareWebview(String url);

    void stopAllScenes();

    void stopShare();

    void switchToDefaultScene();

    void switchToDefaultSceneAndBigShareView(Context context);

    void switchToolbar(@Nullable Context context);
}
