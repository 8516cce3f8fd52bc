package util;

/** Whether an episode is stored on the device; statusValue is the value the download store keeps. */
public enum DownloadStatus {
    NOT_DOWNLOADED(1), DOWNLOADING(2), DOWNLOADED(3);

    private final int statusValue;

    DownloadStatus(int statusValue) {
        this.statusValue = statusValue;
    }

    public int getStatusValue() {
        return statusValue;
    }
}
