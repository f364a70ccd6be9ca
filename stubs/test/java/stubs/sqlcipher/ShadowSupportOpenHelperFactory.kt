// Stand-in for SQLCipher (net.zetetic:sqlcipher-android) where its native library cannot load,
// as on a host JVM under Robolectric: the factory the app builds hands out a plain SQLite
// database instead, with the same passphrase check. Registered in robolectric.properties.
package stubs.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

@Implements(SupportOpenHelperFactory::class)
class ShadowSupportOpenHelperFactory {
    @RealObject
    private lateinit var realFactory: SupportOpenHelperFactory

    @Implementation
    fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        PlainSQLiteOpenHelper(configuration, ReflectionHelpers.getField(realFactory, "password"))
}
