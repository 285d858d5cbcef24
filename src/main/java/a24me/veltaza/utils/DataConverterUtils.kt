/*
 * Converts app data between forms: event time strings between seconds and milliseconds, colors
 * between Android ints and brace-wrapped component strings, and contacts and participants between
 * model types. It also turns names, prices, ringtone ids and addresses into display or key
 * strings, deep-copies events, and orders event lists by how often each event repeats. Most
 * functions work only on their arguments. Two fields keep state across calls: a DateTime reused by
 * setAgendaStartTime and one MD5 digest reused by md5Hash. The two event converters change the
 * event in place through toMillisString and toSecondsString.
 */
package a24me.veltaza.utils

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventAttendee
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.mvvm.model.responses.signupResponse.Name

import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.apache.commons.lang3.builder.CompareToBuilder

import org.joda.time.DateTime

/**
 * A singleton object, so agenda and md5Digest are shared by every caller in the process.
 */
object DataConverterUtils {
    /** [DateUtils2.isSameDay] under the name callers use. */
    fun isSameDay(first: DateTime?, second: DateTime?): Boolean = DateUtils2.isSameDay(first, second)

    private val TAG = DataConverterUtils::class.java.simpleName


    /**
     * Overwritten by every setAgendaStartTime call. Its time zone is the default zone at the
     * moment this object is first initialised, and withMillis keeps that zone.
     */
    private var agenda = DateTime()
    /**
     * Shared across md5Hash calls. digest() resets it after each hash, so the next call starts
     * from an empty state.
     */
    private val md5Digest = MessageDigest.getInstance("MD5")


    /**
     * Rewrites the event's time strings from seconds to milliseconds in place via toMillisString:
     * lastUpdate, endDate and openDate as stored, startDate from effectiveStartDate, rank from
     * sortRank, plus each reminder's alertTime, a non-empty recurEndDate, each exclusionList date
     * and each participant status timestamp.
     */
    fun convertEventToMillis(event: Event24Me) {
        event.lastUpdate = toMillisString(event.lastUpdate)
        event.startDate = toMillisString(event.effectiveStartDate)
        event.endDate = toMillisString(event.endDate)
        event.openDate = toMillisString(event.openDate)
        event.rank = toMillisString(event.sortRank)
        if (event.reminders != null && event.reminders!!.size > 0) {
            for (r in event.reminders!!) {
                r.alertTime = toMillisString(r.alertTime)
            }
        }
        if (event.recurrence != null) {
            val recurEndDate = event.recurrence!!.recurEndDate
            if (!TextUtils.isEmpty(recurEndDate)) event.recurrence!!.recurEndDate =
                toMillisString(recurEndDate)
            if (event.recurrence!!.exclusionList != null && event.recurrence!!.exclusionList!!.size > 0) {
                for (ex in event.recurrence!!.exclusionList!!) {
                    ex.date = toMillisString(ex.date)
                }
            }
        }
        if (event.participantStatus != null) {
            for (status in event.participantStatus!!.values) {
                status.timestamp = toMillisString(status.timestamp)
            }
        }
    }

    /**
     * Reverses convertEventToMillis using toSecondsString. Here the recurrence exclusions are read
     * from the values of the exclusion map, not from exclusionList.
     */
    fun convertEventToSeconds(event: Event24Me) {
        event.lastUpdate = toSecondsString(event.lastUpdate)
        event.startDate = toSecondsString(event.effectiveStartDate)
        event.endDate = toSecondsString(event.endDate)
        event.openDate = toSecondsString(event.openDate)
        event.rank = toSecondsString(event.sortRank)
        if (event.reminders != null && event.reminders!!.size > 0) {
            for (r in event.reminders!!) {
                r.alertTime = toSecondsString(r.alertTime)
            }
        }
        if (event.recurrence != null) {
            val recurEndDate = event.recurrence!!.recurEndDate
            if (!TextUtils.isEmpty(recurEndDate)) event.recurrence!!.recurEndDate =
                toSecondsString(recurEndDate)
            if (event.recurrence!!.exclusion != null && event.recurrence!!.exclusion!!.size > 0) {
                for (ex in event.recurrence!!.exclusion!!.values) {
                    ex.date = toSecondsString(ex.date)
                }
            }
        }
        if (event.participantStatus != null) {
            for (status in event.participantStatus!!.values) {
                status.timestamp = toSecondsString(status.timestamp)
            }
        }
    }


