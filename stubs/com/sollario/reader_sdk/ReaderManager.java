// Stand-in for the digital edition reader SDK's ReaderManager, with the one member the SDK's
// edition database DAOs call: the report of a content error, which goes to the log.
package com.sollario.reader_sdk;

import android.util.Log;

import com.sollario.reader_sdk.component.object.content.ContentException;

public final class ReaderManager {
    private ReaderManager() {
    }

    public static void reportError(ContentException exception) {
        Log.e("ReaderManager", exception.getMessage(), exception.getCause());
    }
}
