/*
 * Carries the List<SubMenu> generic type so Gson can parse JSON lists.
 */
package us.zoom.zmsg.chatapp.summary

import com.google.gson.reflect.TypeToken

class SubMenuListType : TypeToken<List<SubMenu>>()
