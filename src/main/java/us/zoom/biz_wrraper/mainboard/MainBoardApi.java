/*
 * Declares a main board business module's lifecycle: initialize from a ZmLoadParam, check and undo
 * initialization, clear, load resources from a ConfigForVCode, and supply raw config data, running
 * ABI and tag.
 */
package us.zoom.biz_wrraper.mainboard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.config.ConfigForVCode;
import com.belrozo.videobox.mainboard.module.ZmLoadParam;

import us.zoom.business.interfaces.BusinessInterface;

public interface MainBoardApi extends BusinessInterface {

    public void initialize(@NonNull ZmLoadParam zmLoadParam);

    public void unInitialize();

    public boolean isInitialized();

    public void clear();

    public byte[] getConfigDataRawId(boolean bUse);

    public void initResources(@NonNull ConfigForVCode configForVCode);

    @NonNull
    public String getRunningABI();

    @NonNull
    public String getTag();
}
