package app.geometry

// width goes into the high 32 bits, height into the low 32 bits
fun packSize(width: Float, height: Float): Long = pack(
    width.toRawBits().toLong().shl(32) or
        height.toRawBits().toLong().and(0x00000000FFFFFFFF)
)

fun centerOf(size: Long): Long {
    return packPoint(size.unpackX()/2f, size.unpackY()/2f)
}

fun Long.toOutline(): Outline {
    return createOutline(DensityProvider.current.density, this)
}
