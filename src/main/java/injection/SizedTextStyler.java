package injection;

import com.sylavel.handset.fragment.MyNewsFragment;

/**
 * Injection hook for MyNewsFragment; the fragment component implements it.
 */
public interface SizedTextStyler {
    void injectMyNewsFragment(MyNewsFragment myNewsFragment);
}
