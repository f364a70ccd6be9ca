/*
 * Provides the app-wide encrypted Room database through Hilt as a singleton. openDatabase reads a
 * passphrase from KeyStore2, opens the file through SQLCipher's helper factory and runs a trivial
 * query to prove the file opens. On failure it calls itself again: a missing native library
 * triggers a ReLinker load, and any other exception deletes the database file and clears the
 * stored key first.
 */
package database

import android.content.Context
import androidx.room.Room
import app.auth.LoggingService
import app.di.KeyStore2
import com.getkeepsafe.relinker.ReLinker
import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    private fun getDatabaseFile(context: Context): String {
        return context.cacheDir.path.plus("/engage.db")
    }

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): ECDatabase {
        return openDatabase(context, 0)
    }

    private fun openDatabase(context: Context, retries: Int): ECDatabase {
        val encryptedDbKey = KeyStore2(context)
        try {
            val passphrase = encryptedDbKey.getKeyBytes("DB_KEY", 36)

            val factory = SupportOpenHelperFactory(passphrase)

            val db = Room.databaseBuilder(
                context.applicationContext,
                ECDatabase::class.java, getDatabaseFile(context)
            )
                .fallbackToDestructiveMigration(true)
                .openHelperFactory(factory)
                .allowMainThreadQueries()
                .build()

            // run a trivial query to make sure the database can be opened
            db.query("VALUES (CURRENT_DATE)", null).close()
            return db
        } catch (e: UnsatisfiedLinkError) {
            // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch.
            // retries starts at 0, so at most three attempts run (0, 1, 2), and a failure on
            // attempt 2 is rethrown.
            if (retries > 1) throw e
            // if the native library is missing, load it through ReLinker and try again
            LoggingService.error("Using ReLinker to synchronously load sqlcipher",e)
            // runBlocking makes the library load finish before the retry opens the database.
            runBlocking {
                ReLinker.loadLibrary(context, "sqlcipher")
            }
            return openDatabase(context, retries + 1)
        } catch (e: Exception) {
            if (retries > 1) throw e
            // if crash in db access remove db file to allow us to start again
            LoggingService.error("Problem querying from DB, deleting DB file", e)
            context.deleteDatabase(getDatabaseFile(context))
            // The file and the key are reset together, so the retry does not meet the old file
            // with a changed key or the reverse.
            encryptedDbKey.clearDbKey()
            return openDatabase(context, retries + 1)
        }
    }
}
