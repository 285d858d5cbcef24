/*
 * Subclassing TypeToken records HashMap<String, String> so Gson can produce a map with String
 * values.
 */
package a24me.veltaza.utils

import com.google.gson.reflect.TypeToken

class SPInteractorGetNoteCacheClosure : TypeToken<HashMap<String, String>>() {}
