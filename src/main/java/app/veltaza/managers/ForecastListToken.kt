/*
 * Subclassing TypeToken keeps the ArrayList<ForecastResponse> type argument at runtime, so Gson
 * can deserialize forecast lists.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.responses.ForecastResponse

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ForecastListToken internal constructor() : TypeToken<ArrayList<ForecastResponse>>()
