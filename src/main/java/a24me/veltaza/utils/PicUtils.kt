/*
 * Builds and converts images: round avatars lettered with initials, scaled bitmaps, Base64 text of
 * files, contact photo URIs and bitmaps from drawables. createAvatar turns a name into initials
 * with initialsOf, then picks the circle's fill with colorFor from those initials, so equal
 * initials always get the same color. fileToBase64 reads the whole file through readFileBytes
 * before encoding it. The object holds no mutable state; the palette is fixed.
 */
package a24me.veltaza.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Base64

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlin.math.abs
import kotlin.math.roundToInt

object PicUtils {

    private val TAG: String = PicUtils::class.java.simpleName
    /**
     * Fixed palette of 17 colors, indexed only by colorFor.
     */
    private val COLORS = listOf(
        0xFFE57373.toInt(),
        0xFFF06292.toInt(),
        0xFFBA68C8.toInt(),
        0xFF9575CD.toInt(),
        0xFF7986CB.toInt(),
        0xFF64B5F6.toInt(),
        0xFF4FC3F7.toInt(),
        0xFF4DD0E1.toInt(),
        0xFF4DB6AC.toInt(),
        0xFF81C784.toInt(),
        0xFFAED581.toInt(),
        0xFFFF8A65.toInt(),
        0xFFD4E157.toInt(),
        0xFFFFD54F.toInt(),
        0xFFFFB74D.toInt(),
        0xFFA1887F.toInt(),
        0xFF90A4AE.toInt()
    )

    private fun colorFor(key: Any): Int {
        val keyHash = key.hashCode()
        // The hash is made non-negative and wrapped into the list, e.g. hash 20 gives 20 % 17 = 3,
        // the fourth color.
        return COLORS[abs(keyHash) % COLORS.size]
    }

    /**
     * Needs non-empty text, since substring(0, 1) is called on it; createAvatar ensures this.
     */
    private fun initialsOf(text: String): String {
        val name = if (text.contains(" ")) {
            text.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            arrayOf(text.substring(0, 1)) // one letter initials
        }

        // "Ann Lee" gives "AL", but "Ann  Lee" splits to "Ann", "", "Lee", so the empty second
        // part falls back to "A".
        return if (name.size >= 2 && name[0].isNotEmpty() && name[1].isNotEmpty()) {
            name[0].substring(0, 1) + name[1].substring(0, 1) // two letter initials
        } else {
            text.substring(0, 1) // one letter initials
        }
    }

    fun createAvatar(diameterDP: Float, text: String?): Bitmap? {
        var textStr = text ?: ""
        // Left-to-right marks are removed before the empty check, so text made only of marks
        // yields no avatar.
        textStr = textStr.replace("\u200E", "")
        if (TextUtils.isEmpty(textStr)) {
            return null
        }
        val prettyText = initialsOf(textStr)
        // Converts dp to pixels against the 160 dpi baseline, e.g. 40 dp at 480 dpi gives scale 3,
        // 120 px wide, radius 60.
        val scale = Resources.getSystem().displayMetrics.densityDpi / 160f
        val diameterPx = diameterDP * scale
        val radiusPx = diameterPx / 2

        // The pixel size is truncated by toInt, so the bitmap can be a fraction smaller than the
        // circle drawn into it.
        val prev = Bitmap.createBitmap(diameterPx.toInt(), diameterPx.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(prev)
        canvas.drawARGB(0, 0, 0, 0)

        val paint = Paint()
        paint.isAntiAlias = true

        paint.color = colorFor(prettyText)
        canvas.drawCircle(radiusPx, radiusPx, radiusPx, paint)

        // draw text
        if (prettyText.isNotEmpty()) {
            val text2 = Paint()
            text2.color = Color.WHITE
            text2.isAntiAlias = true
            // Glyph height follows the radius, so initials grow with the avatar.
            text2.textSize = radiusPx
            val boundsText = Rect()
            text2.getTextBounds(prettyText, 0, prettyText.length, boundsText)
            // Shifting by the exact center of the text bounds puts the glyphs' middle at the
            // circle's center, not the baseline.
            canvas.drawText(prettyText, radiusPx - boundsText.exactCenterX(), radiusPx - boundsText.exactCenterY(), text2)
        }

        return prev
    }

    @Throws(IOException::class)
    fun readFileBytes(file: File): ByteArray {

        val inputStream = FileInputStream(file)
        // The buffer is sized to the file length at this moment, cast to Int.
        val bytes = ByteArray(file.length().toInt())
        inputStream.read(bytes)
        inputStream.close()

        return bytes
    }



    fun scaleBitmap(realImage: Bitmap, maxImageSize: Float,
                            filter: Boolean): Bitmap {
        // Taking the smaller ratio keeps the aspect ratio, e.g. 400x200 with max 100 gives ratio
        // 0.25 and 100x50; smaller images are enlarged.
        val ratio = Math.min(
            maxImageSize / realImage.getWidth(),
            maxImageSize / realImage.getHeight())
        val width = (ratio * realImage.getWidth()).roundToInt()
        val height = (ratio * realImage.getHeight()).roundToInt()
        val newBitmap = Bitmap.createScaledBitmap(realImage, width,
            height, filter)
        return newBitmap
    }

    fun fileToBase64(file: File): String? {

        // Null means the file is missing or could not be read; NO_WRAP gives one line without
        // breaks.
        return if (file.exists()) {
            try {
                val bytes = readFileBytes(file)
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        } else {
            AppLogger.log("EditNoteActivity", "File not found: $file")
            null
        }
    }




    fun getContactPhotoUri(context: Context, email: String?): String? {
        var photoUriString = ""
        val resolver = context.contentResolver
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Email._ID,
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.PHOTO_ID,
            ContactsContract.CommonDataKinds.Email.DATA,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.PHOTO_THUMBNAIL_URI)
        // LIKE treats % and _ in the address as SQL wildcards.
        val dataSelection =
            ContactsContract.CommonDataKinds.Email.DATA + " LIKE ?"
        // a null address is matched as the text "null"
        val cursor = resolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            projection,
            dataSelection,
            arrayOf(email.toString()), null)
        try {
            AppLogger.log(TAG, "cur = $cursor")
            if (null == cursor) {
                return photoUriString
            } else {
                // Every matching row is visited and the last one's thumbnail URI (projection index
                // 5) wins; with no rows or no cursor the result stays empty.
                if (cursor.moveToFirst()) {
                    do {
                        photoUriString = cursor.getString(5)
                        AppLogger.log(TAG, "photo $photoUriString")
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: java.lang.Exception) {
            // On failure the value gathered so far is still returned, and the cursor is closed in
            // finally.
            AppLogger.logException(e, TAG)
        } finally {
            cursor?.close()
        }
        return photoUriString
    }


    // Looks up a drawable resource by its name
    fun getDrawableByName(drawableName: String, context: Context): Drawable {
        // An unknown name gives identifier 0, which getDrawable rejects with an exception.
        val typedValue = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        return context.resources.getDrawable(typedValue)

    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            // The drawable's own bitmap is returned, not a copy, so changes to it show in the
            // drawable.
            return drawable.bitmap
        }
        // A missing intrinsic size falls back to 1 pixel
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds cover the whole canvas so the drawable fills the new bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap

    }

}
