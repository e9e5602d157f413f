/*
 * Checks the subscription screen both in the running app and through the product mapper alone. The
 * first test marks a product as paid in BillingStandIn before launching, then polls the view tree
 * until both plan radio buttons exist. It then reads the shown texts and checked states. The
 * @After hook clears the paid mark so later tests start unpaid. The second test builds a
 * SubscriptionProductMapper per app type and feeds it products directly.
 */
package com.valvorix.features.feature_subscriptions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPrice
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionProductMapper
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductPeriodType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.stubs.billing.BillingStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {

    @After
    fun nothingPaid() = BillingStandIn.markPaid(null)

    /**
     * Depth-first walk collecting every view of the given type, the root included; a matching
     * ViewGroup is returned itself, without its children being searched.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun `the subscription screen lists the store's products with prices and the yearly discount, the paid one selected`() {
        BillingStandIn.markPaid("plus_year")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.appNavigator.openProfileEdit()
        val root = activity.window.decorView
        // Up to 100 rounds of 50 ms looper time. return@repeat only skips the rest of that round,
        // so once two buttons exist the remaining rounds run without idling.
        repeat(100) {
            if (views(root, RadioButton::class.java).size == 2) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val texts = views(root, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        // The saving in the last text follows from the prices: 12 × 4.99 = 59.88 a year paid
        // monthly, minus 39.99 gives 19.89, which is about 33% of 59.88.
        assertTrue(texts.toString(), texts.containsAll(listOf("Plus, monthly", "4.99 €", "per month", "Plus, yearly", "39.99 €", "per year", "Save 19.89 € -33%")))
        // Only the second of the two buttons in the view tree is checked, the one for the product
        // marked as paid.
        assertEquals(listOf(false, true), views(root, RadioButton::class.java).map { it.isChecked })
    }

    @Test
    fun `promo text only for the club apps, unpriced products dropped, and no discount without a monthly price`() {
        fun mapper(type: AppType) = SubscriptionProductMapper(ResourceManager(RuntimeEnvironment.getApplication()), AppTypeHolder(type))
        assertFalse(mapper(AppType.BY).isPromoAvailable())
        assertEquals("", mapper(AppType.BY).getPromoText())
        assertTrue(mapper(AppType.SHAKHTAR).isPromoAvailable())
        assertEquals("Promo offer for Shakhtar fans", mapper(AppType.SHAKHTAR).getPromoText())
        // The zero-priced product is dropped. The yearly one has no monthly product to compare
        // with, so it gets no discount, and an empty selectedSubscriptionId selects nothing.
        val products = mapper(AppType.BY).mapProducts(
            listOf(
                SubscriptionProduct("free", "Free", listOf(SubscriptionPrice(0, "EUR", "P1M"))),
                SubscriptionProduct("year", "Yearly", listOf(SubscriptionPrice(12_000_000, "EUR", "P1Y")))
            ),
            selectedSubscriptionId = ""
        )
        assertEquals(listOf("year"), products.map { it.id })
        assertEquals(SubscriptionProductPeriodType.YEAR, products.single().periodType)
        assertNull(products.single().discount)
        assertFalse(products.single().selected)
    }
}
