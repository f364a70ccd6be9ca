/*
 * Holds one FakeSessionHandler that setSessionInfo replaces as a whole, and delegates title,
 * button texts, opening and dismissing to it. Only the hint is its own: a fixed pending-consent
 * string, or empty without a context. trackFakeSession registers the handler's current id, name
 * and info with FakeSessionManager as an external-consent session, stamped with the call time.
 * Call setSessionInfo before tracking or opening; until then every call works on a handler built
 * from nulls.
 */
package us.zoom.zimmsg.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Callable;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.FakeSessionManager;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * The prompt for a channel that waits for the user's consent to an external request: kept per
 * activity, tracked as an external-consent session; accepting opens the channel the way a CMC
 * session is opened, declining forgets it.
 */
public class IMFakeSessionActionModelExternalConsentImpl extends ViewModel implements FakeSessionCallbacks {

    /**
     * Starts as a handler built from nulls, so the getters work and never hit null before
     * setSessionInfo is called.
     */
    @NonNull
    private FakeSessionHandler handler = new FakeSessionHandler(null, null, null);

    /** Null values become empty strings, as in FakeSessionHandler. */
    public void setSessionInfo(@Nullable String sessionId, @Nullable String channelName, @Nullable String accountName) {
        // Replaces the handler instead of changing it; a session tracked earlier keeps the values
        // it was added with.
        handler = new FakeSessionHandler(sessionId, channelName, accountName);
    }

    @Override
    public @NonNull String getTitle(@Nullable Context context) {
        return handler.getTitle(context);
    }

    @Override
    public @NonNull String getFakeSessionHint(@Nullable MessengerInstance messengerInstance, @Nullable Context context) {
        // With no context the string resource cannot be read, so the hint is empty rather than
        // null.
        if (context == null) {
            return "";
        }
        return context.getString(R.string.zm_external_requests_pending_user_consent_645929);
    }

    @Override
    public @NonNull String getPositiveButtonText(@Nullable Context context) {
        return handler.getPositiveButtonText(context);
    }

    @Override
    public @NonNull String getNegativeButtonText(@Nullable Context context) {
        return handler.getNegativeButtonText(context);
    }

    @Override
    public void trackFakeSession() {
        // Reads the handler's fields at call time, so tracking after a later setSessionInfo
        // registers the new values.
        FakeSessionManager.INSTANCE.addSession(
                FakeSessionManager.TYPE_EXTERNAL_CONSENT,
                handler.sessionId,
                handler.sessionName,
                handler.sessionInfo,
                System.currentTimeMillis()
        );
    }

    @Override
    public void openFakeSession(@Nullable MessengerInstance messengerInstance, @Nullable NavigationComponent navigationComponent,
                                @Nullable Context context, @Nullable LifecycleOwner lifecycleOwner,
                                @Nullable FragmentActivity fragmentActivity, @Nullable FragmentManager fragmentManager,
                                @NonNull Callable<?> dismissProcedure) {
        // The handler receives every argument unchanged, including dismissProcedure.
        handler.openFakeSession(messengerInstance, navigationComponent, context, lifecycleOwner, fragmentActivity,
                fragmentManager, dismissProcedure);
    }

    @Override
    public void dismissFakeSession(@Nullable MessengerInstance messengerInstance, @NonNull Callable<?> dismissProcedure) {
        // Dismissal goes through the same handler, so it uses the session set by the latest
        // setSessionInfo.
        handler.dismissFakeSession(messengerInstance, dismissProcedure);
    }
}
