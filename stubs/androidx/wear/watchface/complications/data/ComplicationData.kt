// Stand-in for androidx.wear.watchface:watchface-complications-data (not served by Maven): the complication data
// types the Wear app builds (ComplicationType, ComplicationData and its short/long text kinds, ComplicationText,
// PlainComplicationText, MonochromaticImage, TimeRange), as plain value classes with the library's builders.
package androidx.wear.watchface.complications.data

import android.app.PendingIntent
import android.graphics.drawable.Icon
import java.time.Instant

enum class ComplicationType {
    NO_DATA, EMPTY, NOT_CONFIGURED, SHORT_TEXT, LONG_TEXT, RANGED_VALUE, MONOCHROMATIC_IMAGE, SMALL_IMAGE,
    PHOTO_IMAGE, NO_PERMISSION
}

/** The data a complication data source gives for one complication. */
abstract class ComplicationData internal constructor(
    val type: ComplicationType,
    val tapAction: PendingIntent?,
    val validTimeRange: TimeRange
)

/** A text shown in a complication. */
interface ComplicationText {
    /** The text at [dateTime]. */
    fun getTextAt(dateTime: Instant): CharSequence
}

/** A text that does not change with time. */
class PlainComplicationText private constructor(val text: CharSequence) : ComplicationText {
    override fun getTextAt(dateTime: Instant): CharSequence = text
    override fun toString(): String = "PlainComplicationText(text=$text)"

    class Builder(private val text: CharSequence) {
        fun build(): PlainComplicationText = PlainComplicationText(text)
    }
}

/** A single-colour image (an icon the watch face may tint). */
class MonochromaticImage private constructor(val image: Icon, val ambientImage: Icon?) {
    class Builder(private val image: Icon) {
        private var ambientImage: Icon? = null
        fun setAmbientImage(ambientImage: Icon?): Builder = apply { this.ambientImage = ambientImage }
        fun build(): MonochromaticImage = MonochromaticImage(image, ambientImage)
    }
}

/** The time range in which a complication's data is valid. */
class TimeRange private constructor(val startDateTimeMillis: Instant, val endDateTimeMillis: Instant) {
    /** Whether [dateTime] lies in this range. */
    operator fun contains(dateTime: Instant): Boolean =
        !dateTime.isBefore(startDateTimeMillis) && !dateTime.isAfter(endDateTimeMillis)

    override fun toString(): String = "TimeRange(start=$startDateTimeMillis, end=$endDateTimeMillis)"

    companion object {
        @JvmField
        val ALWAYS = TimeRange(Instant.MIN, Instant.MAX)

        @JvmStatic
        fun between(startInstant: Instant, endInstant: Instant): TimeRange = TimeRange(startInstant, endInstant)

        @JvmStatic
        fun after(startInstant: Instant): TimeRange = TimeRange(startInstant, Instant.MAX)

        @JvmStatic
        fun before(endInstant: Instant): TimeRange = TimeRange(Instant.MIN, endInstant)
    }
}

/** A short text (a few characters), with an optional title and icon. */
class ShortTextComplicationData internal constructor(
    val text: ComplicationText,
    val title: ComplicationText?,
    val monochromaticImage: MonochromaticImage?,
    val contentDescription: ComplicationText?,
    tapAction: PendingIntent?,
    validTimeRange: TimeRange
) : ComplicationData(ComplicationType.SHORT_TEXT, tapAction, validTimeRange) {

    class Builder(private val text: ComplicationText, private val contentDescription: ComplicationText) {
        private var title: ComplicationText? = null
        private var monochromaticImage: MonochromaticImage? = null
        private var tapAction: PendingIntent? = null
        private var validTimeRange: TimeRange = TimeRange.ALWAYS

        fun setTitle(title: ComplicationText?): Builder = apply { this.title = title }
        fun setMonochromaticImage(monochromaticImage: MonochromaticImage?): Builder =
            apply { this.monochromaticImage = monochromaticImage }
        fun setTapAction(tapAction: PendingIntent?): Builder = apply { this.tapAction = tapAction }
        fun setValidTimeRange(validTimeRange: TimeRange?): Builder =
            apply { this.validTimeRange = validTimeRange ?: TimeRange.ALWAYS }

        fun build(): ShortTextComplicationData =
            ShortTextComplicationData(text, title, monochromaticImage, contentDescription, tapAction, validTimeRange)
    }
}

/** A longer text, with an optional title and icon. */
class LongTextComplicationData internal constructor(
    val text: ComplicationText,
    val title: ComplicationText?,
    val monochromaticImage: MonochromaticImage?,
    val contentDescription: ComplicationText?,
    tapAction: PendingIntent?,
    validTimeRange: TimeRange
) : ComplicationData(ComplicationType.LONG_TEXT, tapAction, validTimeRange) {

    class Builder(private val text: ComplicationText, private val contentDescription: ComplicationText) {
        private var title: ComplicationText? = null
        private var monochromaticImage: MonochromaticImage? = null
        private var tapAction: PendingIntent? = null
        private var validTimeRange: TimeRange = TimeRange.ALWAYS

        fun setTitle(title: ComplicationText?): Builder = apply { this.title = title }
        fun setMonochromaticImage(monochromaticImage: MonochromaticImage?): Builder =
            apply { this.monochromaticImage = monochromaticImage }
        fun setTapAction(tapAction: PendingIntent?): Builder = apply { this.tapAction = tapAction }
        fun setValidTimeRange(validTimeRange: TimeRange?): Builder =
            apply { this.validTimeRange = validTimeRange ?: TimeRange.ALWAYS }

        fun build(): LongTextComplicationData =
            LongTextComplicationData(text, title, monochromaticImage, contentDescription, tapAction, validTimeRange)
    }
}
