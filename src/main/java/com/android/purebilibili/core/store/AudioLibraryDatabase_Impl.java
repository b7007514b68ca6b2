/*
 * Implements the audio library database over four tables: playlists, playlist_tracks,
 * audio_history and library_migrations. It declares no auto-migrations, no required migration
 * specs and no type converters for its DAO. The open helper is created from this instance, and the
 * DAO is obtained from a lazy holder that the constructor sets up.
 */
package com.android.purebilibili.core.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.InvalidationTracker;
import unnamed.OpenHelperInitializer;
import unnamed.SafeLazy;
import unnamed.OpenHelperImpl;
import unnamed.LibraryDao;
import unnamed.Collections2;
import unnamed.Reflection;
import unnamed.OpenHelperFactory;

public final class AudioLibraryDatabase_Impl extends AudioLibraryDatabase {
    public static final int VERSION;
    public final SafeLazy libraryDaoLazy;

    @Override // unnamed.RoomDatabase
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // unnamed.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only these four table names are given to the tracker, so a new table must be added here
        // for the tracker to be passed it.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "playlists", "playlist_tracks", "audio_history", "library_migrations");
    }

    @Override // unnamed.RoomDatabase
    public final OpenHelperFactory createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override // unnamed.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override // unnamed.RoomDatabase
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap map = new LinkedHashMap();
        // Maps LibraryDao to an empty list, meaning it requires no type converters.
        map.put(Reflection.a(LibraryDao.class), Collections2.EMPTY);
        return map;
    }

    @Override // com.android.purebilibili.core.store.AudioLibraryDatabase
    public final LibraryDao libraryDao() {
        // The cast relies on the initializer supplied in the constructor producing a LibraryDao.
        return (LibraryDao) this.libraryDaoLazy.getValue();
    }

    static {
        // The version is fixed at 0 in the static initializer.
        VERSION = 0;
    }

    public AudioLibraryDatabase_Impl() {
        OpenHelperInitializer init = new OpenHelperInitializer(this, (byte) 19);
        // The DAO is not created here; building it waits until libraryDao reads the lazy value.
        this.libraryDaoLazy = new SafeLazy(init);
    }
}
