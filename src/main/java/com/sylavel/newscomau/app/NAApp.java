package com.sylavel.newscomau.app;

import com.sylavel.newscomau.app.di.NAComponent;

/** The application, as the app's frames and screens reach it for their component. */
public interface NAApp {
    NAComponent getNaComponent();
}
