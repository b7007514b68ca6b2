/*
 * Declares the abstract Room database for the audio library, exposing a library DAO, with static
 * lock, lazy and volatile instance fields for one shared instance.
 */
package com.android.purebilibili.core.store;

import unnamed.InstanceFactory;
import unnamed.RoomDatabase;
import unnamed.LibraryDao;
import unnamed.SingletonLock;
import unnamed.Lazies;
import unnamed.Lazy;

public abstract class AudioLibraryDatabase extends RoomDatabase {
    public static final SingletonLock lock = new SingletonLock((byte) 0);
    public static final Lazy lazyInstance = Lazies.lazy(new InstanceFactory((byte) 6));
    /**
     * Being volatile makes a write to this field visible to other threads.
     */
    public static volatile AudioLibraryDatabase instance;

    public abstract LibraryDao libraryDao();
}
