// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// Request, a call to the sign-in service.
package com.auth0.android.request;

import com.auth0.android.Auth0Exception;

public interface Request<T, U extends Auth0Exception> {
    T execute() throws U;
}
