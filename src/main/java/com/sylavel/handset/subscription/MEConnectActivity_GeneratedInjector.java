package com.sylavel.handset.subscription;

/**
 * Injection hook for MEConnectActivity, in the form Hilt generates; the activity component implements it.
 */
public interface MEConnectActivity_GeneratedInjector {
    void injectMEConnectActivity(MEConnectActivity activity);
}
