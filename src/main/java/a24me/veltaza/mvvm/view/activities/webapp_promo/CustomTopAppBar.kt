/*
 * Wraps the Material top app bar in a Material 3 surface so the caller's background colour is
 * drawn by the surface, with the bar layered on top. The title and optional navigation slots pass
 * straight through to the bar, and the preview shows it with black text and a back arrow on white.
 */
package a24me.veltaza.mvvm.view.activities.webapp_promo

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * backgroundColor has no default, so every caller must pick one, and modifier is applied to the
 * surface rather than the bar, so size and padding apply to the painted area.
 */
@Composable
fun CustomTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable (() -> Unit)? = null,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // The surface paints the background; the bar itself stays transparent and flat
    Surface(
        modifier = modifier,
        color = backgroundColor,
        shadowElevation = 0.dp,
    ) {
        // A null navigationIcon is forwarded unchanged, so the bar lays out the title with no
        // navigation slot.
        TopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
        )
    }
}

@Preview
@Composable
fun CustomTopAppBarPreview() {
    // The back button's click handler is empty because the preview only renders the layout.
    CustomTopAppBar(
        title = {
            Text(
                text = "Centered Title Example",
                color = Color.Black,
            )
        },
        navigationIcon = {
            IconButton(onClick = {}) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.Black,
                )
            }
        },
        backgroundColor = Color.White,
    )
}
