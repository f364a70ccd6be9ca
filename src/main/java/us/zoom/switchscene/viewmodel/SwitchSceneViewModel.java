/*
 * Keeps the meeting screen's scene selection as LiveData: one principle scene, one inside scene
 * for each of the drive, main, sign language and gallery principle scenes, and a selection state
 * for the view pager indicator. Callers push ISwitchSceneIntent objects into sendUiIntent, which
 * hands each one to a chain of type-specific handlers. Those handlers ask the injected use cases
 * whether a scene may show, write new state objects, and usually fall back to a computed proper
 * scene when the requested one is refused. The update helpers follow each write by reporting the
 * current principle/inside pair to the notification use case, and a MediatorLiveData rebuilds the
 * indicator state from every scene stream. All writes use setValue, so the object must be built
 * and driven on the main thread.
 */
package us.zoom.switchscene.viewmodel;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.communicator.Clearable;
import us.zoom.switchscene.data.MainInsideSceneSwitchedReason;
import us.zoom.switchscene.data.PrincipleSceneSwitchedReason;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.data.RefreshViewPagerIndicatorReason;
import us.zoom.switchscene.data.SceneData;
import us.zoom.switchscene.data.SwitchGalleryInsideSceneReason;
import us.zoom.switchscene.data.SwitchMainInsideSceneReason;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.external.BaseUiExternalSwitchSceneEventHandler;
import us.zoom.switchscene.notification.SceneSwitchedListener;
import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.MainInsideSceneUiStatusChangedReason;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.data.SignLanguageInsideScene;
import us.zoom.switchscene.ui.intent.AttendeeIntent;
import us.zoom.switchscene.ui.intent.GallerySceneSwitchIntent;
import us.zoom.switchscene.ui.intent.ISwitchSceneIntent;
import us.zoom.switchscene.ui.intent.MainInsideSceneLeaveIntent;
import us.zoom.switchscene.ui.intent.MainInsideSceneSwitchIntent;
import us.zoom.switchscene.ui.intent.MainSceneConfigChangedIntent;
import us.zoom.switchscene.ui.intent.PrincipleSceneSwitchIntent;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;
import us.zoom.switchscene.ui.intent.RefreshViewPagerIndicatorIntent;
import us.zoom.switchscene.ui.intent.ShareExtraStateIntent;
import us.zoom.switchscene.ui.intent.SignLanguageInsideSceneSwitchedIntent;
import us.zoom.switchscene.ui.intent.SwitchGalleryInsideSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchPrincipleSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.ui.intent.ViewPagerIndicatorChangedIntent;
import us.zoom.switchscene.ui.state.DriveSceneState;
import us.zoom.switchscene.ui.state.GallerySceneState;
import us.zoom.switchscene.ui.state.InsideSceneState;
import us.zoom.switchscene.ui.state.MainSceneState;
import us.zoom.switchscene.ui.state.PrincipleSceneState;
import us.zoom.switchscene.ui.state.SelectionState;
import us.zoom.switchscene.ui.state.SignLanguageSceneState;
import us.zoom.switchscene.usecase.ConfStatusInfoUseCase;
import us.zoom.switchscene.usecase.ExternalUiEventUseCase;
import us.zoom.switchscene.usecase.ViewPagerIndicatorInfoUseCase;
import us.zoom.switchscene.usecase.ViewPagerScrollUseCase;
import us.zoom.switchscene.usecase.sceneinfo.GalleryInsideSceneInfoUseCase;
import us.zoom.switchscene.usecase.sceneinfo.MainInsideSceneInfoUseCase;
import us.zoom.switchscene.usecase.sceneinfo.PrincipleSceneInfoUseCase;
import us.zoom.switchscene.usecase.sceneinfo.SignLanguageInfoUseCase;
import us.zoom.switchscene.usecase.sceneinfo.provider.InstanceType;
import us.zoom.switchscene.usecase.switching.SwitchMainInsideSceneUseCase;
import us.zoom.switchscene.usecase.switching.SwitchPrincipleSceneUseCase;
import us.zoom.switchscene.usecase.switching.SwitchSceneNotificationUseCase;

/**
 * As an androidx ViewModel it is built without an activity; the activity is supplied later through
 * attachActivity, and the external listener and communicator handed in later are released in
 * onCleared.
 */
public class SwitchSceneViewModel extends ViewModel{
    @NonNull
    private final static String TAG = "SwitchSceneViewModel";

    /**
     * Private writable sources. Only this class writes them, and their getValue results are read
     * directly as the current scene by getCurrentScenePair and the other query methods.
     */
    @NonNull
    private final MutableLiveData<PrincipleSceneState> principleSceneLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<DriveSceneState> driveInsideStateLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<MainSceneState> mainInsideStateLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<SignLanguageSceneState> signLanguageStateLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<GallerySceneState> galleryStateLiveData = new MutableLiveData<>();
    /**
     * A MediatorLiveData so it can be fed by the five scene streams registered in initSceneStates
     * while also being written directly by postIndicatorState and
     * refreshViewPagerIndicatorUiState.
     */
    @NonNull
    private final MediatorLiveData<SelectionState> indicatorLiveData = new MediatorLiveData<>();

    /**
     * Public read-only views filtered by distinctUntilChanged: an observer is called only when a
     * new value is not equal, by equals, to the last value emitted, so setting an equal state
     * object again produces no callback.
     */
    @NonNull
    public final LiveData<PrincipleSceneState> principleSceneState = Transformations.distinctUntilChanged(principleSceneLiveData);
    @NonNull
    public final LiveData<DriveSceneState> driveInsideState = Transformations.distinctUntilChanged(driveInsideStateLiveData);
    @NonNull
    public final LiveData<MainSceneState> mainInsideState= Transformations.distinctUntilChanged(mainInsideStateLiveData);
    @NonNull
    public final LiveData<SignLanguageSceneState> signLanguageState= Transformations.distinctUntilChanged(signLanguageStateLiveData);
    @NonNull
    public final LiveData<GallerySceneState> galleryState = Transformations.distinctUntilChanged(galleryStateLiveData);
    /**
     * Indicator observers see a selection state once even when several scene changes post the same
     * state in a row.
     */
    @NonNull
    public final LiveData<SelectionState> indicatorState = Transformations.distinctUntilChanged(indicatorLiveData);

    /**
     * Info use cases decide whether a principle or inside scene may show and which scene is
     * proper; the handlers below ask them before writing state.
     */
    @NonNull
    private final PrincipleSceneInfoUseCase sceneInfoUseCase;
    @NonNull
    private final MainInsideSceneInfoUseCase mainInsideSceneUseCase;
    @NonNull
    private final SignLanguageInfoUseCase signLanguageSceneUseCase;
    @NonNull
    private final GalleryInsideSceneInfoUseCase gallerySceneUseCase;

    /**
     * Holds the last scene recorded as shown, read back by getCurrentSwitchedScene and the
     * last-shown checks; it is fed from handlePrincipleSceneSwitched, restoreSignLanguageScene and
     * switchBetweenMainAndGalleryScene.
     */
    @NonNull
    private final SwitchPrincipleSceneUseCase sceneSwitchRecord;
    /**
     * Receives a main inside scene switch only after handleMainInsideSceneSwitched has validated
     * it and written it into the state.
     */
    @NonNull
    private final SwitchMainInsideSceneUseCase insideSceneSwitchRecord;
    /**
     * Maps principle scenes to indicator selection states and indicator indexes back to principle
     * scenes.
     */
    @NonNull
    private final ViewPagerIndicatorInfoUseCase viewPagerIndicatorUseCase;
    /**
     * Gets the current principle scene on each principle write, each changed principle/inside
     * pair, main inside UI status changes, and owns the scene-switched listener registrations.
     */
    @NonNull
    private final SwitchSceneNotificationUseCase sceneSwitchListenerUseCase;
    /**
     * Used for the share focus whitelist and the attendees waiting tip.
     */
    @NonNull
    private final ExternalUiEventUseCase shareFocusUseCase;
    /**
     * Produces attendee-control intents, the failover intent and reactions to host, privilege and
     * audio source changes; several of its results are fed back into sendUiIntent.
     */
    @NonNull
    private final ConfStatusInfoUseCase attendeeControlUseCase;
    /**
     * Only consulted by isPositionSwitchable to decide whether a view pager scroll must be
     * intercepted.
     */
    @NonNull
    private final ViewPagerScrollUseCase galleryModeUseCase;

    /**
     * Optional handler set by setExternalListener; here it is only told onCleared and then
     * dropped.
     */
    @Nullable
    private BaseUiExternalSwitchSceneEventHandler externalListener;

    /**
     * Optional object set by setCommunicator; like the external listener, it is only cleared in
     * onCleared.
     */
    @Nullable
    private Clearable communicator;

