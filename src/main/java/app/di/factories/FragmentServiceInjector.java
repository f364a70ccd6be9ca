/*
 * Entry point in the service component through which an FCMMessagingService receives its injected
 * members. HiltMessagingService casts its component to this type and calls injectService.
 */
package app.di.factories;

import com.velmeria.myveeva.shared.services.FCMMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FCMMessagingService.class)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface FragmentServiceInjector {
    void injectService(FCMMessagingService unsafeCast);
}
