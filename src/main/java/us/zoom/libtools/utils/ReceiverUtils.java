package us.zoom.libtools.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This is a utils class for dealing receiver compatibility issues.
 */
public class ReceiverUtils {
    /**
     * Register a BroadcastReceiver to be run in the main activity thread. The receiver will be called
     * with any broadcast Intent that matches filter, in the main application thread.
     *
     * <p>On Android U and above, this method will register Receiver with RECEIVER_EXPORTED flag.
     *
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter Selects the Intent broadcasts to be received.
     * @return The first sticky broadcast Intent that matches filter, or null if there is no matching
     *     sticky Intent.
     */
    public static Intent registerReceiver(
            @NonNull Context context,
            @Nullable BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // On U and above, the receiver is exported, so other apps can send to it.
        if (ZmOsUtils.isAtLeastU()) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Register a BroadcastReceiver to be run in the main activity thread. The receiver will be called
     * with any broadcast Intent that matches filter, in the main application thread.
     *
     * <p>On Android U and above, this method will register Receiver with RECEIVER_EXPORTED flag or
     * RECEIVER_NOT_EXPORTED flag depending on the given receiverExported flag.
     *
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter Selects the Intent broadcasts to be received.
     * @param receiverExported If true, Context.RECEIVER_EXPORTED is passed on Android U and above,
     *     otherwise Context.RECEIVER_NOT_EXPORTED.
     * @return The first sticky broadcast Intent that matches filter, or null if there is no matching
     *     sticky Intent.
     */
    public static Intent registerReceiver(
            @NonNull Context context,
            @Nullable BroadcastReceiver receiver,
            IntentFilter filter,
            boolean receiverExported
    ) {
        // The variable name notwithstanding, this holds whichever flag receiverExported selects.
        if (ZmOsUtils.isAtLeastU()) {
            int notExportedFlag =
                    receiverExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
            return context.registerReceiver(receiver, filter, notExportedFlag);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Register a BroadcastReceiver to be run in the main activity thread. The receiver will be called
     * with any broadcast Intent that matches filter, in the main application thread.
     *
     * <p>On Android U and above, this method will register Receiver with RECEIVER_EXPORTED flag.
     *
     * <p>This api allows the caller to specify broadcastPermission and scheduleHandler, where the
     * scheduleHandler can be used to set the thread for the receiver.
     *
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter Selects the Intent broadcasts to be received.
     * @param broadcastPermission String naming a permissions that a broadcaster must hold in order to
     *     send an Intent to you. If null, no permission is required.
     * @param scheduleHandler Handler identifying the thread that will receive the Intent. If null,
     *     the main thread of the process will be used.
     * @return The first sticky broadcast Intent that matches filter, or null if there is no matching
     *     sticky Intent.
     */
    public static Intent registerReceiver(
            @NonNull Context context,
            @Nullable BroadcastReceiver receiver,
            IntentFilter filter,
            @Nullable String broadcastPermission,
            @Nullable Handler scheduleHandler
    ) {
        if (ZmOsUtils.isAtLeastU()) {
            return context.registerReceiver(
                    receiver, filter, broadcastPermission, scheduleHandler, Context.RECEIVER_EXPORTED);
        } else {
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduleHandler);
        }
    }

    /**
     * Register a BroadcastReceiver without any export flag. The receiver will be called with any
     * broadcast Intent that matches filter, in the main application thread.
     *
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter Selects the Intent broadcasts to be received.
     * @return The first sticky broadcast Intent that matches filter, or null if there is no matching
     *     sticky Intent.
     */
    public static Intent registerReceiverLegacy(
            @NonNull Context context,
            @Nullable BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // Always uses the flagless overload. On U and above, the platform may reject this for
        // receivers of non-system broadcasts.
        return context.registerReceiver(receiver, filter);
    }
}
