/*
 * Scans each pack directory listed by PackFileStore, skipping entries whose listFiles() returns
 * null. For each one it prunes the directory. If the version returned by getVersion differs from
 * the store's current version, it creates stale.tmp inside the subdirectory named after that
 * version. Finally it prunes every child entry of the directory.
 */
package oblanex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class StaleFileCleaner implements Runnable {
    public final PackFileStore owner;

    public StaleFileCleaner(PackFileStore owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PackFileStore fileStore = this.owner;
        ArrayList<File> dirtyAssetPackSessions = (ArrayList) fileStore.listPackDirectories();

        for (File assetPackSession : dirtyAssetPackSessions) {
            // listFiles() returns null for a path that is not a directory or when an I/O error
            // occurs, so those entries are skipped.
            if (assetPackSession.listFiles() != null) {
                PackFileStore.pruneDirectory(assetPackSession);

                long timestamp = PackFileStore.getVersion(assetPackSession);
                if (fileStore.versionSource.currentVersion() != timestamp) {
                    // Example: a pack at version 3 with current version 4 gets <pack>/3/stale.tmp.
                    // createNewFile leaves an existing marker untouched. If directory 3 does not
                    // exist, the IOException is only logged.
                    File stalenessMarker = new File(new File(assetPackSession, String.valueOf(timestamp)), "stale.tmp");

                    try {
                        stalenessMarker.createNewFile();
                    } catch (IOException e) {
                        PackFileStore.logger.log(6, "Could not write staleness marker.", new Object[0]);
                    }
                }

                // The directory is listed again so that children removed by the first prune are
                // not visited.
                File[] instanceDirs = assetPackSession.listFiles();

                for (File stalenessInstanceDir : instanceDirs) {
                    PackFileStore.pruneDirectory(stalenessInstanceDir);
                }
            }
        }
    }
}
