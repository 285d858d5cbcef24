/*
 * Formats an Int's low 24 bits as uppercase hex, e.g. 0xFF112233 gives "#112233".
 */
package app.veltaza.managers

fun Int.formatColorHex(): String = String.format("#%06X", this and 0xFFFFFF)
