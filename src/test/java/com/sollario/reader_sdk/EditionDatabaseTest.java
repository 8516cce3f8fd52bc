package com.sollario.reader_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.db.EditionDatabase;
import com.sollario.reader_sdk.component.object.db.dao.EditionDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edition database (EditionDatabase_Impl's schema) keeps an edition's download record by its id. */
@RunWith(RobolectricTestRunner.class)
public class EditionDatabaseTest {

    @Test
    public void storesAndReadsBackADownloadEntry() {
        EditionDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EditionDatabase.class)
                .allowMainThreadQueries()
                .build();
        try {
            EditionDao dao = database.editionDao();
            dao.insertDownloadEntry(new DownloadEntry("edition-1", "QUEUED", 100L, null, null));
            dao.insertDownloadEntry(new DownloadEntry("edition-1", "DONE", 200L, "{}", "/editions/1.zip"));

            DownloadEntry entry = dao.getDownloadEntry("edition-1");
            assertEquals("DONE", entry.getState());
            assertEquals(200L, entry.getTimestamp());
            assertEquals("/editions/1.zip", entry.getZipLocation());
            assertNull(dao.getDownloadEntry("edition-2"));
        } finally {
            database.close();
        }
    }
}
