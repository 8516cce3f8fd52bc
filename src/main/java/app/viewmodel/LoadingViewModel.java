/*
 * Holds a loading flag that starts true and exposes it as read-only LiveData over the same object.
 * setLoading uses setValue, so call it on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadingViewModel extends ViewModel {
    private final MutableLiveData loading = new MutableLiveData(Boolean.TRUE);
    private final LiveData loadingStatus = loading;

    public final LiveData getLoadingStatus() {
        return this.loadingStatus;
    }

    public final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }
}