    /**
     * Stores the use cases and seeds every LiveData at once, so scene queries answer before any
     * activity is attached. Because seeding uses setValue, the ViewModel must be constructed on
     * the main thread.
     */
    public SwitchSceneViewModel(
            @NonNull PrincipleSceneInfoUseCase useCase,
            @NonNull MainInsideSceneInfoUseCase mainInsideSceneUseCase,
            @NonNull SignLanguageInfoUseCase signLanguageUseCase,
            @NonNull GalleryInsideSceneInfoUseCase galleryUseCase,
            @NonNull SwitchPrincipleSceneUseCase recorderUseCase,
            @NonNull SwitchMainInsideSceneUseCase insideRecoreUseCase,
            @NonNull ViewPagerIndicatorInfoUseCase indicatorUseCase,
            @NonNull SwitchSceneNotificationUseCase notificationUseCase,
            @NonNull ExternalUiEventUseCase shareFocusUseCase,
            @NonNull ConfStatusInfoUseCase attendeeControlUseCase,
            @NonNull ViewPagerScrollUseCase galleryModeUseCase
    ) {
        this.sceneInfoUseCase = useCase;
        this.mainInsideSceneUseCase = mainInsideSceneUseCase;
        this.signLanguageSceneUseCase = signLanguageUseCase;
        this.gallerySceneUseCase = galleryUseCase;
        this.sceneSwitchRecord = recorderUseCase;
        this.insideSceneSwitchRecord = insideRecoreUseCase;
        this.viewPagerIndicatorUseCase = indicatorUseCase;
        this.sceneSwitchListenerUseCase = notificationUseCase;
        this.shareFocusUseCase = shareFocusUseCase;
        this.attendeeControlUseCase = attendeeControlUseCase;
        this.galleryModeUseCase = galleryModeUseCase;

        // Must come after every field is assigned, because seeding calls into the info use cases
        // and the notification use case.
        initSceneStates();
    }

    /**
     * Hands the activity to five of the use cases; the main inside, sign language and gallery info
     * use cases and the two switch records are not given it here. Calling it again passes the new
     * activity to the same five.
     */
    public void attachActivity(@NonNull FragmentActivity activity) {
        sceneInfoUseCase.bindActivity(activity);
        sceneSwitchListenerUseCase.bindActivity(activity);
        shareFocusUseCase.attachActivity(activity);
        attendeeControlUseCase.attachActivity(activity);
        galleryModeUseCase.attachActivity(activity);
    }

    /**
     * Reads straight from the info use case; no LiveData is read or written.
     */
    @NonNull
    public PrincipleScene getDefaultPrincipleScene() {
        LogHelper.e(TAG, "[getDefaultPrincipleScene]");
        return sceneInfoUseCase.getDefaultPrincipleScene();
    }

    /**
     * Pure lookup in the info use case; the current scene state does not affect the answer.
     */
    public int getPrincipleScenePosition(@NonNull PrincipleScene principleScene) {
        LogHelper.e(TAG, "[getPrincipleScenePosition]");
        int position = sceneInfoUseCase.getPositionByPrincipleScene(principleScene);
        LogHelper.e(TAG, "[getPrincipleScenePosition] scene:" + principleScene + ", position:" + position);
        return position;
    }

    /**
     * Returns the info use case's getPrincipleScenePosition result for the given flag as the
     * count; the flag itself is passed through unchanged and otherwise only logged.
     */
    public int getPrincipleSceneCount(boolean isOnGuest) {
        LogHelper.e(TAG, "[getPrincipleSceneCount]");
        int count = sceneInfoUseCase.getPrincipleScenePosition(isOnGuest);
        LogHelper.e(TAG, "[getPrincipleSceneCount] need refresh:" + isOnGuest + ", count:" + count);
        return count;
    }

    /**
     * Inverse of getPrincipleScenePosition, also answered entirely by the info use case.
     */
    @NonNull
    public PrincipleScene getPrincipleSceneByPosition(int position) {
        LogHelper.e(TAG, "[getPrincipleSceneByPosition]");
        PrincipleScene scene = sceneInfoUseCase.getPrincipleSceneByPosition(position);
        LogHelper.e(TAG, "[getPrincipleSceneByPosition] position:" + position + ", scene:" + scene);
        return scene;
    }

    /**
     * Builds the selection for any given principle scene, not necessarily the current one. The
     * principle-scene source and the initial seed call it with a known scene;
     * getProperViewPagerIndicatorUiState resolves the current scene first.
     */
    @NonNull
    private SelectionState getViewPagerIndicatorUiState(@NonNull PrincipleScene targetPrincipleScene) {
        SelectionState uiState = viewPagerIndicatorUseCase.buildIndicatorState(targetPrincipleScene);
        LogHelper.e(TAG, "[getViewPagerIndicatorUiStateByPrincipleScene] uiState:" + uiState);
        return uiState;
    }

    /**
     * Answers from the switch record, which can differ from the live principle state:
     * switchPrincipleScene writes the state without recording it, so the record only catches up
     * when a PrincipleSceneSwitchIntent confirms the scene.
     */
    public boolean isLastSceneShowed(@NonNull PrincipleScene scene) {
        LogHelper.e(TAG, "[isLastSceneShowed] principle scene:" + scene);
        return isSceneLastSwitched(scene);
    }

    /**
     * Record-based like isLastSceneShowed, but both the principle and the inside scene must match
     * the last recorded data.
     */
    private boolean isLastInsideSceneShowed(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene) {
        LogHelper.e(TAG, "[isLastSceneShwoed] principle scene:" + principleScene + ", insideScene:" + insideScene);
        return isInsideSceneSwitched(principleScene, insideScene);
    }

    /**
     * Compares with the live state pair, not the switch record; it is false when either the
     * principle state or the matching inside state is unset.
     */
    public boolean isSceneShowing(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene) {
        LogHelper.e(TAG, "[isSceneShowing] request principle scene:" + principleScene + ", insideScene:" + insideScene);
        return isInsideSceneShowingImpl(principleScene, insideScene);
    }

    /**
     * Handlers are tried in order and the chain stops at the first that returns true; each one
     * matches by instanceof. Handlers may call sendUiIntent again, for attendee control, failover
     * or UI events, so one intent can set off nested dispatches before this call returns. Example:
     * a RefreshSceneIntent fails the first two checks and is consumed by handleRefreshSceneIntent.
     */
    public void sendUiIntent(@NonNull ISwitchSceneIntent intent) {
        LogHelper.e(TAG, "[sendUiIntent] intent:" + intent);
        if (handleSwitchIntent(intent)
                || handleSceneSwitchedIntent(intent)
                || handleRefreshSceneIntent(intent)
                || handleViewPagerIndicatorIntent(intent)
                || handleRefreshIndicatorIntent(intent)
                || handleAttendeeIntentDispatch(intent)
                || handleMainInsideSceneLeavedIntent(intent)) {
            return;
        }
        // Last in the chain, so its boolean result is not needed.
        handleShareExtraStateIntent(intent);
    }

    /**
     * False when there is no current pair; otherwise the info use case judges the current pair.
     */
    public boolean canSwitchSignLanguageScene() {
        LogHelper.e(TAG, "[canSwitchSignLanguageScene]");
        return canSwitchSignLanguageSceneImpl();
    }

    /**
     * False when no current pair exists, otherwise the indicator use case judges the current pair.
     */
    public boolean couldShowViewPagerIndicator() {
        LogHelper.e(TAG, "[couldShowViewPagerIndicator]");
        boolean isShowable = isViewPagerIndicatorShowable();
        LogHelper.e(TAG, "[couldShowViewPagerIndicator] result:" + isShowable);
        return isShowable;
    }

    /**
     * Checks only the principle scene; any inside scene counts.
     */
    public boolean isSceneShowingRequest(@NonNull PrincipleScene principleScene) {
        LogHelper.e(TAG, "[isSceneShowing] request principle scene:" + principleScene);
        return isPrincipleSceneShowingImpl(principleScene);
    }

    /**
     * A later call replaces the previous handler without calling its onCleared.
     */
    public void setExternalListener(@NonNull BaseUiExternalSwitchSceneEventHandler listener) {
        externalListener = listener;
    }

    /**
     * Checks principle-scene permission only; use couldSwitchSceneInside when the inside scene
     * also matters.
     */
    public boolean couldSwitchScene(@NonNull PrincipleScene principleScene) {
        LogHelper.e(TAG, "[couldSwitchScene] request principle scene:" + principleScene);
        return couldSwitchPrincipleScene(principleScene);
    }

    /**
     * Both the principle scene and the matching inside scene must be allowed.
     */
    public boolean couldSwitchSceneInside(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene) {
        LogHelper.e(TAG, "[couldSwitchScene] request principle scene:" + principleScene + ", insideScene:" + insideScene);
        return couldSwitchSceneImpl(principleScene, insideScene);
    }

    /**
     * Like setExternalListener, a later call replaces the previous object without clearing it.
     */
    public void setCommunicator(@NonNull Clearable clearable) {
        communicator = clearable;
    }

    /**
     * Joins principleSceneLiveData with the inside stream that belongs to that principle scene;
     * null if either value is unset. Example: principle state MainScene with main state
     * SpotlightScene gives the pair (MainScene, SpotlightScene). A new Pair is built on each call.
     */
    @Nullable
    public Pair<PrincipleScene,InsideScene> getCurrentScenePair(){
        PrincipleScene principleScene = getCurrentPrincipleScene();
        if(principleScene == null){
            return null;
        }
        InsideScene insideScene = getInsideSceneState(principleScene);
        if(insideScene == null){
            return null;
        }
        return new Pair<>(principleScene,insideScene);
    }

    /**
     * Delegates to getCurrentScenePair and returns the same result.
     */
    @Nullable
    public Pair<PrincipleScene,InsideScene> getCurrentScenePairSnapshot(){
        return getCurrentScenePair();
    }

