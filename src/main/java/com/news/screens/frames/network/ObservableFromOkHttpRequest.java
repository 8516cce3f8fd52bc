package com.news.screens.frames.network;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ObservableFromOkHttpRequest {

    public static final ObservableFromOkHttpRequest INSTANCE = new ObservableFromOkHttpRequest();

    /**
     * Creates an observable from an OkHttp call
     *
     * @param client the OkHttpClient that executes the request
     * @param request the Request to get the data from
     * @return Observable of the Response
     */
    public Observable<Response> call(OkHttpClient client, Request request) {
        // Each subscription creates and runs a new call, and execute() blocks the subscribing
        // thread.
        return Observable.create(emitter -> {
            try {
                Call call = client.newCall(request);
                Response response = call.execute();
                if (!emitter.isDisposed()) {
                    if (response.isSuccessful()) {
                        emitter.onNext(response);
                    } else {
                        // A non-2xx status becomes an error carrying the response. The onComplete
                        // that follows it is ignored by the emitter.
                        emitter.onError(new OkHttpException(response));
                    }
                    emitter.onComplete();
                } else {
                    response.close();
                }
            } catch (IOException exceptionThrownByExecute) {
                // After disposal the error is dropped instead of being sent to the emitter.
                if (!emitter.isDisposed()) {
                    emitter.onError(exceptionThrownByExecute);
                }
            }
        });
    }
}
