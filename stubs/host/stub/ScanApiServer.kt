// Stand-in for the scan API server, which can't be had here: a small working replacement with only
// the two calls the app makes, POST /attractionsignin and GET /api/tickets/validateScan. Agents and
// tickets come from scanapi-data.json beside this file. It listens on 127.0.0.1 only.
package stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ScanApiServer(dataFile: File, port: Int) {

    private val data = JsonParser().parse(dataFile.readText()).asJsonObject
    private val agents = data.getAsJsonArray("Agents").map { it.asJsonObject }
    private val tickets = data.getAsJsonArray("Tickets").map { it.asJsonObject }

    /** Session tokens issued by sign-in, each to the agent it was issued to. */
    private val sessions = ConcurrentHashMap<String, JsonObject>()

    /** The query of every validation request, in the order they came. */
    val validations = CopyOnWriteArrayList<Map<String, String>>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/attractionsignin") { exchange ->
            if (exchange.requestMethod != "POST") {
                reply(exchange, 405, error("Use POST"))
            } else {
                val (status, body) = signIn(parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
                reply(exchange, status, body)
            }
        }
        server.createContext("/api/tickets/validateScan") { exchange ->
            if (exchange.requestMethod != "GET") {
                reply(exchange, 405, error("Use GET"))
            } else {
                val query = parse(exchange.requestURI.rawQuery ?: "")
                validations += query
                val (status, body) = validate(exchange.requestHeaders.getFirst("X-WebApiService-SessionToken"), query)
                reply(exchange, status, body)
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** A known agent name gets a new session token and the agent's organisations and services. */
    private fun signIn(form: Map<String, String>): Pair<Int, JsonObject> {
        val agent = agents.firstOrNull { it.get("Name").asString == form["username"] }
            ?: return 401 to error("Unknown agent")
        val token = UUID.randomUUID().toString()
        sessions[token] = agent
        return 200 to JsonObject().apply {
            addProperty("Token", token)
            add("Organisations", agent.get("Organisations") ?: JsonArray())
            add("Services", agent.get("Services") ?: JsonArray())
        }
    }

    /** Needs a token issued by sign-in; a ticket number not in the data is answered as not valid. */
    private fun validate(token: String?, query: Map<String, String>): Pair<Int, JsonObject> {
        if (token == null || !sessions.containsKey(token)) {
            return 401 to error("Session token not recognised")
        }
        val number = query["ticketNumber"]
        if (number.isNullOrEmpty()) {
            return 400 to error("ticketNumber is required")
        }
        val ticket = tickets.firstOrNull { it.get("TicketNumber").asString == number }
            ?: return 200 to JsonObject().apply {
                addProperty("IsValid", false)
                addProperty("TicketNumber", number)
                addProperty("Status", "Invalid")
                addProperty("Errors", "Ticket $number was not found")
                addProperty("NumberOfAdults", 0)
                addProperty("NumberOfKids", 0)
                addProperty("Digital", false)
            }
        return 200 to ticket.deepCopy().apply {
            addProperty("IsValid", true)
            addProperty("Status", "Valid")
            addProperty("Errors", "")
        }
    }

    private fun error(message: String) = JsonObject().apply { addProperty("Message", message) }

    private fun parse(encoded: String): Map<String, String> = encoded.split('&').filter { it.isNotEmpty() }.associate {
        val (name, value) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DATA = "stubs/host/stub/scanapi-data.json"

        /** Runs the replacement on its own: arguments are the port (8080) and the data file. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ScanApiServer(File(args.getOrElse(1) { DATA }), args.getOrElse(0) { "8080" }.toInt())
            println("Scan API replacement listening on ${server.url}")
        }
    }
}
