// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// ModuleInterface, the base of the SDK's modules.
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleInterface {
}
