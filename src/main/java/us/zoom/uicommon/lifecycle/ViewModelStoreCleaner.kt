/*
 * Removes ViewModels from a ViewModelStore by rebuilding the keys that ViewModelProvider uses for
 * them by default. clearViewModels builds each key from a default-key prefix and the class's
 * canonical name, then passes the list to clearKeys. The prefix is read once by reflection and
 * cached. clearKeys overwrites each present key through the store's put. If that throws, it
 * removes the keys directly from the store's internal map, found by field name.
 */
package us.zoom.uicommon.lifecycle

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.lang.reflect.Field
import us.zoom.core.helper.LogHelper

object ViewModelStoreCleaner {
    private val TAG = ViewModelStoreCleaner::class.java.name
    private const val DEFAULT_KEY_NAME = "DEFAULT_KEY"
    private const val MMAP_FIELD_NAME = "mMap"
    private const val MAP_FIELD_NAME = "map"
    /**
     * Cached prefix; an empty value means it has not been read yet, so a failed lookup is retried
     * on the next call.
     */
    private var defaultKey = ""


    private fun getDefaultKey(): String {
        if (!TextUtils.isEmpty(defaultKey)) {
            return defaultKey
        }

        // Declared outside the try so that finally can reset accessibility on whichever field was
        // looked up.
        var field: Field? = null
        try {
            field = ViewModelProvider::class.java.getDeclaredField(DEFAULT_KEY_NAME)
            field.isAccessible = true
            defaultKey = field.get(null) as String
        } catch (noSuchFieldException: NoSuchFieldException) {
            // The constant is looked up on AndroidViewModelFactory only when ViewModelProvider has
            // no field of that name.
            try {
                field = ViewModelProvider.AndroidViewModelFactory::class.java
                    .getDeclaredField(DEFAULT_KEY_NAME)
                field.isAccessible = true
                defaultKey = field.get(null) as String
            } catch (ignored: Exception) {
                LogHelper.e(TAG, ignored.message)
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, e.message)
        } finally {
            field?.isAccessible = false
        }

        // Stays empty if both lookups fail, which makes keys of the form ":name".
        return defaultKey
    }

    @SuppressLint("UnsafeCast", "RestrictedApi")
    private fun clearKeys(viewModelStore: ViewModelStore, keys: List<String>) {
        try {
            val viewModel: AndroidViewModel = AndroidViewModel(Application())
            for (key in keys) {
                // Only keys already present are overwritten with the placeholder, so ViewModels
                // that are not in the store add no entry.
                if (viewModelStore[key] != null) {
                    viewModelStore.put(key, viewModel)
                }
            }
        } catch (e: Exception) {
            // Fall back to removing the entries from the store's backing map; the next field name is tried only if the field is missing
            val fieldNames: List<String> = listOf(MAP_FIELD_NAME, MMAP_FIELD_NAME)
            for (fieldName in fieldNames) {
                var field: Field? = null
                try {
                    field = ViewModelStore::class.java.getDeclaredField(fieldName)
                    removeKeysFromMap(field, viewModelStore, keys)
                    break
                } catch (e2: NoSuchFieldException) {
                    LogHelper.e(TAG, e2.message)
                } catch (e2: Exception) {
                    LogHelper.e(TAG, e2.message)
                    // Any failure other than a missing field ends the loop without trying the next
                    // field name.
                    break
                } finally {
                    field?.isAccessible = false
                }
            }
        }
    }

    @Throws(
        IllegalAccessException::class
    )
    private fun removeKeysFromMap(
        specifiedField: Field, viewModelStore: ViewModelStore,
        keys: List<String>
    ) {
        specifiedField.isAccessible = true
        // The field value is cast to a HashMap, and its accessibility is reset by the caller's
        // finally block.
        val map = specifiedField[viewModelStore] as HashMap<String?, ViewModel?>
        for (key in keys) {
            map.remove(key)
        }
    }

    fun clearViewModels(viewModelStore: ViewModelStore, vararg viewModels: ViewModel?) {
        val keys = ArrayList<String>()
        for (vm in viewModels) {
            val key: String? = vm?.let {
                // If any argument is a local or anonymous class, this throws before anything is
                // cleared.
                val canonicalName = it.javaClass.canonicalName ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
                // For example, prefix P and class a.b.MyVm give the key "P:a.b.MyVm".
                getDefaultKey() + ":" + canonicalName
            }
            // Null arguments produce no key and are skipped.
            key?.let { keys.add(it) }
        }
        clearKeys(viewModelStore, keys)
    }
}
