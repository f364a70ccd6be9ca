/*
 * Lets the wrapper create a MainBoardApi for a main board type and Mainboard, read the current
 * type as an int, and destroy it.
 */
package us.zoom.biz_wrraper.mainboard.dependentapi;

import androidx.annotation.NonNull;

import com.belrozo.videobox.mainboard.Mainboard;

import us.zoom.biz_wrraper.mainboard.MainBoardApi;
import us.zoom.core.model.ZmMainboardType;

public interface MainBoardDependentApi {


    public MainBoardApi createMainBoard2(@NonNull ZmMainboardType zmMainboardType, @NonNull Mainboard iMainBoard);

    int getMainBoardType();


    void destroyMainBoard();


}
