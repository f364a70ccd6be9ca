/*
 * Wraps the navigator in a Boolean callback that launches home whatever value it gets.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import app.navigation.ActivityNavigator2

fun asBooleanHandler(activityNavigationActions: ActivityNavigator2): (Boolean) -> Unit =
    { activityNavigationActions.launchHome() }
