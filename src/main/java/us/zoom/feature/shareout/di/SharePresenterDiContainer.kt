/*
 * Wires the share presenter's layers together. Three data sources sit at the bottom, two
 * repositories are built over them, and three use cases are exposed through
 * SharePresenterUseCaseProvider. Every object is created lazily on first access, and a dependency
 * is built when the object that needs it is built. Each data source receives this container as its
 * host, and the container delegates SharePresenterAccess to the real host.
 */
package us.zoom.feature.shareout.di

import us.zoom.feature.shareout.base.SharePresenterAccess
import us.zoom.feature.shareout.datasource.ShareCommonDataSource
import us.zoom.feature.shareout.datasource.SharePresenerCommandDataSource
import us.zoom.feature.shareout.datasource.SharePresenterPermissionDataSource
import us.zoom.feature.shareout.repository.SharePresenerCommandRepository
import us.zoom.feature.shareout.repository.SharePresenterPermissionRepository
import us.zoom.feature.shareout.usecase.SharePresenterCommandUseCaseImpl
import us.zoom.feature.shareout.usecase.SharePresenterPermissionUseCaseImpl
import us.zoom.feature.shareout.usecase.SharePresenterProviderUseCaseImpl

/**
 * Container for ShareOutContent presenter
 */
class SharePresenterDiContainer(
    private val host: SharePresenterAccess
) : SharePresenterAccess by host, SharePresenterUseCaseProvider
{
    companion object {
        private const val TAG = "SharePresenterDiContainer"
    }

    // --- [ dataSource ] --------------------------------
    // ---------------------------------------------------
    private val shareCommonDataSource by lazy(LazyThreadSafetyMode.NONE) {
        // The data source gets the container, not host directly, and reaches the host's members
        // through the container's delegation.
        ShareCommonDataSource(host = this@SharePresenterDiContainer)
    }

    private val sharePresenterPermissionDataSource by lazy(LazyThreadSafetyMode.NONE) {
        SharePresenterPermissionDataSource(host = this@SharePresenterDiContainer)
    }

    private val sharePresenerCommandDataSource by lazy(LazyThreadSafetyMode.NONE) {
        SharePresenerCommandDataSource(host = this@SharePresenterDiContainer)
    }



    // --- [ repository ] -------------------------------------------
    // --------------------------------------------------------------
    private val sharePresenterPermissionRepository by lazy(LazyThreadSafetyMode.NONE) {
        SharePresenterPermissionRepository(sharePresenterPermissionDataSource = sharePresenterPermissionDataSource)
    }
    // The permission data source passed here is the same instance the permission repository uses,
    // so both repositories see one permission state.
    private val sharePresenerCommandRepository by lazy(LazyThreadSafetyMode.NONE) {
        SharePresenerCommandRepository(
            commandDataSource = sharePresenerCommandDataSource,
            permissionDataSource = sharePresenterPermissionDataSource,
            commonDataSource = shareCommonDataSource
        )
    }


    // --- [ UseCase ] ---------------------------------------------
    // -------------------------------------------------------------
    override val permissionUseCase by lazy(LazyThreadSafetyMode.NONE) {
        SharePresenterPermissionUseCaseImpl(sharePresenterPermissionRepository)
    }


    // This use case shares one permission repository instance with permissionUseCase.
    override val commandUseCase by lazy(LazyThreadSafetyMode.NONE) {
        SharePresenterCommandUseCaseImpl(
            commandRepository = sharePresenerCommandRepository,
            permissionRepository = sharePresenterPermissionRepository
        )
    }


    override val apiProviderUseCase by lazy(LazyThreadSafetyMode.NONE) {
        // Receives the container itself, so it can reach both the delegated host members and the
        // other use cases.
        SharePresenterProviderUseCaseImpl(host = this)
    }
}
