/*
 * TypeToken that fixes List<TimeSlot> through its subclass signature, giving Gson the element type
 * for list conversion.
 */
package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.TimeSlot
import com.google.gson.reflect.TypeToken

class SPInteractorGetTimeSlotsClosure : TypeToken<List<TimeSlot>>() {}
