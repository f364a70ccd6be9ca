package com.belrozo.videobox.navigation

import com.belrozo.videobox.navigation.feature.CalendarFeature
import com.belrozo.videobox.navigation.feature.CciFeature
import com.belrozo.videobox.navigation.feature.CloudWhiteboardFeature
import com.belrozo.videobox.navigation.feature.FrontLineFeature
import com.belrozo.videobox.navigation.feature.FrontLineShiftsFeature
import com.belrozo.videobox.navigation.feature.MailFeature
import com.belrozo.videobox.navigation.feature.MeetingTabFeature
import com.belrozo.videobox.navigation.feature.NavigationFeature
import com.belrozo.videobox.navigation.feature.SipFeature
import com.belrozo.videobox.navigation.feature.WorkspaceTabFeature
import com.belrozo.videobox.navigation.feature.ZClipsFeature
import com.belrozo.videobox.navigation.feature.ZappFeature
import com.belrozo.videobox.navigation.feature.ZoomDocsFeature
import com.belrozo.videobox.navigation.feature.ZoomMessengerFeature
import com.belrozo.videobox.navigation.feature.ZoomNotesFeature
import com.belrozo.videobox.navigation.feature.ZoomTasksFeature
import com.belrozo.videobox.navigation.feature.ZraFeature
import com.belrozo.videobox.viewmodel.ZmFeatureListItemModel
import us.zoom.videomeetings.R

/**
 * The tabs of the navigation bar and the features that can be added to it: each tab's key, label,
 * icon and the feature that enables it. Every call builds new items, as callers edit them.
 */
object NavigationTabRepository {

    private class TabInfo(
        val tabKey: String,
        val description: Int,
        val icon: Int,
        val feature: NavigationFeature?
    )

    private val navigationTabs = listOf(
        TabInfo("Meetings", R.string.zm_tab_content_meetings_52777, R.drawable.zm_ic_tab_meetings, MeetingTabFeature()),
        TabInfo("Chats", R.string.zm_tab_content_team_chat_419860, R.drawable.zm_ic_tab_chats, ZoomMessengerFeature()),
        TabInfo("Phone", R.string.zm_tab_phone, R.drawable.zm_ic_tab_phone, SipFeature()),
        TabInfo("Today", R.string.zm_tab_today_782822, R.drawable.zm_ic_tab_today, FrontLineFeature()),
        TabInfo("Shifts", R.string.zm_tab_shifts_782825, R.drawable.zm_ic_tab_shifts, FrontLineShiftsFeature()),
    )

    private val featureItems = listOf(
        TabInfo("AddressBook", R.string.zm_tab_contacts, R.drawable.zm_ic_tab_contacts, null),
        TabInfo("Mail", R.string.zm_tab_mail, R.drawable.zm_ic_tab_mail, MailFeature()),
        TabInfo("Calendar", R.string.zm_tab_calendar, R.drawable.zm_ic_tab_calendar, CalendarFeature()),
        TabInfo("Docs", R.string.zm_tab_docs, R.drawable.zm_ic_tab_docs, ZoomDocsFeature()),
        TabInfo("Whiteboards", R.string.zm_tab_whiteboards, R.drawable.zm_ic_tab_whiteboards, CloudWhiteboardFeature()),
        TabInfo("Notes", R.string.zm_tab_notes, R.drawable.zm_ic_tab_notes, ZoomNotesFeature()),
        TabInfo("Tasks", R.string.zm_tab_tasks, R.drawable.zm_ic_tab_tasks, ZoomTasksFeature()),
        TabInfo("Clips", R.string.zm_clips_453189, R.drawable.zm_ic_tab_clips, ZClipsFeature()),
        TabInfo("Apps", R.string.zm_tab_apps, R.drawable.zm_ic_tab_apps, ZappFeature()),
        TabInfo("Workspaces", R.string.zm_tab_workspaces, R.drawable.zm_ic_tab_workspaces, WorkspaceTabFeature()),
        TabInfo("ContactCenter", R.string.zm_tab_contact_center, R.drawable.zm_ic_tab_contact_center, CciFeature()),
        TabInfo("ZRA", R.string.zm_zra_tab_title_846362, R.drawable.zm_ic_tab_zra, ZraFeature()),
    )

    /** The keys of the navigation-bar tabs, in their default order. */
    val defaultNavigationKeys: List<String> get() = navigationTabs.map { it.tabKey }

    /** The keys of the features outside the bar, in their default order. */
    val defaultFeatureKeys: List<String> get() = featureItems.map { it.tabKey }

    /** True when a tab or feature of that key is known and its feature is on (a tab without one always is). */
    fun checkEnabled(tabKey: String): Boolean {
        val info = findTab(tabKey) ?: return false
        return info.feature?.isEnabled ?: true
    }

    /** The enabled tabs and features named in the sort list, in its order; unknown keys are skipped. */
    fun getNavigationTabList(sortList: List<String>): List<ZmFeatureListItemModel> {
        return buildItems(sortList)
    }

    fun getFeatureTabList(sortList: List<String>): MutableList<ZmFeatureListItemModel> {
        return buildItems(sortList)
    }

    fun getAllNavigationTabs(): List<ZmFeatureListItemModel> {
        return navigationTabs.map { it.toItem() }
    }

    fun getAllFeatureItems(): List<ZmFeatureListItemModel> {
        return featureItems.map { it.toItem() }
    }

    private fun buildItems(sortList: List<String>): MutableList<ZmFeatureListItemModel> {
        return sortList.distinct()
            .filter { checkEnabled(it) }
            .mapNotNull { findTab(it)?.toItem() }
            .toMutableList()
    }

    private fun findTab(tabKey: String): TabInfo? {
        return navigationTabs.firstOrNull { it.tabKey == tabKey } ?: featureItems.firstOrNull { it.tabKey == tabKey }
    }

    private fun TabInfo.toItem(): ZmFeatureListItemModel {
        return ZmFeatureListItemModel(tabKey = tabKey, action = 0, description = description, icon = icon)
    }
}
