package vallanex;

import com.sylavel.handset.MyLocalEditActivity;

/**
 * Injection hook for MyLocalEditActivity. AppInjectorComponent implements this interface.
 */
public interface MyLocalEditActivityInjector {
    void injectMyLocalEditActivity(MyLocalEditActivity myLocalEditActivity);
}
