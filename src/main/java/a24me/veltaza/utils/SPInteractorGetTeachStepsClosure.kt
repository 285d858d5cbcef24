/*
 * Gson TypeToken holding List<TeachStep>, so JSON arrays come back as lists of TeachStep rather
 * than untyped elements.
 */
package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.veltazaModels.TeachStep
import com.google.gson.reflect.TypeToken

class SPInteractorGetTeachStepsClosure : TypeToken<List<TeachStep>>() {}
