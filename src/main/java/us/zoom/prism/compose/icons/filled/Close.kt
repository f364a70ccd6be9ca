package us.zoom.prism.compose.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import us.zoom.prism.compose.icons.ZMPrismIcons

/**
 * Material's filled Close icon.
 */
val ZMPrismIcons.Filled.Close: ImageVector
    get() = Icons.Filled.Close
