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
 * Main-thread lookups of single-event live data, one numbered getter per type family.
 */
public interface SingleLiveDataLookup {

  /**
   * Each getter may return null when no live data exists for the given type.
   */
  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData5(@NonNull ZmAnnotationLiveDataType type);

  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData4(@NonNull ZmConfDialogLiveDataType type);

  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData3(@NonNull ZmJoinConfirmMLiveDataType type);

  /**
   * conf share 会议分享
   */
  @MainThread
  @Nullable
  EventLiveData getSingleMutableLiveData2(@NonNull ZmShareLiveDataType type);

  /**
   * Keyed by a conference command value instead of a type enum.
   */
  @MainThread
  @Nullable
  EventLiveData getSingleConfCmdMutableLiveData2(final int cmd);
}
