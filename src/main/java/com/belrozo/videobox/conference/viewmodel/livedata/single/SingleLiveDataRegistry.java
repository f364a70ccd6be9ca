package com.belrozo.videobox.conference.viewmodel.livedata.single;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;

import us.zoom.libtools.lifecycle.EventLiveData;

/**
 * Registry that posts single conference commands and finds their live data by type.
 */
public interface SingleLiveDataRegistry {
  /**
   * Must be called on the main thread, like every other member.
   */
  @MainThread
  void postSingleConfCmd(int cmd);

  /**
   * Returns null when nothing is registered for the type.
   */
  @MainThread
  @Nullable
  EventLiveData findSingleMutableLiveData(@NonNull ZmAnnotationLiveDataType type);

  @MainThread
  @Nullable
  EventLiveData findSingleMutableLiveData(@NonNull ZmConfDialogLiveDataType type);

  @MainThread
  @Nullable
  EventLiveData findSingleMutableLiveData(@NonNull ZmJoinConfirmMLiveDataType type);

  /**
   * conf share 会议分享
   */
  @MainThread
  @Nullable
  EventLiveData findSingleMutableLiveData(@NonNull ZmShareLiveDataType type);

}
