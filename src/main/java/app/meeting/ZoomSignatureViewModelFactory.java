/*
 * Builds SignatureViewModel instances for Dagger from three dependencies. The constructor, or the
 * equivalent create, stores a provider for each one. Each get call resolves all three providers
 * and hands the values to newInstance, which calls the view model constructor. The providers are
 * asked again on every call.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.factories2.SignatureSubmitter;

import app.inject.EnvironmentManager;

import app.meeting3.ZoomMeetingManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoomSignatureViewModelFactory implements Factory<SignatureViewModel> {
  public final Provider<ZoomMeetingManager> zoomSDKWrapperProvider;

  public final Provider<SignatureSubmitter> signaturePostRequestProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public ZoomSignatureViewModelFactory(Provider<ZoomMeetingManager> zoomSDKWrapperProvider,
      Provider<SignatureSubmitter> signaturePostRequestProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.zoomSDKWrapperProvider = zoomSDKWrapperProvider;
    this.signaturePostRequestProvider = signaturePostRequestProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Arguments are resolved left to right, so a failing provider stops construction before any
    // later provider is asked.
    return newInstance(zoomSDKWrapperProvider.get(), signaturePostRequestProvider.get(), environmentManagerProvider.get());
  }

  public static ZoomSignatureViewModelFactory create(
      Provider<ZoomMeetingManager> zoomSDKWrapperProvider,
      Provider<SignatureSubmitter> signaturePostRequestProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new ZoomSignatureViewModelFactory(zoomSDKWrapperProvider, signaturePostRequestProvider, environmentManagerProvider);
  }

  /**
   * Usable with already-resolved dependencies; the arguments are passed through unchanged.
   */
  public static SignatureViewModel newInstance(ZoomMeetingManager zoomSDKWrapper,
      SignatureSubmitter signaturePostRequest, EnvironmentManager environmentManager) {
    return new SignatureViewModel(zoomSDKWrapper, signaturePostRequest, environmentManager);
  }
}
