/*
 * Dagger factory for FormViewModel, which takes no dependencies. get and createInstance both call
 * newInstance, so each call builds a new FormViewModel and nothing is cached. create() returns one
 * shared factory from a holder class that is loaded lazily.
 */
package app.viewmodel3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelProviderFactory implements Factory<FormViewModel> {

  public ViewModelProviderFactory() {
  }

  public static ViewModelProviderFactory create() {
    return ViewModelProviderFactory.SingletonHolder.INSTANCE;
  }

  public static FormViewModel newInstance() {
    return new FormViewModel();
  }

  @Override
  public FormViewModel get() {
    return newInstance();
  }  /**
   * Creates a ViewModel instance.
   */
  public FormViewModel createInstance() {
    return newInstance();
  }

  public ViewModelProviderFactory(int i) {
  }

  public static final class SingletonHolder {
    public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory(0);
  }
}
