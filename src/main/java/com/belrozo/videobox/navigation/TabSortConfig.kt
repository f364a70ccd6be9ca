package com.belrozo.videobox.navigation

import us.zoom.libtools.storage.PreferenceUtil

/**
 * The saved orders of the navigation bar's tabs (home page) and of the features outside it
 * (settings), as comma-separated tab keys; the repository's default orders until one is saved.
 */
class TabSortConfig private constructor() {

    companion object {
        private const val KEY_HOME_PAGE_TAB_SORT = "navigation_home_page_tab_sort_list"
        private const val KEY_SETTING_TAB_SORT = "navigation_setting_tab_sort_list"
        private const val SEPARATOR = ","

        private val instance = TabSortConfig()

        @JvmStatic
        fun getInstance(): TabSortConfig = instance
    }

    fun getHomePageTabSortList(): List<String> {
        return readList(KEY_HOME_PAGE_TAB_SORT) ?: NavigationTabRepository.defaultNavigationKeys
    }

    fun getSettingTabSortList(): List<String> {
        return readList(KEY_SETTING_TAB_SORT) ?: NavigationTabRepository.defaultFeatureKeys
    }

    private fun readList(key: String): List<String>? {
        val saved = PreferenceUtil.readStringValue(key, null)
        if (saved.isNullOrEmpty()) {
            return null
        }
        return saved.split(SEPARATOR).map { it.trim() }.filter { it.isNotEmpty() }
    }
}
