// Stand-in for Play Core's asset pack file storage (asset-delivery internals) that oblanex/StaleFileCleaner
// walks: one directory per pack under root, holding directories named by version number.
package oblanex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.AnalyticsBundleBuilder;

public final class PackFileStore {
    public interface VersionSource {
        long currentVersion();
    }

    public static final AnalyticsBundleBuilder logger = new AnalyticsBundleBuilder("AssetPackStorage");
    public final File root;
    public final VersionSource versionSource;

    public PackFileStore(File root, VersionSource versionSource) {
        this.root = root;
        this.versionSource = versionSource;
    }

    public List<File> listPackDirectories() {
        ArrayList<File> directories = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) directories.add(file);
            }
        }
        return directories;
    }

    /** The highest version among the directory's numbered entries, -1 when it has none. */
    public static long getVersion(File directory) {
        long newest = -1;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                newest = Math.max(newest, versionOf(file));
            }
        }
        return newest;
    }

    /** Deletes every numbered entry of the directory but the newest. */
    public static void pruneDirectory(File directory) {
        long newest = getVersion(directory);
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            long version = versionOf(file);
            if (version >= 0 && version != newest) delete(file);
        }
    }

    private static long versionOf(File file) {
        try {
            return Long.parseLong(file.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        if (!file.delete()) logger.log(6, "Could not delete %s", file);
    }
}
