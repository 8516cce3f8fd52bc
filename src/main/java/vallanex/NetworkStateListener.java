package vallanex;

/**
 * A screen part told when the device's network comes and goes; the hosting activity calls it on
 * the main thread.
 */
public interface NetworkStateListener {
    void onConnectionStateChanged(boolean isConnected);
}
