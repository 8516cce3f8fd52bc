// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// SFMCSdk. configure sets the SDK up afresh for the application and configuration given and succeeds
// without contacting any server; the SDK it hands to ready listeners has one push module whose
// registration lives on this device only and whose messages are shown as notifications.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

public final class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final SFMCSdkModuleConfig config;
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final RegionMessageManager regionMessageManager = new RegionMessageManager();
    private final Identity identity = new Identity(registrationManager);
    private final PushMessageManager pushMessageManager;
    private final PushModuleInterface pushModule = new PushModuleInterface() {
        @Override
        public RegistrationManager getRegistrationManager() {
            return registrationManager;
        }

        @Override
        public RegionMessageManager getRegionMessageManager() {
            return regionMessageManager;
        }

        @Override
        public PushMessageManager getPushMessageManager() {
            return pushMessageManager;
        }
    };

    private SFMCSdk(Context context, SFMCSdkModuleConfig config) {
        this.config = config;
        pushMessageManager = new PushMessageManager(context.getApplicationContext(), config.getPushModuleConfig());
    }

    public static void configure(Context context, SFMCSdkModuleConfig config, InitializationListener listener) {
        SFMCSdk sdk;
        List<SFMCSdkReadyListener> ready;
        synchronized (SFMCSdk.class) {
            instance = new SFMCSdk(context, config);
            sdk = instance;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (listener != null) {
            listener.onInitStatus(new InitializationStatus(InitializationStatus.SUCCESS));
        }
        for (SFMCSdkReadyListener readyListener : ready) {
            readyListener.ready(sdk);
        }
    }

    /** Calls the listener now if the SDK is configured, otherwise once configure runs. */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public Identity getIdentity() {
        return identity;
    }

    /** Hands the push module to the listener. */
    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }
}
