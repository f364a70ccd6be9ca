package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.IMProtos;

import kotlinx.coroutines.flow.Flow;

/**
 * The private-channel join requests the engine reports, as flows: requested, accepted, rejected
 * and removed.
 */
public interface CallBackRepository {
    /** Starts listening to the engine's join request notifications. */
    void init();

    /** Stops listening; the flows emit nothing more. */
    void release();

    @NonNull
    Flow<IMProtos.GroupCallBackInfo> getJoinRequestFlow();

    @NonNull
    Flow<IMProtos.GroupCallBackInfo> getJoinAcceptedFlow();

    @NonNull
    Flow<IMProtos.GroupCallBackInfo> getJoinRejectedFlow();

    @NonNull
    Flow<IMProtos.GroupCallBackInfo> getJoinRemovedFlow();
}
