package us.zoom.unifywebview.internal.usecase

/**
 * Starts and stops the controller's use cases together, in the order given.
 */
class UnifyWebViewCoordinatorUseCase(vararg useCases: UseCaseLifecycle) : UseCaseGroup2(*useCases)
