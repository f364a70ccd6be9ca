/*
 * Serves as the single object through which native code reaches the sidecar's Java handlers,
 * forwarding every call unchanged to a ZappSidecarNativeCallImpl it creates along with itself.
 * getInstance builds the object lazily under the class lock, so every caller shares one delegate
 * and therefore one bound ViewModelProvider. The methods returning String pass the delegate's
 * result straight back, so their empty-string and JSON replies are decided in the implementation.
 * bindViewModelProvider must come before the sink calls for the UI-bound ones to have any effect.
 */
package us.zoom.zapp.internal.jni.sidecar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.core.helper.LogHelper;

public class ZappSidecarNativeCall extends AbsZappSidecarNativeCall {

    private static final String TAG = "ZappSidecarNativeCall";

    @Nullable
    private static ZappSidecarNativeCall instance;

    @NonNull
    public static synchronized ZappSidecarNativeCall getInstance() {

        if (instance == null) {
            instance = new ZappSidecarNativeCall();
        }

        return instance;
    }

    /**
     * Created with the singleton and never replaced, so a provider stored through bind stays for
     * as long as this instance is used.
     */
    @NonNull
    private final AbsZappSidecarNativeCall mBase = new ZappSidecarNativeCallImpl();

    private ZappSidecarNativeCall() {
    }

    private native void nativeInit();

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider viewModelProvider) {
        mBase.bindViewModelProvider(viewModelProvider);
    }

    /**
     * 初始化
     */
    public void initialize() {
        LogHelper.log(TAG,"initialize");
        // initialize only logs and calls the native nativeInit; it does not bind a provider, which
        // callers must do separately.
        nativeInit();
    }
    @Override
    public void sinkCloseSidecar(@Nullable String basicIncomingMessage) {
        mBase.sinkCloseSidecar(basicIncomingMessage);
    }

    @NonNull
    @Override
    public String sinkDownloadDocuments(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        // The JSON reply, or an empty string on any failure, comes straight from the delegate.
        return mBase.sinkDownloadDocuments(basicIncomingMessageFrom, messageBytes);
    }

    @NonNull
    @Override
    public String sinkGetCurrentLocale() {
        return mBase.sinkGetCurrentLocale();
    }

    @NonNull
    @Override
    public String sinkGetDocumentsStatus(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        return mBase.sinkGetDocumentsStatus(basicIncomingMessageFrom, messageBytes);
    }

    @NonNull
    @Override
    public String sinkGetSidecarActionStatus() {
        // Always yields the delegate's constant reply; any real status travels through the view
        // model instead.
        return mBase.sinkGetSidecarActionStatus();
    }

    @NonNull
    @Override
    public String sinkOpenDocuments(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        return mBase.sinkOpenDocuments(basicIncomingMessageFrom, messageBytes);
    }

    @Override
    public void sinkShowUserConfirmDialog(@Nullable byte[] messageBytes) {
        mBase.sinkShowUserConfirmDialog(messageBytes);
    }

    @Override
    public void sinkUpdateCTAStatus(@Nullable byte[] messageBytes, @Nullable String basicIncomingMessageFrom) {
        // Argument order is kept as given: the serialized CTA list first, then the sender, which
        // the delegate uses as the holder key.
        mBase.sinkUpdateCTAStatus(messageBytes, basicIncomingMessageFrom);
    }

    @Override
    public void sinkUpdateDocumentsChange(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        // The sender argument is passed along, but the delegate ignores it and forwards only the
        // message body.
        mBase.sinkUpdateDocumentsChange(basicIncomingMessageFrom, messageBytes);
    }

    @Override
    public void sinkUpdateDocumentsStatus(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        mBase.sinkUpdateDocumentsStatus(basicIncomingMessageFrom, messageBytes);
    }

    @Override
    public void sinkUpdateSpeakersChange(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        mBase.sinkUpdateSpeakersChange(basicIncomingMessageFrom, messageBytes);
    }

    @Override
    public void sinkUpdateSpeakersStatus(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        mBase.sinkUpdateSpeakersStatus(basicIncomingMessageFrom, messageBytes);
    }

    @Override
    public void unbindViewModelProvider() {
        // After this, UI-bound sink calls are dropped and the document calls return empty strings
        // until the next bind.
        mBase.unbindViewModelProvider();
    }
}