    /**
     * May be null when nothing has been recorded as shown yet.
     */
    @Nullable
    public SceneData getCurrentSwitchedScene(){
        return sceneSwitchRecord.getLastShownSceneData();
    }

    /**
     * True only when a failover intent was produced and dispatched.
     */
    public boolean checkSwitchDrivingSceneOnConfReady() {
        LogHelper.e(TAG, "[checkSwitchDrivingSceneOnConfReady]");
        return switchDrivingSceneOnConfReadyImpl();
    }

    /**
     * False when there is no current pair; otherwise the info use case judges the current pair.
     */
    public boolean canSwitchSceneInTablet() {
        LogHelper.e(TAG, "[canSwitchSceneInTablet]");
        return canSwitchSceneInTabletImpl();
    }

    /**
     * Unlike canSwitchSignLanguageScene, this asks only whether the sign language principle scene
     * may show and ignores the current pair.
     */
    public boolean canSwitchToSignLanguageScene() {
        return sceneInfoUseCase.canSwitchToPrincipleScene(PrincipleScene.SignLanguageScene);
    }

    /**
     * Reflects the edit flag last passed in through a ShareExtraStateIntent.
     */
    public boolean isInShareEditMode(){
        LogHelper.e(TAG, "[isInShareEditMode]");
        return mainInsideSceneUseCase.isInShareEditMode();
    }

    /**
     * Reflects the remote-control flag last passed in through a ShareExtraStateIntent.
     */
    public boolean isInShareRemoteControlMode(){
        LogHelper.e(TAG, "[isInShareRemoteControlMode]");
        return mainInsideSceneUseCase.isInShareRemoteControlMode();
    }

    /**
     * With no current scene, any position is allowed. Otherwise the answer is the negation of the
     * use case's intercept check, so an intercepted position is reported as not switchable.
     */
    public boolean isPositionSwitchable(int position) {
        Pair<PrincipleScene,InsideScene> scene = getCurrentScenePair();
        if (scene == null) {
            return true;
        }
        return !galleryModeUseCase.shouldInterceptViewPagerScroll(scene, position);
    }

    /**
     * Computed from the live pair on each call; nothing is cached.
     */
    public int getCurrentGalleryMode() {
        int mode = getGalleryModeImpl();
        LogHelper.e(TAG, "[getCurrentGalleryMode] mode:" + mode);
        return mode;
    }

    /**
     * Registration is tied to the given lifecycle owner by the notification use case.
     */
    public void registerSceneSwitchedListener(@NonNull LifecycleOwner lifecycleOwner,@NonNull SceneSwitchedListener listener) {
        LogHelper.e(TAG, "[registerSceneSwitchedListener]");
        sceneSwitchListenerUseCase.registerSceneSwitchedListener(lifecycleOwner, listener);
    }

    public void onInstanceTypeChanged(@NonNull InstanceType type) {
        LogHelper.e(TAG, "[onInstanceTypeChanged]");
        onInstanceTypeChangedImpl(type);
    }

    /**
     * The main inside use case learns the new type first, so the proper main inside scene computed
     * next reflects it; the principle scene is left untouched.
     */
    private void onInstanceTypeChangedImpl(@NonNull InstanceType type) {
        LogHelper.e(TAG, "[onInstanceTypeChangedImpl] instanceType:" + type);
        mainInsideSceneUseCase.onInstanceTypeChanged(type);
        showProperMainInsideScene(SwitchMainInsideSceneReason.OnInstanceTypeChanged);
    }

    // Maps the current scene to a gallery mode code; 1 is the normal gallery view.
    private int getGalleryModeImpl() {
        // A missing pair yields 0, which none of the mapped cases below returns.
        Pair<PrincipleScene,InsideScene> state = getCurrentScenePair();
        if (state == null) {
            return 0;
        }

        PrincipleScene currentScene = state.first;
        InsideScene currentInsideScene = state.second;
        // Only four pairs are mapped: Main with Spotlight gives 3, Main with ProctoringModeViewer
        // gives 1, Gallery with Normal gives 1 and Gallery with Immersive gives 2. Any other pair,
        // such as DriveScene or Main with another inside scene, reaches the log below.
        if (currentScene == PrincipleScene.MainScene) {
            if (currentInsideScene == MainInsideScene.SpotlightScene) {
                return 3;
            }

            if (currentInsideScene == MainInsideScene.ProctoringModeViewerScene) {
                return 1;
            }
        } else if (currentScene == PrincipleScene.GalleryViewScene) {
            if (currentInsideScene == GalleryInsideScene.NormalScene) {
                return 1;
            }

            if (currentInsideScene == GalleryInsideScene.ImmersiveScene) {
                return 2;
            }
        }

        LogHelper.info(TAG, "[getCurrentGalleryModeImpl] Incorrect state! Use default mode: NORMAL_GALLERY_VIEW.");
        return 1;
    }

    /**
     * The inside scene must be of the type that belongs to the requested principle scene,
     * otherwise the result stays false. Drive and sign language inside scenes need nothing beyond
     * their type, while main and gallery inside scenes also need their use case's approval.
     * Example: (GalleryViewScene, ImmersiveScene) is true only if the gallery principle scene may
     * show and canShowGalleryInsideScene accepts ImmersiveScene.
     */
    private boolean couldSwitchSceneImpl(@NonNull PrincipleScene requestPrincipleScene, @NonNull InsideScene requestInsideScene) {
        boolean result = false;
        switch (requestPrincipleScene) {
            case DriveScene:
                if (requestInsideScene instanceof DriveInsideScene) {
                    result = couldSwitchPrincipleScene(PrincipleScene.DriveScene);
                }
                break;
            case SignLanguageScene:
                if (requestInsideScene instanceof SignLanguageInsideScene) {
                    result = couldSwitchPrincipleScene(PrincipleScene.SignLanguageScene);
                }
                break;
            case MainScene:
                if (requestInsideScene instanceof MainInsideScene && couldSwitchPrincipleScene(PrincipleScene.MainScene)) {
                    result = mainInsideSceneUseCase.canMainInsideSceneShowWithPriority((MainInsideScene) requestInsideScene);
                }
                break;
            case GalleryViewScene:
                if (requestInsideScene instanceof GalleryInsideScene && couldSwitchPrincipleScene(PrincipleScene.GalleryViewScene)) {
                    result = gallerySceneUseCase.canShowGalleryInsideScene((GalleryInsideScene) requestInsideScene);
                }
                break;
        }
        LogHelper.e(TAG, "[couldSwitchSceneImpl] result:" + result);
        return result;
    }

    /**
     * Null until a principle state has been set.
     */
    @Nullable
    private PrincipleScene getCurrentPrincipleScene(){
        PrincipleSceneState scene = principleSceneLiveData.getValue();
        if(scene == null){
            return null;
        }
        return scene.scene;
    }

    /**
     * Picks the inside stream that belongs to the given principle scene; a value not listed in the
     * switch leaves the state null, so the result is null.
     */
    @Nullable
    private InsideScene getInsideSceneState(@NonNull PrincipleScene scene) {
        InsideSceneState insideSceneState = null;
        switch (scene) {
            case DriveScene:
                insideSceneState = driveInsideStateLiveData.getValue();
                break;
            case MainScene:
                insideSceneState = mainInsideStateLiveData.getValue();
                break;
            case SignLanguageScene:
                insideSceneState = signLanguageStateLiveData.getValue();
                break;
            case GalleryViewScene:
                insideSceneState = galleryStateLiveData.getValue();
                break;
        }
        return insideSceneState != null ? insideSceneState.scene : null;
    }

    /**
     * Matches the principle scene only, comparing references, against the last recorded shown
     * scene.
     */
    private boolean isSceneLastSwitched(@NonNull PrincipleScene scene) {
        SceneData sceneData = sceneSwitchRecord.getLastShownSceneData();
        return sceneData != null && sceneData.principleScene == scene;
    }

    /**
     * Same record lookup, with the inside scene also compared by reference.
     */
    private boolean isInsideSceneSwitched(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene) {
        SceneData sceneData = sceneSwitchRecord.getLastShownSceneData();
        return sceneData != null && sceneData.principleScene == principleScene && sceneData.insideScene == insideScene;
    }

    /**
     * Without a current pair the answer is false without consulting the use case.
     */
    private boolean canSwitchSignLanguageSceneImpl() {
        Pair<PrincipleScene,InsideScene> statePair = getCurrentScenePair();
        if (statePair == null) {
            return false;
        }
        boolean canSwitch = sceneInfoUseCase.canSwitchSignLanguageScene(statePair);
        LogHelper.e(TAG, "[canSwitchSignLanguageSceneImpl] result:" + canSwitch);
        return canSwitch;
    }

    /**
     * Without a current pair the answer is false without consulting the use case.
     */
    private boolean canSwitchSceneInTabletImpl() {
        Pair<PrincipleScene,InsideScene> statePair = getCurrentScenePair();
        if (statePair == null) {
            return false;
        }
        boolean canSwitch = sceneInfoUseCase.canSwitchSceneInTablet(statePair);
        LogHelper.e(TAG, "[canSwitchSceneInTabletImpl] result:" + canSwitch);
        return canSwitch;
    }

