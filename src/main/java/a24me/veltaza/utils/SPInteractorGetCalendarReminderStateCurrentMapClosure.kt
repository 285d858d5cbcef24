/*
 * Captures HashMap<String, Boolean> as a Gson TypeToken, keeping generic arguments that type
 * erasure would otherwise drop.
 */
package a24me.veltaza.utils

import com.google.gson.reflect.TypeToken

class SPInteractorGetCalendarReminderStateCurrentMapClosure : TypeToken<HashMap<String, Boolean>>() {}
