package sitemap;

import android.content.Context;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.sitemap.SiteMap;

/**
 * Where the app's site map (the section menu) is read from: the "menu" of the remote config that
 * ConfigManager holds, the last one fetched or kept on the device.
 */
public final class SiteMapStore {

    private SiteMapStore() {
    }

    /**
     * The site map, or null when no config is at hand.
     */
    public static SiteMap loadSiteMap(Context context) {
        return ConfigManager.getInstance(context).get(SiteMap.class);
    }
}
