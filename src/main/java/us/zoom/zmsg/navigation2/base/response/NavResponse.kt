/*
 * Empty abstract base type for navigation responses.
 */
package us.zoom.zmsg.navigation2.base.response

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
abstract class NavResponse
