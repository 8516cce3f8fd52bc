// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// the listener SFMCSdk.configure reports its status to.
package com.salesforce.marketingcloud.sfmcsdk;

public interface InitializationListener {
    void onInitStatus(InitializationStatus status);
}
