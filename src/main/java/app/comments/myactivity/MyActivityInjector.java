package app.comments.myactivity;

import com.sylavel.comments.ui.MyActivity;

/**
 * Injection hook for MyActivity (the reader's own comments). AppInjectorComponent implements this
 * interface.
 */
public interface MyActivityInjector {
    void injectMyActivity(MyActivity myActivity);
}
