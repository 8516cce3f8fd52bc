// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// Identity, which passes the profile id to the push module's registration as its contact key.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.registration.RegistrationManager;

public final class Identity {
    private final RegistrationManager registrationManager;

    Identity(RegistrationManager registrationManager) {
        this.registrationManager = registrationManager;
    }

    public void setProfileId(String profileId) {
        registrationManager.setContactKey(profileId);
    }
}
