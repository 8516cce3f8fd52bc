package app.network;

import app.di.ApiModule;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request again, up to ApiModule.RETRY_LIMIT tries in all, while it fails with an
 * IOException or a server error (5xx). The last failure is handed to the caller.
 */
public final class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int tries = 0;
        while (true) {
            tries++;
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                if (tries >= ApiModule.RETRY_LIMIT) {
                    throw e;
                }
                continue;
            }
            if (response.code() < 500 || tries >= ApiModule.RETRY_LIMIT) {
                return response;
            }
            response.close();
        }
    }
}
