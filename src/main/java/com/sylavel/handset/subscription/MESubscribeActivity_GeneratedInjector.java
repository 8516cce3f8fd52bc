package com.sylavel.handset.subscription;

/**
 * Injection hook for MESubscribeActivity, in the form Hilt generates; the activity component implements it.
 */
public interface MESubscribeActivity_GeneratedInjector {
    void injectMESubscribeActivity(MESubscribeActivity activity);
}
