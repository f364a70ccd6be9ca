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
        // Concurrent first calls may each create an instance, but only the first one stored
        // is kept and returned to every caller.
        val instance = instances.getOrPut(clazz) { objectFactory.create(clazz, constructorArgs)!! }
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

}
