// Stand-in for the app's REST server, which can't be had here: a small HTTP server on 127.0.0.1
// with in-memory data seeded from stubs/data/seed.json. Every answer is the envelope the app reads:
// {"code": 200, "msg": "...", "data": ...}; an unknown sa-token answers code 401.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A business failure: answered as {"code": code, "msg": msg}. */
class Fail(val code: Int, msg: String) : Exception(msg)

class Call(val exchange: HttpExchange, val params: Map<String, String>, val body: String, val user: String?) {
    fun param(name: String): String = params[name] ?: throw Fail(400, "missing $name")
    fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
    fun account(): String = user ?: throw Fail(401, "token invalid")
}

object StubServer {
    const val SETTING = "app.server.url"
    val gson = Gson()
    val seed: JsonObject by lazy {
        JsonParser.parseReader(StubServer::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
    }
    /** token -> account of each logged-in user. */
    val tokens = mutableMapOf<String, String>()
    private class Route(val method: String, val parts: List<String>, val auth: Boolean, val handler: (Call) -> Any?)
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var url = ""

    /** Starts the server once, points the app's server URL setting at it and returns that URL. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            routes.clear()
            AuthRoutes.register(this)
            LoginSdkRoutes.register(this)
            RoomRoutes.register(this)
            SeatRoutes.register(this)
            FileRoutes.register(this)
            LiveRoutes.register(this)
            HomeRoutes.register(this)
            EntranceRoutes.register(this)
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            s.createContext("/") { handle(it) }
            s.start()
            server = s
            url = "http://127.0.0.1:${s.address.port}"
        }
        System.setProperty(SETTING, url)
        return url
    }

    /** Registers a handler; a path part in braces, such as {roomId}, is read into the params. */
    fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Any?) {
        routes += Route(method, path.trim('/').split('/'), auth, handler)
    }

    private fun handle(ex: HttpExchange) {
        val answer = try {
            val parts = ex.requestURI.path.trim('/').split('/')
            val params = mutableMapOf<String, String>()
            val route = routes.firstOrNull { r ->
                r.method == ex.requestMethod && r.parts.size == parts.size &&
                    r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == parts[it] }
            } ?: throw Fail(404, "no such endpoint: ${ex.requestMethod} ${ex.requestURI.path}")
            route.parts.forEachIndexed { i, p -> if (p.startsWith("{")) params[p.trim('{', '}')] = parts[i] }
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            decode(ex.requestURI.rawQuery, params)
            if (ex.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
                decode(body, params)
            }
            val user = tokens[ex.requestHeaders.getFirst("sa-token") ?: ""]
            if (route.auth && user == null) throw Fail(401, "token invalid")
            val data = route.handler(Call(ex, params, body, user))
            if (data is ByteArray) {
                ex.sendResponseHeaders(200, data.size.toLong())
                ex.responseBody.use { it.write(data) }
                return
            }
            mapOf("code" to 200, "msg" to "success", "data" to data)
        } catch (f: Fail) {
            mapOf("code" to f.code, "msg" to f.message)
        }
        val bytes = gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun decode(query: String?, into: MutableMap<String, String>) {
        query?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split('=', limit = 2)
            into[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
    }
}
