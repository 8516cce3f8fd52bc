package vallanex;

import com.sylavel.handset.MyNewsEditActivity;

/**
 * Injection hook for MyNewsEditActivity. AppInjectorComponent implements this interface.
 */
public interface MyNewsEditActivityInjector {
    void injectMyNewsEditActivity(MyNewsEditActivity myNewsEditActivity);
}
