/*
 * Start and stop hooks that a use case implements; UnifyWebViewUseCase leaves both empty.
 */
package us.zoom.unifywebview.internal.usecase

interface UseCaseLifecycle {
    fun onStart2()
    fun onStop2()
}
