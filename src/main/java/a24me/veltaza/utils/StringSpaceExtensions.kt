package a24me.veltaza.utils

/** Drops every whitespace character (CustomRecurrenceDialog's repeat labels). */
fun String.removeAllSpaces(): String = replace("\\s".toRegex(), "")
