/*
 * Declares what other modules can ask of the running meeting UI, as a service interface with no
 * state of its own: queries about the conference, its toolbar and its modes, plus commands that
 * show pages, request permissions, switch scenes or push sidecar data. Toolbar, scene and video
 * calls that take a ViewModel expect the caller to fetch it first from getMainConfViewModel for
 * the current activity, and each of them accepts null. The gallery calls take a conf instance type
 * instead. Methods returning Object or taking List<?> leave the concrete types to the
 * implementation, so callers and implementers must agree on them outside these signatures.
 */
package us.zoom.module.api.meeting;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import java.util.List;

import us.zoom.bridge.template.IZmService;

/**
 * Module service of the meeting: what other modules ask of the running meeting UI (conference
 * activity, toolbar, scenes, multitasking, sidecar, permissions, SDK customisation). View model
 * parameters take the meeting's main conf view model, from getMainConfViewModel.
 */
public interface IZmMeetingService extends IZmService {

    // region conference activity
    @Nullable
    String getConfActivityImplClassName();

    /**
     * Unlike the class name above, which may be null, this is declared non-null, so callers that
     * need a Class object can use it without a null check.
     */
    @NonNull
    Class<?> getConfActivityImplClass();

    /**
     * May return null, so callers must check it before starting anything from it.
     */
    @Nullable
    Class<?> getIntegrationActivityClass();

    /**
     * The fragment is passed by class name rather than by Class, so the compiler cannot check that
     * the string names a fragment class; renaming that class leaves callers' strings stale.
     */
    void showInSimpleActivity(@NonNull Activity activity, int sessionType, @NonNull String fragmentClassName,
            @Nullable Bundle args, int requestCode, int animType, boolean inConfMode, int windowType);

    void returnToConf(@NonNull Activity activity);

    void showWebPage(@NonNull Context context, @Nullable String url, @Nullable String title);

    boolean isConfConnected();

    boolean isMainBoardInitialize();

    boolean isSDKConfAppCreated();

    boolean isViewOnlyMeeting();

    boolean isEnterWebinarByDebrief();

    boolean isDisableDeviceAudio();

    boolean shouldShowDriverMode();

    @Nullable
    String getRecordPath();

    void sendConfReadyToPt();

    void onToggleFeature(int feature, boolean enabled);

    /**
     * Takes both the new and the old conf instance type, so the caller must capture the old type
     * before it switches instances.
     */
    void checkResetAudioState(int newConfInstType, int oldConfInstType);
    // endregion

    // region chat
    @Nullable
    Object createChatInputFragment(boolean isGroup);

    /**
     * Returned as Object and nullable, so the caller must check for null and cast to the factory
     * type the implementation actually returns.
     */
    @Nullable
    Object getUISessionAbstractFactory();

    boolean isEmojiAnimationEnabled();

    @Nullable
    String getEmojiVersionForSDK();
    // endregion

    // region permissions
    void requestPermission(@NonNull Activity activity, @NonNull String permission, int requestCode, long delay);

    void requestPermissionsCompatForNonZmActivity(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode);

    void showPermissionUnableAccessDialog(@NonNull FragmentManager fragmentManager, @NonNull String permission);
    // endregion

    // region SDK customisation
    boolean isSDKCustomizeUIMode();

    void setThemeForSDK(@NonNull Activity activity);

    void onAfterAttachBaseContextForSDK(@NonNull Activity activity);

    boolean enableBlockScreenshots();

    int getCustomizedDisclaimerBackgroundForSDK();

    void setAlertDialogDimension(@NonNull View decorView);
    // endregion

    // region toolbar, scenes and video
    @Nullable
    ViewModel getMainConfViewModel(@Nullable FragmentActivity activity);

    /**
     * Like every ViewModel-taking method in this section, the parameter may be null, so
     * implementations must still answer when no main conf view model could be found.
     */
    boolean isToolbarShowing(@Nullable ViewModel viewModel);

    int getToolbarHeight(@Nullable ViewModel viewModel);

    int getToolbarVisibleHeight(@Nullable ViewModel viewModel);

    int getConfToolbarHeight(@Nullable ViewModel viewModel);

    int getTopBarHeight(@Nullable ViewModel viewModel);

    int getTopBarVisibleHeight(@Nullable ViewModel viewModel);

    boolean isInEdit(@Nullable ViewModel viewModel);

    void setForceFullScreen(@Nullable ViewModel viewModel, boolean forceFullScreen);

    void onPresenterCloudDocUIShowed(@Nullable ViewModel viewModel);

    void setSharePauseStateChange(@Nullable ViewModel viewModel, boolean paused);

    void sinkInMuteVideo(@Nullable ViewModel viewModel, boolean mute);

    void switchToWhiteBoardScene(@Nullable ViewModel viewModel);

    void switchToDefaultSceneAndTryRestoreLastShow(@Nullable ViewModel viewModel, boolean restoreLastShow);

    /**
     * Keyed by conf instance type rather than by a view model, so this and the next call can be
     * made without an activity at hand.
     */
    int getPageCountInGalleryView(int confInstType);

    boolean canSwitchToGalleryView(int confInstType);

    void openOrCloseVideo(boolean open);

    boolean canUseSignInterpretation();

    boolean isImmersiveModeEnabled();

    boolean isInImmersiveShareFragment();

    boolean immersiveLayoutReady();

    void tryToRecoverImmersiveUI();
    // endregion

    // region share and whiteboard
    void setShareFleFromPT(@Nullable Uri uri);

    void setShowShareTip(boolean show);

    void stopPresentToRoom(boolean stop);

    void docShareSelectContact(@NonNull String contactId);

    void wbMemlog(@NonNull String where);

    boolean exportWhiteboardFileBySDK(@NonNull Fragment fragment);
    // endregion

    // region multitasking and captions
    boolean isMultitaskEnabled();

    boolean isMultitaskShowing();

    void closeMultitaskingBottomSheet();

    void hideCaptions(@NonNull FragmentActivity activity);

    void showFullTranslationUI(@NonNull FragmentActivity activity);
    // endregion

    // region apps, rooms and sidecar
    void hideThumbnail();

    void writeZappOpenedInfo(@NonNull String appId, @Nullable String appName);

    void startMeetingForZapp(@NonNull FragmentActivity activity, @NonNull String appId);

    boolean isPairedZR();

    boolean canControlZRMeeting();

    void openZoomAppOnZR(@Nullable String appId, @Nullable String appName, int openSource,
            @Nullable String homeUrl, boolean fromShareSheet);

    /**
     * The element type is left open by List<?>, so the implementation must check or cast each
     * item; the same holds for the document and speaker lists below.
     */
    void doUpdateActivateCTAItem(@NonNull List<?> ctaItems);

    void doUpdateCTAInfo(@NonNull String info, int index);

    void doUpdateActivateDocumentItems(@NonNull List<?> documentItems);

    void doUpdateDocumentInfo(@Nullable String documentId, int statusCode);

    void updateActivateSpeakerItems(@NonNull List<?> speakerItems);

    void doUpdateSpeakerInfo(@Nullable String speakerId, int actionCode);

    void requestSidecarCTAUrl();

    void requestSidecarResourceUrl();

    void showPermissionDialog(@NonNull String permission);

    /**
     * The result is nullable, so callers must handle a null return before using the string.
     */
    @Nullable
    String doDownloadDocumentByUrl(@Nullable String url, @Nullable String cacheDocumentPath, @Nullable String name,
            @Nullable String zmk);
    // endregion
}
