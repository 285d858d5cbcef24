/*
 * Stand-in for the Veltaza backend, which can't be had: a small HTTP server on 127.0.0.1 that keeps its state in memory
 * and answers the endpoints of a24me.veltaza.retrofit.ApiService from the requests it got. Accounts (email and password,
 * or a phone number with a verification token), cookie sessions that expire, documents (events, tasks, groups, labels,
 * settings, profiles, accounts) with revisions and their makers, a changes feed by sequence number, groups joined by id and
 * link password, the answers a group item asks its members for,
 * and a forecast computed from the position and the date.
 * Run it by itself: mvn -q -o compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args=8080
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.math.abs
import kotlin.math.cos

/**
 * Serves JSON over HTTP on the loopback address from in-memory state. Every request on any path
 * goes through handle under a lock on the server object; route then dispatches on the path
 * segments after the first, and any thrown HttpError or other exception becomes a JSON body with
 * "message" and "code". Log-in and sign-up set a "session" cookie whose expiry sessionMillis
 * fixes, and all endpoints except the general log-in, sign-up, forgot-password and status ones
 * need that cookie. Users are keyed both by their lowercased email or phone number and by their
 * user id. Documents are stored through put, which merges new fields into the old copy, raises the
 * revision number, takes the next sequence number for the changes feed and keeps the first owner;
 * canSee decides which documents a user may read or overwrite.
 */
class BackendServer(port: Int = 0, var sessionMillis: Long = 24 * 3600 * 1000L) {

    class User(val userId: String, val password: String, val accountId: String, val profileId: String, val settingsId: String)

    private class Stored(var json: JsonObject, var seq: Long, val owner: String)

    private class HttpError(val status: Int, val code: Int, message: String, val extra: JsonObject = JsonObject()) : Exception(message)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val users = HashMap<String, User>()
    private val sessions = HashMap<String, Pair<String, Long>>()
    private val docs = LinkedHashMap<String, Stored>()
    private var seq = 0L

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Ends every session, as the server does when they expire. */
    @Synchronized
    fun expireSessions() = sessions.replaceAll { _, v -> v.first to 0L }

    @Synchronized
    fun document(id: String): JsonObject? = docs[id]?.json?.deepCopy()

