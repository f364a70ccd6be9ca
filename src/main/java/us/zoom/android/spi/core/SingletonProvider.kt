package us.zoom.android.spi.core

import java.util.concurrent.ConcurrentHashMap

/**
 * The InstanceProvider which creates one instance per implementation class and reuses it.
 *
 */
class SingletonProvider<T> : InstanceProvider<T> {
    /**
     * The cache lives in the companion, so it is shared across every ClassData and provider
     * instance for the whole process.
     */
    companion object {
        // the created instances, keyed by implementation class
        private val instances = ConcurrentHashMap<Class<out Any>, Any>()
    }

    override fun <T : Any> provide(
        objectFactory: ObjectFactory<T>,
        clazz: Class<out T>,
        constructorArgs: Array<out Any?>
    ): T {
        // Lookup and store are separate steps, so concurrent first calls may each create an
        // instance and the last store wins.
        val instance = instances[clazz] ?: objectFactory.create(clazz, constructorArgs)
        instances[clazz] = instance!!
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

}
