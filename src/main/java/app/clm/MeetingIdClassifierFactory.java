/*
 * Dagger factory for MeetingIdClassifier, which takes no dependencies. Each route, get,
 * createClassifier or newInstance, calls the no-argument constructor and returns a new classifier.
 */
package app.clm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingIdClassifierFactory implements Factory {

  public MeetingIdClassifierFactory() {
  }

  /**
   * The shared factory lives in a nested holder class, so the JVM creates it lazily the first time
   * getInstance runs.
   */
  public static MeetingIdClassifierFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static MeetingIdClassifier newInstance() {
    return new MeetingIdClassifier();
  }

  public MeetingIdClassifier createClassifier() {
    return new MeetingIdClassifier();
  }

  @Override
  public Object get() {
    return new MeetingIdClassifier();
  }

  public MeetingIdClassifierFactory(int ignored) {
  }

  public static final class SingletonHolder {
    public static final MeetingIdClassifierFactory instance = new MeetingIdClassifierFactory(0);
  }
}
