/*
 * Declares the Dagger Hilt entry point, installed in the singleton component, that injects an
 * MVDEApplication.
 */
package app.di4;

import com.velmeria.myveeva.mvde.MVDEApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = MVDEApplication.class)
@GeneratedEntryPoint
public interface AppComponent {
    void inject(MVDEApplication application);
}
