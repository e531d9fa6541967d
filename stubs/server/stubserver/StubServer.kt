// Replacement server (stand-in for the app's REST back end, which does not exist here): HTTP plumbing.
// The app's API is under /api/ (mounted at / as well), HERE's discover call at /v1/discover, photos under
// /photos/, and the stub's own call for recording a listing change at /stub/listingChange.
package stubserver

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request: its path below the API root, its merged query and form parameters, and its headers. */
class Call(val path: String, val method: String, val params: Map<String, String>, private val headers: Headers, val base: String) {
    /** The first of the names that the request carries (call sites use other spellings for some keys). */
    fun p(vararg names: String): String = names.firstNotNullOfOrNull { params[it] }?.trim() ?: ""
    fun header(name: String): String = headers.getFirst(name)?.trim() ?: ""
}

typealias Route = (Call) -> Any

class StubServer(dataDir: File = File("stubs/server/data")) {
    val backend = Backend(dataDir)
    private var server: HttpServer? = null
    var port = 0
        private set
    val baseUrl get() = "http://127.0.0.1:$port/api/"

    private val routes: Map<String, Route> = with(backend) {
        accountRoutes() + searchRoutes() + detailRoutes() + contactRoutes() + savedSearchRoutes() +
            collectionRoutes() + connectRoutes() + utilityRoutes()
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free one) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        server = s
        this.port = s.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Records a listing change as the back end's scheduled jobs would (see Notifications.kt). */
    fun recordListingChange(params: Map<String, String>): Map<String, Any?> =
        synchronized(backend) { backend.listingChange(params) }

    /** The reset token the last account/resendPassword made for an e-mail (the link the e-mail would carry). */
    fun resetTokenFor(email: String): String? = synchronized(backend) {
        val id = backend.accountByEmail(email)?.id
        backend.resetTokens.entries.lastOrNull { it.value == id }?.key
    }

    private fun handle(ex: HttpExchange) {
        val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        val rawPath = ex.requestURI.rawPath
        val params = LinkedHashMap<String, String>()
        parseForm(ex.requestURI.rawQuery, params)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.isNotEmpty() && ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("form-urlencoded")) {
            // Form fields win over query parameters of the same name.
            params.putAll(LinkedHashMap<String, String>().also { parseForm(body, it) })
        }
        when {
            rawPath.startsWith("/photos/") -> return send(ex, 200, "image/png", backend.placeholderPng)
            rawPath == "/v1/discover" -> return sendJson(ex, synchronized(backend) { backend.discover(params) })
        }
        val path = rawPath.removePrefix("/api/").removePrefix("/").removeSuffix("/")
        val call = Call(path, ex.requestMethod, params, ex.requestHeaders, "http://$host/")
        val route = routes[path]
        println("${ex.requestMethod} /$path ${params.keys}" + if (route == null && path != "stub/listingChange") " (unknown call)" else "")
        val result: Any = when {
            path == "stub/listingChange" -> recordListingChange(params)
            route != null -> try {
                synchronized(backend) { route(call) }
            } catch (e: Exception) {
                e.printStackTrace()
                mapOf("E" to "Server error", "M" to e.toString())
            }
            else -> mapOf("E" to "Unknown call", "M" to "This server has no call $path.")
        }
        sendJson(ex, result)
    }

    private fun parseForm(raw: String?, into: MutableMap<String, String>) {
        raw?.split("&")?.filter { it.isNotEmpty() }?.forEach { pair ->
            val i = pair.indexOf('=')
            val k = decode(if (i < 0) pair else pair.substring(0, i))
            val v = if (i < 0) "" else decode(pair.substring(i + 1))
            // A repeated key (a list posted by the legacy client) keeps every value, comma-joined.
            into[k] = into[k]?.let { "$it,$v" } ?: v
        }
    }

    // The legacy client puts some values in the URL unencoded; a stray % is then taken literally.
    private fun decode(s: String) = runCatching { URLDecoder.decode(s, "UTF-8") }.getOrDefault(s)

    private fun sendJson(ex: HttpExchange, value: Any) =
        send(ex, 200, "application/json; charset=utf-8", anyAdapter.toJson(value).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}

/** Starts the server on the port given (default 8080) and prints its base URL. */
fun main(args: Array<String>) {
    val server = StubServer(File(args.getOrNull(1) ?: "stubs/server/data"))
    server.start(args.getOrNull(0)?.toInt() ?: 8080)
    println(server.baseUrl)
}