    /**
     * Empty or null input gives "", the literal "null" passes through, and a comma is read as a
     * decimal point before the fraction is dropped: "12,9" becomes 12.9, then 12, then "12000".
     * Text that does not parse gives the current time, truncated to whole seconds and expressed in
     * milliseconds, instead of an exception.
     */
    fun toMillisString(value: String?): String {
        if (TextUtils.isEmpty(value)) return ""
        if ("null" == value) return "null"
        var sec: Long
        try {
            sec = value!!.replace(",", ".").toDouble().toLong()
        } catch (e: Exception) {
            sec = System.currentTimeMillis() / 1000
        }
        return (sec * 1000).toString()
    }

    /**
     * Drops any fraction, then divides by 1000 with integer truncation, so "12999" gives "12".
     * Unlike toMillisString, a comma is not converted, so "12,5" fails to parse. Failures return
     * the current time in seconds, empty input gives "", and "null" passes through.
     */
    fun toSecondsString(value: String?): String {
        if (TextUtils.isEmpty(value)) return ""
        if ("null" == value) return "null"
        var millis: String
        try {
            millis = (value!!.toDouble().toLong() / 1000).toString()
        } catch (e: Exception) {
            millis = (System.currentTimeMillis() / 1000).toString()
        }
        return millis
    }


    /**
     * Keys each contact that has a phone by that number with all whitespace removed, so "12 34"
     * and "1234" share a key and the later contact wins. Contacts without a phone are skipped.
     * Every entry gets status "1", the current time in milliseconds and the given userId.
     */
    fun toPendingParticipants(
        contactModels: List<ContactModel>,
        userId: String
    ): HashMap<String, PendingParticipant> {
        val result: HashMap<String, PendingParticipant> = HashMap()
        for (item in contactModels) {
            val phone = item.phone
            if (phone != null) {
                val key: String = phone.replace("\\s".toRegex(), "")
                result[key] = PendingParticipant(
                    item.name,
                    "1",
                    "" + System.currentTimeMillis(),
                    userId,
                    item.email
                )
            }
        }
        return result
    }

    /**
     * Null attendees are dropped, and the rest keep their order.
     */
    fun toContactModels(eventAttendees: List<EventAttendee?>): ArrayList<ContactModel> {
        val contacts: ArrayList<ContactModel> = ArrayList()
        for (attendee in eventAttendees) {
            if (attendee != null) contacts.add(ContactModel(attendee))
        }
        return contacts
    }

    /**
     * Replaces the instant of the shared agenda field and returns it as an ISO-8601 string in that
     * field's zone.
     */
    fun setAgendaStartTime(startTime: Long): String {
        agenda = agenda.withMillis(startTime)
        return agenda.toString()
    }

    /**
     * The key is startTime's ISO week-year and ISO week number joined by a dash, without zero
     * padding, so week 5 of week-year Y gives "Y-5". Near the turn of the year the week-year can
     * differ from the calendar year.
     */
    fun weekKey(startTime: DateTime, firstDayOfWeek: Int): String {
        val firstDayOfWeekDt =
            startTime.withDayOfWeek(firstDayOfWeek.toIsoDayOfWeek()).withTimeAtStartOfDay()
        val monthPart: Int =
            startTime.weekyear
        return monthPart.toString() + "-" + startTime.weekOfWeekyear().get()
    }

    /**
     * Joins the account name and calendar id with "*" to form one string key per pair.
     */
    fun accountKey(calendarAccount: CalendarAccount): String {
        return calendarAccount.accName + "*" + calendarAccount.calendarId
    }

