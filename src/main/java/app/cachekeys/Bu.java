package app.cachekeys;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.BaseApplication;

/**
 * The business unit the app reports its tracking events under: the analytics brand name.
 */
public final class Bu {

    private Bu() {
    }

    public static String tracking_key() {
        return BaseApplication.getAppContext().getString(R.string.analytics_brand_name);
    }
}
