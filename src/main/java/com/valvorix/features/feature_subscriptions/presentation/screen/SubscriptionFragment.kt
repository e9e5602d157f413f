/*
 * Lists the store's subscription products as inflated rows, each with a radio button, price,
 * period and an optional discount, under a promo line. onAttach must run first, because it fetches
 * the dependencies that onViewCreated reads. onViewCreated builds a SubscriptionProductMapper from
 * those dependencies and sets the promo line straight away. It then loads and maps the products in
 * a coroutine tied to the view's lifecycle, so the rows appear only once the repository answers.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_ui.presentation.extensions.visible
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionProductMapper
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.features.feature_subscriptions.R
import com.valvorix.features.feature_subscriptions.databinding.FragmentSubscriptionBinding
import com.valvorix.features.feature_subscriptions.databinding.ItemSubscriptionProductBinding
import com.valvorix.features.feature_subscriptions.di.FeatureSubscriptionsDependencies
import kotlinx.coroutines.launch

/**
 * Lists the subscriptions the store offers, with their prices and the yearly discount; the one the
 * user has paid for is shown selected.
 */
class SubscriptionFragment : Fragment(R.layout.fragment_subscription) {
    private lateinit var dependencies: FeatureSubscriptionsDependencies

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException when the application registers no provider for this
        // interface, or when that provider gives some other type; every later use of the field
        // relies on it being set here.
        dependencies = (context.applicationContext as HasComponentDependencies)
            .dependencies[FeatureSubscriptionsDependencies::class.java]?.get() as? FeatureSubscriptionsDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${FeatureSubscriptionsDependencies::class.java}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubscriptionBinding.bind(view)
        val mapper = SubscriptionProductMapper(dependencies.resourceManager(), dependencies.appTypeHolder())
        binding.tvPromo.visible(mapper.isPromoAvailable())
        binding.tvPromo.text = mapper.getPromoText()
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = dependencies.subscriptionsRepository()
            // The two repository calls run one after the other inside the view's coroutine; if
            // either throws, the loop below is never reached and no rows are added.
            val products = mapper.mapProducts(repository.getProducts(), repository.getActiveSubscriptionId().orEmpty())
            products.forEach { product ->
                with(ItemSubscriptionProductBinding.inflate(layoutInflater, binding.llProducts, true)) {
                    rbSelected.text = product.title
                    rbSelected.isChecked = product.selected
                    tvPrice.text = product.price
                    tvPeriod.text = product.directionText
                    tvDiscount.visible(product.discount != null)
                    // With a discount, the text is the difference text, a space, then the percent;
                    // without one, the text is null and the view is hidden.
                    tvDiscount.text = product.discount?.let { "${it.differenceText} ${it.differencePercent}" }
                }
            }
        }
    }

    companion object {
        fun newInstance() = SubscriptionFragment()
    }
}
