/*
 * Empty marker whose AggregatedDeps annotation adds GroupDaoModule to the bindings of
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.engage.framework.core.data.room.dao.GroupDaoModule"
)
public class _com_velmeria_engage_framework_core_data_room_dao_GroupDaoModule {
}
