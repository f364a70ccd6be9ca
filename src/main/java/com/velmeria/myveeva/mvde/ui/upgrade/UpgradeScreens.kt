/*
 * A single composable that centres the message above the button. The caller supplies both texts
 * and the click action, so the screen holds no state of its own.
 */
package com.velmeria.myveeva.mvde.ui.upgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The forced-upgrade screen: the server's message and one button, labelled with the link label,
 * that starts the upgrade.
 */
object UpgradeScreens {

    @Composable
    fun UpgradeScreen(subtitle: String, title: String, onUpgrade: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = subtitle, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onUpgrade) {
                // Inside the Button, LocalContentColor.current is the button's content colour, so
                // the label follows the button's colours.
                Text(text = title, color = LocalContentColor.current)
            }
        }
    }
}
