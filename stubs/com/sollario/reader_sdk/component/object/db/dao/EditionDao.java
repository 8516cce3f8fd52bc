// Stand-in for the digital edition reader SDK's EditionDao: an edition's download record, stored
// and read by edition id (EditionDao_Impl is the form Room generates for it).
package com.sollario.reader_sdk.component.object.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;

@Dao
public interface EditionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownloadEntry(DownloadEntry entry);

    @Query("SELECT * FROM DownloadEntry WHERE editionGuid = :editionGuid")
    DownloadEntry getDownloadEntry(String editionGuid);
}
