/*
 * Builds the object graph behind SwitchSceneViewModel in three layers: data sources first, then
 * repositories built from those sources, then use cases built from the repositories, which
 * createUseCases finally hands to a new view model. The activity, which may be null, reaches only
 * the data sources that take it; no repository or use case is given it directly. Several sources
 * and repositories are single instances shared by more than one consumer, so state held in one is
 * seen by all of them. createUseCases also binds the new view model to an
 * ExternalUiSwitchSceneEventHandler created here.
 */
package us.zoom.switchscene.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.ExternalUiInfoDataSource;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoLocalDataSource;
import us.zoom.switchscene.datasource.SceneDisplayDataSource;
import us.zoom.switchscene.datasource.ShareModeDataSource;
import us.zoom.switchscene.datasource.SignLanguageDataSource;
import us.zoom.switchscene.datasource.SwitchSceneEventDataSource;
import us.zoom.switchscene.datasource.SwitchSceneNotificationDataSource;
import us.zoom.switchscene.datasource.ViewPagerIndicatorDataSource;
import us.zoom.switchscene.datasource.ViewPagerScrollDataSource;
import us.zoom.switchscene.external.ExternalUiSwitchSceneEventHandler;
import us.zoom.switchscene.repository.ConfStatusInfoRepository;
import us.zoom.switchscene.repository.ExternalUiInfoRepository;
import us.zoom.switchscene.repository.GalleryInsideSceneInfoRepository;
import us.zoom.switchscene.repository.MainInsideSceneInfoRepository;
import us.zoom.switchscene.repository.PrincipleSceneInfoRepository;
import us.zoom.switchscene.repository.SignLanguageInfoRepository;
import us.zoom.switchscene.repository.SwitchSceneNotificationRepository;
import us.zoom.switchscene.repository.SwitchSceneProcessRepository;
import us.zoom.switchscene.repository.ViewPagerIndicatorInfoRepository;
import us.zoom.switchscene.repository.ViewPagerScrollRepository;
import us.zoom.switchscene.usecase.ConfStatusInfoUseCase;
import us.zoom.switchscene.usecase.ExternalUiEventUseCase;
import us.zoom.switchscene.usecase.ViewPagerIndicatorInfoUseCase;
import us.zoom.switchscene.usecase.ViewPagerScrollUseCase;
import us.zoom.switchscene.usecase.sceneinfo.GalleryInsideSceneInfoUseCase;
import us.zoom.switchscene.usecase.sceneinfo.MainInsideSceneInfoUseCase;
import us.zoom.switchscene.usecase.sceneinfo.PrincipleSceneInfoUseCase;
import us.zoom.switchscene.usecase.sceneinfo.SignLanguageInfoUseCase;
import us.zoom.switchscene.usecase.switching.SwitchMainInsideSceneUseCase;
import us.zoom.switchscene.usecase.switching.SwitchPrincipleSceneUseCase;
import us.zoom.switchscene.usecase.switching.SwitchSceneNotificationUseCase;

/**
 * 负责初始化VM，由SwitchSceneViewModelFactory创建
 */
public class SwitchSceneUseCaseProvider {

  @NonNull
  private static final String TAG = "SwitchSceneViewModelLazyDelegate";

