package com.valvorix.core.core_network

import com.apollographql.apollo3.ApolloClient
import java.io.File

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

    init {
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
    }
}