    /**
     * Expects components from 0 to 1, such as "{1.0, 0.5, 0}", which gives rgb(255, 127, 0)
     * because each part is scaled by 255 and truncated. Only the first three parts are read, so an
     * alpha part is ignored and the result is opaque. Empty input, fewer than three parts or a
     * part that is not a number all return AppConstants.mappedColor.
     */
    fun parseColor(stringColor: String?): Int {
        if (TextUtils.isEmpty(stringColor)) return AppConstants.mappedColor
        val result: Int
        try {
            val splitColor: List<String> =
                stringColor?.replace("{", "")?.replace("}", "")!!.split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
            val redColor = splitColor[0].toFloat()
            val greenColor = splitColor[1].toFloat()
            val blueColor = splitColor[2].toFloat()
            result = Color.rgb((255 * redColor).toInt(), (255 * greenColor).toInt(), (255 * blueColor).toInt())
        } catch (e: Exception) {
            Log.e(TAG, "error while parse color " + Log.getStackTraceString(e))
            return AppConstants.mappedColor
        }
        return result
    }

    /**
     * Turns each reminder's offset in seconds into minutes, truncating toward zero. All-day events
     * keep the sign, while other events use the absolute value, so -900 gives 15 for a timed event
     * and -15 for an all-day one. A non-empty nagFrequency turns nagging on and is parsed as an
     * int, which throws on non-numeric text. Each reminder is added to the event's own
     * pendingReminders only if that list does not already contain it, and that same list is
     * returned, unchanged when the event has no reminders.
     */
    fun buildEventReminders(event24Me: Event24Me): ArrayList<EventReminder> {
        if (event24Me.reminders != null && event24Me.reminders!!.size > 0) {
            for (reminder in event24Me.reminders!!) {
                var minutes: Int = TimeUnit.SECONDS.toMinutes(
                    if ("1" == event24Me.allDay)
                        reminder.offset.toLong()
                    else
                        Math.abs(reminder.offset).toLong()
                ).toInt()

                val eventReminder = EventReminder(0, 0, minutes)
                val nagSeconds: String? = reminder.nagFrequency
                if (nagSeconds != null) {
                    if (nagSeconds.length > 0) {
                        eventReminder.nag = true
                        eventReminder.nagSeconds = Integer.parseInt(nagSeconds)
                    } else {
                        eventReminder.nag = false
                    }
                } else {
                    eventReminder.nag = false
                }
                if (!event24Me.pendingReminders.contains(eventReminder)) {
                    event24Me.pendingReminders.add(eventReminder)
                }
            }
        }
        return event24Me.pendingReminders
    }

    /**
     * Writes the format that parseColor reads, with alpha as a fourth component: opaque red
     * becomes "{1.0,0.0,0.0,1.0}", which is Gson's array output with brackets swapped for braces.
     * The int 0 maps to a fixed all-zero string instead.
     */
    fun colorToString(intColor: Int): String {
        return if (intColor == 0) {
            "{0.000, 0.000, 0.000, 0.000}"
        } else {
            val stringColor: String = Gson().toJson(
                floatArrayOf(
                    Color.red(intColor) / 255f, Color.green(
                        intColor
                    ) / 255f, Color.blue(intColor) / 255f, Color.alpha(intColor) / 255f
                )
            )
            stringColor.replace("[", "{").replace("]", "}")
        }
    }

