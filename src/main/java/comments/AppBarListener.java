package comments;

import android.view.View;

/**
 * Implemented by an article screen whose bottom bar (share, save, gift, comments) its pages move
 * with the app bar.
 */
public interface AppBarListener {

    View getBottomBar();
}
