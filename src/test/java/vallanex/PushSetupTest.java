/*
 * Checks that the push SDK, set up while the application starts, turns two incoming messages into
 * notifications whose tap intents open the right screen. The first message carries only an article
 * id, and the second also names a landing. The test reads the posted notifications back from
 * Robolectric's notification manager shadow and unpacks each content intent in turn.
 */
package vallanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushSetupTest {

    @Test
    public void tappingAPushOpensItsArticleOrTheLandingItNames() {
        // The application set the push SDK up as it started (PushSetup.init); no screen is open, so
        // each tap opens its target on its own.
        Application app = RuntimeEnvironment.getApplication();
        // The test stops here if the running application is not the expected class, because the
        // SDK setup it depends on happens during that class's start-up.
        assertTrue("BaseApplication is not built yet (build-excluded.txt)",
                app.getClass().getName().equals("com.sylavel.handset.BaseApplication"));
        // The assertions below rely on both messages being handled, and their notifications
        // posted, by the time requestSdk returns.
        SFMCSdk.requestSdk(sdk -> sdk.mp(push -> {
            push.getPushMessageManager().handleMessage(Map.of("capiID", "2002"));
            push.getPushMessageManager().handleMessage(Map.of("landing", "dttv", "capiID", "2003"));
        }));

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly two notifications are expected, one per message, with none merged or dropped.
        // Index 0 is taken to be the first message handled.
        assertEquals(2, shown.size());
        Intent article = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("com.sylavel.handset.DeepLinkedArticleActivity", article.getComponent().getClassName());
        // The value under the message key capiID comes back in the intent extra capi_article_id,
        // and push_notification set to true marks a launch from a push.
        assertEquals("2002", article.getStringExtra("capi_article_id"));
        assertTrue(article.getBooleanExtra("push_notification", false));
        // A dttv landing wins over an article id.
        Intent landing = shadowOf(shown.get(1).contentIntent).getSavedIntent();
        assertEquals("com.sylavel.handset.MainActivity", landing.getComponent().getClassName());
        assertEquals("dttv", landing.getStringExtra("dttv_link_slug"));
    }
}