    /**
     * A missing principle state counts as not showing.
     */
    private boolean isPrincipleSceneShowingImpl(@NonNull PrincipleScene principleScene) {
        PrincipleScene currentScene = getCurrentPrincipleScene();
        if (currentScene == null) {
            LogHelper.info(TAG, "[isSceneShowingImpl] current principle scene is null");
            return false;
        }

        boolean result = currentScene == principleScene;
        LogHelper.e(TAG, "[isSceneShowingImpl] result:" + result);
        return result;
    }

    /**
     * Both halves of the pair must match by reference.
     */
    private boolean isInsideSceneShowingImpl(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene) {
        Pair<PrincipleScene,InsideScene> scene = getCurrentScenePair();
        if (scene == null) {
            LogHelper.info(TAG, "[isSceneShowingImpl] current scene is null");
            return false;
        }

        boolean result = scene.first == principleScene && scene.second == insideScene;
        LogHelper.e(TAG, "[isSceneShowingImpl] result:" + result);
        return result;
    }

    /**
     * Without a current pair the indicator is reported as not showable.
     */
    private boolean isViewPagerIndicatorShowable() {
        Pair<PrincipleScene,InsideScene> scene = getCurrentScenePair();
        if (scene == null) {
            LogHelper.info(TAG, "[couldShowViewPagerIndicatorImpl] currentScene is null");
            return false;
        }
        return viewPagerIndicatorUseCase.couldShowViewPagerIndicator(scene);
    }

    /**
     * Asks for a failover intent only when drive switching is not blocked. A non-null intent is
     * dispatched synchronously and counts as switched even if the handler then refuses it and
     * recovers.
     */
    private boolean switchDrivingSceneOnConfReadyImpl() {
        boolean switched = false;
        LogHelper.e(TAG, "[checkSwitchDrivingSceneOnConfReadyImpl]");
        if (!attendeeControlUseCase.isSwitchDriveSceneBlocked()) {
            ISwitchSceneIntent handleResult = attendeeControlUseCase.recoverByFailOver();
            if (handleResult != null) {
                sendUiIntent(handleResult);
                switched = true;
            }
        }
        return switched;
    }

    /**
     * Single point that asks the info use case for principle-scene permission; the checks below
     * rely on it.
     */
    private boolean couldSwitchPrincipleScene(@NonNull PrincipleScene principleScene) {
        return sceneInfoUseCase.canSwitchToPrincipleScene(principleScene);
    }

    /**
     * A batch first lets the info use case mark it against the current principle scene, then runs
     * its principle part before its inside part, each through this method again; an inside intent
     * of a type this method does not match is not dispatched. Gallery inside switch intents are
     * handled here but the method returns false for them, so sendUiIntent keeps testing the
     * remaining handlers.
     */
    private boolean handleSwitchIntent(@NonNull ISwitchSceneIntent intent) {
        if (intent instanceof SwitchSceneBatchIntent) {
            SwitchSceneBatchIntent batch= (SwitchSceneBatchIntent)intent;
            handleSwitchPrincipleAndInside(batch);
            SwitchPrincipleSceneIntent switchPrinicple = batch.getPrincipleSceneIntent();
            ISwitchSceneIntent switchInside = batch.getInsideSceneIntent();
            if (switchPrinicple != null) {
                handleSwitchIntent(switchPrinicple);
            }
            if (switchInside != null) {
                handleSwitchIntent(switchInside);
            }
            return true;
        } else if (intent instanceof SwitchPrincipleSceneIntent) {
            handleSwitchPrincipleSceneIntent((SwitchPrincipleSceneIntent) intent);
            return true;
        }else if(intent instanceof MainSceneConfigChangedIntent){
            handleMainSceneConfigIntent((MainSceneConfigChangedIntent) intent);
            return true;
        } else if (intent instanceof SwitchGalleryInsideSceneIntent) {
            handleSwitchGalleryInsideIntent((SwitchGalleryInsideSceneIntent) intent);
        }
        return false;
    }

    private boolean handleRefreshSceneIntent(@NonNull ISwitchSceneIntent intent) {
        if (intent instanceof RefreshSceneIntent) {
            handleRefreshSceneIntentImpl((RefreshSceneIntent) intent);
            return true;
        }
        return false;
    }

    private boolean handleRefreshIndicatorIntent(@NonNull ISwitchSceneIntent intent){
        if(intent instanceof RefreshViewPagerIndicatorIntent){
            handleRefreshViewPagerIndicator((RefreshViewPagerIndicatorIntent)intent);
            return true;
        }
        return false;
    }

    private boolean handleSceneSwitchedIntent(@NonNull ISwitchSceneIntent intent) {
        if (intent instanceof PrincipleSceneSwitchIntent) {
            handlePrincipleSceneSwitched((PrincipleSceneSwitchIntent) intent);
            return true;
        } else if (intent instanceof MainInsideSceneSwitchIntent) {
            handleMainInsideSceneSwitched((MainInsideSceneSwitchIntent) intent);
            return true;
        } else if (intent instanceof SignLanguageInsideSceneSwitchedIntent) {
            handleSignLanguageInsideSwitched((SignLanguageInsideSceneSwitchedIntent) intent);
            return true;
        }else if(intent instanceof GallerySceneSwitchIntent){
            handleGalleryInsideSwitched((GallerySceneSwitchIntent) intent);
            return true;
        }
        return false;
    }

    private boolean handleViewPagerIndicatorIntent(@NonNull ISwitchSceneIntent intent) {
        if (intent instanceof ViewPagerIndicatorChangedIntent) {
            handleViewPagerIndicatorChanged((ViewPagerIndicatorChangedIntent) intent);
            return true;
        }
        return false;
    }

    private boolean handleAttendeeIntentDispatch(@NonNull ISwitchSceneIntent intent) {
        if (intent instanceof AttendeeIntent) {
            handleAttendeeIntent((AttendeeIntent) intent);
            return true;
        }
        return false;
    }

    private boolean handleMainInsideSceneLeavedIntent(@NonNull ISwitchSceneIntent intent) {
        if (intent instanceof MainInsideSceneLeaveIntent) {
            handleMainInsideSceneLeavedIntentImpl((MainInsideSceneLeaveIntent) intent);
            return true;
        }
        return false;
    }

    /**
     * Its result is ignored by sendUiIntent, its only caller.
     */
    private boolean handleShareExtraStateIntent(@NonNull ISwitchSceneIntent intent) {
        if (intent instanceof ShareExtraStateIntent) {
            handleShareExtraState((ShareExtraStateIntent) intent);
            return true;
        }
        return false;
    }

    /**
     * The current principle scene may be null here and is passed on as is.
     */
    private void handleSwitchPrincipleAndInside(@NonNull SwitchSceneBatchIntent intent) {
        PrincipleScene principleScene = getCurrentPrincipleScene();

        sceneInfoUseCase.markAutoSwitchToShareIntent(intent, principleScene);
    }

    /**
     * A target scene takes priority over the reason. Without one, only two reasons act:
     * OnSignLanguageSceneCannotShow goes to the main scene and
     * SwitchBetweenMainSceneAndGalleryScene toggles between main and gallery; any other reason is
     * ignored.
     */
    private void handleSwitchPrincipleSceneIntent(@NonNull SwitchPrincipleSceneIntent intent) {
        PrincipleScene targetScene = intent.targetScene;
        if (targetScene != null) {
            switchPrincipleScene(targetScene, intent.reason);
            return;
        }
        switch (intent.reason) {
            case OnSignLanguageSceneCannotShow:
                switchPrincipleScene(PrincipleScene.MainScene, intent.reason);
                break;
            case SwitchBetweenMainSceneAndGalleryScene:
                switchBetweenMainAndGalleryScene();
                break;
            default:
                break;
        }
    }

    /**
     * Handles a report that the UI actually switched to a principle scene. The scene is validated
     * again; if allowed it is recorded first and then applied with reason SwitchedDone, otherwise
     * recovery runs and nothing is recorded.
     */
    private void handlePrincipleSceneSwitched(@NonNull PrincipleSceneSwitchIntent intent) {
        if(shouldIgnorePrincipleSceneSwitch(intent)){
            LogHelper.info(TAG, "[onPrincipleSceneSwitched] ignore:"+intent);
            return ;
        }

        PrincipleScene switchedScene = intent.scene;
        PrincipleSceneSwitchedReason reason = intent.reason;
        boolean shouldShowScene = sceneInfoUseCase.canSwitchToPrincipleScene(switchedScene);
        LogHelper.e(TAG, "[onPrincipleSceneSwitched] scene validation:" + shouldShowScene);
        if (shouldShowScene) {
            sceneSwitchRecord.onPrincipleSceneSwitched(switchedScene, reason);
            PrincipleSceneState state = new PrincipleSceneState(switchedScene);
            state.switchReason = SwitchPrincipleSceneReason.SwitchedDone;
            applyPrincipleSceneState(state);
        } else {
            recoverToProperPrincipleScene();
        }
    }

