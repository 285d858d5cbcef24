package app.weekview.drawer

import android.content.Context
import android.util.TypedValue

/** DisplayUtils with sizes in float pixels, as the drawers use them (paint text sizes, radii). */
object DrawerDisplayUtils {
    fun spToPx(sp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    fun getDefaultPaddingPx(context: Context): Int = a24me.veltaza.utils.DisplayUtils.getDefaultPaddingPx(context)
}
