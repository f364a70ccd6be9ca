/*
 * Binds to a named service in the app's own package and keeps the messenger's sender channel for
 * its businessLine in step with the binder. A connect runs initBLSenderChannel, and a disconnect
 * callback or an explicit disconnect runs releaseBLSenderChannel. bindService refuses while a
 * binder is held, so one connector serves one service at a time. BLCoreMgr's app context must
 * already be set when the connection callbacks fire, because applyBinder reads it.
 */
package us.zoom.component.blbase.blcore

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.component.blbase.blcore.interfaces.BusinessLineServiceBinder
import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmOsUtils

@StabilityInferred(parameters = 0)
class BLServiceConnector(
    private val businessLine: Int, private val utils: BusinessLineUtils
) : BusinessLineServiceBinder {

    companion object {
        private const val TAG = "ZmBLServiceConnector"
    }

    /**
     * The registered ServiceConnection, kept so it can be unbound; it is cleared after a refused
     * bind or a successful disconnect.
     */
    private var connection: ServiceConnection? = null
    private var boundBinder: BusinessLineService? = null

    private val ptService: BusinessLineService?
        get() = boundBinder

    /**
     * A non-null binder opens the sender channel and null releases it; boundBinder is updated
     * afterwards, so ptService reports the new state only once the channel call has returned.
     */
    private fun applyBinder(value: BusinessLineService?) {
        BLCoreMgr.getAppContext()
            .let { appContext ->
                value?.let {
                    BLCoreMgr.getMessengerProvider().initBLSenderChannel(appContext, businessLine, value)
                } ?: let {
                    BLCoreMgr.getMessengerProvider().releaseBLSenderChannel(appContext, businessLine)
                }
            }
        boundBinder = value
    }

    override fun bindService(
        appCtx: Context, serviceName: String,
        onConnected: ((ComponentName?, IBinder?) -> Unit)?,
        onDisconnected: ((ComponentName?) -> Unit)?
    ): Boolean {
        LogHelper.log(TAG, "connectToService called, serviceName=$serviceName")

        // Only a held binder blocks a new call; a bind still waiting for onServiceConnected does
        // not, and the next step unbinds that earlier connection before registering a new one.
        if (ptService != null) {
            LogHelper.log(TAG, "connectToService return false, already connected to a service")
            return false
        }

        try {
            connection?.let { runCatching { appCtx.unbindService(it) } }
            val intent = Intent()
            // The component is resolved by class name inside appCtx's own package.
            intent.setClassName(appCtx.packageName, serviceName)
            connection = object : ServiceConnection {
                override fun onServiceConnected(
                    name: ComponentName?,
                    service: IBinder?
                ) {
                    // The sender channel is set up before the caller's onConnected runs, so that
                    // callback can already send.
                    applyBinder(BusinessLineService.BusinessLineStub.asInterface(service))
                    onConnected?.invoke(name, service)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    // The connection stays registered here, so Android keeps the binding and can
                    // call onServiceConnected again if the service comes back.
                    applyBinder(null)
                    onDisconnected?.invoke(name)
                }
            }
            // false is returned when the system refuses the bind.
            val bound = connection?.let { connection ->
                appCtx.bindService(
                    intent,
                    connection,
                    if (ZmOsUtils.isAtLeastU()) Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT or Context.BIND_ALLOW_ACTIVITY_STARTS
                    else Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT
                )
            } ?: false
            // Unbinding after a refused bind drops the registration Android may still hold, and
            // clearing connection lets a later call start fresh.
            if (!bound) {
                connection?.let { runCatching { appCtx.unbindService(it) } }
                connection = null
                LogHelper.log(TAG, "connectToService failed, bind refused")
                return false
            }
        } catch (e: Exception) {
            LogHelper.log(TAG, "connectToService failed")
            return false
        }

        // True means the bind was accepted, not that a binder has arrived; that comes later
        // through onServiceConnected.
        return true
    }

    /**
     * Unbinds the service and releases the sender channel. It returns false
     * if nothing was bound or unbinding threw, and in that case the connection is kept.
     */
    override fun disconnect(appCtx: Context): Boolean {
        LogHelper.e(TAG, "disconnectFromService called")
        val conn = connection ?: return false
        try {
            appCtx.unbindService(conn)
        } catch (ex: Exception) {
            LogHelper.e(TAG, "disconnectFromService called, unbindService failed")
            return false
        }
        // Android does not call onServiceDisconnected after an explicit unbind, so the channel has
        // to be released here.
        connection = null
        applyBinder(null)
        return true
    }
}
