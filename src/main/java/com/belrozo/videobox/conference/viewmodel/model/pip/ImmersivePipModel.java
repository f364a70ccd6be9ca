/*
 * Turns immersive-mode UI commands into bare LiveData signals. handleUICommand first offers each
 * command to the base model. If the base model declines, each of five immersive command types is
 * matched to the LiveData registered under that same type, which is set to true. The value carries
 * no data, so observers only learn that the event occurred. Any other type returns false.
 */
package com.belrozo.videobox.conference.viewmodel.model.pip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

public class ImmersivePipModel extends ConfBaseModel {

  public ImmersivePipModel(@NonNull ZmBaseConfViewModel viewModel) {
    super(viewModel);
  }

  @Override
  @NonNull
  public String getTag() {
    return "ZmImmersivePipModel";
  }

  @Override
  public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd, @Nullable T data) {

    // The base class gets the first chance; when it consumes the command, none of the immersive
    // LiveData fire.
    if (super.handleUICommand(cmd, data)) {
      return true;
    }

    ZmConfUICmdType type = cmd.getCmdInfo().getType();
    // This logs every command that the base class declined, including ones that end up unhandled
    // here.
    LogHelper.e(getTag(), "handleUICommand, type=%s", type.name());

    if (type == ZmConfUICmdType.IMMERSE_MODE_CROP_CHANGED) {
      // When no LiveData is registered for this type the lookup returns null and nothing is set,
      // but the command is still reported as handled.
      ZmMutableLiveData confInfoLiveData = getMutableLiveData(ZmConfUICmdType.IMMERSE_MODE_CROP_CHANGED);
      if (confInfoLiveData != null) {
        confInfoLiveData.setValue(true);
      }
      return true;
    } else if (type == ZmConfUICmdType.IMMERSE_MODE_ENABLE) {
      ZmMutableLiveData confInfoLiveData = getMutableLiveData(ZmConfUICmdType.IMMERSE_MODE_ENABLE);
      if (confInfoLiveData != null) {
        confInfoLiveData.setValue(true);
      }
      return true;
    } else if (type == ZmConfUICmdType.IMMERSE_MODE_DISABLE) {
      ZmMutableLiveData confInfoLiveData = getMutableLiveData(ZmConfUICmdType.IMMERSE_MODE_DISABLE);
      if (confInfoLiveData != null) {
        confInfoLiveData.setValue(true);
      }
      return true;
    } else if (type == ZmConfUICmdType.IMMERSE_MODE_UPDATE) {
      ZmMutableLiveData confInfoLiveData = getMutableLiveData(ZmConfUICmdType.IMMERSE_MODE_UPDATE);
      if (confInfoLiveData != null) {
        confInfoLiveData.setValue(true);
      }
      return true;
    } else if (type == ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD) {
      ZmMutableLiveData confInfoLiveData = getMutableLiveData(ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD);
      if (confInfoLiveData != null) {
        confInfoLiveData.setValue(true);
      }
      return true;
    }

    // Only types outside the five immersive ones reach this point, and they are reported as not
    // handled.
    return false;
  }

}