    /**
     * Drops one report only: the drive scene reported as switched with OnRealResumed while the
     * current state is the sign language scene set by RecreateViewPagerAdapter. Without this check
     * such a report would replace that sign language state with the drive scene.
     */
    private boolean shouldIgnorePrincipleSceneSwitch(@NonNull PrincipleSceneSwitchIntent intent) {
        if(intent.scene==PrincipleScene.DriveScene&&intent.reason== PrincipleSceneSwitchedReason.OnRealResumed){
            PrincipleSceneState state = principleSceneLiveData.getValue();
            if(state!=null){
                if(state.scene==PrincipleScene.SignLanguageScene&&state.switchReason==SwitchPrincipleSceneReason.RecreateViewPagerAdapter){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Order matters: the notification use case learns the principle scene before observers see the
     * new state, and a gallery scene gets its proper inside scene before the pair is reported.
     * Because updateGalleryState also reports the pair, a switch to the gallery scene can report
     * the pair twice.
     */
    private void applyPrincipleSceneState(@NonNull PrincipleSceneState state) {
        notifyPrincipleScene(state);
        principleSceneLiveData.setValue(state);
        if(state.scene == PrincipleScene.GalleryViewScene){
            showProperGalleryInsideScene(SwitchGalleryInsideSceneReason.PrincipleSceneSwitchingToGalleryScene);
        }
        notifySceneStatePair();
    }

    /**
     * Reapplies the same scene with reason ForceRefresh; whether observers are called depends on
     * the state's equals under distinctUntilChanged.
     */
    private void forceRefreshPrincipleScene(@NonNull PrincipleScene scene) {
        LogHelper.e(TAG, "[forceRefreshPrincipleScene]");
        PrincipleSceneState state = new PrincipleSceneState(scene);
        state.switchReason = SwitchPrincipleSceneReason.ForceRefresh;
        applyPrincipleSceneState(state);
    }

    /**
     * A refused target never reaches the state; recovery picks the scene instead.
     */
    private void switchPrincipleScene(@NonNull PrincipleScene targetScene, @NonNull SwitchPrincipleSceneReason reason) {
        LogHelper.e(TAG, "[switchPrincipleScene] target scene:" + targetScene + ", reson:" + reason);
        boolean canShowTargetScene = sceneInfoUseCase.canSwitchToPrincipleScene(targetScene);
        LogHelper.e(TAG, "[switchPrincipleScene] can switch to target scene:" + canShowTargetScene);
        if (canShowTargetScene) {
            PrincipleSceneState state = new PrincipleSceneState(targetScene);
            state.switchReason = reason;
            applyPrincipleSceneState(state);
            // Runs after the state is applied, so the record sees the sign language scene only
            // once it is live.
            restoreSignLanguageScene(targetScene,reason);
        } else {
            recoverToProperPrincipleScene();
        }
    }

    /**
     * Only a sign language switch caused by recreating the view pager adapter is recorded here,
     * with reason Init; other switches are recorded only when the UI confirms them.
     */
    private void restoreSignLanguageScene(@NonNull PrincipleScene targetScene,@NonNull SwitchPrincipleSceneReason reason) {
        if(targetScene==PrincipleScene.SignLanguageScene&&reason==SwitchPrincipleSceneReason.RecreateViewPagerAdapter){
            sceneSwitchRecord.onPrincipleSceneSwitched(targetScene,PrincipleSceneSwitchedReason.Init);
        }
    }

    /**
     * Drive inside state is only written during seeding; the drive source in initSceneStates
     * reacts to it.
     */
    private void updateDriveInsideState(@NonNull DriveSceneState state) {
        driveInsideStateLiveData.setValue(state);
        notifySceneStatePair();
    }

    /**
     * The validity of the currently shown pair is passed in so the use case can weigh it; the
     * chosen scene is applied without a further permission check.
     */
    private void showProperPrincipleScene(@NonNull SwitchPrincipleSceneReason reason) {
        PrincipleScene targetScene = sceneInfoUseCase.getProperPrincipleScene(isCurrentShownSceneValid());
        LogHelper.info(TAG, "[showProperPrincipleScene] proper scene:" + targetScene + ", reason:" + reason);
        PrincipleSceneState state = new PrincipleSceneState(targetScene);
        state.switchReason = reason;
        applyPrincipleSceneState(state);
    }

    /**
     * Unlike refreshViewPagerIndicatorUiState, this writes unconditionally and then reports the
     * pair.
     */
    private void postIndicatorState(@NonNull SelectionState state) {
        indicatorLiveData.setValue(state);
        notifySceneStatePair();
    }

    /**
     * A target scene goes through the permission check. Without one, only
     * OnMainSceneConfigurationChanged recomputes the proper main inside scene; other reasons do
     * nothing.
     */
    private void handleMainSceneConfigIntent(@NonNull MainSceneConfigChangedIntent intent){
        MainInsideScene scene = intent.targetScene;
        if(scene!=null){
            switchMainInsideScene(scene, intent.reason);
        }else{
            switch (intent.reason){
                case OnMainSceneConfigurationChanged:
                    showProperMainInsideScene(intent.reason);
                    break;
            }
        }
    }

    /**
     * Only validates: the reported gallery inside scene is never written into
     * galleryStateLiveData. If the gallery principle scene is refused, the principle scene is
     * recovered; otherwise a refused inside scene is replaced by the proper gallery inside scene.
     */
    private void handleGalleryInsideSwitched(@NonNull GallerySceneSwitchIntent intent){
        boolean shouldShowScene = sceneInfoUseCase.canSwitchToPrincipleScene(PrincipleScene.GalleryViewScene);
        LogHelper.e(TAG, "[onGalleryInsideSceneSwitched] gallery scene validation:" + shouldShowScene);
        if(!shouldShowScene){
            recoverToProperPrincipleScene();
        }else{
            boolean canShowInsideScene = gallerySceneUseCase.canShowGalleryInsideScene(intent.scene);
            LogHelper.e(TAG, "[onGalleryInsideSceneSwitched] gallery inside scene validation:" + canShowInsideScene);
            if(!canShowInsideScene) {
                recoverToProperGalleryInsideScene();
            }
        }
    }

    /**
     * Unlike the gallery report, an allowed main inside scene is written into the state when it
     * differs, and only then passed to the switch record.
     */
    private void handleMainInsideSceneSwitched(@NonNull MainInsideSceneSwitchIntent intent){
        MainInsideScene insideScene = intent.scene;
        MainInsideSceneSwitchedReason reason = intent.reason;
        boolean shouldShowScene = mainInsideSceneUseCase.canMainInsideSceneShowWithPriority(insideScene);
        LogHelper.e(TAG, "[onMainInsideSceneSwitched] scene validation:" + shouldShowScene);
        if (shouldShowScene) {
            updateSwitchedSceneIfNecessary(insideScene);
            insideSceneSwitchRecord.onMainInsideSceneSwitched(insideScene,reason);
        } else {
            recoverToProperMainInsideScene();
        }
    }

    /**
     * Writes only when the reported scene differs, so a report of the scene already held causes no
     * extra pair notification. A missing current state counts as different.
     */
    private void updateSwitchedSceneIfNecessary(@NonNull MainInsideScene switchedScene) {
        MainSceneState currentState = mainInsideState.getValue();
        MainInsideScene currentScene = currentState != null ? currentState.scene : null;
        if (currentScene != switchedScene) {
            LogHelper.info(TAG, "[updateSwitchedSceneIfNecessary] current:" + currentScene + ", switched:" + switchedScene);
            MainSceneState state = new MainSceneState(switchedScene);
            state.switchReason = SwitchMainInsideSceneReason.UpdateSwitchedScene;
            updateMainInsideState(state);
        }
    }

    /**
     * A refused target falls back to the proper main inside scene with reason Recover.
     */
    private void switchMainInsideScene(@NonNull MainInsideScene targetScene, @NonNull SwitchMainInsideSceneReason reason) {
        LogHelper.e(TAG, "[MainInsideScene] target scene:" + targetScene + ", reson:" + reason);
        boolean canShowTargetScene = mainInsideSceneUseCase.canMainInsideSceneShowWithPriority(targetScene);
        LogHelper.e(TAG, "[MainInsideScene] can switch to target scene:" + canShowTargetScene);
        if (canShowTargetScene) {
            MainSceneState state = new MainSceneState(targetScene);
            state.switchReason = reason;
            updateMainInsideState(state);
        } else {
            recoverToProperMainInsideScene();
        }
    }

    private void updateMainInsideState(@NonNull MainSceneState state) {
        mainInsideStateLiveData.setValue(state);
        notifySceneStatePair();
    }

    /**
     * The target comes from the use case and is written without another permission check.
     */
    private void showProperMainInsideScene(@NonNull SwitchMainInsideSceneReason reason) {
        MainInsideScene targetScene = mainInsideSceneUseCase.getProperMainInsideScene();
        LogHelper.e(TAG, "[showProperMainInsideScene] proper scene:" + targetScene + ", reason:" + reason);
        MainSceneState state = new MainSceneState(targetScene);
        state.switchReason = reason;
        updateMainInsideState(state);
    }

    /**
     * Sign language inside state is only written during seeding.
     */
    private void updateSignLanguageState(@NonNull SignLanguageSceneState state) {
        signLanguageStateLiveData.setValue(state);
        notifySceneStatePair();
    }

    /**
     * Only the sign language principle scene is checked; the reported inside scene is not stored.
     */
    private void handleSignLanguageInsideSwitched(@NonNull SignLanguageInsideSceneSwitchedIntent intent) {
        boolean shouldShowScene = sceneInfoUseCase.canSwitchToPrincipleScene(PrincipleScene.SignLanguageScene);
        LogHelper.e(TAG, "[onSignLanguageInsideSceneSwitched] sign language scene validation:" + shouldShowScene);
        if (!shouldShowScene) {
            recoverToProperPrincipleScene();
        }
    }

    private void updateGalleryState(@NonNull GallerySceneState state) {
        galleryStateLiveData.setValue(state);
        notifySceneStatePair();
    }

    /**
     * Nothing happens without a current principle scene. Then, in order: an immersive mode change
     * has its own path, a closed share view moves to the proper scene when it differs from the
     * current one, an allowed current scene is refreshed, and a refused one is replaced.
     */
    private void handleRefreshSceneIntentImpl(@NonNull RefreshSceneIntent intent) {
        PrincipleScene principleScene = getCurrentPrincipleScene();

        if (principleScene == null) {
            return;
        }
        // Runs before any permission check on the current scene.
        if(intent.reason==RefreshSceneReason.ImmersiveModeChanged){
            refreshImmersiveSceneWhenModeChanged();
            return ;
        }
        // Example: the share view closes while the gallery scene shows and the use case's proper
        // scene is the main scene, so the main scene is applied with reason
        // RecoverWhenCloseShareView.
        if(intent.reason == RefreshSceneReason.OnShareViewClosed && principleScene!=sceneInfoUseCase.getProperPrincipleScene(isCurrentShownSceneValid())){
            showProperPrincipleScene(SwitchPrincipleSceneReason.RecoverWhenCloseShareView);
            return ;
        }
        boolean shouldShowScene = sceneInfoUseCase.canSwitchToPrincipleScene(principleScene);
        if (shouldShowScene) {
            // OnViewPagerShowContent reapplies the principle state itself; every other reason
            // refreshes only the inside scene.
            switch (intent.reason){
                case OnViewPagerShowContent:
                    forceRefreshPrincipleScene(principleScene);
                    break;
                default:
                    refreshPrincipleScene(principleScene);
                    break;
            }
            return;
        }
        // The current scene is no longer allowed, so the proper one replaces it with reason
        // Refresh.
        showProperPrincipleScene(SwitchPrincipleSceneReason.Refresh);
    }

    /**
     * An index with no matching scene is ignored; a match still goes through the permission check.
     */
    private void handleViewPagerIndicatorChanged(@NonNull ViewPagerIndicatorChangedIntent intent) {
        PrincipleScene targetScene = viewPagerIndicatorUseCase.getMatchedSceneByIndex(intent.index);
        LogHelper.e(TAG, "[handleViewPagerIndicatorChanged] targetScene:" + targetScene);
        if (targetScene != null) {
            switchPrincipleScene(targetScene, SwitchPrincipleSceneReason.ViewPagerIndicatorChanged);
        }
    }

    /**
     * Drive and sign language scenes have nothing to refresh; main and gallery recompute their
     * proper inside scene.
     */
    private void refreshPrincipleScene(@NonNull PrincipleScene scene) {
        switch (scene) {
            case DriveScene:
                break;
            case SignLanguageScene:
                break;
            case MainScene:
                showProperMainInsideScene(SwitchMainInsideSceneReason.Refresh);
                break;
            case GalleryViewScene:
                showProperGalleryInsideScene(SwitchGalleryInsideSceneReason.Refresh);
                break;
        }
    }

    /**
     * Seeds every stream in a fixed order, then wires the indicator mediator and gives it an
     * initial value.
     */
    private void initSceneStates() {
        // Passing true asks for the proper scene as if the current shown scene were valid, since
        // nothing is shown yet.
        PrincipleScene scene = sceneInfoUseCase.getProperPrincipleScene(true);
        PrincipleSceneState principleState = new PrincipleSceneState(scene);
        // No inside state exists yet, so the pair notification inside returns early. If the scene
        // is the gallery scene, a proper gallery inside state is written here and replaced by the
        // gallery update further down.
        applyPrincipleSceneState(principleState);

        DriveSceneState driveState = new DriveSceneState(DriveInsideScene.DefaultScene);
        updateDriveInsideState(driveState);

        MainInsideScene mainInsideScene = mainInsideSceneUseCase.getProperMainInsideScene();
        MainSceneState mainState = new MainSceneState(mainInsideScene);
        updateMainInsideState(mainState);

        SignLanguageSceneState signLanguageSceneState = new SignLanguageSceneState(SignLanguageInsideScene.DefaultScene);
        updateSignLanguageState(signLanguageSceneState);

        GalleryInsideScene galleryInsideScene = gallerySceneUseCase.getProperGalleryInsideScene();
        GallerySceneState gallerySceneState = new GallerySceneState(galleryInsideScene);
        updateGalleryState(gallerySceneState);

        // Sources are added after seeding. The mediator observes them only while indicatorState
        // has an active observer; on activation each source delivers its current value, so these
        // callbacks post the indicator state again at that point.
        indicatorLiveData.addSource(principleSceneState, new Observer<PrincipleSceneState>() {
            @Override
            public void onChanged(PrincipleSceneState state) {
                // The principle-scene source builds the selection from the emitted scene, while
                // the inside sources below resolve the current principle scene.
                PrincipleScene scene = state.scene;
                postIndicatorState(getViewPagerIndicatorUiState(scene));
            }
        });
        indicatorLiveData.addSource(driveInsideState, new Observer<DriveSceneState>() {
            @Override
            public void onChanged(DriveSceneState driveSceneState) {
                // Each inside-scene change updates the info use case's principle scene description
                // before the indicator is rebuilt.
                sceneInfoUseCase.updatePrincipleSceneDescription(driveSceneState.scene);
                postIndicatorState(getProperViewPagerIndicatorUiState());
            }
        });

        indicatorLiveData.addSource(mainInsideState, new Observer<MainSceneState>() {
            @Override
            public void onChanged(MainSceneState mainSceneState) {
                sceneInfoUseCase.updatePrincipleSceneDescription(mainSceneState.scene);
                postIndicatorState(getProperViewPagerIndicatorUiState());
            }
        });

        indicatorLiveData.addSource(signLanguageState, new Observer<SignLanguageSceneState>() {
            @Override
            public void onChanged(SignLanguageSceneState signLanguageSceneState) {
                sceneInfoUseCase.updatePrincipleSceneDescription(signLanguageSceneState.scene);
                postIndicatorState(getProperViewPagerIndicatorUiState());
            }
        });

        indicatorLiveData.addSource(galleryState, new Observer<GallerySceneState>() {
            @Override
            public void onChanged(GallerySceneState galleryState) {
                sceneInfoUseCase.updatePrincipleSceneDescription(galleryState.scene);
                postIndicatorState(getProperViewPagerIndicatorUiState());
            }
        });
        // Gives indicatorLiveData a value before any source callback runs.
        postIndicatorState(getViewPagerIndicatorUiState(scene));
    }

    /**
     * Called before the principle state is written, so the use case already holds the new scene
     * when observers fire.
     */
    private void notifyPrincipleScene(@NonNull PrincipleSceneState state){
        sceneSwitchListenerUseCase.updateCurrentPrincipleScene(state.scene);
    }

    /**
     * Skips the report while the pair is incomplete, for example during seeding before the inside
     * states are set.
     */
    private void notifySceneStatePair(){
        Pair<PrincipleScene,InsideScene> state = getCurrentScenePair();
        if(state==null){
            return ;
        }
        sceneSwitchListenerUseCase.onSceneChanged(state);
    }

    /**
     * Only OnRealPause maps to a UI status change; any other reason leaves reason null and the
     * intent is ignored.
     */
    private void handleMainInsideSceneLeavedIntentImpl(@NonNull MainInsideSceneLeaveIntent intent){
        LogHelper.e(TAG,"[handleMainInsideSceneLeavedIntentImpl] intent:"+intent);
        MainInsideSceneUiStatusChangedReason reason = null;
        switch (intent.reason){
            case OnRealPause:
                reason = MainInsideSceneUiStatusChangedReason.OnRealPaused;
                break;
        }

        if(reason==null){
            return ;
        }
        sceneSwitchListenerUseCase.onMainInsideSceneUiStateChanged(intent.scene,reason);
    }

    /**
     * Attendee control gets the first say: if it produces any intents they are dispatched as
     * recovery and the proper scene is not computed here.
     */
    private void recoverToProperPrincipleScene() {
        LogHelper.info(TAG, "[recoverToProperPrincipleScene]");
        if(refreshAttendeeControl(true)){
            LogHelper.e(TAG, "[recoverToProperPrincipleScene] should under attendee control");
            return ;
        }
        showProperPrincipleScene(SwitchPrincipleSceneReason.Recover);
    }

    /**
     * No attendee-control check here, unlike principle-scene recovery.
     */
    private void recoverToProperMainInsideScene() {
        LogHelper.info(TAG, "[recoverToProperMainInsideScene]");
        showProperMainInsideScene(SwitchMainInsideSceneReason.Recover);
    }

    private void recoverToProperGalleryInsideScene(){
        showProperGalleryInsideScene(SwitchGalleryInsideSceneReason.Recover);
    }

    /**
     * Feeds getProperPrincipleScene. A missing pair or a refused principle scene is invalid; drive
     * and sign language scenes need nothing more, while gallery and main scenes also need an
     * inside scene of their type that their use case accepts.
     */
    private boolean isCurrentShownSceneValid() {
        Pair<PrincipleScene,InsideScene> scene = getCurrentScenePair();
        if (scene == null) {
            LogHelper.e(TAG, "[isCurrentShownSceneValid] currentScene is null");
            return false;
        }

        boolean mainResult = couldSwitchPrincipleScene(scene.first);
        if (!mainResult) {
            LogHelper.e(TAG, "[isCurrentShownSceneValid] invalid principle scene:" + scene.first);
            return false;
        }
        boolean subResult = true;
        switch (scene.first) {
            case DriveScene:
                break;
            case SignLanguageScene:
                break;
            case GalleryViewScene:
                subResult = (scene.second instanceof GalleryInsideScene) && gallerySceneUseCase.canShowGalleryInsideScene((GalleryInsideScene) scene.second);
                break;
            case MainScene:
                subResult = (scene.second instanceof MainInsideScene) && mainInsideSceneUseCase.canMainInsideSceneShowWithPriority((MainInsideScene) scene.second);
                break;
            // Any principle scene not listed above counts as invalid.
            default:
                subResult = false;
                break;
        }
        LogHelper.e(TAG, "[isCurrentShownSceneValid] current shown scene:" + scene + ", is valid:" + subResult);
        return subResult;
    }

    private void handleRefreshViewPagerIndicator(@NonNull RefreshViewPagerIndicatorIntent intent){
        LogHelper.e(TAG,"[handleRefreshViewPagerIndicator] resaon:"+intent.reason);
        refreshViewPagerIndicatorUiState();
    }

    /**
     * Writes only when the state changed, and a null old value always counts as changed. Unlike
     * postIndicatorState it does not report the pair.
     */
    private void refreshViewPagerIndicatorUiState() {
        LogHelper.e(TAG,"[refreshViewPagerIndicatorUiState]");
        SelectionState oldState = indicatorLiveData.getValue();
        SelectionState newState = getProperViewPagerIndicatorUiState();
        if(!newState.equals(oldState)) {
            LogHelper.e(TAG, "[refreshViewPagerIndicatorUiState] indicator changed, new:" + newState);
            indicatorLiveData.setValue(newState);
        }
    }

    /**
     * Falls back to the proper scene, computed as if the shown scene were valid, when no principle
     * state is set.
     */
    @NonNull
    private SelectionState getProperViewPagerIndicatorUiState() {
        PrincipleScene principleScene = getCurrentPrincipleScene();
        if (principleScene == null) {
            LogHelper.info(TAG, "[getProperViewPagerIndicatorUiState] currentPrincipleScene is null.");
            principleScene = sceneInfoUseCase.getProperPrincipleScene(true);
        }
        return getViewPagerIndicatorUiState(principleScene);
    }

    /**
     * The notification use case is cleared first; the external listener and communicator are
     * cleared only if set and are nulled either way.
     */
    @Override
    public void onCleared() {
        sceneSwitchListenerUseCase.onCleared();
        if (externalListener != null) {
            externalListener.onCleared();
        }
        externalListener = null;
        if(communicator != null){
            communicator.onCleared();
        }
        communicator = null;
        super.onCleared();
    }

    /**
     * Nothing happens without a main inside state. Otherwise the main inside scene is brought up
     * to date with reason CurrentSceneIsOutdate, and if the gallery scene is showing, the
     * principle scene is then moved to the main scene.
     */
    private void refreshImmersiveSceneWhenModeChanged(){
        MainSceneState state = mainInsideState.getValue();
        if(state!=null){
            MainInsideScene currentInsideScene = state.scene;
            MainInsideScene properInsideScene = mainInsideSceneUseCase.getProperMainInsideScene();
            LogHelper.e(TAG, "[refreshImmersiveSceneWhenModeChanged] currentInsideScene:" + currentInsideScene + ", properInsideScene:" + properInsideScene);
            if(currentInsideScene!=properInsideScene){
                LogHelper.info(TAG, "[refreshImmersiveSceneWhenModeChanged] switch to proper scene.");
                MainSceneState properState = new MainSceneState(properInsideScene);
                properState.switchReason = SwitchMainInsideSceneReason.CurrentSceneIsOutdate;
                updateMainInsideState(properState);
            }
            Pair<PrincipleScene,InsideScene> grResult = getCurrentScenePair();
            if(grResult!=null) {
                if (grResult.first == PrincipleScene.GalleryViewScene) {
                    switchPrincipleScene(PrincipleScene.MainScene, SwitchPrincipleSceneReason.ImmsieveTemplateReloadWhileStayInGalleryScene);
                }
            }
        }
    }

    /**
     * The gallery scene goes to the main scene; any other current scene, drive and sign language
     * included, goes to the gallery. The switch is tracked even when switchPrincipleScene refuses
     * it and recovers.
     */
    private void switchBetweenMainAndGalleryScene(){
        LogHelper.e(TAG, "[switchPrincipleSceneBetweenMainSceneAndGalleryScene]");
        PrincipleScene currentScene = getCurrentPrincipleScene();
        if(currentScene==null){
            LogHelper.error(TAG, "[switchPrincipleSceneBetweenMainSceneAndGalleryScene] principleScene is null");
            return ;
        }

        SwitchPrincipleSceneReason reason = SwitchPrincipleSceneReason.SwitchBetweenMainSceneAndGalleryScene;

        if (currentScene == PrincipleScene.GalleryViewScene) {
            PrincipleScene targetPrincipleScene = PrincipleScene.MainScene;
            switchPrincipleScene(targetPrincipleScene, reason);
            sceneSwitchRecord.trackInMeetingSwitchScene(targetPrincipleScene, reason);
        } else {
            PrincipleScene targetPrincipleScene = PrincipleScene.GalleryViewScene;
            switchPrincipleScene(targetPrincipleScene, reason);
            sceneSwitchRecord.trackInMeetingSwitchScene(targetPrincipleScene, reason);
        }
    }

    /**
     * Passes the current pair to attendee control; nothing happens without one.
     */
    private void handleHostChangedImpl(){
        LogHelper.e(TAG, "[handleHostChanged]");
        Pair<PrincipleScene,InsideScene> state = getCurrentScenePair();
        if(state==null){
            return ;
        }
        attendeeControlUseCase.onHostChanged(state.first, state.second);
    }

    /**
     * Recomputes the proper main inside scene; the principle scene is untouched.
     */
    private void handleUserVideoOrderChanged(){
        LogHelper.e(TAG, "[handleHostChanged]");
        showProperMainInsideScene(SwitchMainInsideSceneReason.OnUserVideoOrderChanged);
    }

    /**
     * The attendee use case reacts using the current pair; no state is written here.
     */
    private void handleMyAudioSourceTypeChanged(){
        LogHelper.e(TAG, "[handleReceiveVideoPrivilegeChanged]");
        Pair<PrincipleScene,InsideScene> state = getCurrentScenePair();
        if(state==null){
            return ;
        }
        attendeeControlUseCase.onAudioSourceTypeChanged(state);
    }

    /**
     * Same pattern as the audio source change: skipped without a current pair.
     */
    private void handleVideoPrivilegeChanged(){
        LogHelper.e(TAG, "[handleReceiveVideoPrivilegeChanged]");
        Pair<PrincipleScene,InsideScene> state = getCurrentScenePair();
        if(state==null){
            return ;
        }
        attendeeControlUseCase.onVideoPrivilegeChanged(state);
    }

    /**
     * If the host-will-be-back tip may show it is switched to. Otherwise the principle scene is
     * replaced when it differs from the proper one, or else the main inside scene is recovered.
     */
    private void handleRefreshPresentingAndWatchWebinar(){
        LogHelper.e(TAG, "[handleRefreshPresentingAndWatchWebinar]");
        boolean canShowWillBeBackWhileResumeWebinar = this.mainInsideSceneUseCase.canMainInsideSceneShowWithPriority(MainInsideScene.HostWillBeBackTipScene);
        if(canShowWillBeBackWhileResumeWebinar){
            switchMainInsideScene(MainInsideScene.HostWillBeBackTipScene, SwitchMainInsideSceneReason.RefreshPresentingAndWatchWebinar);
        }else{
            PrincipleScene principleScene = getCurrentPrincipleScene();
            boolean isShowingSceneValid = isCurrentShownSceneValid();
            if(principleScene!=sceneInfoUseCase.getProperPrincipleScene(isShowingSceneValid)){
                showProperPrincipleScene(SwitchPrincipleSceneReason.RefreshPresentingAndWatchWebinar);
            }else{
                recoverToProperMainInsideScene();
            }
        }
    }

    /**
     * Delegated entirely to the share focus use case.
     */
    private void handleShareFocusWhitelistChanged(){
        LogHelper.e(TAG, "[handleShareFocusWhitelistChanged]");
        shareFocusUseCase.handleShareFocusWhitelistChanged();
    }

    /**
     * Tries the host-will-be-back tip each time; if it is refused, switchMainInsideScene falls
     * back to the proper main inside scene, so the main inside state is refreshed either way. The
     * sign language use case is told only while that scene is current.
     */
    private void handleUserListOrRoleChanged(){
        LogHelper.e(TAG, "[OnUserListOrRoleChanged]");
        checkAttendeesWaitingTip();
        switchMainInsideScene(MainInsideScene.HostWillBeBackTipScene, SwitchMainInsideSceneReason.OnUserListOrRoleChanged);
        PrincipleScene principleScene = getCurrentPrincipleScene();
        if(principleScene == null){
            return ;
        }
        boolean isSignLanguageScene = principleScene == PrincipleScene.SignLanguageScene;
        if(isSignLanguageScene){
            signLanguageSceneUseCase.onUserListOrRoleChanged();
        }
    }

    /**
     * attendeeControlUseCase returns a flag and an optional intent. The flag triggers a
     * non-recovery attendee-control refresh; a non-null intent is dispatched and then followed by
     * a scene refresh with reason OnUserUIEventReceived.
     */
    private void handleUserUIEventReceived() {
        LogHelper.e(TAG, "[handleUserUIEventReceived]");
        Pair<PrincipleScene,InsideScene> state = getCurrentScenePair();
        if(state==null){
            return ;
        }
        boolean regularGalleryAbilityUsed = this.gallerySceneUseCase.canShowGalleryInsideScene(GalleryInsideScene.NormalScene);
        Pair<Boolean, ISwitchSceneIntent> uiEventUpdateResult = attendeeControlUseCase.onUserUIEventReceived(state.first, state.second, regularGalleryAbilityUsed);
        boolean isNeedCheckAttendeeControl = uiEventUpdateResult.first;
        if(isNeedCheckAttendeeControl) {
            LogHelper.e(TAG, "[handleUserUIEventReceived] need check attendee control");
            refreshAttendeeControl(false);
        }

        // refresh user ui event result
        ISwitchSceneIntent uiEventHandleIntent = uiEventUpdateResult.second;
        if (uiEventHandleIntent != null) {
            sendUiIntent(uiEventHandleIntent);
            sendUiIntent(new RefreshSceneIntent(RefreshSceneReason.OnUserUIEventReceived));
        }
    }

    /**
     * Returns false when there is no pair or no intents. In recovery mode, principle switch
     * intents with a target are resent with reason Recover, while those without a target and all
     * other intents are dispatched unchanged. Example: a gallery target with any reason becomes a
     * gallery switch with reason Recover.
     */
    private boolean refreshAttendeeControl(boolean isRecover){
        LogHelper.e(TAG, "[refreshAttendeeControl] isRecover:" + isRecover);
        Pair<PrincipleScene,InsideScene> scene = getCurrentScenePair();
        if(scene==null){
            return false;
        }
        List<ISwitchSceneIntent> intents = attendeeControlUseCase.buildAttendeeControlIntents(scene);
        if(intents.isEmpty()){
            return false;
        }
        for(ISwitchSceneIntent intent : intents){
            if(isRecover && intent instanceof SwitchPrincipleSceneIntent){
                PrincipleScene targetScene = ((SwitchPrincipleSceneIntent)intent).targetScene;
                if(targetScene==null){
                    sendUiIntent(intent);
                }else{
                    sendUiIntent(new SwitchPrincipleSceneIntent(targetScene, SwitchPrincipleSceneReason.Recover));
                }
            }else{
                sendUiIntent(intent);
            }
        }
        return true;
    }

    /**
     * The tip check is told whether the drive scene is current; nothing happens without a
     * principle scene.
     */
    private void checkAttendeesWaitingTip(){
        LogHelper.e(TAG, "[checkToShowAttendeesWaitingTip]");
        PrincipleScene principleScene = getCurrentPrincipleScene();
        if(principleScene==null){
            return ;
        }
        shareFocusUseCase.checkToShowAttendeesWaitingTip(principleScene == PrincipleScene.DriveScene);
    }

    /**
     * A gallery scene that is no longer allowed is replaced by the proper principle scene; in
     * every other case with a pair, only the indicator is refreshed.
     */
    private void checkGallerySceneValidation() {
        Pair<PrincipleScene,InsideScene> currentScene = getCurrentScenePair();
        if (currentScene == null) {
            return;
        }

        LogHelper.e(TAG, "[checkGallerySceneValidation] current scene:" + currentScene);
        if (currentScene.first == PrincipleScene.GalleryViewScene
                && !sceneInfoUseCase.canSwitchToPrincipleScene(PrincipleScene.GalleryViewScene)) {
            showProperPrincipleScene(SwitchPrincipleSceneReason.GallerySceneStateChanged);
        } else {
            sendUiIntent(new RefreshViewPagerIndicatorIntent(RefreshViewPagerIndicatorReason.CheckGallerySceneState));
        }
    }

    /**
     * Several event types share a handler. HostChanged, UserJoin, UserLeft and UserGrStatusChanged
     * run user list handling and then the gallery check, while OnHostChanged goes to attendee
     * control. Types not listed are ignored.
     */
    private void handleAttendeeIntent(@NonNull AttendeeIntent intent){
        switch (intent.type){
            case AttendeeUserListChanged:
                checkAttendeesWaitingTip();
                break;
            case RefreshPresentingAndWatchWebinar:
                handleRefreshPresentingAndWatchWebinar();
                break;
            case ParcticeSessionStatusChanged:
                switchMainInsideScene(MainInsideScene.OffAirScene, SwitchMainInsideSceneReason.ParcticeSessionStatusChanged);
                break;
            case ConfParcticeSessionChangedForAttendee:
                switchMainInsideScene(MainInsideScene.OffAirScene, SwitchMainInsideSceneReason.ConfParcticeSessionChangedForAttendee);
                break;
            case HostChanged:
            case UserJoin:
            case UserLeft:
            case UserGrStatusChanged:
                handleUserListOrRoleChanged();
                checkGallerySceneValidation();
                break;
            case OnUserUIEventReceived:
                handleUserUIEventReceived();
                break;
            case RefreshAttendeeControl:
                refreshAttendeeControl(false);
                break;
            case OnHostChanged:
                handleHostChangedImpl();
                break;
            case OnUserVideoOrderChanged:
                handleUserVideoOrderChanged();
                break;
            case OnReceiveVideoPrivilegeChanged:
                handleVideoPrivilegeChanged();
                break;
            case OnMyAudioSourceTypeChanged:
                handleMyAudioSourceTypeChanged();
                break;
            case OnVideoStatusChanged:
                handleVideoStatusChanged();
                break;
            case ShowOrHideMyself:
            case ShowOrHideParticipantVideo:
            case ReloadImmersiveMode:
            case UpdateImmesiveMode:
                checkGallerySceneValidation();
                break;
            case OnShareFocusWhitelistChanged:
                handleShareFocusWhitelistChanged();
                break;
        }
    }


    /**
     * Values that are not Boolean are ignored, so the mode flags keep their previous values.
     */
    private void handleShareExtraState(@NonNull ShareExtraStateIntent intent) {
        Object value = intent.value;
        switch (intent.type){
            case ShareExtralStateForEdit:
                if(value instanceof Boolean){
                    mainInsideSceneUseCase.updateShareExtralStateForEdit((Boolean) value);
                }
                break;
            case ShareExtralStateForRemoteControl:
                if(value instanceof Boolean){
                    mainInsideSceneUseCase.updateShareExtralStateForRemoteControl((Boolean) value);
                }
                break;
        }
    }

    /**
     * A gallery scene that can no longer show is replaced; for other scenes only the indicator is
     * refreshed. Attendee control is refreshed in every case, and without a pair it returns at
     * once.
     */
    private void handleVideoStatusChanged(){
        Pair<PrincipleScene, InsideScene> currentShownScene = getCurrentScenePair();
        if (currentShownScene != null) {
            if (currentShownScene.first == PrincipleScene.GalleryViewScene) {
                if(!sceneInfoUseCase.canShowGalleryView()){
                    showProperPrincipleScene(SwitchPrincipleSceneReason.CanNotStayInGalleryScene);
                }
            } else {
                sendUiIntent(new RefreshViewPagerIndicatorIntent(RefreshViewPagerIndicatorReason.OnVideoStatusChanged));
            }
        }
        refreshAttendeeControl(false);
    }

    /**
     * Goes through the same permission check as any gallery inside switch.
     */
    private void handleSwitchGalleryInsideIntent(@NonNull SwitchGalleryInsideSceneIntent intent) {
        LogHelper.e(TAG, "[handleSwitchGalleryInsideSceneIntent] intent" + intent);
        switchGalleryInsideScene(intent.targetScene, intent.reason);
    }

    /**
     * A refused target falls back to the proper gallery inside scene with reason Recover.
     */
    private void switchGalleryInsideScene(@NonNull GalleryInsideScene targetScene, @NonNull SwitchGalleryInsideSceneReason reason) {
        LogHelper.e(TAG, "[switchGalleryInsideScene] target scene:" + targetScene + ", reson:" + reason);
        boolean canShowTargetScene = gallerySceneUseCase.canShowGalleryInsideScene(targetScene);
        LogHelper.e(TAG, "[switchGalleryInsideScene] can switch to target scene:" + canShowTargetScene);
        if (canShowTargetScene) {
            GallerySceneState state = new GallerySceneState(targetScene);
            state.switchReason = reason;
            updateGalleryState(state);
        } else {
            recoverToProperGalleryInsideScene();
        }
    }

    /**
     * Writes the use case's proper gallery inside scene without another permission check.
     */
    private void showProperGalleryInsideScene(@NonNull SwitchGalleryInsideSceneReason reason) {
        GalleryInsideScene targetScene = gallerySceneUseCase.getProperGalleryInsideScene();
        LogHelper.e(TAG, "[showProperGalleryInsideScene] proper scene:" + targetScene + ", reason:" + reason);
        GallerySceneState state = new GallerySceneState(targetScene);
        state.switchReason = reason;
        updateGalleryState(state);
    }
}
