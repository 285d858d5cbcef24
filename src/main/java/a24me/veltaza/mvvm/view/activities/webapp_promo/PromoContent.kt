/*
 * Draws a promo screen in Compose. It has a top bar whose back icon closes the hosting activity, a
 * scrollable block with a headline, a logo and secondary text, and a full-width share button below
 * that block. The screen keeps no state of its own. Sharing is handed to the caller through
 * onShareClick, while going back is handled inside by finishing the activity, so the caller never
 * sees it. A preview renders it inside the app theme with a share handler that does nothing.
 */
package a24me.veltaza.mvvm.view.activities.webapp_promo

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.activities.ui.theme.GroupcalandroidTheme
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The modifier parameter is applied to the inner content column, not to the Scaffold, which always
 * uses its own fill-max-size modifier. Callers can therefore adjust the content area but not the
 * scaffold itself.
 */
@Composable
fun PromoContent(
    modifier: Modifier = Modifier,
    onShareClick: () -> Unit
) {
    // The context is read during composition so the back button can cast it to Activity. If the
    // context is not an Activity, the safe cast gives null and the back click does nothing.
    val context = LocalContext.current
    // The Scaffold passes innerPadding for the top bar to the content. The content column paints
    // its background before applying that padding, so the colour fills the whole screen, including
    // the area behind the bar. Its content is then pushed below the bar, with a 32dp margin kept
    // at the bottom.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Blue),
        topBar = {
            CustomTopAppBar(
                title = {
                },
                navigationIcon = {
                    IconButton(
                        onClick = { (context as? Activity)?.finish() },
                        modifier = Modifier.padding(start = 4.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                backgroundColor = colorResource(id = 2131100972),
                modifier = Modifier.statusBarsPadding()
            )
        },
    ) { innerPadding ->
        // Actual content
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(id = 2131100972))
                .padding(innerPadding)
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scrollable promo text and logo above the share button
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The promo app name is resolved first and passed as a format argument, so the
                // headline string must contain a placeholder for it.
                Text(
                    text = stringResource(R.string.enjoyed_this_app, stringResource(R.string.promo_app_name)),
                    textAlign = TextAlign.Center,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 26.sp,
                    modifier = Modifier
                        .padding(top = 16.dp)
                )

                // A null contentDescription marks the logo as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.promo_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 40.dp)
                )

                // This uses the same app-name argument as the headline, so both texts always show
                // the same name.
                Text(
                    text = stringResource(R.string.you_can_use_all_features_online, stringResource(R.string.promo_app_name)),
                    color = colorResource(id = R.color.promo_text_secondary),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 26.sp,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                )
            }

            // The button sits outside the weighted scroll column. The scroll column takes all
            // remaining height and scrolls when the text overflows, which keeps the button visible
            // at the bottom.
            Button(
                onClick = onShareClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = 2131100930)
                )
            ) {
                Text(
                    text = "Share with your friends",
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PromoContentPreview() {
    // The theme wrapper lets the preview resolve theme values, and the empty lambda satisfies the
    // required share callback.
    GroupcalandroidTheme() {
        PromoContent(onShareClick = {})
    }
}
