/*
 * Stand-in for the app's content server, which can't be had here: a small working HTTP server on
 * this machine that serves every endpoint of data/network/ApiService from JSON files in a folder
 * given at its start. "api/jobs" is answered with jobs.json, "api/admissions/hte-updates" with
 * admissions/hte-updates.json, "app-version.json" with app-version.json; any other file of the
 * folder (a PDF, say) is served as it is. "api/job-detail?url=ID" answers the record under ID in
 * job-detail.json, and 404 for an unknown ID. A missing file is a 404.
 * Run alone: ContentServer.main(arrayOf(port, folder)); stubs/content is the sample folder.
 */
package com.elbetix.stubs

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class ContentServer(private val port: Int, private val folder: File) {
    private var server: HttpServer? = null

    fun start(): ContentServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (path == "api/job-detail") {
            val id = query(exchange)["url"]
            val file = File(folder, "job-detail.json")
            val record = if (id != null && file.isFile) JsonParser.parseString(file.readText()).asJsonObject.get(id) else null
            return if (record == null) send(exchange, 404, "{\"error\":\"no detail for $id\"}") else send(exchange, 200, record.toString())
        }
        val asIs = File(folder, path)
        val file = if (asIs.isFile) asIs else File(folder, path.removePrefix("api/") + ".json")
        if (path.contains("..") || !file.isFile) return send(exchange, 404, "{\"error\":\"not found: $path\"}")
        val type = when (file.extension) {
            "json" -> "application/json; charset=utf-8"
            "pdf" -> "application/pdf"
            else -> "application/octet-stream"
        }
        send(exchange, 200, file.readBytes(), type)
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun send(exchange: HttpExchange, code: Int, body: String) =
        send(exchange, code, body.toByteArray(), "application/json; charset=utf-8")

    private fun send(exchange: HttpExchange, code: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer(args[0].toInt(), File(args[1])).start()
            println("Content server on http://127.0.0.1:${args[0]}/ serving ${File(args[1]).absolutePath}")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }
}