  /**
   * DataSource部分，数据源部分
   */
  @NonNull private final ShareModeDataSource confStatusDataSourceHolder;
  /**
   * Shared by PrincipleSceneInfoRepository and MainInsideSceneInfoRepository.
   */
  @NonNull private final PrincipleSceneInfoLocalDataSource principleSceneInfoLocalDataSource;
  /**
   * Built from the activity; shared by PrincipleSceneInfoRepository, ConfStatusInfoRepository and
   * ViewPagerScrollRepository.
   */
  @NonNull private final PrincipleSceneInfoDataSource principleSceneInfoDataSource;
  /**
   * Shared by four repositories: PrincipleSceneInfoRepository, MainInsideSceneInfoRepository,
   * ConfStatusInfoRepository and ViewPagerScrollRepository.
   */
  @NonNull private final MainSceneDataSource sceneDataSource;
  /**
   * Built from the activity and used only by SwitchSceneNotificationRepository, the repository
   * that receives bindActivity from SwitchSceneNotificationUseCase.
   */
  @NonNull private final SwitchSceneNotificationDataSource sceneSwitchedNotificationSource;
  /**
   * Used only by SignLanguageInfoRepository.
   */
  @NonNull private final SignLanguageDataSource sceneSwitchedNotificationDataSource;
  /**
   * Shared by four repositories: GalleryInsideSceneInfoRepository, PrincipleSceneInfoRepository,
   * MainInsideSceneInfoRepository and ViewPagerScrollRepository.
   */
  @NonNull private final GalleryInsideDataSource viewPagerScrollDataSource;
  /**
   * Built from the activity and used only by ViewPagerScrollRepository.
   */
  @NonNull private final ViewPagerScrollDataSource viewPagerScrollSource;
  /**
   * Used only by SwitchSceneProcessRepository.
   */
  @NonNull private final SceneDisplayDataSource externalUiInfoDataSource;
  /**
   * Used only by SwitchSceneProcessRepository, together with the SceneDisplayDataSource.
   */
  @NonNull private final SwitchSceneEventDataSource principleSceneInfoLocalDataSource2;
  /**
   * Built from the activity and used only by ExternalUiInfoRepository.
   */
  @NonNull private final ExternalUiInfoDataSource externalUiInfoSource;
  /**
   * Built from the activity; shared by PrincipleSceneInfoRepository, MainInsideSceneInfoRepository
   * and ConfStatusInfoRepository.
   */
  @NonNull private final ConfStatusInfoDataSource confStatusInfoSource;
  /**
   * Used only by ViewPagerIndicatorInfoRepository.
   */
  @NonNull private final ViewPagerIndicatorDataSource sceneSwitchedDataSource;

  /**
   * Repository部分，数据结果部分
   */
  @NonNull private final PrincipleSceneInfoRepository principleSceneInfoStore;
  /**
   * Shared by MainInsideSceneInfoUseCase and ViewPagerIndicatorInfoUseCase.
   */
  @NonNull private final MainInsideSceneInfoRepository sceneInfoStore;
  @NonNull private final SwitchSceneNotificationRepository sceneSwitchedRepository;

  @NonNull private final SignLanguageInfoRepository principleSceneInfoRepository;

  /**
   * One instance shared by PrincipleSceneInfoUseCase, SwitchPrincipleSceneUseCase and
   * SwitchMainInsideSceneUseCase, so all three read and write the same repository.
   */
  @NonNull private final SwitchSceneProcessRepository switchSceneRepository;
  @NonNull private final GalleryInsideSceneInfoRepository sceneInfoRepository;
  @NonNull private final ExternalUiInfoRepository externalUiRepository;
  @NonNull private final ViewPagerIndicatorInfoRepository driveSceneRepository;
  @NonNull private final ConfStatusInfoRepository confStatusRepository;
  @NonNull private final ViewPagerScrollRepository viewPagerScrollRepository;

  /**
   * UseCase部分，业务用例部分
   */
  @NonNull private final PrincipleSceneInfoUseCase sceneInfoUseCaseFactory;
  @NonNull private final MainInsideSceneInfoUseCase sceneInfoUseCaseSecond;
  @NonNull private final SwitchPrincipleSceneUseCase switchPrincipleSceneUseCase;
  @NonNull private final SwitchMainInsideSceneUseCase switchMainInsideSceneUseCase;
  @NonNull private final ViewPagerIndicatorInfoUseCase sceneSwitchUseCase;
  @NonNull private final SwitchSceneNotificationUseCase sceneSwitchNotificationUseCase;
  @NonNull private final GalleryInsideSceneInfoUseCase sceneInfoUseCaseLocal;
  @NonNull private final SignLanguageInfoUseCase sceneInfoUseCase;
  @NonNull private final ExternalUiEventUseCase externalUiUseCase;
  @NonNull private final ConfStatusInfoUseCase confStatusUseCase;
  @NonNull private final ViewPagerScrollUseCase viewPagerScrollUseCase;

