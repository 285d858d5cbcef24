package rating

import android.app.Activity
import android.content.Context
import app.rate.TwoStageRate

/** The "rate the app" entry points, over the two-stage rate prompt. */
class RatingManager private constructor(private val context: Context) {

    /** Counts a group the user added; when the rate conditions are met, shows the rate prompt. */
    fun onGroupAdded(activity: Activity) {
        TwoStageRate.create2(context).showIfMeetsConditions(activity)
    }

    companion object {
        @Volatile
        private var instance: RatingManager? = null

        @JvmStatic
        fun getInstance(context: Context): RatingManager =
            instance ?: synchronized(this) {
                instance ?: RatingManager(context.applicationContext).also { instance = it }
            }

        /** Opens the app's page in the store. */
        @JvmStatic
        fun openRating(context: Context) = TwoStageRate.rateApp(context)
    }
}
