/*
 * Captures the same HashMap<String, Boolean> type as the Get calendar reminder closure, as a
 * separate TypeToken class.
 */
package a24me.veltaza.utils

import com.google.gson.reflect.TypeToken

class SPInteractorSetCalendarReminderStateCurrentMapClosure : TypeToken<HashMap<String, Boolean>>() {}
