/*
 * Runs fingerprint authentication through the platform FingerprintManager and relays its outcome
 * to one active callback. Separately, it broadcasts state and error events to a registry of
 * listeners. The single instance comes from getInstance. init must run first to fetch the
 * fingerprint and keyguard services and build the crypto helper; otherwise startAuthentication
 * reports the feature as unavailable. startAuthentication checks hardware, enrolment and a secure
 * lock in turn, then starts a cancellable request whose results reach the current callback, and
 * cancelAuthentication or reset end it. The notify methods stand apart from that flow and only fan
 * events out to registered listeners.
 */
package us.zoom.libtools.helper;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

public class FingerprintHelper {

    private static final String logTag = "FingerprintUtil";
    
    // cipher初始化错误
    public static final int CIPHER_INIT_ERROR = 1;

    public static final int REQUEST_CODE = 1009;
    // 创建crypto错误码
    public static final int CRYPTO_ERROR_CODE = 10010;

    @Nullable
    private static FingerprintHelper instance;

    @Nullable
    private FingerprintManager fingerprintManager;
    @Nullable
    private KeyguardManager keyguardManager;

    @NonNull
    private ListenerRegistry listeners;
    @Nullable
    private FingerprintCallback listener;
    @Nullable
    private CancellationSignal cancellationSignal;
    @Nullable
    private FingerprintManager.AuthenticationCallback authCallback;

    @Nullable
    private FingerprintCryptoHelper cryptoHelper;

    public interface FingerprintStateListener extends FeatureMarker {
        void onDetached();

        void onFingerprintSucceeded(@Nullable FingerprintManager.AuthenticationResult authenticationResult);
    }

    public interface FingerprintErrorListener extends FingerprintStateListener {

        /**
         * @param errMsgId error code
         * @param errString error string
         * @param errState state flag passed along with the error
         */
        void onErrorWithState(int errMsgId, @Nullable CharSequence errString, boolean errState);
    }

    public interface FingerprintCallback {
        /**
         * on start
         */
        void onStart();
        void onNoSecureLock();

        void onNoFingerprintEnrolled();

        // fail
        void onFailed();

        /**
         * @param errorCode error code
         * @param errString error string
         */
        void onError(int errorCode, @Nullable CharSequence errString);

        /**
         * @param result the authentication result
         */
        void onSucceeded(@Nullable FingerprintManager.AuthenticationResult result);

        /**
         * @return true if authentication callbacks should be delivered to this listener
         */
        boolean isListenerActive();

        void onPrepare();

        void onHelp(int helpMsgId, @Nullable CharSequence helpString);

        /**
         * When fingerprint is not supported
         */
        void onUnavailable();
    }

    @NonNull
    public synchronized static FingerprintHelper getInstance() {
        if (instance == null) {
            instance = new FingerprintHelper();
        }
        return instance;
    }

    public void init(@NonNull FragmentActivity context) {
        // Services are taken from the application context and fetched only when not yet held, so
        // repeated init keeps the first ones until reset clears them.
        if (fingerprintManager == null) {
            fingerprintManager =
                    (FingerprintManager)
                            context.getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
        }

        if (keyguardManager == null) {
            keyguardManager =
                    (KeyguardManager)
                            context.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        }

        // The crypto helper is rebuilt on every init. If construction throws, authentication runs
        // without a crypto object and success skips cipher setup.
        try {
            cryptoHelper = new FingerprintCryptoHelper();
        } catch (Exception e) {
            LogHelper.error(logTag, "cryptoObjectHelper init fail");
            cryptoHelper = null;
        }
    }

    public void removeListener(@Nullable FingerprintStateListener listener) {
        listeners.remove(listener);
    }

