/*
 * Supplies CreationExtras to ViewModelLazy: the wrapped producer's result when that producer
 * exists and returns non-null, otherwise the activity's default creation extras.
 * SavedArticlesActivity passes null, so it gets the defaults.
 */
package com.sylavel.handset;

public final class ViewModelExtrasProducer extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final q20.a_2 extrasProducer;
    final androidx.activity.ComponentActivity activity;

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        q20.a_2 producer = this.extrasProducer;
        return (producer == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }

    public ViewModelExtrasProducer(q20.a_2 extrasProducer, androidx.activity.ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }
}
