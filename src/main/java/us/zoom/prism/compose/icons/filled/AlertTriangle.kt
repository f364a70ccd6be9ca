package us.zoom.prism.compose.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import us.zoom.prism.compose.icons.ZMPrismIcons

/**
 * Material's filled Warning icon.
 */
val ZMPrismIcons.Filled.AlertTriangle: ImageVector
    get() = Icons.Filled.Warning
