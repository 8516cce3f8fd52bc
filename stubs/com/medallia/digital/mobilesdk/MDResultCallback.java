// Stand-in for the Medallia Digital SDK's MDResultCallback (see MedalliaDigital): the stand-in
// shows no form, so nothing is ever reported to it.
package com.medallia.digital.mobilesdk;

public interface MDResultCallback {
}
