/*
 * Adds device and user details to the bodies of outgoing OkHttp requests, except when the full URL
 * contains "api/general/changes" or "login". A JSON body is parsed, given extra keys and
 * serialized again. A form body is rebuilt from its own text joined with the text of an empty
 * form. Any exception while rewriting is logged, and the request then goes ahead unchanged.
 */
package a24me.veltaza.retrofit

import okio.Buffer
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DataConverterUtils
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class AuthParamsInterceptor(private val spInteractor : AppPreferences) : Interceptor {

    private val className = this.javaClass.simpleName
    /**
     * A null body gives an empty string, and an IOException gives a fixed text instead of
     * propagating.
     */
    private fun bodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return ""
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }
    }

    /**
     * Returns null when the body text is not a JSON object, and intercept then keeps the original
     * body.
     */
    private fun addJsonDeviceInfo(requestBody: RequestBody, spInteractor: AppPreferences): RequestBody? {
        var json = bodyToString(requestBody)
        return try {
            json = JSONObject(json).apply {
                put("DeviceChangeID",spInteractor.deviceUuid)
                put("LastUpdate",DataConverterUtils.toSecondsString(System.currentTimeMillis().toString()))
                // UserID is added only when a user id is stored, so an empty id never overwrites
                // an existing key.
                if(spInteractor.getUserId().isNotEmpty())
                    put("UserID", spInteractor.getUserId())
                put("AppVer",24206)
            }.toString()
            // Reuses the original content type, so the rebuilt body keeps its media type and
            // charset.
            json.toRequestBody(requestBody.contentType())

        } catch (error: JSONException) {
            error.printStackTrace()
            null
        }
    }

    private fun appendFormDeviceInfo(requestBody: RequestBody): RequestBody {
        val sb: FormBody.Builder =  FormBody.Builder()
        val buildSb = sb.build()
        val body = bodyToString(requestBody)
        // The "&" separator is inserted only when the existing body text is non-empty.
        var postParams = body+(if (body.isNotEmpty()) "&" else "")+bodyToString(buildSb)
        return postParams.toRequestBody(requestBody.contentType())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        try {
            var q = request.body
            // These are substring checks on the whole URL string, so query parameters can also
            // match.
            if (!request.url.toString().contains("api/general/changes") &&
                !request.url.toString().contains("login") && q != null
            ) {
                val header = q.contentType()
                 // The checks use only the subtype, so "application/json; charset=utf-8" takes the
                 // JSON branch.
                 if (header?.subtype?.contains("json") == true) {
                    q = addJsonDeviceInfo(q, spInteractor)
                } else if (header?.subtype?.contains("form") == true) {
                    q = appendFormDeviceInfo(q)
                }
                // q is null only after a JSON parse failure, and then the request is not rebuilt.
                if (q != null)
                    request = request.newBuilder().method(request.method, q).build()

            }
        }catch (error : Exception){
            AppLogger.error(className,error,className)
        }
        // proceed sits outside the try, so network errors reach the caller rather than the logger.
        return chain.proceed(request)

    }


}
