/*
 * Builds navigation-bar state from two tab lists fetched from NavigationTabRepository. Entries
 * kept in the bar get action 0 and are removable unless their key is pinned; entries that can be
 * added get action 1. createDefault orders both lists by the TabSortConfig sort settings and
 * leaves dataChanged false. createFromLists takes every enabled tab and sets dataChanged true.
 * Items are changed in place, so the flags land on the objects the repository returned.
 */
package com.belrozo.videobox.viewmodel

import com.belrozo.videobox.navigation.NavigationTabRepository
import com.belrozo.videobox.navigation.TabSortConfig

data class ZmNavigationBarState (
    val navigationList: List<ZmFeatureListItemModel> = mutableListOf(),
    val featureList: List<ZmFeatureListItemModel> = mutableListOf(),
    var dataChanged: Boolean = false) {

    companion object {

        fun createDefault(): ZmNavigationBarState {
            return ZmNavigationBarState(
                navigationList = loadNavigationList(),
                featureList = loadFeatureList(),
                dataChanged = false
            )
        }

        fun loadNavigationList(): MutableList<ZmFeatureListItemModel> {
            val navigationTabList = NavigationTabRepository.getNavigationTabList(TabSortConfig.getInstance().getHomePageTabSortList())
            navigationTabList.forEach {
                it.action = 0//移除tab
                // Sets canRemove both ways, so an unpinned tab becomes removable even if the
                // repository returned it as false.
                it.canRemove = if (isPinnedTab(it)) false else true
            }
            return navigationTabList.toMutableList()
        }

        fun loadFeatureList(): MutableList<ZmFeatureListItemModel> {
            val featureList = NavigationTabRepository.getFeatureTabList(TabSortConfig.getInstance().getSettingTabSortList())
            featureList.forEach {
                it.action = 1//添加tab
            }
            featureList.forEach {
                it.action = 1//添加tab
            }
            // Returns the repository's list itself, whereas loadNavigationList returns a copy of
            // its list.
            return featureList
        }

        /**
         * 判断是否是固定显示的tab，不允许移除的Tab
         */
        private fun isPinnedTab(tab: ZmFeatureListItemModel): Boolean {
            // Matching is exact and case-sensitive; for example a tabKey of "chats" is not pinned.
            return tab.tabKey == "Meetings"
                        || tab.tabKey == "Chats"
                        || tab.tabKey == "Phone"
                        || tab.tabKey == "Today"
                        || tab.tabKey == "Shifts"
                        || tab.tabKey == "Survivability"
        }

        /**
         * 已选tab列表（保留在导航栏中的Tab列表）
         */
        private fun buildNavigationTabs(): MutableList<ZmFeatureListItemModel> {

            // Drops disabled keys before marking; the order follows getAllNavigationTabs, not the
            // sort config.
            return NavigationTabRepository.getAllNavigationTabs()
                .filter { NavigationTabRepository.checkEnabled(it.tabKey) }
                .toMutableList()
                .onEach { item ->
                    item.action = 0
                    // Only clears the flag; an unpinned tab keeps whatever canRemove it already
                    // had, which defaults to true.
                    if (isPinnedTab(item)) item.canRemove = false
                }
        }

        /**
         * 可选功能列表（导航栏外可以加入的Tab/功能）
         */
        private fun buildFeatureTabs(): MutableList<ZmFeatureListItemModel> {
            return NavigationTabRepository.getAllFeatureItems()
                .filter { NavigationTabRepository.checkEnabled(it.tabKey) }
                .toMutableList()
                .onEach { it.action = 1 }  // 普通 Tab 可添加
        }

        /**
         * 由全部可用的Tab重新创建实例，并标记数据已变更
         */
        fun createFromLists(): ZmNavigationBarState {
            return ZmNavigationBarState(
                navigationList = buildNavigationTabs(),
                featureList = buildFeatureTabs(),
                dataChanged = true
            )
        }

    }

}