    /**
     * Treats all the digits of the price as one number of cents and divides by 12: "$12.99" keeps
     * "1299", 1299 / 12 * 0.01 is about 1.0825, and HALF_EVEN rounding at two places gives
     * "$1.08". Input that is blank or has no digits returns "ERROR".
     */
    fun calculateMonthlyAmount(price1: String): String {
        var resultAmount: String = "ERROR"
        try {
            var newAmount = ""
            val priceWithoutSpace: String = org.apache.commons.lang3.StringUtils.deleteWhitespace(price1)
            val symbols: CharArray = priceWithoutSpace.toCharArray()
            if (priceWithoutSpace.isEmptyOrNullString()) {
                return "ERROR"
            }
            // Separators are removed along with every other non-digit, so this value is in cents.
            // With no digits, toFloat fails on the empty string and the catch leaves "ERROR".
            val replace: String = priceWithoutSpace.replace("[^0-9]".toRegex(), "")
            val onlyPrice = replace.toFloat()
            Logger.debug(TAG, price1)
            Logger.debug(TAG, priceWithoutSpace)
            Logger.debug(TAG, "only price $onlyPrice")
            Logger.debug(TAG, priceWithoutSpace[0].toString() + "")
            if (symbols.size > 0) {
                var priceFirst = false
                // look for a right-to-left mark among the leading characters
                for (c in symbols) {
                    Logger.debug(TAG, "preprocess " + c.code)
                    // deleteWhitespace does not remove U+200F, because Java does not count it as
                    // whitespace. So this scan in effect only sees leading U+200F marks, and the
                    // first other character ends it.
                    if (Character.isWhitespace(c) || c == '\u200f') {
                        if (c == '\u200f') {
                            priceFirst = true
                        }
                    } else {
                        break
                    }
                }
                // A leading digit ends the prefix loop at once, so the result is the monthly
                // amount alone; "12.99$" gives "1.08".
                if (Character.isDigit(symbols[0])) {
                    Logger.debug(TAG, "first digit")
                    for (c in symbols.toList()) {
                        Logger.debug(TAG, "char $c")
                        if (Character.isDigit(c)) {
                            break
                        }
                        newAmount = c.toString() + newAmount
                    }
                    // The cents are divided by 12 and scaled to whole units, then rounded to two
                    // places with banker's rounding.
                    val monthlyAmount: BigDecimal = BigDecimal((onlyPrice / 12) * 0.01).setScale(2, RoundingMode.HALF_EVEN)
                    newAmount = monthlyAmount.toString() + newAmount
                } else {
                    Logger.debug(TAG, "first not digit")
                    // Every character that is not a digit, a separator or U+200F is kept in order
                    // as the currency text. Then a space is added when a mark was found, and then
                    // the amount.
                    for (c in symbols) {
                        Logger.debug(TAG, "char $c")
                        if (Character.isDigit(c) || c == '.' || c == ',' || c == '\u200f') {
                            continue
                        }
                        newAmount += c
                    }
                    if (priceFirst) {
                        newAmount += " "
                    }
                    val monthlyAmount: BigDecimal = BigDecimal((onlyPrice / 12) * 0.01).setScale(2, RoundingMode.HALF_EVEN)
                    newAmount += monthlyAmount
                }
                // Puts the leading U+200F back in front, so U+200F followed by $12.99 becomes
                // U+200F, "$", a space and "1.08".
                if (priceFirst) {
                    newAmount = priceWithoutSpace[0].toString() + newAmount
                }
                resultAmount = newAmount
                Logger.debug(TAG, "new amount $resultAmount")
                return resultAmount
            }
            resultAmount = ""
        } catch (e: Exception) {
            Logger.error(e, TAG)
        }
        return resultAmount
    }

