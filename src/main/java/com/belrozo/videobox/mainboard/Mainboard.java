/*
 * Each instance creates its own SDK board, native board and main module along with itself. The SDK
 * board holds a separate ZmMainboardNative, so URL actions and the extension go to a different
 * native object than the one the SDK board launches.
 */
package com.belrozo.videobox.mainboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.mainboard.module.ZmBaseMainModule;
import com.belrozo.videobox.mainboard.module.ZmSDKMainModule;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;

import us.zoom.biz_wrraper.mainboard.MainBoardApi;
import us.zoom.component.sdk.loader.jni.ZmMainboardNative;
import us.zoom.core.model.ZmMainboardType;

/**
 * One main board of the given type; it holds the SDK main board and forwards URL actions and the
 * PBX extension to the native main board.
 */
public class Mainboard {

    @NonNull
    private final ZmMainboardType type;
    @NonNull
    private final ZmSdkMainBoard sdkMainBoard = new ZmSdkMainBoard();
    @NonNull
    private final ZmMainboardNative mainboardNative = new ZmMainboardNative();
    /**
     * Field initializers run before the constructor body, so type is still unset while
     * ZmSDKMainModule receives this. Its constructor must not read getType().
     */
    @NonNull
    private final ZmBaseMainModule mainModule = new ZmSDKMainModule(this);

    /** The SDK app's main board. */
    public Mainboard() {
        // With no type given, the board is the SDK app's.
        this(ZmMainboardType.zSdkApp);
    }

    public Mainboard(@NonNull ZmMainboardType type) {
        this.type = type;
    }

    @NonNull
    public ZmMainboardType getType() {
        return type;
    }

    @NonNull
    public MainBoardApi getSdkMainBoard() {
        // Returns the same board object on every call.
        return sdkMainBoard;
    }

    @NonNull
    public ZmBaseMainModule getMainModule() {
        return mainModule;
    }

    public boolean isInitialized() {
        return sdkMainBoard.isInitialized();
    }

    public boolean notifyUrlAction(@Nullable String action) {
        return mainboardNative.notifyUrlAction(action);
    }

    public void setPBXExtensionNumber(@Nullable String extensionNumber) {
        mainboardNative.setExtension(extensionNumber);
    }
}
