package app.geometry

import android.content.res.Resources
import android.util.DisplayMetrics

// Packing helpers used by SizeKt: two floats in one Long (x/width high 32 bits, y/height low 32 bits).
fun pack(value: Long): Long = value

fun packPoint(x: Float, y: Float): Long =
    x.toRawBits().toLong().shl(32) or y.toRawBits().toLong().and(0x00000000FFFFFFFF)

fun Long.unpackX(): Float = Float.fromBits((this shr 32).toInt())

fun Long.unpackY(): Float = Float.fromBits((this and 0x00000000FFFFFFFF).toInt())

/** A rectangle outline of the packed size, at the given screen density. */
class Outline(val density: Float, val size: Long) {
    val width: Float get() = size.unpackX()
    val height: Float get() = size.unpackY()
}

fun createOutline(density: Float, size: Long): Outline = Outline(density, size)

object DensityProvider {
    val current: DisplayMetrics get() = Resources.getSystem().displayMetrics
}
