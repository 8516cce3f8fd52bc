// Stand-in for the digital edition reader SDK's DistinctLiveData: the LiveData that load() gives,
// passing on only values that differ from the last one passed on.
package com.sollario.reader_sdk.component.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public abstract class DistinctLiveData<T> {
    protected abstract boolean equals(T oldValue, T newValue);

    protected abstract LiveData load();

    @SuppressWarnings("unchecked")
    public LiveData<T> asLiveData() {
        MediatorLiveData<T> distinct = new MediatorLiveData<>();
        distinct.addSource((LiveData<T>) load(), value -> {
            if (!equals(distinct.getValue(), value)) {
                distinct.setValue(value);
            }
        });
        return distinct;
    }
}