    /**
     * Builds a copy through the copy constructor, then sets each field from the source. Some
     * fields come from computed getters rather than raw fields: startDate from effectiveStartDate,
     * rank from sortRank, color from resolveColor() and isRecurring from isRecurringEvent.
     * Reminders and notes are rebuilt as new objects, with a null note status stored as 0.
     * locationReminders goes into a new list holding the same elements, and other values are
     * assigned as they are.
     */
    fun copyEvent(toCopy: Event24Me): Event24Me {
        val newEvent = Event24Me(toCopy)
        newEvent.recurrence = toCopy.recurrence
        newEvent.serverId = toCopy.serverId
        newEvent.rev = toCopy.rev
        newEvent.localId = toCopy.localId
        newEvent.userID = toCopy.userID
        newEvent.isDeleted = toCopy.isDeleted
        newEvent.type = toCopy.type
        newEvent.startDate = toCopy.effectiveStartDate
        newEvent.openDate = toCopy.openDate
        newEvent.objectType = toCopy.objectType
        newEvent.text = toCopy.text
        newEvent.lastUpdate = toCopy.lastUpdate
        newEvent.groupID = toCopy.groupID
        newEvent.ownerID = toCopy.ownerID
        newEvent.allDay = toCopy.allDay
        newEvent.taskType = toCopy.taskType
        newEvent.status = toCopy.status
        newEvent.priority = toCopy.priority
        newEvent.deviceChangeID = toCopy.deviceChangeID
        newEvent.endDate = toCopy.endDate
        newEvent.metadata = toCopy.metadata
        newEvent.aggregatedConfirmationStatus = toCopy.aggregatedConfirmationStatus
        newEvent.aggregatedDeliveryStatus = toCopy.aggregatedDeliveryStatus

        // Skipped when the source has no reminders, so the copy keeps whatever the copy
        // constructor set.
        if (toCopy.reminders != null) {
            val reminders: ArrayList<Reminder> = ArrayList<Reminder>()
            for (reminder in toCopy.reminders!!) {
                reminders.add(
                    Reminder(
                        reminder.relativeReminder, reminder.on,
                        reminder.offset, reminder.alertTime, reminder.nagFrequency
                    )
                )
            }
            newEvent.reminders = reminders
        }
        if (toCopy.notes != null) {
            val notes: ArrayList<Note> = ArrayList<Note>()
            for (oldNote in toCopy.notes!!) {
                notes.add(
                    Note(
                        oldNote.note,
                        oldNote.filePath,
                        oldNote.id,
                        (oldNote.status ?: 0),
                        oldNote.googleTaskId,
                        oldNote.fileBytes
                    )
                )
            }
            newEvent.notes = notes
        }
        newEvent.syncState = toCopy.syncState
        newEvent.isRecurring = toCopy.isRecurringEvent
        newEvent.color = toCopy.resolveColor()
        newEvent.participantStatus = toCopy.participantStatus
        newEvent.groupErrorPhoto = toCopy.groupErrorPhoto
        newEvent.groupPhoto = toCopy.groupPhoto
        newEvent.groupColor = toCopy.groupColor
        newEvent.tfmColor = toCopy.tfmColor // the item's own color, stored without its group's
        newEvent.groupName = toCopy.groupName
        newEvent.labels = toCopy.labels
        newEvent.lateOriginalTime = toCopy.lateOriginalTime
        newEvent.contactDetails = toCopy.contactDetails
        newEvent.recurrence = toCopy.recurrence
        newEvent.isRegularGroup = toCopy.isRegularGroup()
        newEvent.localCalendarId = toCopy.localCalendarId
        newEvent.parentLocalId = toCopy.parentLocalId
        newEvent.requestConfirmation = toCopy.requestConfirmation
        newEvent.supplementaryGroupsIDs = toCopy.supplementaryGroupsIDs
        newEvent.localUid = toCopy.localUid
        newEvent.thirdPartyIds = toCopy.thirdPartyIds
        newEvent.timeZoneNameID = toCopy.timeZoneName
        newEvent.pendingReminders = toCopy.pendingReminders

        newEvent.isSpecialEvent = toCopy.isSpecialType()
        newEvent.isVeltazaOrigin = toCopy.isVeltazaOrigin
        newEvent.multiDayEndMillis = toCopy.multiDayEndMillis
        newEvent.multiDayStartMillis = toCopy.multiDayStartMillis
        newEvent.firstDayOfWeek = toCopy.firstDayOfWeek
        newEvent.isSomeday = toCopy.isSomeday
        newEvent.isLate = toCopy.isLateEvent
        newEvent.rank = toCopy.sortRank

        newEvent.location = toCopy.location
        newEvent.locationReminders = ArrayList(toCopy.locationReminders);

        return newEvent
    }


