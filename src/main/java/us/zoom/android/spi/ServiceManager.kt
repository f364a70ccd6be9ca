/*
 * Static entry point to the service registry. It looks up class data by interface or by alias and
 * builds objects through ClassData.create, passing any caller arguments. Single-object lookups go
 * through a ClassDataSelector, by default the highest-priority one, while getImpls builds one
 * object for each registration. initialize keeps only the first configuration it receives.
 */
package us.zoom.android.spi

import us.zoom.android.spi.core.ClassData
import us.zoom.android.spi.core.ClassDataSelector
import us.zoom.android.spi.core.ServiceRegistry
import us.zoom.android.spi.core.SpiConfig
import us.zoom.android.spi.core.config
import us.zoom.android.spi.core.reportException
import us.zoom.android.spi.core.SpiService

@Suppress("MemberVisibilityCanBePrivate")
object ServiceManager {

    @JvmStatic
    fun <T : SpiService> findClassData(clazz: Class<T>): ClassData<T>? {
        // Takes the first registered entry without looking at priority. Returns null when the
        // registry has nothing for the interface.
        return ServiceRegistry.getServices(clazz)?.firstOrNull()
    }

    @JvmStatic
    fun <T : SpiService> getImpls(clazz: Class<T>, vararg args: Any): List<T> {

        // A non-interface class is reported rather than thrown, and yields an empty list.
        if (!clazz.isInterface) {
            reportException(IllegalArgumentException("getImpls: $clazz is not a interface."))
            return emptyList()
        }
        return ServiceRegistry.getServices(clazz)?.map {
            // Spreads the varargs into a fresh Array for create. Objects come back in registry
            // order.
            it.create<Any>(arrayOf(*args))
        } ?: emptyList()
    }

    @JvmStatic
    fun initialize(options: SpiConfig) {
        // Later calls leave the stored configuration unchanged.
        if (config == null) {
            config = options
            doNothing()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun <T : SpiService> getImplWithSelector(clazz: Class<T>,
                                             objectSelector: ClassDataSelector<T> = PriorityObjectSelector(),
                                             vararg args: Any): T? {
        if (!clazz.isInterface) {
            reportException(IllegalArgumentException("getImpls: $clazz is not a interface."))
            return null
        }
        return ServiceRegistry.getServices(clazz)?.let {
            // toMutableList gives the selector its own copy, because select takes a MutableList.
            objectSelector.select(it.toMutableList())?.create<Any>(arrayOf(*args))
        }
    }


    @JvmStatic
    fun <T : SpiService> getClassDataList(clazz: Class<T>): List<ClassData<T>>? {
        return ServiceRegistry.getServices(clazz)
    }

    /**
     * Get impl object instance, a NullPointerException is thrown if no such service registered.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : SpiService> getImplOrThrow(clazz: Class<T>,
                                        objectSelector: ClassDataSelector<T> = PriorityObjectSelector()): T {
        // No constructor arguments are passed here. Any null from the lookup becomes a
        // NullPointerException that names the class and the selector.
        return getImplWithSelector(clazz, objectSelector)
            ?: throw NullPointerException(
                "getImplOrThrow: Can't get object of class: $clazz, object selector: $objectSelector"
            )
    }

    @JvmStatic
    fun <T : SpiService> getImplByAlias(alias: String, vararg args: Any): T? {
        // Returns null when nothing is registered under the alias.
        return ServiceRegistry.getServiceByAlias<T>(alias)?.create<Any>(arrayOf(*args))
    }

    @JvmStatic
    fun <T : SpiService> getClassDataByAlias(alias: String): ClassData<T>? {
        return ServiceRegistry.getServiceByAlias(alias)
    }

    inline fun <reified T : SpiService, reified R : T> getTypedImpl(): R {
        // Both type parameters are reified so their Class objects are available at runtime. The
        // lookup uses interface T, the default priority selector and no arguments. The cast throws
        // ClassCastException if the chosen implementation is not an R.
        return R::class.java.cast(getImplWithSelector(T::class.java))
    }

    private fun doNothing() {
    }
}
