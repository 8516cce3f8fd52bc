package com.sylavel.handset;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.sylavel.handset.weather.ChangeLocationActivity;
import com.sylavel.handset.weather.WeatherActivity;

import injection.ChangeLocationInjector;
import injection.WeatherInjector;

import vallanex.MatchCenterActivityInjector;
import vallanex.RoadblockActivityInjector;

/**
 * The Hilt base of RoadblockActivity, written by hand in place of the generated one, over the
 * app's vallanex.BaseActivity. It makes the activity a Hilt host, so the RoadblockFragment it
 * shows can build its fragment component. CoralCommentsActivity and SectionActivity (whose
 * section pages are Hilt fragments) extend it too, with no members to inject, and so do the weather
 * screens (WeatherActivity, ChangeLocationActivity), which it has injected.
 */
public abstract class BaseActivity extends vallanex.BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected BaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected && this instanceof RoadblockActivity) {
            injected = true;
            ((RoadblockActivityInjector) generatedComponent()).injectRoadblockActivity((RoadblockActivity) UnsafeCasts.unsafeCast(this));
        }
        if (!injected && this instanceof MatchCenterActivity) {
            injected = true;
            ((MatchCenterActivityInjector) generatedComponent()).injectMatchCenterActivity((MatchCenterActivity) UnsafeCasts.unsafeCast(this));
        }
        if (!injected && this instanceof WeatherActivity) {
            injected = true;
            ((WeatherInjector) generatedComponent()).inject((WeatherActivity) UnsafeCasts.unsafeCast(this));
        }
        if (!injected && this instanceof ChangeLocationActivity) {
            injected = true;
            ((ChangeLocationInjector) generatedComponent()).inject((ChangeLocationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