    /**
     * A resource id of 0 means the default notification sound and returns its title. Otherwise the
     * id's resource entry name is shown in lower case with underscores as spaces, so an entry
     * named soft_bell gives "soft bell". The entry default_reminder maps to the localized
     * defaultReminderTitle string, and an id that cannot be resolved falls back to the default
     * sound's title.
     */
    fun getRingtoneName(it: Int, context: Context): String {
        val defaultRingtone =
            RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        if (it == 0) {
            return defaultRingtone.getTitle(context)
        }

        var ringtoneName: String
        try {
            ringtoneName = context.resources.getResourceEntryName(it)
            ringtoneName = ringtoneName.replace("_", " ")
            ringtoneName = ringtoneName.lowercase(Locale.ROOT)
            if (ringtoneName == "default reminder") {
                return context.getString(R.string.defaultReminderTitle)
            }
        } catch (e: Exception) {
            ringtoneName = defaultRingtone.getTitle(context)
        }

        return ringtoneName
    }


    /**
     * Returns the lowercase hex MD5 of the string's bytes, or "" for null.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun md5Hash(address: String?): String {
        if (address == null) {
            return ""
        }

        md5Digest.update(address.toByteArray(), 0, address.length)
        // BigInteger drops leading zero digits, so a digest whose first byte is 0x0f prints 31
        // digits, and the loop below pads it back to 32.
        var hexValue = StringBuilder(BigInteger(1, md5Digest.digest())
            .toString(16))
        // left-pad to 32 hex digits
        while (hexValue.length < 32) {
            hexValue.insert(0, "0")
        }

        return hexValue.toString()
    }


    /**
     * Trims characters with codes at or below space from both ends, then splits on single spaces.
     * One word sets only firstName. More than one word puts everything before the first space in
     * firstName and the rest, inner spaces included, in lastName, so "A B C" gives "A" and "B C".
     * Empty or all-blank input returns a Name with neither field set.
     */
    fun parseName(name: String): Name {
        val parsedName = Name()
        if (!TextUtils.isEmpty(name)) {
            var firstChar = 0
            var lastChar = name.length - 1
            var fixedFirstChar = false
            // First moves firstChar past leading blanks, then moves lastChar back over trailing
            // blanks. For an all-blank name firstChar passes lastChar and the line becomes empty.
            while (firstChar <= lastChar) {
                val firstCharCode: Char = name[if (fixedFirstChar) lastChar else firstChar]
                val isEmpty: Boolean = firstCharCode.code <= ' '.code

                if (!fixedFirstChar) {
                    if (isEmpty) {
                        firstChar++
                    } else {
                        fixedFirstChar = true
                    }
                } else {
                    if (isEmpty) {
                        lastChar--
                    } else {
                        break
                    }
                }
            }

            val nameLine = name.subSequence(
                firstChar,
                lastChar + 1
            ).toString()

            // dropLastWhile removes trailing empty parts, so an empty line gives no words. Doubled
            // inner spaces still produce empty words, and these count toward the size.
            val namesArr: Array<String> = nameLine.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            Logger.debug(TAG, "parseName: arr " + namesArr.contentToString())
            if (namesArr.size == 1) {
                parsedName.firstName = namesArr[0]
            } else if (namesArr.size >= 2) {
                val firstName: String = nameLine.substring(0, nameLine.indexOf(' '))
                parsedName.firstName = firstName
                val lastName: String = nameLine.substring(nameLine.indexOf(' ') + 1);
                parsedName.lastName = lastName
            }
        }
        Logger.debug(TAG, "parseName: name = " + parsedName)
        return parsedName
    }


    /**
     * Keeps only participants that have a phone and status "1", in their original order.
     */
    fun participantsToContacts(participants: ArrayList<Participant>): ArrayList<ContactModel> {
        val result: ArrayList<ContactModel> = ArrayList()
        for (participant in participants) {
            if (!TextUtils.isEmpty(participant.phone) && "1" == participant.status) {
                result.add(ContactModel(participant))
            }
        }
        return result
    }


