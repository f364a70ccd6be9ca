package app.inject

import android.content.Context

import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.security.crypto.PreFrameworkESPFactory

import app.auth.LoggingService
import app.datetime.KeepAnnotation

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FilenameFilter

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Construction runs the migration, so the copy happens before this singleton can be injected
 * anywhere.
 */
@Singleton
@KeepAnnotation
class PreFrameworkMigrator @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Runs on the injecting thread and reads shared preferences from disk.
     */
    init {
        migrateIfNeeded()
    }

    /**
     * Mapping between old store type and framework store type
     */
    fun storeMapping(): Map<PreFrameworkESPFactory.Store, EncryptedSharedPrefsFactory.Store> {
        return mapOf(
            PreFrameworkESPFactory.Store.COOKIE_STORE to EncryptedSharedPrefsFactory.Store.COOKIE_STORE,
            PreFrameworkESPFactory.Store.KEYS to EncryptedSharedPrefsFactory.Store.KEYS,
            PreFrameworkESPFactory.Store.AUTHSTATE to EncryptedSharedPrefsFactory.Store.AUTHSTATE,
            PreFrameworkESPFactory.Store.DOMAINSTATE to EncryptedSharedPrefsFactory.Store.DOMAINSTATE,
            PreFrameworkESPFactory.Store.COUNTRYSTATE to EncryptedSharedPrefsFactory.Store.COUNTRYSTATE,
            PreFrameworkESPFactory.Store.FAKE_AUTHSTATE to EncryptedSharedPrefsFactory.Store.FAKE_AUTHSTATE,
            PreFrameworkESPFactory.Store.DEVICE_ID to EncryptedSharedPrefsFactory.Store.DEVICE_ID,
            PreFrameworkESPFactory.Store.EC_CONFIG to EncryptedSharedPrefsFactory.Store.EC_CONFIG,
            PreFrameworkESPFactory.Store.CUSTOM_AUTH_PREFS to EncryptedSharedPrefsFactory.Store.CUSTOM_AUTH_PREFS,
            PreFrameworkESPFactory.Store.ENVIRONMENTS to EncryptedSharedPrefsFactory.Store.ENVIRONMENTS,
            PreFrameworkESPFactory.Store.PERMISSIONS to EncryptedSharedPrefsFactory.Store.PERMISSIONS
        )
    }

    fun migratePreferences() {
        val oldPrefsFactory = PreFrameworkESPFactory(context)
        val newPrefsFactory = EncryptedSharedPrefsFactory(context)

        // Each old store is copied into its paired framework store and then emptied, so a later
        // start finds an empty AUTHSTATE store and skips migration.
        storeMapping().forEach { (oldStore, newStore) ->
            val oldSharedPrefs = oldPrefsFactory.getSharedPreferences(oldStore)
            val newSharedPrefs = newPrefsFactory.getSharedPreferences(newStore)

            try {
                // Values are copied with the put call matching their stored type; a failure drops the
                // rest of that store, with only a log entry.
                oldSharedPrefs.all.forEach { (key, value) ->
                    val editor = newSharedPrefs.edit()
                    when (value) {
                        is Boolean -> editor.putBoolean(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Float -> editor.putFloat(key, value)
                        is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                        else -> editor.putString(key, value as? String)
                    }
                    editor.apply()
                }
            } catch (e: Exception) {
                LoggingService.error("Could not migrate shared preferences to framework, user will be logged out")
            }

            // The old file is cleared even when the copy failed, so unmigrated data is lost rather
            // than retried.
            try {
                context.getSharedPreferences(oldStore.fileName, Context.MODE_PRIVATE).edit().clear()
                    .apply()
            } catch (e: Exception) {
                LoggingService.error("Could not migrate shared preferences to framework, could not remove old sp")
            }
        }
    }

    /**
     * Check for the presence of the old pre-framework store for authstate,
     * we can assume if present and it has content inside we are coming from
     * pre-framework and should run the migration.
     * This will be run once and only once on first start from a framework install.
     */
    fun migrateIfNeeded() {
        // Check the old AUTHSTATE store for any existing stored users
        val logStore = PreFrameworkESPFactory.Store.AUTHSTATE
        // Only the AUTHSTATE store decides whether migration runs; other old stores with data are
        // left alone if it is empty.
        val hasPreFrameworkStore = context.getSharedPreferences(logStore.fileName, Context.MODE_PRIVATE).all.isNotEmpty()
        if (!hasPreFrameworkStore) {
            return
        }

        // copy shared prefs to the new store
        migratePreferences()

        try {
            // listFiles returns null when the cache directory cannot be listed; the safe call then
            // skips deletion.
            context.cacheDir.listFiles(CacheFileFilter())?.forEach {
                it.delete()
            }
        } catch (e: Exception) {
            LoggingService.error("Issue deleting old database", e)
        }

        LoggingService.info("Migration from pre-framework build complete")
    }

    private class CacheFileFilter : FilenameFilter {
        override fun accept(dir: File?, name: String?): Boolean {
            // Matching ignores case and any position, so journal or wal files whose names contain
            // "engage.db" are removed too.
            return name!!.contains("engage.db", true)
        }
    }
}
