package exoplayer.offline;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Static no-op defaults for the DownloadManager.Listener callbacks. Each takes the listener as
 * _this and ignores it along with every other argument, so events routed through these helpers
 * have no effect on download state or on the manager.
 */
public final class DownloadListenerDefaults {

    /**
     * Default for the manager being initialized. Does nothing.
     */
    public static void $default$onInitialized(DownloadManager.Listener _this, DownloadManager downloadManager) {
    }

    /**
     * Default for a download change. Does nothing.
     */
    public static void $default$onDownloadChanged(DownloadManager.Listener _this, DownloadManager downloadManager, Download download) {
    }

    /**
     * Default for a download being removed. Does nothing.
     */
    public static void $default$onDownloadRemoved(DownloadManager.Listener _this, DownloadManager downloadManager, Download download) {
    }

    /**
     * Default for a requirements state change. Does nothing.
     */
    public static void $default$onRequirementsStateChanged(DownloadManager.Listener _this, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    }

    /**
     * Default for the {@link DownloadManager} becoming idle. Does nothing.
     */
    public static void $default$onIdle(DownloadManager.Listener _this, DownloadManager downloadManager) {
    }

    /**
     * Default for a change of the waiting-for-requirements state. Does nothing.
     */
    public static void $default$onWaitingForRequirementsChanged(DownloadManager.Listener _this, DownloadManager downloadManager, boolean waitingForRequirements) {
    }

    /**
     * Default for a change of the downloads paused state. Does nothing.
     */
    public static void $default$onDownloadsPausedChanged(DownloadManager.Listener _this, DownloadManager downloadManager, boolean downloadsPaused) {
    }
}
