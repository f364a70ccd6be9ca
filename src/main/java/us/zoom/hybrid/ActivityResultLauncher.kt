/*
 * Wraps a Fragment's activity-result registrations so callers can start document-creation or
 * permission-request flows by type. An observer added at construction registers one CreateDocument
 * launcher per configured MIME type, plus an optional permission launcher, on ON_CREATE, and
 * unregisters them on ON_DESTROY. Results go straight to the callbacks held in config. A DOCUMENT
 * launch before ON_CREATE reads the uninitialized documents map and throws.
 */
package us.zoom.hybrid

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ActivityResultLauncher(
    private val fragment: Fragment,
    val config: ContractsConfig
) {

    internal data class ContractsConfig(
        val document: DocumentConfig? = null,
        val permission: ((Boolean) -> Unit)? = null
    )

    internal enum class Type {
        DOCUMENT,
        PERMISSION
    }

    internal data class DocumentConfig(
        val mimeTypes: ArrayList<String>,
        val result: (Uri?) -> Unit
    )

    internal data class DocumentLauncher(
        private val mimeType: String,
        val launcher: androidx.activity.result.ActivityResultLauncher<String>
    )

    /**
     * Keyed by MIME type; left empty when config.document is null.
     */
    lateinit var documents: HashMap<String, androidx.activity.result.ActivityResultLauncher<String>>
    /**
     * Assigned only when config.permission is set, which is why every use first checks
     * isInitialized.
     */
    lateinit var permission: androidx.activity.result.ActivityResultLauncher<String>

    init {
        val lifecycle = fragment.lifecycle
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Registering here keeps registerForActivityResult ahead of the fragment
                    // reaching STARTED, which the AndroidX API requires.
                    Lifecycle.Event.ON_CREATE -> {
                        createDocumentLaunchers()
                        config.permission?.let { callback ->
                            permission = fragment.registerForActivityResult(
                                ActivityResultContracts.RequestPermission(),
                            ) { granted -> callback(granted) }
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        unregisterLaunchers()
                        lifecycle.removeObserver(this)
                    }
                    else -> { }
                }
            }
        })
    }

    private fun createDocumentLaunchers() {
        documents = hashMapOf()
        config.document?.let { dc ->
            dc.mimeTypes.forEach { mimeType ->
                documents[mimeType] = fragment.registerForActivityResult(
                    ActivityResultContracts.CreateDocument(mimeType),
                ) { uri -> dc.result(uri) }
            }
        }
    }

    private fun unregisterLaunchers() {
        documents.forEach { (_, launcher) ->
            launcher.unregister()
        }

        if (::permission.isInitialized) {
            permission.unregister()
        }
    }

    /**
     * param is the launcher input: the suggested file name for DOCUMENT, or the permission string
     * for PERMISSION. A null or non-String param, an unregistered MIME type or an absent
     * permission launcher does nothing. For example, launch(Type.DOCUMENT, "a.pdf",
     * "application/pdf") opens only if "application/pdf" was in mimeTypes.
     */
    fun <T> launch(type: Type, param: T?, mimeType: String? = null) {
        when (type) {
            Type.DOCUMENT -> {
                if (mimeType != null && param != null && param is String) {
                    documents[mimeType]?.launch(param)
                }
            }
            Type.PERMISSION -> {
                if (param != null && param is String && ::permission.isInitialized) {
                    permission.launch(param)
                }
            }
        }
    }
}