    private fun handle(exchange: HttpExchange) {
        val answer: Pair<Int, JsonElement> = try {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body)
            route(exchange, exchange.requestMethod, exchange.requestURI.path.trim('/').split('/').drop(1), json)
        } catch (e: HttpError) {
            e.status to e.extra.apply { addProperty("message", e.message); addProperty("code", e.code) }
        } catch (e: Exception) {
            400 to JsonObject().apply { addProperty("message", e.toString()); addProperty("code", -1) }
        }
        val bytes = answer.second.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange, method: String, p: List<String>, body: JsonElement): Pair<Int, JsonElement> {
        val path = p.joinToString("/")
        when (path) {
            "general/login" -> return 200 to login(ex, body.asJsonObject)
            "general/login/facebook" -> throw HttpError(403, -1, "Facebook sign-in is not available")
            "general/signup" -> return 200 to signup(ex, body.asJsonObject)
            "general/forgotPassword" -> {
                if (users[body.asJsonObject.str("email")?.lowercase()] == null) throw HttpError(404, -1, "No such user")
                return 200 to JsonObject()
            }
            "general/status" -> return 200 to JsonObject()
        }
        val user = sessionUser(ex)
        val o = body as? JsonObject ?: JsonObject()
        return 200 to when {
            path == "general/changes" -> changes(user, o)
            path == "general/forecast" -> forecast(o)
            path == "profiles" -> JsonArray().apply {
                o.getAsJsonArray("AccountIDs")?.forEach { id -> profileOf(id.asString)?.let { add(it) } }
            }
            path == "settings" -> docs[user.settingsId]!!.json
            p[0] == "account" && p.getOrNull(2) == "status" -> JsonObject()
            p[0] == "account" || p[0] == "profile" -> status(save(p[1], o, user))
            p[0] == "settings" -> {
                val current = docs[p[1]] ?: throw HttpError(404, -105, "No such settings")
                if (o.str("_rev") != null && o.str("_rev") != current.json.str("_rev")) throw HttpError(409, -1, "Conflict")
                status(save(p[1], o, user))
            }
            path == "labels" && method == "POST" -> status(save(null, o.apply { addProperty("Type", "MasterLabel") }, user))
            p[0] == "labels" -> status(save(p[1], o, user))
            path == "events" -> added(item(null, o, user))
            path == "events/batch" -> JsonArray().apply {
                o.getAsJsonArray("tasks")?.forEach { add(added(item(it.asJsonObject.str("_id"), it.asJsonObject, user))) }
            }
            path == "events/participantStatus" -> participantStatus(user, o)
            p[0] == "events" && method == "GET" -> visible(user, p[1]) ?: throw HttpError(404, -105, "No such event")
            p[0] == "events" -> added(item(p[1].takeUnless { it == "null" }, o, user))
            path == "groups" -> save(null, group(o, user), user)
            path == "groups/join" -> join(user, o)
            path == "groups/search" -> search(queryParam(ex, "query") ?: "")
            p[0] == "groups" && p.getOrNull(2) == "downgrade" -> save(p[1], ownGroup(user, p[1]), user)
            p[0] == "groups" -> save(p[1], groupUpdate(user, p[1], o), user)
            else -> throw HttpError(404, -1, "No such endpoint: $method /api/$path")
        }
    }

    private fun login(ex: HttpExchange, o: JsonObject): JsonObject {
        val user = users[o.str("username")?.lowercase()] ?: throw HttpError(400, -1, "No such user", loginStatus("No user in system"))
        if (user.password != o.str("password")) throw HttpError(400, -1, "Wrong password", loginStatus("Invalid password"))
        startSession(ex, user)
        return JsonObject().apply { addProperty("Login Status", "OK") }
    }

    /** A refused log-in's body, as the app's LoginStatus reads it. */
    private fun loginStatus(status: String) = JsonObject().apply { addProperty("Login Status", status) }

    private fun signup(ex: HttpExchange, o: JsonObject): JsonObject {
        val email = o.str("email")?.lowercase()
        val phone = o.str("phoneNumber")
        val name = email ?: phone ?: throw HttpError(400, -1, "An email or a phone number is needed")
        if (phone != null && o.str("token").isNullOrEmpty()) throw HttpError(401, -1, "The phone number is not verified")
        users[name]?.let { old -> // a second sign-up: HTTP 400 with error code -300, as the app reads it
            throw HttpError(400, -300, "Already signed up", JsonObject().apply {
                addProperty("statusCode", 400); addProperty("errorCode", -300); addProperty("userId", old.userId)
                addProperty("phoneNumber", phone); addProperty("email", email)
            })
        }
        val user = User(newId(), o.str("passwd") ?: phone!!, newId(), newId(), newId())
        users[name] = user
        users[user.userId.lowercase()] = user
        put(user.accountId, JsonObject().apply {
            addProperty("Type", "Account"); addProperty("Email", email); addProperty("PhoneNumber", phone)
            add("Name", JsonObject().apply { // as the app's Name reads it
                addProperty("FirstName", o.str("fname")); addProperty("LastName", o.str("lname"))
                addProperty("FullName", listOfNotNull(o.str("fname"), o.str("lname")).joinToString(" "))
            })
        }, user.userId)
        put(user.profileId, JsonObject().apply { addProperty("Type", "Profile"); addProperty("UserID", user.userId) }, user.userId)
        put(user.settingsId, JsonObject().apply {
            addProperty("Type", "UserSettings"); addProperty("UserID", user.userId); addProperty("FirstDayOfTheWeek", 1)
        }, user.userId)
        startSession(ex, user)
        return JsonObject().apply {
            addProperty("userId", user.userId); addProperty("phone_number", phone); addProperty("email", email)
            add("account", docs[user.accountId]!!.json); add("profile", docs[user.profileId]!!.json)
        }
    }

    private fun startSession(ex: HttpExchange, user: User) {
        val token = UUID.randomUUID().toString()
        sessions[token] = user.userId to System.currentTimeMillis() + sessionMillis
        ex.responseHeaders.add("Set-Cookie", "session=$token; Path=/")
    }

    private fun sessionUser(ex: HttpExchange): User {
        val token = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("session=") }?.substringAfter("=")
        val (userId, until) = sessions[token] ?: throw HttpError(403, -1, "Not logged in")
        if (until < System.currentTimeMillis()) throw HttpError(403, -1, "Session expired")
        return users[userId.lowercase()]!!
    }

    private fun newId() = UUID.randomUUID().toString().replace("-", "")

    private fun put(id: String, json: JsonObject, owner: String): JsonObject {
        val old = docs[id]
        val revision = (old?.json?.str("_rev")?.substringBefore('-')?.toIntOrNull() ?: 0) + 1
        val merged = old?.json?.deepCopy() ?: JsonObject()
        json.entrySet().forEach { (k, v) -> merged.add(k, v) }
        merged.addProperty("_id", id)
        merged.addProperty("_rev", "$revision-${abs(merged.toString().hashCode())}")
        merged.addProperty("LastUpdate", (System.currentTimeMillis() / 1000).toString())
        docs[id] = Stored(merged, ++seq, old?.owner ?: owner)
        return merged
    }

    private fun save(id: String?, json: JsonObject, user: User): JsonObject {
        if (id != null && docs[id] != null && !canSee(user, docs[id]!!)) throw HttpError(403, -104, "Not allowed")
        return put(id ?: newId(), json, user.userId)
    }

    /** An item as the server keeps it: with its maker (OwnerID); a group item that asks for answers asks each other member (Type "13"). */
    private fun item(id: String?, o: JsonObject, user: User): JsonObject {
        val old = id?.let { docs[it] }
        val owner = old?.owner ?: user.userId
        o.addProperty("OwnerID", owner)
        if (o.str("RequestConfirmation") == "1") {
            val statuses = old?.json?.getAsJsonObject("ParticipantsStatus")?.deepCopy() ?: JsonObject()
            o.str("GroupID")?.let { docs[it] }?.json?.getAsJsonObject("Participants")?.keySet()?.filter { it != owner && !statuses.has(it) }
                ?.forEach { statuses.add(it, JsonObject().apply { addProperty("Type", "13") }) }
            o.add("ParticipantsStatus", statuses)
        }
        return save(id, o, user)
    }

    private fun status(doc: JsonObject) = JsonObject().apply {
        addProperty("id", doc.str("_id")); addProperty("rev", doc.str("_rev")); addProperty("ok", true)
    }

    private fun added(doc: JsonObject) = status(doc).apply { add("doc", doc) }

    private fun group(o: JsonObject, user: User) = o.apply {
        addProperty("Type", "Group"); addProperty("OwnerID", user.userId)
        add("Participants", (getAsJsonObject("Participants") ?: JsonObject()).apply { add(user.userId, member(user)) })
        getAsJsonObject("PendingParticipants")?.entrySet()?.forEach { it.value.asJsonObject.addProperty("Active", "1") } // invited, active as Group reads them
    }

    private fun member(user: User) = JsonObject().apply {
        addProperty("Status", "2"); addProperty("Active", "1") // joined and active, as Group reads them
        docs[user.accountId]?.json?.let { addProperty("Name", it.fullName()); addProperty("PhoneNumber", it.str("PhoneNumber")); addProperty("Email", it.str("Email")) }
    }

    private fun ownGroup(user: User, id: String): JsonObject {
        val g = docs[id] ?: throw HttpError(404, -103, "No such group")
        if (g.json.str("OwnerID") != user.userId) throw HttpError(403, -104, "Not the group's owner")
        return JsonObject().apply { addProperty("VerifiedGroupStatus", "None") }
    }

    /** A group's changed fields, with the participant entries it names merged in (a member changes only its own entry). */
    private fun groupUpdate(user: User, id: String, o: JsonObject): JsonObject {
        val changed = o.remove("Participants") as? JsonObject ?: return o
        val g = docs[id] ?: throw HttpError(404, -103, "No such group")
        val participants = g.json.getAsJsonObject("Participants")?.deepCopy() ?: JsonObject()
        changed.entrySet().forEach { (key, value) ->
            if (key != user.userId && g.owner != user.userId) throw HttpError(403, -104, "Not the group's owner")
            val entry = participants.getAsJsonObject(key) ?: JsonObject()
            value.asJsonObject.entrySet().forEach { (k, v) -> entry.add(k, v) }
            participants.add(key, entry)
        }
        return o.apply { add("Participants", participants) }
    }

    private fun join(user: User, o: JsonObject): JsonObject {
        val g = docs[o.str("groupId")] ?: throw HttpError(404, -103, "No such group")
        val password = g.json.str("PrivateLinkPassword")
        if (g.json.str("PrivacyMode") != PUBLIC && !password.isNullOrEmpty() && password != o.str("password"))
            throw HttpError(401, -102, "Wrong group password") // unauthorized, as the app's join handler reads it
        val participants = g.json.getAsJsonObject("Participants")?.deepCopy() ?: JsonObject()
        participants.add(user.userId, member(user))
        return put(g.json.str("_id")!!, JsonObject().apply { add("Participants", participants) }, g.owner)
    }

    private fun search(query: String) = JsonArray().apply {
        docs.values.filter { it.json.str("Type") == "Group" && it.json.str("PrivacyMode") == PUBLIC }
            .filter { it.json.str("Name")?.contains(query, ignoreCase = true) == true }
            .forEach { add(JsonObject().apply { add("group", it.json); addProperty("membersCount", it.json.getAsJsonObject("Participants")?.size() ?: 0) }) }
    }

    private fun isMember(user: User, groupId: String?) = groupId != null &&
        docs[groupId]?.json?.getAsJsonObject("Participants")?.getAsJsonObject(user.userId)?.str("Active") == "1"

    private fun canSee(user: User, d: Stored) = d.owner == user.userId ||
        (d.json.str("Type") == "Group" && isMember(user, d.json.str("_id"))) || isMember(user, d.json.str("GroupID")) ||
        d.json.getAsJsonObject("ParticipantsStatus")?.has(user.userId) == true

    private fun visible(user: User, id: String) = docs[id]?.takeIf { canSee(user, it) }?.json

    private fun participantStatus(user: User, o: JsonObject) = JsonObject().apply {
        o.getAsJsonArray("Events")?.forEach { item ->
            val id = item.asJsonObject.str("_id") ?: return@forEach
            val event = docs[id]?.takeIf { canSee(user, it) } ?: throw HttpError(404, -105, "No such event")
            val statuses = event.json.getAsJsonObject("ParticipantsStatus")?.deepCopy() ?: JsonObject()
            statuses.add(user.userId, item.asJsonObject.get("ParticipantsStatus") ?: JsonNull.INSTANCE)
            add(id, put(id, JsonObject().apply { add("ParticipantsStatus", statuses) }, event.owner))
        }
    }

    /** The documents the user may see that changed after the sequence number `LastUpdate`, a page at a time. */
    private fun changes(user: User, o: JsonObject): JsonObject {
        val since = o.str("LastUpdate")?.toLongOrNull() ?: 0L
        val changed = docs.values.filter { it.seq > since && canSee(user, it) }.sortedBy { it.seq }
        val page = changed.take(PAGE_SIZE)
        val now = page.lastOrNull()?.seq ?: maxOf(since, 0L)
        return JsonObject().apply {
            add("results", JsonArray().apply { page.forEach { add(JsonObject().apply { add("doc", it.json) }) } })
            addProperty("now", now.toString())
            addProperty("hasMore", changed.size > page.size)
            add("last_seq", JsonArray().apply { add(now) })
        }
    }

    private fun profileOf(accountId: String): JsonObject? {
        val user = users.values.firstOrNull { it.accountId == accountId } ?: return null
        val account = docs[accountId]!!.json
        return JsonObject().apply {
            addProperty("AccountID", accountId); addProperty("FullName", account.fullName())
            addProperty("PhoneNumber", account.str("PhoneNumber")); addProperty("LastUpdate", account.str("LastUpdate"))
            addProperty("PhotoURL", docs[user.profileId]?.json?.str("ProfilePicture"))
        }
    }

    /** Seven days of weather worked out from the latitude and the day of the year (warmer near the equator and in summer). */
    private fun forecast(o: JsonObject) = JsonArray().apply {
        val lat = o.str("Lat")?.toDoubleOrNull() ?: throw HttpError(400, -1, "Lat is needed")
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        for (i in 0 until 7) {
            val day = today.plusDays(i.toLong())
            val season = cos(Math.toRadians((day.dayOfYear - 196) * 360.0 / 365)) * (if (lat >= 0) 1 else -1)
            val mean = 28 - abs(lat) * 0.45 + season * abs(lat) * 0.3
            val low = Math.round(mean - 5).toInt(); val high = Math.round(mean + 5).toInt()
            add(JsonObject().apply {
                addProperty("Date", day.toString()); addProperty("WeatherCode", (abs(lat.toInt()) + day.dayOfYear) % 4 + 1)
                addProperty("MinTempC", low.toString()); addProperty("MaxTempC", high.toString())
                addProperty("MinTempF", (low * 9 / 5 + 32).toString()); addProperty("MaxTempF", (high * 9 / 5 + 32).toString())
                addProperty("TempC", Math.round(mean).toString()); addProperty("TempF", Math.round(mean * 9 / 5 + 32).toString())
            })
        }
    }

    private fun queryParam(ex: HttpExchange, name: String) = ex.requestURI.rawQuery?.split("&")
        ?.map { it.split("=", limit = 2) }?.firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }

    /** An account's full name (its Name is an object, or a plain name). */
    private fun JsonObject.fullName(): String? = (get("Name") as? JsonObject)?.str("FullName") ?: str("Name")

    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else Gson().toJson(it)
    }

    companion object {
        private const val PAGE_SIZE = 100
        private const val PUBLIC = "3" // the app's privacy mode of a public group

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 0).start()
            println("Veltaza backend stand-in listening on ${server.baseUrl}")
        }
    }
}
