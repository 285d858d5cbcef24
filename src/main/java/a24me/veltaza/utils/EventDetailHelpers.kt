package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.MetaData
import com.google.gson.GsonBuilder
import java.net.URLEncoder

// Helpers the event detail screen (and SettingsFragment) call under these names; each one delegates to the
// existing helper that does the job (CommonExtensionsKt, StringUtils, ViewUtils, NetworkUtils).

/** The pro gate [checkProOrOpenPaywall] for [feature]. */
fun Activity.checkFeatureAccess(userDataViewModel: UserDataViewModel, feature: String): Boolean =
    checkProOrOpenPaywall(userDataViewModel, feature)

/** The pro gate [checkProOrOpenPaywall] called with the activity (SettingsFragment). */
fun checkFeatureAccess(
    activity: Activity,
    userDataViewModel: UserDataViewModel,
    feature: String,
    moreThan: Int = 0,
    forceOpenProScreen: Boolean = true,
    fragment: Fragment? = null,
    requestCode: Int? = null
): Boolean = activity.checkProOrOpenPaywall(userDataViewModel, feature, moreThan, forceOpenProScreen, fragment, requestCode)

/** The pro gate for a feature ("Duplicate item", ...). */
fun Activity.canUseFeature(userDataViewModel: UserDataViewModel, feature: String): Boolean =
    checkProOrOpenPaywall(userDataViewModel, feature)

/** The pro gate for syncing with other calendars; [moreThan] is the tier the user must exceed. */
fun Activity.showSyncOption(userDataViewModel: UserDataViewModel, feature: String, moreThan: Int = 0, requestCode: Int? = null): Boolean =
    checkProOrOpenPaywall(userDataViewModel, feature, moreThan = moreThan, requestCode = requestCode)

/** [checkNotificationPermission]: true when notifications are enabled, else asks for them. */
fun Activity.ensureNotificationPermission(requestCode: Int): Boolean = checkNotificationPermission(requestCode)

/** True when the foreground location permission is granted. */
fun hasForegroundPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/** Tells the user that location reminders need the location permission. */
fun showLocationPermissionDenied(activity: Activity) {
    Toast.makeText(activity, activity.getString(R.string.location_permission_not_given), Toast.LENGTH_LONG).show()
}

/** [ViewUtils.isTablet] for this context. */
fun Context.isTablet(): Boolean = ViewUtils.isTablet(this)

/** [StringUtils.isEmptyText]. */
fun isEmptyText(text: CharSequence?): Boolean = StringUtils.isEmptyText(text)

/** [StringUtils.hasContent]. */
fun hasContent(text: CharSequence?): Boolean = StringUtils.hasContent(text)

/** [isEmptyOrNullString] of the value's text. */
fun isEmptyOrNullString(value: Any?): Boolean = value?.toString().isEmptyOrNullString()

/** [isValidString] of the value's text. */
fun isValidString(value: Any?): Boolean = value?.toString().isValidString()

/** Keyboard helpers of [ViewUtils]. */
object KeyboardUtils {
    fun showKeyboard(view: View) = ViewUtils.showKeyboard(view)
    fun hideKeyboard(view: View) = ViewUtils.hideKeyboard(view)
}

/** Keyboard and html helpers. */
object UiUtils {
    fun showKeyboard(view: View) = ViewUtils.showKeyboard(view)

    /** The note html in a page that fits the web view's width. */
    fun wrapHtml(html: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>" +
            (html ?: "") + "</body></html>"
}

/** [NetworkUtils.getCountryCode]. */
object CountryUtils {
    fun getCountryCode(context: Context): String = NetworkUtils.getCountryCode(context)
}

/** The event's [MetaData] kept in its description the way [TaskNotesUtils] reads it. */
object MetaDataUtils {
    private const val MARKER = "Internal-do-not-delete?params="

    /** [noteText] (old metadata line removed) followed by the metadata line of [metaData] (none for null). */
    fun addMetaData(metaData: MetaData?, noteText: String?, event: Event24Me): String {
        val text = TaskNotesUtils.stripMetaData(noteText)
        if (metaData == null) return text
        val json = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(metaData)
        val line = MARKER + URLEncoder.encode(json, "UTF-8")
        return if (text.isEmpty()) line else text + "\n\n" + line
    }

    /** [description] without its metadata line. */
    fun removeMetaData(description: String?): String = TaskNotesUtils.stripMetaData(description)
}
