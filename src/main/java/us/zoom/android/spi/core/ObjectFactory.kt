package us.zoom.android.spi.core

/**
 * To customize the instantiation of the SPI-services.
 *
 *
 */
interface ObjectFactory<T> {
    /**
     * Create and initialize an instance of this class.
     *
     * @param clazz           the implementation class for creation
     * @param constructorArgs the parameters for constructing the implementation class
     * @return the instance of the given [Class]
     */
    fun create(clazz: Class<out T>, constructorArgs: Array<out Any?>?): T
}
