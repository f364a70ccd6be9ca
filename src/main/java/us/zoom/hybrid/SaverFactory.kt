package us.zoom.hybrid

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 *  support(fragment) will
 *      handling all activityResults by the Manager
 *      maintaining a Once Saver for once save file
 */
object SaverFactory {


    /**
     *  Launchers here maintain the all activityResults
     *  Save all the Fragment doesn't on Destroy
     */
    internal val launchers = HashMap<Fragment, ActivityResultLauncher>()

    /**
     *  externals here maintain the once Saver
     *  Save all the Fragment doesn't on Destroy , but one Fragment will only save one at the same time by default
     */
    internal val externals = HashMap<Fragment, SaverExternal>()


    /**
     * @param fragment is support saverManager
     * @param config register all Launcher for fragment
     */
    internal fun support(
        fragment: Fragment,
        config: ActivityResultLauncher.ContractsConfig,
    ) {

        // Calling support again for the same fragment replaces its launcher but adds a second
        // observer.
        launchers[fragment] = ActivityResultLauncher(fragment, config)

        val lifecycle = fragment.lifecycle

        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                // Both maps key on the fragment, so entries must be dropped on destroy or the
                // fragment stays reachable.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    launchers.remove(fragment)
                    externals.remove(fragment)
                    // The observer unregisters itself, so it runs at most once per support call.
                    lifecycle.removeObserver(this)
                }
            }
        }

        lifecycle.addObserver(observer)

    }


    /**
     * @param fragment
     * @param data raw file data
     */
    fun save(fragment: Fragment, data: ByteArray): SaverExternal {
        // Null fileName and empty mime type and subPath leave naming and type to Info's defaults.
        return create(fragment, data, null, "", "")
    }


    /**
     * @param fragment
     * @param data raw file data
     */
    fun create(
        fragment: Fragment,
        data: ByteArray,
        fileName: String?,
        originMimeType: String,
        subPath: String = "",
    ): SaverExternal {
        val info = SaverExternal.Info(data, fileName, originMimeType, subPath)
        val external = SaverExternal(fragment, info)
        // Replaces any pending external for this fragment; only the latest one gets the picked
        // uri.
        externals[fragment] = external
        return external
    }


    /**
     * @param fragment
     * @param uri the system picked uri
     */
    fun SaverFactory.onUriPicked(fragment: Fragment, uri: Uri?) {
        // A null uri means the picker was cancelled; the pending external is left in place and no
        // callback runs.
        uri ?: return
        // Does nothing when no external was created for this fragment or it was already destroyed.
        externals[fragment]?.processCreateDocumentAction(uri)
    }


}
