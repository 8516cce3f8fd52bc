/*
 * Base activity that turns on edge-to-edge drawing, locks phones to portrait and styles the status
 * bar. In onCreate it paints a black or white bar depending on night mode, unless
 * applyStatusBarColor already ran. That method records the colour and picks dark or light icons
 * from its luminance, and setToolbarColor goes through the same path.
 */
package vallanex;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.sylavel.handset.BaseApplication;
import com.sollario.pdftools.R;

public abstract class BaseActivity extends AppCompatActivity {

    private int statusBarColor = -1;

    private boolean isLightStatusBar = true;

    /**
     * Turns true on the first applyStatusBarColor call and is never reset, so onCreate's default
     * styling runs only if no colour was applied before it.
     */
    private boolean statusBarStyleOverridden = false;

    protected void applyStatusBarColor(int i) {
        this.statusBarColor = i;
        // Dark icons are chosen when luminance exceeds 0.5. White (luminance 1.0) gets dark icons,
        // and black (0.0) keeps light ones.
        this.isLightStatusBar = ColorUtils.calculateLuminance(i) > 0.5d;
        this.statusBarStyleOverridden = true;
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs in
        // order to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(i);
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Setting it, or 0, replaces every other
        // system-UI flag rather than adding to them.
        window.getDecorView().setSystemUiVisibility(this.isLightStatusBar ? 8192 : 0);
    }

    protected void applyStatusBarColorHex(String str) {
        if (str != null) {
            // Color.parseColor throws on text it cannot parse, so a malformed hex string stops
            // before anything is painted.
            applyStatusBarColor(Color.parseColor(str));
        }
    }

    /**
     * Paints the action bar (the toolbar set as support action bar) and the status bar in a
     * section's colour given as "#RRGGBB"; a null colour leaves both as they are.
     */
    protected void setToolbarColor(String color) {
        if (color == null || color.isEmpty()) {
            return;
        }
        applyStatusBarColorHex(color);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        if (!BaseApplication.isTablet()) {
            // 1 is SCREEN_ORIENTATION_PORTRAIT, and tablets keep whatever orientation they
            // otherwise get.
            setRequestedOrientation(1);
        }
        if (!this.statusBarStyleOverridden) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            // Night mode: black status bar with light icons; otherwise white with dark icons
            if ((getResources().getConfiguration().uiMode & 48) == 32) {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
                window.getDecorView().setSystemUiVisibility(0);
                return;
            }
            window.setStatusBarColor(ContextCompat.getColor(this, com.brightcove.player.R.color.white));
            window.getDecorView().setSystemUiVisibility(8192);
        }
    }
}