    // use input listener to start authentication.
    public void startAuthentication(FingerprintCallback listener) {
        this.listener = listener;

        // Checks run in a fixed order and only the first failure is reported: missing hardware or
        // manager gives onUnavailable, then no enrolled fingerprint, then no secure lock screen.
        if (!isHardwareDetected() || fingerprintManager == null) {
            if (this.listener != null) {
                this.listener.onUnavailable();
            }
        } else if (!hasEnrolledFingerprints()) {
            if (this.listener != null) {
                this.listener.onNoFingerprintEnrolled();
            }
        } else if (!isKeyguardSecure()) {
            if (this.listener != null) {
                this.listener.onNoSecureLock();
            }
        } else {
            // onPrepare and then onStart fire before the platform request is made, so they are
            // called even if the request later throws.
            if (this.listener != null) {
                this.listener.onPrepare();
            }

            if (this.listener != null) {
                this.listener.onStart();
            }

            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
            }

            try {
                authCallback = new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        FingerprintCallback current = FingerprintHelper.this.listener;
                        // Each platform event reaches the callback only while one is set and
                        // reports itself active; otherwise the event is dropped.
                        if (current != null && current.isListenerActive()) {
                            FingerprintHelper.this.listener.onError(errMsgId, errString);
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        FingerprintCallback current = FingerprintHelper.this.listener;
                        if (current != null && current.isListenerActive()) {
                            FingerprintHelper.this.listener.onFailed();
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        FingerprintCallback current = FingerprintHelper.this.listener;
                        if (current != null && current.isListenerActive()) {
                            FingerprintHelper.this.listener.onHelp(helpMsgId, helpString);
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        FingerprintCallback current = FingerprintHelper.this.listener;
                        if (current != null && current.isListenerActive()) {
                            // With a crypto helper, success also requires initCipher to succeed.
                            // If it fails, the callback gets onError with CIPHER_INIT_ERROR and an
                            // empty message instead of onSucceeded.
                            if (cryptoHelper != null) {
                                LogHelper.info(logTag, "onAuthenticationSucceeded: initCipher");
                                if (!cryptoHelper.initCipher()) {
                                    FingerprintHelper.this.listener.onError(CIPHER_INIT_ERROR, "");
                                    return;
                                }
                            }
                            FingerprintHelper.this.listener.onSucceeded(result);
                        }
                    }

                };

                FingerprintManager.CryptoObject cryptoObject = null;
                if (cryptoHelper != null) {
                    try {
                        LogHelper.info(logTag, "callFingerPrintVerify: createCipher");
                        cryptoObject = cryptoHelper.getCryptoObject();
                    } catch (Exception e) {
                        // When a callback is set, a failure to build the crypto object reports
                        // CRYPTO_ERROR_CODE and returns before authenticate is called.
                        if (this.listener != null) {
                            this.listener.onError(CRYPTO_ERROR_CODE, "");
                            return;
                        }
                    }
                }
                // A null crypto object means the request runs without a key; flags are 0 and no
                // handler is given.
                fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authCallback,
                        null);

            } catch (Exception e) {
                // Exceptions from building the callback or starting the request are only printed,
                // and the callback hears nothing further.
                e.printStackTrace();
            }
        }
    }

    public void cancelAuthentication() {
        // The signal is dropped even when already cancelled, because a cancelled
        // CancellationSignal stays cancelled; the next startAuthentication then makes a fresh one.
        if (cancellationSignal != null) {
            if (!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
            cancellationSignal = null;
        }
    }

    public void notifySucceeded(@Nullable FingerprintManager.AuthenticationResult result) {
        // The cast holds because addListener accepts only FingerprintStateListener.
        for (FeatureMarker listener : listeners.getAll()) {
            ((FingerprintStateListener) listener).onFingerprintSucceeded(result);
        }
    }

    public void notifyErrorListeners(int errMsgId, @Nullable CharSequence errString, boolean errState) {
        for (FeatureMarker listener : listeners.getAll()) {
            // Only FingerprintErrorListener entries receive error events; plain state listeners
            // are skipped.
            if (listener instanceof FingerprintErrorListener) {
                ((FingerprintErrorListener) listener).onErrorWithState(errMsgId, errString, errState);
            }
        }
    }

    public void addListener(@Nullable FingerprintStateListener listener) {
        if (listener == null) {
            return;
        }
        // drop an already registered instance before adding it again
        for (FeatureMarker tmp : listeners.getAll()) {
            if (tmp == listener) {
                removeListener((FingerprintStateListener) tmp);
            }
        }
        listeners.add(listener);
    }

    private FingerprintHelper() {
        listeners = new ListenerRegistry();
    }

    private boolean hasEnrolledFingerprints() {
        // A missing manager, or any exception from the platform call, counts as no enrolled
        // fingerprints; the other two checks treat failures the same way.
        boolean has = false;

        try {
            if (fingerprintManager != null) {
                has = fingerprintManager.hasEnrolledFingerprints();
            }
        } catch (Exception ignored) {
        }

        return has;
    }

    private boolean isKeyguardSecure() {
        boolean has = false;

        try {
            if (keyguardManager != null) {
                has = keyguardManager.isKeyguardSecure();
            }
        } catch (Exception ignored) {
        }

        return has;
    }

    public boolean isHardwareDetected() {
        boolean has = false;

        try {
            if (fingerprintManager != null) {
                has = fingerprintManager.isHardwareDetected();
            }
        } catch (Exception ignored) {
        }

        return has;
    }

    public boolean canAuthenticate() {
        // Same three checks as startAuthentication, combined into one answer without notifying any
        // callback.
        return isHardwareDetected() && isKeyguardSecure() && hasEnrolledFingerprints();
    }

    // reset whole fingerprint helper
    public void reset() {
        // After reset the managers are gone, so init must run again or startAuthentication reports
        // onUnavailable. Registered state listeners and the crypto helper are kept.
        cancelAuthentication();
        keyguardManager = null;
        fingerprintManager = null;
        listener = null;
        authCallback = null;
    }

    public void notifyDetached() {
        for (FeatureMarker listener : listeners.getAll()) {
            ((FingerprintStateListener) listener).onDetached();
        }
    }
}
