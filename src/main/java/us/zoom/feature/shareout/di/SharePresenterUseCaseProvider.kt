/*
 * Lists the three use cases a share presenter works through; SharePresenterDiContainer supplies
 * each one as a lazily built instance.
 */
package us.zoom.feature.shareout.di

import us.zoom.feature.shareout.usecase.ShareOutRequestFilter
import us.zoom.feature.shareout.usecase.SharePresenterCommandUseCase
import us.zoom.feature.shareout.usecase.SharePresenterRenderUseCase

interface SharePresenterUseCaseProvider {
    val commandUseCase: SharePresenterCommandUseCase
    val permissionUseCase: ShareOutRequestFilter
    val apiProviderUseCase: SharePresenterRenderUseCase
}
