package a24me.veltaza.mvvm.view.adapters.viewPagerAdapters

import a24me.veltaza.mvvm.model.veltazaBusiness.SubscriptionType
import a24me.veltaza.mvvm.model.veltazaModels.Product

/** The billing period of a purchased product, read from its sku (null for other products). */
internal val Product.subscriptionType: SubscriptionType?
    get() = when {
        sku?.contains("annually") == true -> SubscriptionType.YEAR
        sku?.contains("monthly") == true -> SubscriptionType.MONTH
        else -> null
    }
