/*
 * Prepares subscription products for display and gives promo settings for the running app type.
 * mapProducts prices each product by its first positive amount, which it reads in millionths of a
 * currency unit, and shows it with the currency symbol. It labels monthly and yearly periods from
 * their ISO 8601 duration codes. Yearly products get a discount measured against twelve monthly
 * prices.
 */
package com.valvorix.common.common_ui.presentation.mapper.subscriptions

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPrice
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionDiscount
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductPeriodType
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Currency

class SubscriptionProductMapper(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder,
) {

    /**
     * Same two app types that getPromoText has texts for; all others get an empty text.
     */
    fun isPromoAvailable(): Boolean = when (appTypeHolder.appType()) {
        AppType.SHAKHTAR -> true
        AppType.DYNAMO_KYIV -> true
        else -> false
    }

    fun getPromoText(): String = when (appTypeHolder.appType()) {
        AppType.SHAKHTAR -> resourceManager.getString(R.string.subscription_promo_shakhtar)
        AppType.DYNAMO_KYIV -> resourceManager.getString(R.string.subscription_promo_dynamo_kyiv)
        else -> ""
    }

    /**
     * Other periods get an empty label, and toPeriodType returns null for them.
     */
    private fun getPeriodLabel(period: String): String = when (period) {
        PERIOD_MONTHLY -> resourceManager.getString(R.string.subscription_period_month)
        PERIOD_YEARLY -> resourceManager.getString(R.string.subscription_period_year)
        else -> ""
    }

    private fun toPeriodType(period: String): SubscriptionProductPeriodType? = when (period) {
        PERIOD_MONTHLY -> SubscriptionProductPeriodType.MONTH
        PERIOD_YEARLY -> SubscriptionProductPeriodType.YEAR
        else -> null
    }

    /**
     * A product with no positive amount yields null and is dropped by mapProducts.
     */
    private fun findFirstPriced(product: SubscriptionProduct): SubscriptionPrice? =
        product.prices.find { it.amount > 0 }

    /**
     * Example: monthly 4_990_000 gives a base of 59_880_000, and yearly 49_990_000 differs by
     * 9_890_000, shown as "9.89". The percent is 989_000_000 / 59_880_000, which Long division
     * truncates to "-16%".
     */
    private fun buildDiscount(price: Long, priced: SubscriptionPrice): SubscriptionDiscount {
        val differenceAmount = String.format("%.2f", (price - priced.amount) / 1_000_000.0)
        val differenceText = "${resourceManager.getString(R.string.subscription_discount_amount, differenceAmount)} ${
            Currency
                .getInstance(priced.currency)
                .symbol
        }"
        val differencePercent = "-${(price - priced.amount) * 100 / price}%"
        return SubscriptionDiscount(differenceText, differencePercent)
    }


    /**
     * The monthly reference comes from the first product whose first positive price is monthly;
     * without one, no discounts are built. Currency.getInstance throws for an unknown code.
     */
    fun mapProducts(
        products: List<SubscriptionProduct>,
        selectedSubscriptionId: String,
    ): List<SubscriptionProductUIModel> {
        val monthlyAmount = products
            .find { findFirstPriced(it)?.period == PERIOD_MONTHLY }
            ?.let { findFirstPriced(it)?.amount }

        val yearLyBasePrice = monthlyAmount?.let { it * 12 }

        val list = products.map { product ->
            val firstPrice = findFirstPriced(product) ?: return@map null
            val discount = if (toPeriodType(firstPrice.period) == SubscriptionProductPeriodType.YEAR && yearLyBasePrice != null) {
                buildDiscount(yearLyBasePrice, firstPrice)
            } else {
                null
            }
            // 4_990_000 becomes "4.99"; the default locale may use a comma.
            val formattedPrice = String.format("%.2f", firstPrice.amount / 1_000_000.0)
            val priceWithCurrency =
                "$formattedPrice ${Currency.getInstance(firstPrice.currency).symbol}"
            // An unmatched id leaves every product unselected.
            val isSelected = product.id == selectedSubscriptionId
            val periodType = toPeriodType(firstPrice.period)

            SubscriptionProductUIModel(
                directionText = getPeriodLabel(firstPrice.period),
                price = priceWithCurrency,
                selected = isSelected,
                title = product.title,
                id = product.id,
                periodType = periodType,
                discount = discount
            )
        }.filterNotNull()

        return list
    }

    companion object {
        private const val PERIOD_MONTHLY = "P1M"
        private const val PERIOD_YEARLY = "P1Y"
    }
}
