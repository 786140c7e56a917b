/*
 * Runs one background scan per clean type, saves each non-empty result to the app database and
 * passes it to the observers registered for that type, then, once every type has reported,
 * finishes and unregisters all observers. Observers register through loadCleanFileData into the
 * shared static map keyed by clean type, and only after initCleanData has started a scan run; a
 * type that has already reported is answered from the database instead. Deletion removes files
 * from disk on an io thread, then drops their database rows and either re-queries the type for its
 * observers or only logs. Results come back on the main thread, and observer callbacks are pushed
 * onto a shared thread pool.
 */
package com.lorvono.app.feature.clean.scan.manager;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.Keep;

import com.database.room.app.holder.DatabaseHolder;
import com.filepath.config.clean.lists.CleanPathLists;
import com.toolkit.common.util.file.FileScanUtils;
import com.toolkit.common.util.file.ThreadPools;
import com.observer.clean.file.api.callback.FileCleanCallbacks;
import com.cleantype.system.junk.config.spec.SystemCleanPaths;
import com.cleantype.system.junk.config.spec.CleanTypeSpec;
import com.lorvono.ui.CleanFileInfo;

import almanac.calendar.SpecialCleanScanner;
import almanac.calendar.RubbishPathConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton reached through getInstance; the observer map is static, while the init flags, the
 * counter and the started flag belong to the instance and are reset by each initCleanData call.
 */
@Keep
public class CleanFileManager implements CleanTypeSpec {
    public static final long MAX_WAIT_TIME = 5000;
    /**
     * Observer lists keyed by clean type, created on demand in loadCleanFileData. Null entries are
     * pruned during delivery, and allComplete empties every list after calling onFinish. The same
     * map is handed to the FileScanUtils scans.
     */
    public static SparseArray<List<FileCleanCallbacks.FileObserver>> sSparseArray = new SparseArray();
    /**
     * True for a clean type once its scan result has been delivered on the main thread; a type
     * that has not reported reads as false.
     */
    private SparseBooleanArray sInitArray = new SparseBooleanArray();
    /**
     * Counts finished type scans in the current run; it is shared across the io threads, hence
     * atomic.
     */
    private final AtomicInteger mCount = new AtomicInteger();
    /**
     * Becomes true on the first initCleanData call and is never cleared; until then
     * loadCleanFileData ignores every request.
     */
    private boolean sInitAll = false;
    private static final String TAG = "CleanFileManager";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before construction has finished.
     */
    private static volatile CleanFileManager sInstance = null;

    /**
     * Calls onFinish on each observer and removes it right away. Stepping j back keeps the index
     * on the element that slid into the freed slot: with [a, null, b], a is removed at 0, the null
     * then sits at 0 and is removed, then b, and the list ends empty.
     */
    private static void allComplete() {
        for (int i = 0; i < sSparseArray.size(); i++) {
            List<FileCleanCallbacks.FileObserver> fileObserverList = sSparseArray.valueAt(i);
            if (fileObserverList != null) {
                for (int j = 0; j < fileObserverList.size(); j++) {
                    FileCleanCallbacks.FileObserver fileObserver = fileObserverList.get(j);
                    if (fileObserver != null) {
                        fileObserver.onFinish();
                        fileObserverList.remove(fileObserver);
                        j--;
                    } else {
                        fileObserverList.remove(null);
                        j--;
                    }
                }
            }
        }
        Log.e(TAG, "Scan data end------------------");
    }

