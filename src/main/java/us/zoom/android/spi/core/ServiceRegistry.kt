package us.zoom.android.spi.core

/**
 * The global repository of the SPI-services.
 *
 */
object ServiceRegistry {
    private val serviceSets = HashMap<Class<*>, HashSet<ClassData<*>>>()
    private val aliasMap = HashMap<String, ClassData<*>>()

    /**
     * Register the SPI-services with given SPI-Module.
     *
     * @param spiModule a module implementing [SpiModule] whose services are registered.
     */
    @JvmStatic
    fun register(spiModule: SpiModule) {
        // Entries for an existing class are added to its set rather than replacing it, and equal
        // ClassData entries collapse.
        synchronized(serviceSets) {
            spiModule.serviceMap.keys.forEach { clazz ->
                val serviceSet = serviceSets[clazz] ?: hashSetOf()
                spiModule.serviceMap[clazz]?.let { serviceSet.addAll(it) }
                serviceSets[clazz] = serviceSet
            }
        }
        synchronized(aliasMap) {
            spiModule.serviceMap.values.forEach { classDataList ->
                classDataList.forEach { classData ->
                    if (classData.alias != "") {
                        // The newest entry wins the alias; the clash is reported only when the two
                        // entries differ.
                        val existed = aliasMap.put(classData.alias, classData)
                        if (existed != null && existed != classData) {
                            reportException(IllegalStateException("duplicate alias with different class between $classData and $existed."))
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrieve the SPI-services of given Class.
     *
     * @param clazz the service class whose registered implementations are retrieved
     * @param T     the type parameter to match the given [Class].
     * @return the [ClassData] list sorted by descending priority, or null if not found.
     */
    fun <T : SpiService> getServices(clazz: Class<T>): List<ClassData<T>>? {
        // A fresh sorted copy is returned on each call, so callers never see the live set.
        synchronized(serviceSets) {
            @Suppress("UNCHECKED_CAST")
            val queue = serviceSets[clazz] as? Set<ClassData<T>> ?: return null
            // Highest priority comes first, for example 20 before 10; order among equal priorities
            // follows set iteration and is not fixed.
            return queue.sortedWith(PriorityComparator())
        }
    }

    fun <T : SpiService> getServiceByAlias(alias: String): ClassData<T>? {
        synchronized(aliasMap) {
            @Suppress("UNCHECKED_CAST")
            return aliasMap[alias] as? ClassData<T>
        }
    }

    @JvmStatic
    fun unregister(clazz: Class<*>) {
        // The set lock is taken first and released before the alias lock, so the two locks are
        // never held together.
        val removed = synchronized(serviceSets) {
            serviceSets.remove(clazz)
        }
        synchronized(aliasMap) {
            removed?.forEach {
                // Entries with no alias remove the "" key, which register() never adds, so this is
                // harmless.
                aliasMap.remove(it.alias)
            }
        }
    }

    /**
     * Compare the priorities of the given [ClassData] in a reverse order.
     */
    private class PriorityComparator : Comparator<ClassData<*>> {
        override fun compare(left: ClassData<*>, right: ClassData<*>): Int {
            return compareValues(right.priority, left.priority)
        }
    }
}
