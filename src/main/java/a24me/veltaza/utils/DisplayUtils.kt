/*
 * Converts between dp, sp and pixels using a Context's display metrics, and measures an app
 * widget. saveWidgetSize reads the widget's minimum and maximum dp bounds from the
 * AppWidgetManager options and converts them to pixels with dpToPx. It picks one bound per axis by
 * orientation, subtracts fixed dimension resources from the height, and passes both values to an
 * SPInteractor.
 */
package a24me.veltaza.utils

import a24me.veltaza.R
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue

object DisplayUtils {
    fun dpToPx(dp: Float, context: Context): Float {
        val densityDpi = context.resources.displayMetrics.densityDpi
        // 160 dpi is Android's baseline density, so at 480 dpi the factor is 3 and 8dp gives 24px.
        return (dp * (densityDpi.toFloat() / 160))
    }

    fun getDefaultPaddingPx(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.default_padding)
    }

    fun pxToSp(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.scaledDensity
    }

    /**
     * toInt truncates toward zero, so a result of 1.9px becomes 1.
     */
    fun spToPx(sp: Float, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics).toInt()
    }

    // Stores the widget's usable height and width for the current orientation.
    fun saveWidgetSize(context: Context, spInteractor: SPInteractor?, appWidgetId: Int) {
        val appWidgetOptions = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        var width = dpToPx(appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat(), context).toInt()
        val maxWidth = dpToPx(appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH).toFloat(), context).toInt()
        var height = dpToPx(appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat(), context).toInt()
        val maxHeight = dpToPx(appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).toFloat(), context).toInt()
        // Portrait keeps the maximum height with the minimum width, and landscape keeps the
        // minimum height with the maximum width.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            height = maxHeight
        }
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            width = maxWidth
        }
        // Three dimension resources and 1dp are taken from the height. The float total is
        // truncated before the last resource is subtracted.
        val availableHeight = (height.toFloat() -
                context.resources.getDimensionPixelSize(2131166374) -
                context.resources.getDimensionPixelSize(2131165360) -
                dpToPx(1.0f, context)).toInt() -
                context.resources.getDimensionPixelSize(2131165287)
        // With a null interactor the sizes are computed but not stored.
        if (spInteractor != null) {
            spInteractor.setWidgetHeight(availableHeight)
            spInteractor.setWidgetWidth(width)
        }
    }


    /** A screen of at least 600dp on its smaller side. */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    fun dpToPxInt(dp: Float, context: Context): Int = dpToPx(dp, context).toInt()

    /** [saveWidgetSize] under the name callers use. */
    fun reportWidgetSize(context: Context, spInteractor: SPInteractor?, appWidgetId: Int) =
        saveWidgetSize(context, spInteractor, appWidgetId)
}
