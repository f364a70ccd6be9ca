package us.zoom.prism.compose.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.ui.graphics.vector.ImageVector
import us.zoom.prism.compose.icons.ZMPrismIcons

/**
 * Material's filled Cancel icon.
 */
val ZMPrismIcons.Filled.CloseCircle: ImageVector
    get() = Icons.Filled.Cancel
