/*
 * Base activity that builds its dependency component lazily and injects the subclass once its
 * context is available. A listener registered in the constructor runs inject when the context
 * arrives. inject casts this to VideoSubIndexActivity, so it applies only to that subclass.
 * ViewModel creation goes through the Hilt factory that wraps the default one.
 */
package com.sylavel.handset.videohub.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import di.VideoHubActivityComponent;

public abstract class VideoHubBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    VideoHubBaseActivity() {
        _initHiltInternal();
    }

    /**
     * The listener is registered before onCreate, so fields are injected during super.onCreate,
     * ahead of any subclass code that follows that call.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                VideoHubBaseActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the manager safely, and the second
        // check stops two racing threads from building two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Guards against a repeated context callback injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((VideoHubActivityComponent) generatedComponent()).inject((VideoSubIndexActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
