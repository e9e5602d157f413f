package com.valvorix.core.core_network

import com.apollographql.apollo3.ApolloClient
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Starts stubs/graphql_server.py once for all tests, on a free local port, and gives its URL and an
 * ApolloClient pointed at it. One server keeps the URL the same for the app's process-wide graph, which
 * outlives a test's Application.
 */
object GraphQLStandIn {
    private val process = ProcessBuilder("python3", File("stubs/graphql_server.py").absolutePath, "0")
        .redirectError(ProcessBuilder.Redirect.INHERIT)
        .start()

    val url: String = process.inputStream.bufferedReader().readLine()

    val client: ApolloClient = ApolloClient.Builder().serverUrl(url).build()

    /** The server answers an error for these root fields until the next call; none: it answers all again. */
    fun failing(vararg fields: String) {
        val connection = URL(url.replace("/graphql", "/failing")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(fields.joinToString(",", "[", "]") { "\"$it\"" }.toByteArray()) }
        connection.inputStream.use { it.readBytes() }
    }

    init {
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
    }
}
