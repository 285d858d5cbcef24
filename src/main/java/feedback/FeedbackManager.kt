package feedback

import a24me.veltaza.R
import android.app.Activity
import android.content.Context
import app.rate.TwoStageRate
import de.cketti.mailto.EmailIntentBuilder

/** The feedback entry points: the feedback e-mail, and the rate prompt after the user's actions. */
class FeedbackManager private constructor(private val context: Context) {

    /** Counts one user action; when the rate conditions are met, shows the two-stage rate prompt. */
    fun onUserAction(activity: Activity) {
        TwoStageRate.create2(context).showIfMeetsConditions(activity)
    }

    companion object {
        @Volatile
        private var instance: FeedbackManager? = null

        @JvmStatic
        fun getInstance(context: Context): FeedbackManager =
            instance ?: synchronized(this) {
                instance ?: FeedbackManager(context.applicationContext).also { instance = it }
            }

        /** Opens the feedback e-mail composer. */
        @JvmStatic
        fun open(activity: Activity) {
            EmailIntentBuilder.from(activity)
                .to(activity.getString(R.string.send_feedback))
                .subject(activity.getString(R.string.feedback_prompt, activity.getString(R.string.app_name)))
                .start()
        }
    }
}
