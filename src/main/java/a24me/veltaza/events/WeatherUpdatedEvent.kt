package a24me.veltaza.events

/** New forecasts were loaded. */
class WeatherUpdatedEvent