  /**
   * Created with the provider and given each view model that createUseCases builds.
   */
  @NonNull private final ExternalUiSwitchSceneEventHandler externalUiInfoHolder;

  /**
   * Each block reads fields assigned in the block above it, so the three blocks must stay in this
   * order. The activity is passed on without a null check to the six sources that take it; the
   * ShareModeDataSource assigned first feeds PrincipleSceneInfoRepository,
   * MainInsideSceneInfoRepository and ViewPagerScrollRepository.
   */
  public SwitchSceneUseCaseProvider(@Nullable FragmentActivity activity) {
    /**
     * 初始化DataSource
     */
    this.confStatusDataSourceHolder = new ShareModeDataSource();
    this.sceneSwitchedNotificationDataSource = new SignLanguageDataSource();
    this.viewPagerScrollDataSource = new GalleryInsideDataSource();
    this.principleSceneInfoDataSource = new PrincipleSceneInfoDataSource(activity);
    this.principleSceneInfoLocalDataSource = new PrincipleSceneInfoLocalDataSource(activity);
    this.sceneDataSource = new MainSceneDataSource();
    this.sceneSwitchedNotificationSource = new SwitchSceneNotificationDataSource(activity);
    this.viewPagerScrollSource = new ViewPagerScrollDataSource(activity);
    this.externalUiInfoDataSource = new SceneDisplayDataSource();
    this.principleSceneInfoLocalDataSource2 = new SwitchSceneEventDataSource();
    this.externalUiInfoSource = new ExternalUiInfoDataSource(activity);
    this.confStatusInfoSource = new ConfStatusInfoDataSource(activity);
    this.sceneSwitchedDataSource = new ViewPagerIndicatorDataSource();

    // Repository经常使用到上面的各个DataSource
    this.principleSceneInfoRepository = new SignLanguageInfoRepository(
        this.sceneSwitchedNotificationDataSource);
    this.sceneInfoRepository = new GalleryInsideSceneInfoRepository(this.viewPagerScrollDataSource);
    // The only consumer of the SceneDisplayDataSource and the SwitchSceneEventDataSource.
    this.switchSceneRepository = new SwitchSceneProcessRepository(
        this.externalUiInfoDataSource,
        this.principleSceneInfoLocalDataSource2);
    this.driveSceneRepository = new ViewPagerIndicatorInfoRepository(this.sceneSwitchedDataSource);

    /**
     * 初始化Repository，作为仓库，可以依赖于通用的DataSource以及一些特定的DataSource
     * 它不依赖于Activity，Activity只会在DataSource中被使用
     */
    this.principleSceneInfoStore = new PrincipleSceneInfoRepository(
        this.principleSceneInfoLocalDataSource,
        this.principleSceneInfoDataSource,
        this.sceneDataSource,
        this.confStatusDataSourceHolder,
        this.viewPagerScrollDataSource,
        this.confStatusInfoSource
        );
    // Takes five of the six sources given to PrincipleSceneInfoRepository, each except
    // PrincipleSceneInfoDataSource, as the same instances.
    this.sceneInfoStore = new MainInsideSceneInfoRepository(
        this.sceneDataSource,
        this.confStatusDataSourceHolder,
        this.principleSceneInfoLocalDataSource,
        this.viewPagerScrollDataSource,
        this.confStatusInfoSource);
    this.sceneSwitchedRepository = new SwitchSceneNotificationRepository(this.sceneSwitchedNotificationSource);
    this.externalUiRepository = new ExternalUiInfoRepository(this.externalUiInfoSource);
    // Combines the conference status source with the principle scene info source and the main
    // scene source shared with other repositories.
    this.confStatusRepository = new ConfStatusInfoRepository(this.confStatusInfoSource, this.principleSceneInfoDataSource, this.sceneDataSource);
    // Built from the activity-backed ViewPagerScrollDataSource plus four sources already shared
    // with other repositories.
    this.viewPagerScrollRepository = new ViewPagerScrollRepository(this.viewPagerScrollSource, this.principleSceneInfoDataSource, this.sceneDataSource, this.confStatusDataSourceHolder, this.viewPagerScrollDataSource);

    /**
     * 初始化UseCase，作为用例层，可以依赖于哪些Repository
     */
    this.sceneInfoUseCaseFactory = new PrincipleSceneInfoUseCase(
        this.switchSceneRepository, this.principleSceneInfoStore);
    // Reads only MainInsideSceneInfoRepository.
    this.sceneInfoUseCaseSecond = new MainInsideSceneInfoUseCase(
        this.sceneInfoStore);
    this.sceneInfoUseCase = new SignLanguageInfoUseCase(this.principleSceneInfoRepository);
    this.sceneInfoUseCaseLocal = new GalleryInsideSceneInfoUseCase(this.sceneInfoRepository);
    // 切换主场景UseCase -> switchSceneRepository
    this.switchPrincipleSceneUseCase = new SwitchPrincipleSceneUseCase(this.switchSceneRepository);
    // Shares switchSceneRepository with SwitchPrincipleSceneUseCase and PrincipleSceneInfoUseCase.
    this.switchMainInsideSceneUseCase = new SwitchMainInsideSceneUseCase(this.switchSceneRepository);
    // The only use case reading three repositories: its own indicator repository plus the
    // principle and main inside scene info repositories that other use cases also use.
    this.sceneSwitchUseCase = new ViewPagerIndicatorInfoUseCase(this.driveSceneRepository,
        this.principleSceneInfoStore,
        this.sceneInfoStore);
    // This use case keeps its own scene state and listener manager, so each provider yields a
    // separate set of listeners.
    this.sceneSwitchNotificationUseCase = new SwitchSceneNotificationUseCase(this.sceneSwitchedRepository);
    this.externalUiUseCase = new ExternalUiEventUseCase(this.externalUiRepository);
    // PrincipleSceneInfoRepository is shared here with PrincipleSceneInfoUseCase and
    // ViewPagerIndicatorInfoUseCase.
    this.confStatusUseCase = new ConfStatusInfoUseCase(confStatusRepository, this.principleSceneInfoStore);
    this.viewPagerScrollUseCase = new ViewPagerScrollUseCase(viewPagerScrollRepository);

    /**
     * 初始化外部Holder
     */
    this.externalUiInfoHolder = new ExternalUiSwitchSceneEventHandler();
  }

  @NonNull
  public SwitchSceneViewModel createUseCases() {
    // Each call builds a new view model over the same use case instances made in the constructor;
    // the factory calls this once per provider.
    SwitchSceneViewModel viewModel = new SwitchSceneViewModel(
        this.sceneInfoUseCaseFactory,
        this.sceneInfoUseCaseSecond,
        this.sceneInfoUseCase,
        this.sceneInfoUseCaseLocal,
        this.switchPrincipleSceneUseCase,
        this.switchMainInsideSceneUseCase,
        this.sceneSwitchUseCase,
        this.sceneSwitchNotificationUseCase,
        this.externalUiUseCase,
        this.confStatusUseCase,
        this.viewPagerScrollUseCase);
    // Binding happens before the view model is returned, so the handler has it before any caller
    // does.
    externalUiInfoHolder.bindSwitchSceneViewModel(viewModel);
    return viewModel;
  }
}
