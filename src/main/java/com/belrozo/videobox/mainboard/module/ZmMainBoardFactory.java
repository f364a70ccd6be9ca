package com.belrozo.videobox.mainboard.module;

import androidx.annotation.NonNull;

import com.belrozo.videobox.mainboard.Mainboard;

import us.zoom.biz_wrraper.mainboard.MainBoardApi;
import us.zoom.core.model.ZmMainboardType;

/**
 * Gives the biz layer the main board API of a main board: the SDK board the main board holds.
 */
public class ZmMainBoardFactory {

    private ZmMainBoardFactory() {
    }

    @NonNull
    public static MainBoardApi createMainBoard(@NonNull ZmMainboardType type, @NonNull Mainboard mainboard) {
        return mainboard.getSdkMainBoard();
    }
}
