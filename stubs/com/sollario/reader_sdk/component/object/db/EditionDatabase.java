// Stand-in for the digital edition reader SDK's EditionDatabase: the Room database of edition
// downloads that EditionDatabase_Impl implements.
package com.sollario.reader_sdk.component.object.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.db.dao.EditionDao;

@Database(entities = {DownloadEntry.class}, version = 5)
public abstract class EditionDatabase extends RoomDatabase {
    public abstract EditionDao editionDao();
}
