package us.zoom.android.spi.core

/**
 * The basic class to preparing the instance of SPI-service by the lifecycle.
 *
 */
interface InstanceProvider<T> {
    /**
     * Provide the instance for SPI.
     *
     * @param objectFactory   the [ObjectFactory] for initializing the instance
     * @param clazz           the Class to initialize an instance
     * @param constructorArgs the params to initialize the instance
     * @param <T>             the type parameter of the SPI-service
     * @return the SpiService instance by the given lifecycle
     */
    fun <T : Any> provide(objectFactory: ObjectFactory<T>, clazz: Class<out T>, constructorArgs: Array<out Any?>): T
}
