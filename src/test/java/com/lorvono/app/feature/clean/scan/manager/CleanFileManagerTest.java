/*
 * Drives the CleanFileManager instance through a full scan of Robolectric's external storage. Four
 * 10-byte files are written at paths chosen for four clean types, and one observer is registered
 * per type. The first test checks what reaches the observers, what lands in the Room file-info
 * table and how often the init callback fires. The other two tests reuse a scan to load stored
 * rows and to delete by list and by type. Callbacks arrive through the main looper, so the until
 * helper keeps idling it while it waits.
 */
package com.lorvono.app.feature.clean.scan.manager;

import static android.os.Looper.getMainLooper;
import static java.util.Collections.singletonList;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.cleantype.system.junk.config.spec.CleanTypeSpec;
import com.database.room.app.holder.DatabaseHolder;
import com.lorvono.ui.CleanFileInfo;
import com.lorvono.ui.CleanFileInfoDao;
import com.observer.clean.file.api.callback.FileCleanCallbacks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class CleanFileManagerTest {
    /**
     * Queues each list the observer receives so the test thread can poll it with a timeout, and
     * counts down once on onFinish. The total size argument is ignored.
     */
    static class Rec implements FileCleanCallbacks.FileObserver {
        final BlockingQueue<List<CleanFileInfo>> lists = new LinkedBlockingQueue<>();
        final CountDownLatch finished = new CountDownLatch(1);
        public void onFileInfoList(int type, List<CleanFileInfo> list, long totalSize) { lists.add(list); }
        public void onFinish() { finished.countDown(); }
    }

    // a folder-list type, the app-data type, a rubbish type, the installer type
    static final int[] TYPES = {3, 2, 21, 24};
    /**
     * files[i] pairs with TYPES[i]: index 0 is the thumbnail file for type 3, and index 3 is the
     * apk for type 24.
     */
    final File[] files = new File[4];
    final CleanFileManager m = CleanFileManager.getInstance();
    CleanFileInfoDao dao;

    @Before
    public void setUp() throws Exception {
        String[] names = {"DCIM/.thumbnails/a.jpg", "Android/data/com.x/cache/b.dat", "x/c.log", "Download/d.apk"};
        for (int i = 0; i < 4; i++) {
            files[i] = new File(Environment.getExternalStorageDirectory(), names[i]);
            // mkdirs creates nested folders such as Android/data/com.x/cache first, because
            // Files.write does not create parent directories.
            files[i].getParentFile().mkdirs();
            Files.write(files[i].toPath(), new byte[10]);
        }
        // Emptying every table first keeps rows stored by an earlier test out of the queryByType
        // results.
        DatabaseHolder.getInstance().getAppDatabase().clearAllTables();
        dao = DatabaseHolder.getInstance().getAppDatabase().fileInfoDao();
    }

    static List<String> paths(List<CleanFileInfo> list) {
        return list.stream().map(CleanFileInfo::getPath).collect(Collectors.toList());
    }

    /**
     * Polls up to 500 times with a 10 ms sleep between rounds, about five seconds in all, idling
     * the main looper each round so posted callbacks can run. If the condition never turns true,
     * the final assert fails the test.
     */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    Rec[] scan(AtomicInteger completes) throws Exception {
        // Before counting, the completion callback asserts that every type in
        // CleanTypeSpec.ALL_TYPE reports isInit. A count therefore only appears once all types are
        // ready.
        m.initCleanData(RuntimeEnvironment.getApplication(), () -> {
            assertTrue(IntStream.of(CleanTypeSpec.ALL_TYPE).allMatch(m::isInit));
            completes.incrementAndGet();
        });
        Rec[] recs = new Rec[4];
        // Observers are registered right after initCleanData starts and before the scan ends, so
        // results must reach observers that joined mid-scan.
        for (int i = 0; i < 4; i++) m.loadCleanFileData(TYPES[i], recs[i] = new Rec());
        until(() -> completes.get() > 0);
        return recs;
    }

    @Test
    public void scanTellsObserversStoresRowsAndCompletesOnce() throws Exception {
        AtomicInteger completes = new AtomicInteger();
        Rec[] recs = scan(completes);
        for (int i = 0; i < 4; i++) {
            List<String> expected = singletonList(files[i].getAbsolutePath());
            assertEquals(expected, paths(recs[i].lists.poll(5, SECONDS)));
            assertTrue(recs[i].finished.await(5, SECONDS));
            assertEquals(expected, paths(dao.queryByType(TYPES[i])));
        }
        // The short sleep and the extra idle give a duplicate completion callback a chance to run,
        // so the equality to 1 catches a second call.
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, completes.get());
    }

    @Test
    public void loadAfterScanHandsStoredRows() throws Exception {
        scan(new AtomicInteger());
        Rec rec = new Rec();
        // Loading type 3 after the scan must answer from the stored rows with the thumbnail file's
        // path.
        m.loadCleanFileData(3, rec);
        assertEquals(singletonList(files[0].getAbsolutePath()), paths(rec.lists.poll(5, SECONDS)));
        assertTrue(rec.finished.await(5, SECONDS));
    }

    @Test
    public void deleteFilesRemovesFilesAndRows() throws Exception {
        scan(new AtomicInteger());
        Rec rec = new Rec();
        m.loadCleanFileData(3, rec);
        assertEquals(1, rec.lists.poll(5, SECONDS).size());
        // Deleting the type-3 rows must send the observer an empty list, remove the file from disk
        // and drop its row.
        m.deleteFiles(dao.queryByType(3), 3);
        until(() -> !rec.lists.isEmpty());
        assertTrue(rec.lists.poll().isEmpty());
        assertFalse(files[0].exists());
        assertTrue(dao.queryByPath(files[0].getAbsolutePath()).isEmpty());

        // The array form also takes types 22 and 23, which have no files here. The wait ends once
        // no row of any listed type remains.
        m.deleteFiles(new Integer[]{2, 21, 24, 22, 23});
        until(() -> dao.queryByTypes(2, 21, 24, 22, 23).isEmpty());
        for (int i = 1; i < 4; i++) assertFalse(files[i].exists());
    }
}
