/*
 * Holds the state that DownloadManager2.prepareFiles keeps across suspension points: the request,
 * the cache directory, the temp, backup and index files, and two bitmap holders.
 */
package unnamed;

import java.io.File;

public final class CacheFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public CacheRequest request;
   public File cache;
   public File tempFile;
   public File backupFile;
   public File indexFile;
   public BitmapHolder currentRequest;
   public BitmapHolder pendingRequest;
   public Object result;
   public int labelBits;
   public final DownloadManager2 manager;

   public CacheFileContinuation(DownloadManager2 manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the resume value and sets the top bit of labelBits before re-entering prepareFiles
      // with a null first argument and this object.
      this.labelBits |= Integer.MIN_VALUE;
      return this.manager.prepareFiles(null, this);
   }
}
