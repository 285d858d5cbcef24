package app.ui.callbacks

import org.joda.time.DateTime

interface ConfigProvider {
    val date: DateTime

    fun setMillis(millis: Long)
}
