/*
 * Defines fixed Compose lambdas that together build a sample screen: a green top bar with a
 * centred title, a one-item navigation bar and a text body. scaffoldBox joins them in a Scaffold
 * that sits inside a full-screen red Box. The Scaffold draws topBar and bottomBar, measures them,
 * and passes the space they take to content as PaddingValues. Its container is transparent, so the
 * red Box shows behind the body and around the white text.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object ComposableSingletonsZmMiniBottomBarKt {
    /**
     * The opt-in is needed because TopAppBar and the TopAppBarColors constructor are marked
     * experimental in Material3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val topBar: @Composable () -> Unit = {
        TopAppBar(

            title = {
                Text(
                    text = "Title",
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically)
                )
            },

            colors = TopAppBarColors(
                containerColor = Color.Green,
                scrolledContainerColor = Color.Red,
                navigationIconContentColor = Color.Blue,
                titleContentColor = Color.Yellow,
                actionIconContentColor = Color.Red
            )
        )
    }

    val bottomBar: @Composable () -> Unit = {
        NavigationBar(modifier = Modifier.fillMaxWidth()) {
            // The only item is hard-wired as selected and its onClick is empty, so tapping it
            // changes nothing.
            NavigationBarItem(
                icon = {
                    Icon(
                        imageVector = Icons.Default.Home,
                        contentDescription = "Home"
                    )
                },
                label = {
                    Text(text = "Items")
                },
                selected = true,
                onClick = {}
            )
        }
    }

    /**
     * innerPadding holds the top bar's height as top padding and the navigation bar's height as
     * bottom padding; applying it keeps the text from being drawn under the top bar.
     */
    val content: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Text(
            text = "Hello, World!",
            color = Color.White,
            fontSize = 24.sp,
            modifier = Modifier.padding(innerPadding))
    }

    val scaffoldBox: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Red)
        ) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = topBar,
                containerColor = Color.Transparent,

                bottomBar = bottomBar,
                content = content
            )
        }
    }
}
