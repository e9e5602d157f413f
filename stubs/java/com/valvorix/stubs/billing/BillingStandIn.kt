/*
 * Stand-in for the store's billing service (not served here). It offers the products of its own table,
 * billing-products.json on the class path, and answers that nothing is paid; only a test's own call to
 * markPaid makes it report a product as paid.
 */
package com.valvorix.stubs.billing

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPrice
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import org.json.JSONArray

class BillingStandIn : SubscriptionsRepository {

    override suspend fun getProducts(): List<SubscriptionProduct> {
        val stream = javaClass.classLoader!!.getResourceAsStream(TABLE) ?: throw IllegalStateException("$TABLE is missing")
        val products = JSONArray(stream.use { it.reader().readText() })
        return (0 until products.length()).map { index ->
            val product = products.getJSONObject(index)
            val prices = product.getJSONArray("prices")
            SubscriptionProduct(
                id = product.getString("id"),
                title = product.getString("title"),
                prices = (0 until prices.length()).map {
                    val price = prices.getJSONObject(it)
                    SubscriptionPrice(price.getLong("amount"), price.getString("currency"), price.getString("period"))
                }
            )
        }
    }

    override suspend fun getActiveSubscriptionId(): String? = paidProductId

    companion object {
        private const val TABLE = "billing-products.json"

        // The store's record, shared by every client of it in the process.
        private var paidProductId: String? = null

        /**
         * For tests only: the store reports productId as paid (null: nothing paid).
         */
        fun markPaid(productId: String?) {
            paidProductId = productId
        }
    }
}
