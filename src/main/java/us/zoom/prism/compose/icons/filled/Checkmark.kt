package us.zoom.prism.compose.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector
import us.zoom.prism.compose.icons.ZMPrismIcons

/**
 * Material's filled Check icon.
 */
val ZMPrismIcons.Filled.Checkmark: ImageVector
    get() = Icons.Filled.Check
