/*
 * Wraps the SDK object from com.nielsen.app.sdk behind a lazily created shared instance. initSdk
 * builds a JSON config and creates the sdk only when none exists and AppConfig enables the
 * feature. loadMetadata, sendEvent and getSdkId then forward to the sdk, and each rechecks the
 * enable flag on every call. The app id, name and version saved during initSdk let loadMetadata
 * retry initialization later.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.util.Log;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.nielsen.app.sdk.h_2;
import com.nielsen.app.sdk.k_2;

import org.json.JSONException;
import org.json.JSONObject;

public class NielsenManager {
    static NielsenManager instance;
    private h_2 sdk ;
    private String appId;
    private String appName;
    private String appVersion;
    private Context context;

   public NielsenManager(Context context){
       this.context = context;
   }

    /**
     * Lazy singleton: the first caller's context is kept, and later calls return that instance and
     * ignore their argument.
     */
    public static NielsenManager getInstance(Context context) {
        if (instance == null) {
            instance = new NielsenManager(context);
        }
        return instance;
    }

    /**
     * Example: title "News" with itemType "article" gives section "News - App", segA "News -
     * android App" and segB "News - article". A JSONException is logged, and the partly filled
     * object is still returned.
     */
    private JSONObject buildMetadata(String assetId, String title, String itemType) {
         JSONObject loadMetadataJSON = new JSONObject();
         try {
             loadMetadataJSON.put("type", "static");
             loadMetadataJSON.put("assetid", assetId);
             loadMetadataJSON.put("section", title + " - App");
             loadMetadataJSON.put("segA", title + " - android App");
             loadMetadataJSON.put("segB",  title + " - " + itemType);
         } catch (JSONException e) {
             Log.e("Nielsen", " JSON exception has occured while creating the loadMetadata JSON : " + e);
         }
        return  loadMetadataJSON;
    }

    /**
     * Reads AppConfig from ConfigManager on every call; a missing config counts as disabled.
     */
    private boolean isNielsenEnabled() {
        AppConfig appConfig = ((AppConfig) ConfigManager.getInstance(context).get(AppConfig.class));
        if (appConfig != null) {
            return appConfig.isNielsenEnabled();
        } else {
            return false;
        }
    }

    //sdkListener logs Nielsen SDK events.
    k_2 sdkListener = new k_2() {
        @Override
        public void a(long l, int i, String s)
        {
            Log.d("Nielsen", "onAppSdkEvent l: " + l + ", i: " + i+", s: " + s);
        }

    };

    public void initSdk(String appId, String appName, String appVersion) {
        // A second call after success does nothing, even with different arguments.
        if (this.sdk == null && isNielsenEnabled()) {
            JSONObject chartAppConfig = null;
            try {
                chartAppConfig = new JSONObject()
                        .put("appid", appId)
                        .put("appname", appName)
                        .put("appversion", appVersion)
                        .put("sfcode", "dcr")
                        .put("nol_devdebug", "DEBUG");
                Log.i("Nielsen", "SDK will be initialized with config:\n" + chartAppConfig.toString(2));
            } catch (Exception e) {
                Log.e("Nielsen", "Couldn't prepare JSONObject for config", e);
                // Returning here leaves the saved id, name and version unset, so loadMetadata has
                // nothing to retry with.
                return;
            }
            this.appId = appId;
            this.appName = appName;
            this.appVersion = appVersion;
            // The fields are saved before the sdk is built. A non-null sdk is what isInitialized
            // and the forwarding methods test.
            sdk = new h_2(context, chartAppConfig, sdkListener);
        }
    }
    public String getSdkId(){
        if (this.sdk != null && isNielsenEnabled()) {
            return this.sdk.x0();
        }
        // Returns null before initialization and whenever the feature is disabled.
        return null;
    }

    public boolean isInitialized() {
       return this.sdk != null;
    }

    public void loadMetadata(String assetId, String title, String itemType){
        // Retries initSdk with the saved values. initSdk rechecks the enable flag, so the retry
        // does nothing while the feature is disabled.
        if(this.sdk == null && this.appId != null && this.appName != null && this.appVersion != null) {
            initSdk(this.appId, this.appName, this.appVersion);
        }
        if(this.sdk != null && isNielsenEnabled()) {
            sdk.p0(buildMetadata(assetId, title, itemType));
        }
    }

    public void sendEvent(String tag){
        // Events sent before initialization or while disabled are dropped, not queued.
        if(this.sdk != null && isNielsenEnabled()){
            sdk.u0(tag);
        }
    }

}
