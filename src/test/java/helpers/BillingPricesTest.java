/*
 * Calls the receipt service's suspend price lookup directly from Java, passing a Continuation that
 * stores the value it resumes with. The test then idles the main looper so the call can complete
 * before the result is read. Asked for the monthly and yearly skus, billing returns an empty list,
 * and the pricing helper finds no products in it and returns null.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.news.receipt.ReceiptService;
import com.sylavel.handset.utils.SubscriptionSkus;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The roadblock's prices come from billing, which offers no plan here: no price details, so the
 * roadblock finds no monthly plan to price.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingPricesTest {

    @Test
    public void billingOffersNoPlanSoThereIsNoPrice() {
        Application application = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous continuation store the result, since locals it
        // captures must be effectively final.
        Object[] result = new Object[1];
        new ReceiptService(application).getSubscriptionPriceDetails(
                Arrays.asList(SubscriptionSkus.monthly(application), SubscriptionSkus.yearly(application)),
                new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        // An empty context, so the caller supplies no dispatcher or other context
                        // elements.
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object value) {
                        result[0] = value;
                    }
                });
        // Runs work posted to the main looper, so a suspended call can resume; without this step
        // result[0] may not be set yet.
        ShadowLooper.idleMainLooper();

        // The raw cast reads the resumed value as the list of price details; here it must be
        // empty.
        List pricing = (List) result[0];
        assertEquals(0, pricing.size());
        assertNull(PricingHelper.findProducts(pricing, application));
    }
}
