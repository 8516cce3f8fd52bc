package helpers;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.news.receipt.datasource.BillingDataSource;
import com.sylavel.handset.utils.SubscriptionSkus;

import java.util.List;

/**
 * Picks the monthly plan out of the billing price details.
 */
public final class PricingHelper {

    private PricingHelper() {
    }

    /** The pricing phases of the monthly plan, null when billing did not offer it. */
    public static List<ProductDetails.PricingPhase> findProducts(List<BillingDataSource.SubscriptionPriceDetails> pricing, Context context) {
        String monthly = SubscriptionSkus.monthly(context);
        for (BillingDataSource.SubscriptionPriceDetails details : pricing) {
            if (monthly.equals(details.getProductId())) {
                return details.getPricingPhases();
            }
        }
        return null;
    }
}
