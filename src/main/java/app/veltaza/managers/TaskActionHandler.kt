/*
 * Turns an event's task type into a user action: dialing, texting, emailing, or opening a booking
 * or gift page. handleTaskType reads the first contact-detail entry and the first note, then picks
 * a private helper by the task-type string. Each helper builds an Intent and starts it on the
 * given Activity. Email is the exception: it is launched from the constructor context. For the
 * gift case, the current account is loaded on an io thread through RxJava, and the web view is
 * opened back on the main thread.
 */
package app.veltaza.managers

import io.reactivex.Observable

import io.reactivex.functions.Consumer

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import de.cketti.mailto.EmailIntentBuilder

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.view.activities.WebViewActivity
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.isEmptyOrNullString

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.util.ArrayList

class TaskActionHandler(private val context: Context, private val userDataManager: UserDataManager) {
    /**
     * Tag passed to every log call in this class.
     */
    private val className = TaskActionHandler::class.java.name
    /**
     * The !! throws if there is no current account. In the "10" path that exception goes to the
     * subscriber's error consumer and is logged.
     */
    private fun getUserAccount(): Account {
        return userDataManager.getCurrentAccount()!!
    }

    /**
     * Opens the booking page inside WebViewActivity, passing the URL and title through the ARG_URL
     * and ARG_TITLE extras.
     */
    private fun openBookingPage(activity: Activity) {
        val mainIntent = Intent(activity, WebViewActivity::class.java)
        val mBundle = Bundle()
        mBundle.putString(
            "ARG_URL",
            "https://www.booking.com/index.html?aid=AFFILIATE_ID"
        )
        mBundle.putString("ARG_TITLE", activity.getString(R.string.booking_new_title))
        mainIntent.putExtras(mBundle)
        activity.startActivity(mainIntent)
    }

    @SuppressLint("CheckResult")
    fun handleTaskType(veltazaEvent: Event24Me, activity: Activity) {
        AppLogger.logger.log(className, "handleTaskType: $veltazaEvent")
        val taskType = veltazaEvent.taskType
        val contactDetails = veltazaEvent.contactDetails
        val notes = veltazaEvent.notes
        // A single space is the fallback email body when the event has no notes.
        var noteText = " "
        if (notes != null && notes.size > 0) {
            noteText = notes[0].note
        }
        val numbers = contactDetails?.data
        // Without contact data only task "13" can act, by opening the booking page. Every other
        // type returns with no action.
        if (numbers == null || numbers.size <= 0) {
            if ("13" == taskType) {
                openBookingPage(activity)
            }
            return
        }

        // Task types not listed here do nothing, including "13" when contact data is present.
        when (taskType) {
            "6" -> {
                val number = numbers[0].phoneNumber
                dialPhone(number, activity)
            }

            "7" -> {
                val phoneNumber = numbers[0].phoneNumber
                // The whole notes list is passed so sendNoteMessage can attach the first note's
                // file.
                sendNoteMessage(phoneNumber, veltazaEvent.notes!!, activity)
            }

            "8" -> {
                val guestEmail = numbers[0].email
                // Email is sent only when the first contact entry has an address.
                if (guestEmail != null) sendEmail(noteText, guestEmail)
            }

            "10" -> Observable.fromCallable { getUserAccount() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { account: Account ->
                        openGiftWebView(
                            veltazaEvent.contactDetails!!.getDisplayName(),
                            veltazaEvent.contactDetails!!.data!![0].email,
                            account.name?.firstName,
                            activity
                        )
                    },
                    Consumer { throwable: Throwable ->
                        Log.e(
                            className,
                            "error get profile " + Log.getStackTraceString(throwable)
                        )
                    })
        }
    }

    /**
     * Builds the gift URL by concatenating query parameters, with null values becoming empty
     * strings. For example, a null hostName gives host_name= followed directly by &guest_email=.
     */
    private fun openGiftWebView(
        hostName: String?,
        guestEmail: String?,
        guestName: String?,
        activity: Activity
    ) {
        val url =
            "https://giftit.jifiti.com/gifting.html?host_name=" + (hostName ?: "") + "&guest_email=" + (guestEmail
                ?: "") + "&guest_name=" + (guestName ?: "")
        val mainIntent = Intent(activity, WebViewActivity::class.java)
        val mBundle = Bundle()
        mBundle.putString("ARG_URL", url)
        // The send_a_gift string is formatted with the host name, or with an empty string when the
        // host name is null.
        mBundle.putString("ARG_TITLE", activity.getString(R.string.send_a_gift, hostName ?: ""))
        mainIntent.putExtras(mBundle)
        activity.startActivity(mainIntent)
    }

    private fun dialPhone(phoneNumber: String?, activity: Activity) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        activity.startActivity(intent)
    }

    private fun sendNoteMessage(
        phoneNumber: String?,
        notes: ArrayList<Note>,
        activity: Activity
    ) {
        // With no notes, the text stays empty and there is no attachment.
        var text = ""
        var filePath: String? = null
        if (notes.isNotEmpty()) {
            text = notes[0].note
            filePath = notes[0].filePath

        }
        val sendIntent: Intent
        // Falls back to a plain SMS when isEmptyOrNullString reports no path or the file does not
        // exist on disk.
        if (filePath.isEmptyOrNullString() || !File(
                filePath!!
            ).exists()
        ) {
            // The smsto: URI with ACTION_SENDTO targets messaging apps, and the text goes in the
            // sms_body extra.
            sendIntent = Intent(Intent.ACTION_SENDTO)
            sendIntent.data = Uri.parse("smsto:$phoneNumber")
            sendIntent.putExtra("sms_body", text)
        } else {
            // This branch sends the text with the file attached, putting the recipient in the
            // address extra.
            sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra("address", phoneNumber)
            if (notes.isNotEmpty()) {
                val note = notes[0]
                sendIntent.putExtra("sms_body", note.note)
                if (note.filePath != null) {
                    // The MIME type is always image/gif, whatever the file is.
                    sendIntent.type = "image/gif"
                    sendIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            activity,
                            "me.twentyfour.www.contentProvider",
                            File(note.filePath)
                        )
                    )
                }
            }
        }
        // The intent starts only if some installed app can handle it; otherwise nothing happens
        // and no message is shown.
        if (sendIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(sendIntent)
        }
    }

    private fun sendEmail(message: String, email: String) {
        try {
            // Any exception from building or starting the email intent shows a toast and is logged
            // instead of propagating.
            EmailIntentBuilder.from(context).to(email).body(message).start()
        } catch (e: Exception) {
            Toast.makeText(context, R.string.share_no_email_app, Toast.LENGTH_SHORT).show()
            AppLogger.logger.logError(e, className)
        }
    }
}
