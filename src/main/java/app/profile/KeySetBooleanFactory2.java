package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KeySetBooleanFactory2 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetValue();
  }

  public static KeySetBooleanFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean keySetValue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final KeySetBooleanFactory2 INSTANCE = new KeySetBooleanFactory2();
  }
}
