/*
 * Fetches the published post feed and maps the JSON response into nested data classes by hand:
 * feed, then posts, then items with photo, links, categories and type. The query takes no
 * variables. The keys the adapter reads are the feed: and posts: aliases set in the document.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

class FeedPostsQuery() : Query<FeedPostsQuery.Data> {

    data class Data(val feed: Feed) : Query.Data

    data class Feed(val posts: Posts?)

    data class Posts(val items: List<Item>?)

    /**
     * publicationTime keeps whatever raw JSON value arrives, with no parsing into a date type.
     */
    data class Item(
        val id: String,
        val mainPhoto: MainPhoto?,
        val links: Links?,
        val categories: List<Category>?,
        val publicationTime: Any,
        val title: String,
        val type: Type,
    )

    data class MainPhoto(val webp: String?)

    data class Links(val draft: String?, val web: String?)

    data class Category(val category: CategoryValue?)

    data class CategoryValue(val name: String, val value: String)

    data class Type(val name: String)

    /**
     * feed must be present or the !! throws. posts, items and categories may be absent and become
     * null, and filterNotNull drops null entries in the item and category lists before mapping.
     */
    override fun adapter(): Adapter<Data> = ResponseAdapter { data ->
        Data(Feed(data.obj("feed")!!.obj("posts")?.let { posts ->
            Posts(posts.objects("items")?.filterNotNull()?.map {
                // Within an item, id, publicationTime, title and type.name are required, and a
                // missing one throws. A category object that is present needs both name and value.
                Item(
                    it.string("id")!!,
                    it.obj("mainPhoto")?.let { p -> MainPhoto(p.string("webp")) },
                    it.obj("links")?.let { l -> Links(l.string("draft"), l.string("web")) },
                    it.objects("categories")?.filterNotNull()?.map { c -> Category(c.obj("category")?.let { v -> CategoryValue(v.string("name")!!, v.string("value")!!) }) },
                    it["publicationTime"]!!,
                    it.string("title")!!,
                    Type(it.obj("type")!!.string("name")!!),
                )
            })
        }))
    }.obj()

    /**
     * No variables are written, because the document hard-codes status PUBLISHED.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "FeedPosts"

    override fun rootField(): CompiledField = queryRootField()

    companion object {
        // The aliases feed: and posts: rename postQueries and its feed field to the keys read in
        // adapter().
        val OPERATION_DOCUMENT = "query FeedPosts { feed: postQueries { posts: feed(input: { status: PUBLISHED }) { items { id mainPhoto { webp } links { draft web } categories { category { name value } } publicationTime title type { name } } } } }"
        val OPERATION_ID = operationId(OPERATION_DOCUMENT)
    }
}
