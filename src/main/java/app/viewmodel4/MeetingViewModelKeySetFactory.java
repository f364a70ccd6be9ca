/*
 * Provides the constant true for MeetingCalloutViewModel's @HiltViewModelMap.KeySet entry. get()
 * delegates to provideKeySetEnabled. getInstance returns one shared factory, which the nested
 * holder class creates on first access.
 */
package app.viewmodel4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MeetingViewModelKeySetFactory implements Factory<Boolean> {
  public MeetingViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return provideKeySetEnabled();
  }

  public static MeetingViewModelKeySetFactory getInstance() {
    return MeetingViewModelKeySetHolder.INSTANCE;
  }

  public static boolean provideKeySetEnabled() {
    return true;
  }

  public static final class MeetingViewModelKeySetHolder {
    public static final MeetingViewModelKeySetFactory INSTANCE = new MeetingViewModelKeySetFactory();
  }
}
