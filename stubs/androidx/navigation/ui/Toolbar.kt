// Stand-in for androidx.navigation:navigation-ui(-ktx) (not served by Maven): Toolbar.setupWithNavController, which
// keeps the toolbar's title on the current destination's label and navigates up on the navigation button.
@file:JvmName("ToolbarKt")

package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

fun Toolbar.setupWithNavController(navController: NavController) {
    navController.addOnDestinationChangedListener { _, destination, _ ->
        destination.label?.let { title = it }
    }
    setNavigationOnClickListener { navController.navigateUp() }
}
