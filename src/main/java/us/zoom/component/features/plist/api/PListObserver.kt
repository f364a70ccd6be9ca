/*
 * Callback a panel listener implements; by default a change is ignored.
 */
package us.zoom.component.features.plist.api

interface PListObserver {
    /***
     * 面板数据发生变更时回调此方法
     */
    fun onPListDataChanged() = Unit
}