    /**
     * Counts how many times each event appears, using the events' own equality, and sorts the list
     * in place with a stable sort. With no group (null or "") the whole comparator is reversed:
     * higher counts come first, then longer eventLen, then earlier multiDayStartMillis. With a
     * group the comparator is used as is: lower counts come first, then longer eventLen, then
     * events in that group ahead of the rest.
     */
    fun sortEventsByFrequency(events: MutableList<Event24Me>, sortForGroup: String?) {
        val countMap: HashMap<Event24Me, Int> = HashMap<Event24Me, Int>()

        // Подсчет частоты каждого события
        for (event in events) {
            // The first sighting of an event stores 1, and each repeat adds 1.
            countMap[event] = (if (countMap[event] == null) 0 else countMap[event])!! + 1
        }

        // Без группы - сортировка по частоте в убывающем порядке
        var compare: Comparator<Event24Me> =
            EventFrequencyComparator(countMap, sortForGroup)
        if (sortForGroup == null || sortForGroup == "") {
            compare = java.util.Collections.reverseOrder(compare)
        }
        java.util.Collections.sort<Event24Me>(events, compare)
    }

    // Класс-компаратор для сравнения событий по частоте
    class EventFrequencyComparator(
        private val freqMap: Map<Event24Me, Int>,
        private val sortForGroup: String?
    ) :
        Comparator<Event24Me> {
        /**
         * Each event being sorted was counted from the same list, so both lookups find their
         * event; a missing one throws IllegalStateException. The count comparison is ascending,
         * and the tie-break is chosen on each call by whether sortForGroup is set.
         */
        override fun compare(k1: Event24Me, k2: Event24Me): Int {
            // Получаем частоты из хранилища
            val freq1 = freqMap.get(k1) ?: throw IllegalStateException("")
            val freq2 = freqMap.get(k2) ?: throw IllegalStateException("")

            // 1) Сравнение по частоте - убывание (по умолчанию)
            var compareResult = freq1.compareTo(freq2)

            // 2) Если равно и задан groupId - сначала с этим groupId (убывание)
            val comparator = if (sortForGroup != null && sortForGroup != "") Comparator<Event24Me> { obj1, obj2 ->
                compareByFrequencyThenGroup(
                    obj1,
                    obj2
                )
            } else Comparator<Event24Me> { obj1, obj2 -> compareByPriorityAndDate(obj1, obj2) }

            if (compareResult == 0) {
                compareResult = comparator.compare(k1, k2)
            }

            return compareResult
        }

        /**
         * Compares obj2 to obj1 so that longer events come first, counting a one-day all-day event
         * as length 0 so it sorts with the shortest. On equal length, events whose groupID matches
         * sortForGroup come first.
         */
        private fun compareByFrequencyThenGroup(obj1: Event24Me, obj2: Event24Me): Int {
            return CompareToBuilder()
                .append(
                    if ((obj2.isAllDay && obj2.eventLen == 1)) 0 else obj2.eventLen,
                    if ((obj1.isAllDay && obj1.eventLen == 1)) 0 else obj1.eventLen)
                .append(
                    obj2,
                    obj1,
                Comparator<Event24Me> { event1: Event24Me, event2: Event24Me ->
                    compareByGroupMatch(
                        event1,
                        event2
                    )
                }).toComparison()
        }

        /**
         * Returns 0 when both or neither match the group, 1 when only obj1 matches and -1 when
         * only obj2 matches. The caller passes the arguments swapped, so matching events sort
         * first.
         */
        private fun compareByGroupMatch(obj1: Event24Me, obj2: Event24Me): Int {
            val i = if (obj1.groupID == sortForGroup) 1 else -1
            var compareResult: Int = if ((obj1.groupID == sortForGroup) == (obj2.groupID == sortForGroup)) {
                0
            } else {
                i
            }
            return compareResult
        }

        /**
         * Orders by ascending eventLen, then puts later multiDayStartMillis first.
         * sortEventsByFrequency reverses this in the no-group case, so longer events and then
         * earlier starts come first.
         */
        private fun compareByPriorityAndDate(obj1: Event24Me, obj2: Event24Me): Int {
            return CompareToBuilder()
                .append(obj1.eventLen.toInt(), obj2.eventLen.toInt())
                .append(obj2.multiDayStartMillis, obj1.multiDayStartMillis)
                .toComparison()
        }

    }
}
