// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// analytics.Analytics, which keeps the account that plays would be reported under.
package com.brightcove.player.analytics;

public class Analytics {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
