package us.zoom.proguard;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * The live data of one annotation/whiteboard UI event (see ZmAnnoLiveDataImpl).
 */
public class AnnoLiveData<T> extends ZmMutableLiveData<T> {
}
