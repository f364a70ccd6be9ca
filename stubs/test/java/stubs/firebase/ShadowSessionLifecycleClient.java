// Stand-in for Firebase's session service (a host service) under Robolectric: no service runs there, so binding
// hands the sessions client a null binder, and its first message then fails on a Firebase thread, where
// Crashlytics ends the test JVM. The client stays unbound instead, as when binding to the service fails on a
// device. Registered in robolectric.properties.
package stubs.firebase;

import com.google.firebase.sessions.SessionLifecycleServiceBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.firebase.sessions.SessionLifecycleClient", isInAndroidSdk = false)
public class ShadowSessionLifecycleClient {
    @Implementation
    protected void bindToService(SessionLifecycleServiceBinder binder) {
    }
}
