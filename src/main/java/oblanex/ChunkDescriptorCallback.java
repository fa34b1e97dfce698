/*
 * Completes a chunk file descriptor request: it releases the service connection, logs the reply,
 * and makes the descriptor from the reply bundle the task's result.
 */
package oblanex;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import unnamed.TaskCompleter;

public final class ChunkDescriptorCallback extends AssetPackCallback<ParcelFileDescriptor> {
    public ChunkDescriptorCallback(AssetPackServiceClient extractorService, TaskCompleter completer) {
        super(extractorService, completer);
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle bundle) throws RemoteException {
        this.extractor.serviceConnection.release();
        AssetPackServiceClient.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);
        // If the bundle has no chunk_file_descriptor entry, getParcelable returns null and the
        // task completes with a null result.
        ParcelFileDescriptor chunkDescriptor = (ParcelFileDescriptor)bundle.getParcelable("chunk_file_descriptor");
        this.completer.setResult(chunkDescriptor);
    }
}
