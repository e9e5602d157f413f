package com.valvorix.core.core_network

import com.apollographql.apollo3.ApolloClient
import java.io.File

/**
 * Starts stubs/graphql_server.py on a free local port and gives an ApolloClient pointed at it.
 */
class GraphQLStandIn : AutoCloseable {
    private val process = ProcessBuilder("python3", File("stubs/graphql_server.py").absolutePath, "0")
        .redirectError(ProcessBuilder.Redirect.INHERIT)
        .start()

    val client: ApolloClient = ApolloClient.Builder()
        .serverUrl(process.inputStream.bufferedReader().readLine())
        .build()

    override fun close() {
        client.close()
        process.destroy()
    }
}
