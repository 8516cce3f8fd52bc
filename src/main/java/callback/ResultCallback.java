/*
 * Single-method callback that receives a string together with AudioTrackingMetaData.
 */
package callback;

import app.tracking.AudioTrackingMetaData;

public interface ResultCallback {
    void onResult(String str, AudioTrackingMetaData audioTrackingMetaData);
}
