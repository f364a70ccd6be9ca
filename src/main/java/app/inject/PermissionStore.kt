/*
 * Keeps a yes/no permission flag in the encrypted EC_CONFIG preferences and mirrors it in an
 * atomic in-memory cache. The constructor loads the stored value once, getPermission reads only
 * the cache, and setPermission writes through to the preferences and the cache and reports the new
 * value to EngageEventLogger, doing nothing when the value is unchanged.
 */
package app.inject

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPrefsFactory

import app.di.factories.EngageEventLogger

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

/**
 * lifetime: Singleton
 * occurrence: any time after the dagger component is instantiated
 */
@Singleton
open class PermissionStore @Inject constructor(private val sharedPrefsFactory: EncryptedSharedPrefsFactory) {

    private val cachedPermission: AtomicReference<Boolean?> = AtomicReference(null)

    init {
        loadPermission()
    }

    companion object {
        const val PERMISSION_KEY = "hasPermission"
    }

    fun getPermission(): Boolean? = cachedPermission.get()

    fun getPrefs(): SharedPreferences {
        return sharedPrefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.EC_CONFIG)
    }

    fun loadPermission() {
        // A missing key reads as false, so after construction the cache is never null.
        this.cachedPermission.set(getPrefs().getBoolean(PERMISSION_KEY, false))
    }

    fun setPermission(newPermission: Boolean) {
        if (newPermission != getPermission()) {
            getPrefs().edit().putBoolean(PERMISSION_KEY, newPermission).apply()
            cachedPermission.set(newPermission)
            EngageEventLogger.logContactsPermissionModified(getPermission() == true)
        }
    }

}
