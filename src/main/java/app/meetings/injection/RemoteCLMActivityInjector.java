/*
 * Hilt entry point installed in the activity component, not a fragment one. Components use its
 * method to inject a RemoteCLMActivity's fields, and OriginatingElement ties it to that activity.
 */
package app.meetings.injection;

import com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMActivity.class
)
@GeneratedEntryPoint
public interface RemoteCLMActivityInjector {
    void injectRemoteCLMActivity(RemoteCLMActivity activity);
}
