/*
 * Defines two Material 3 colour schemes that set only primary and secondary, plus a composable
 * that picks one and hands the content to MaterialTheme.
 */
package a24me.veltaza.mvvm.view.activities.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColors = lightColorScheme(
    primary = Color(0xFF3F51B5),
    secondary = Color(0xFF1E88E5),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF9FA8DA),
    secondary = Color(0xFF90CAF9),
)

/** The app's Compose theme (Material 3), light or dark after the system setting. */
@Composable
fun GroupcalandroidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme is read from the system on each composition unless the caller passes a fixed
    // value.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        content = content
    )
}