    public static CleanFileManager getInstance() {
        if (sInstance == null) {
            synchronized (CleanFileManager.class) {
                if (sInstance == null) {
                    sInstance = new CleanFileManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads the rows for the first five entries of types, deletes each file by path and emits the
     * list once. A shorter array throws, which Observable.create routes to onError. The rows stay
     * in the database for the subscriber to remove.
     */
    private static void deleteFilesInTask(Integer[] types, ObservableEmitter<List<CleanFileInfo>> emitter) {
        List<CleanFileInfo> totalList = new ArrayList<>();
        List<CleanFileInfo> photoList = DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByTypes(types[0], types[1],
                types[2], types[3], types[4]);
        totalList.addAll(photoList);
        for (CleanFileInfo fileInfo : totalList) {
            FileScanUtils.deleteFile(fileInfo.getPath());
        }
        emitter.onNext(totalList);
        emitter.onComplete();
    }

    /**
     * Runs the callback on a pool thread, so observers receive the list off the main thread and a
     * slow observer does not hold up the delivery loop.
     */
    private static void postCleanFile(final FileCleanCallbacks.FileObserver fileObserver, final CleanTypeResult result) {
        ThreadPools.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                fileObserver.onFileInfoList(result.mCleanType, result.mInfoList, result.getTotalSize());
            }
        });
    }

    /**
     * Returns the runtime simple name written twice, so this class gives
     * "CleanFileManagerCleanFileManager"; an empty simple name, as for an anonymous subclass,
     * comes back empty.
     */
    public String getDoubledSimpleName() {
        Class<?> cls = getClass();
        String name = cls.getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name+name;
    }

    /**
     * Same as the three-argument form with no extra entries.
     */
    public void deleteFiles(final List<CleanFileInfo> files, final int cleanType) {
        deleteFiles(files, null, cleanType);
    }

    /**
     * Deletes the files from disk first, then removes their rows inside one transaction, then
     * re-queries the clean type and sends the refreshed list to that type's observers. No total
     * size is set on the result it emits.
     */
    public void deleteFiles(final List<CleanFileInfo> files, final List<CleanFileInfo> extraFiles, final int cleanType) {
        String postName = getDoubledSimpleName();
        String transformed = getPreparedName();
        Observable.create(new ObservableOnSubscribe<CleanTypeResult>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CleanTypeResult> emitter) throws Throwable {
                List<CleanFileInfo> list = files;
                for (CleanFileInfo fileInfo : list) {
                    FileScanUtils.deleteFile(fileInfo.getPath());
                }
                // The snapshot is taken before extraFiles are appended, so the per-path cleanup
                // below covers only the entries passed in as files.
                List<CleanFileInfo> fileCopy = new ArrayList<>();
                fileCopy.addAll(files);
                if (extraFiles != null && extraFiles.size() > 0) {
                    // Appends to the caller's own list, so the batch removal below also covers the
                    // extra entries.
                    files.addAll(extraFiles);
                }
                DatabaseHolder.getInstance().getAppDatabase().runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().removeInfos(files);
                        // Also removes any other rows that share a deleted file's path, for
                        // example the same file recorded more than once.
                        for (CleanFileInfo fileInfo : fileCopy) {
                            List<CleanFileInfo> deleteList = DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByPath(fileInfo.getPath());
                            if (deleteList != null && deleteList.size() > 0) {
                                DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().removeInfos(deleteList);
                            }
                        }
                    }
                });
                List<CleanFileInfo> refreshList = DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByType(cleanType);
                emitter.onNext(new CleanTypeResult(cleanType, refreshList, null));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<CleanTypeResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.i("CleanManager", "onSubscribe...");
            }

            @Override
            public void onNext(@NonNull CleanTypeResult result) {
                Log.i("CleanManager", "onNext..." + result.mInfoList.size());
                // Although this already runs on the main thread, posting defers the observer loop
                // to a later main-thread message.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        List<FileCleanCallbacks.FileObserver> fileObserverList = sSparseArray.get(result.mCleanType);
                        if (fileObserverList != null) {
                            for (int i = 0; i < fileObserverList.size(); i++) {
                                FileCleanCallbacks.FileObserver fileObserver = fileObserverList.get(i);
                                Log.e("CleanManager", "fileObserverList.size()..." + (fileObserver != null));
                                if (fileObserver != null) {
                                    postCleanFile(fileObserver, result);
                                } else {
                                    // remove(null) drops the first null, which sits at i because
                                    // earlier nulls were already removed; i-- revisits that slot.
                                    fileObserverList.remove(null);
                                    i--;
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.i("CleanManager", "onError...");
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                Log.i("CleanManager", "onComplete...");
            }
        });
    }

    /**
     * Deletes all files recorded under the first five given types; the rows are removed in onNext
     * on the main thread, after the io work has finished.
     */
    public void deleteFiles(Integer[] types) {
        Observable.create((ObservableOnSubscribe<List<CleanFileInfo>>) emitter -> deleteFilesInTask(types, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CleanFileInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleDeleted(@NonNull List<CleanFileInfo> list) {
                        DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().removeInfos(list);
                        Log.e(TAG, "\u5df2\u5220\u9664\uff1a" + list.size() + "");
                    }

                    @Override
                    public void onNext(@NonNull List<CleanFileInfo> list) {
                        handleDeleted(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "\u5df2\u5220\u9664\uff1a" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "\u5df2\u5220\u9664\uff1a\u5b8c\u6210");
                    }
                });
    }

    /**
     * Empties the observer list for the type but leaves the empty list in the map, so a later
     * loadCleanFileData reuses it.
     */
    public void destroy(int cleanType) {
        List<FileCleanCallbacks.FileObserver > fileObserverList = sSparseArray.get(cleanType);
        if (fileObserverList != null) {
            fileObserverList.clear();
        }
    }

    @Keep
    public interface ScanDataListener {
        void onScanComplete();
    }

    /**
     * Starts one independent io-thread scan for each type in ALL_TYPE. Each result is stored,
     * delivered to that type's observers and marks the type as initialised. The scan whose counter
     * increment reaches the number of types completes its own stream, which runs allComplete and
     * the listener once.
     */
    public void initCleanData(final Application application, final ScanDataListener scanListener) {
        sInitAll = true;
        sInitArray.clear();
        String refreshedName = getRefreshedName();
        String preparedName = getPreparedName();
        // Without this reset a second run would count on from the previous total, never equal
        // ALL_TYPE.length again, and the completion step would never run.
        mCount.set(0);
        final String simpleName = getDoubledSimpleName();
        for (final int cleanType : CleanTypeSpec.ALL_TYPE) {
            Observable.create(new ObservableOnSubscribe<CleanTypeResult>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<CleanTypeResult> emitter) throws Throwable {
                    long curTime = System.currentTimeMillis();
                    List<CleanFileInfo> infoList = new ArrayList<>();
                    long totalSize = 0;
                    try {
                        // The total size is filled in only for types 2 and 21 to 24; the path-list
                        // types keep a total of 0. Any type not listed here yields an empty result
                        // that still counts toward completion.
                        switch (cleanType) {
                            case 2:
                                totalSize = FileScanUtils.getAppDataFile(infoList, cleanType, curTime, true, sSparseArray);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                // Types 3 to 11 take their relative path lists from CleanPathLists
                                // and types 13 to 20 from SystemCleanPaths; both are scanned under
                                // the external storage root.
                                FileScanUtils.getFileInfoList(Environment.getExternalStorageDirectory().getAbsolutePath(),
                                        CleanPathLists.CLEAN_FILE_LIST.get(cleanType), infoList, cleanType,
                                        curTime, true, 0, sSparseArray);
                                break;
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                FileScanUtils.getFileInfoList(Environment.getExternalStorageDirectory().getAbsolutePath(),
                                        SystemCleanPaths.CLEAN_FILE_LIST.get(cleanType), infoList, cleanType,
                                        curTime, true, 0, sSparseArray);
                                break;
                            case 21:
                            case 22:
                            case 23:
                                totalSize = FileScanUtils.getRubbishData(Environment.getExternalStorageDirectory(), infoList, cleanType,
                                        curTime, true, 0, 0);
                                break;
                            case 24:
                                try {
                                    String rubbishPath;
                                    String fullRubbishPath;
                                    File rubbishFile;
                                    // Each pair's second value is appended to the external storage
                                    // path; directories that do not exist are skipped. An
                                    // exception ends the loop over the remaining pairs but keeps
                                    // the entries already gathered.
                                    for (Pair<String, String> apkPathPair : RubbishPathConfig.rubbishPaths) {
                                        rubbishPath = apkPathPair.second;
                                        fullRubbishPath = Environment.getExternalStorageDirectory() + rubbishPath;
                                        rubbishFile = new File(fullRubbishPath);
                                        if (!rubbishFile.exists()) {
                                            continue;
                                        }
                                        totalSize += FileScanUtils.getRubbishData(rubbishFile, infoList, cleanType,
                                                curTime, true, 2, 0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 25:
                                SpecialCleanScanner.scan(application, infoList, cleanType, curTime);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty scan leaves the type's earlier rows and scan time untouched.
                    if (!infoList.isEmpty()) {
                        DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().updateScanTime(cleanType, curTime);
                        DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().insertInfos(infoList);
                    }
                    CleanTypeResult result = new CleanTypeResult(cleanType, infoList, null);
                    Log.e("CleanManager", cleanType + ", setTotalSize " + totalSize);
                    result.setTotalSize(totalSize);
                    emitter.onNext(result);
                    // only the scan that finishes last completes its stream
                    if (mCount.incrementAndGet() == CleanTypeSpec.ALL_TYPE.length) {
                        emitter.onComplete();
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<CleanTypeResult>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    Log.e("CleanManager", "onSubscribe...");
                }

                @Override
                public void onNext(@NonNull CleanTypeResult result) {
                    // Runs on the main thread, after the io work of this type has finished.
                    List<FileCleanCallbacks.FileObserver> fileObserverList = sSparseArray.get(result.mCleanType);
                    if (fileObserverList != null) {
                        for (int i = 0; i < fileObserverList.size(); i++) {
                            FileCleanCallbacks.FileObserver fileObserver = fileObserverList.get(i);
                            if (fileObserver != null) {
                                postCleanFile(fileObserver, result);
                            } else {
                                fileObserverList.remove(null);
                                i--;
                            }
                        }
                    }
                    try {
                        // SparseBooleanArray.append accepts keys in any order, since it falls back
                        // to a normal put when the key is not the largest so far.
                        sInitArray.append(result.mCleanType, true);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    List<CleanFileInfo> lst = new ArrayList<>();
                    Log.e("CleanManager", "onError...");
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    Log.e("CleanManager", "onComplete...");
                    allComplete();
                    if (scanListener != null) {
                        scanListener.onScanComplete();
                    }
                }
            });
        }
    }

    /**
     * False for types not yet delivered in the current run and for any unknown type.
     */
    public boolean isInit(int cleanType) {
        return sInitArray.get(cleanType);
    }

    /**
     * Registers the observer for the type. If that type has already reported in this run, the
     * cached rows are read from the database on the calling thread and sent at once with a size of
     * 0, followed by onFinish.
     */
    public void loadCleanFileData(final int cleanType, final FileCleanCallbacks.FileObserver fileObserver) {
        if (sInitAll) {
            List<FileCleanCallbacks.FileObserver > fileObserverList = sSparseArray.get(cleanType);
            if (fileObserverList == null) {
                fileObserverList = new ArrayList<>();
                sSparseArray.append(cleanType, fileObserverList);
            }
            fileObserverList.add(fileObserver);
            // The observer stays registered even after this immediate answer, so the running scan
            // can still notify it, and allComplete calls onFinish on it again before removing it.
            if (sInitArray.get(cleanType)) {
                Log.e("CleanManager", "sInitArray...." + cleanType);
                String refreshedName = getRefreshedName();
                final List<CleanFileInfo> cacheList = DatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByType(cleanType);
                ThreadPools.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        fileObserver.onFileInfoList(cleanType, cacheList, 0);
                        fileObserver.onFinish();
                    }
                });
            }
        }
    }

    /**
     * Gives the same doubled simple name as getDoubledSimpleName.
     */
    public String getPreparedName() {
        String refreshedName = getRefreshedName();
        Class<?> cls = getClass();
        String name = cls.getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name+name;
    }

    /**
     * Gives the same doubled simple name as getDoubledSimpleName.
     */
    public String getRefreshedName() {
        String postName = getDoubledSimpleName();
        Class<?> cls = getClass();
        String name = cls.getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name+name;
    }

    public void idleLoop() {
        for (int i = 0; i < 23; i++) {}
    }
}
