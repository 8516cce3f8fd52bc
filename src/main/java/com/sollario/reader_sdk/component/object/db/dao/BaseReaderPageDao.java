/*
 * Looks up, upserts and deletes reader pages, turning optional filters into a selection map and
 * handing it to the BaseContentDao helpers. String filters are added only when non-empty and
 * numeric ones only when above zero. editionGuid and iTunesArticleID map to the editionGuid
 * column, pageTag or pageType to pageType, userId to id, and pagenum or adIndex to pageNum. List
 * results are sorted by pageNum, except for the lookup that takes several edition guids. Overloads
 * funnel into a few full versions, and every write path reports errors through ReaderManager
 * instead of throwing.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.livedata.DistinctLiveData;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseReaderPageDao<T extends BaseReaderPage> extends BaseContentDao<T> {

    private final static String TAG = "PS_" + BaseReaderPageDao.class.getSimpleName();

    //Insert
    public void insertPages(List<? extends T> pages) {
        // One catch covers the whole loop, but upsertPage reports its own failures, so a failing
        // page does not stop the rest; this catch mainly sees a null list.
        try {
            for (T page : pages) {
                upsertPage(page);
            }
        } catch (Throwable e) {
            ContentException mcre = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            mcre.setInternalException(e);
            ReaderManager.reportError(mcre);
        }
    }

    public void upsertPage(T page) {
        // Same insert-then-merge flow as upsert, except that the stored row is found by edition
        // guid, page type and id rather than by id alone, and a fresh insert is logged whether or
        // not debug is on. An empty guid or page type drops that column from the lookup, and when
        // getPage finds no row or an equal one nothing is written.
        try {
            long result = insert(page);
            if (result == -1) {
                T mergedContent = null;
                //Attempt update if no content
                if (!page.hasContent()) {
                    //Add any missing info to map/payload from existing data
                    mergedContent = getPage(page.getEditionGuid(), page.getPageType(), page.getId());
                    if (mergedContent != null && !mergedContent.equals(page)) {
                        //Transfer any relevant info
                        mergedContent.mergeWith(page);
                    } else {
                        mergedContent = null;
                    }
                } else {
                    mergedContent = page;
                }
                if (mergedContent != null) {
                    replace(mergedContent);
                }
            } else {
                Log.d(TAG, "upsertPage: insert " + page.getPageType() + ", " + page.getId());
            }
        } catch (Throwable e) {
            ContentException mcre = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            mcre.setInternalException(e);
            ReaderManager.reportError(mcre);
        }
    }

    public LiveData getLivePages(boolean isBookmarked) {
        return getLivePages(null, isBookmarked);
    }

    public LiveData getLivePages(String editionGuid) {
        // The cast makes the String overload explicit; a null page type adds no filter, so every
        // page of the edition is observed.
        return getLivePages(editionGuid, (String) null);
    }

    public LiveData getLivePages(String editionGuid, String pageTag) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }

        if (!TextUtils.isEmpty(pageTag)) {
            selection.put("pageType", pageTag);
        }

        // Sorted by pageNum; with both filters empty, every page in the table is observed.
        return getLiveListSelection(selection, "pageNum");
    }

    public LiveData getLivePages(String editionGuid, boolean isBookmarked) {
        return getLivePages(editionGuid, null, isBookmarked);
    }

    /**
     * Named apart because getLivePages(String, boolean) already takes the edition guid as its
     * String.
     */
    public LiveData getLivePages2(String pageTag, boolean isBookmarked) {
        return getLivePages(null, pageTag, isBookmarked);
    }

    public LiveData getLivePages(String editionGuid, String pageTag, boolean isBookmarked) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }

        if (!TextUtils.isEmpty(pageTag)) {
            selection.put("pageType", pageTag);
        }

        // Always added, so these overloads filter on the flag even when both strings are empty.
        selection.put("isBookmarked", isBookmarked);

        return getLiveListSelection(selection, "pageNum");
    }

    public List<T> getPages(boolean isBookmarked) {
        return getPages(null, null, isBookmarked);
    }

    public List<T> getPages(String editionGuid) {
        return getPages(editionGuid, null);
    }

    public List<T> getPages(String editionGuid, String pageTag) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }

        if (!TextUtils.isEmpty(pageTag)) {
            selection.put("pageType", pageTag);
        }

        return getListSelection(selection, "pageNum");
    }

    public List<T> getPages(List<String> ids) {
        return getPages(ids, null);
    }

    public List<T> getPages(List<String> ids, String pageTag) {
        // A LinkedHashMap keeps pageType before id, so the WHERE text reads "pageType = ? AND id
        // IN (...)". A null or empty ids list adds no id filter, so every page of the type, or
        // every page, is returned.
        LinkedHashMap<String, Object> selection = new LinkedHashMap<>();

        if (!TextUtils.isEmpty(pageTag)) {
            selection.put("pageType", pageTag);
        }

        if (ids != null && !ids.isEmpty()) {
            selection.put("id", ids);
        }

        return getListSelection(selection, "pageNum");
    }

    public List<T> getPages(String editionGuid, boolean isBookmarked) {
        return getPages(editionGuid, null, isBookmarked);
    }

    /**
     * Counterpart of getLivePages2 that returns a one-time list instead of an observable.
     */
    public List<T> getPages2(String pageTag, boolean isBookmarked) {
        return getPages(null, pageTag, isBookmarked);
    }

    public List<T> getPages(String editionGuid, String pageTag, boolean isBookmarked) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }

        if (!TextUtils.isEmpty(pageTag)) {
            selection.put("pageType", pageTag);
        }

        selection.put("isBookmarked", isBookmarked);

        return getListSelection(selection, "pageNum");
    }


    public List<T> getPages(List<String> editionGuids, String pageType, int index) {
        // editionGuids is inlined as an IN list by getSelectionKeys, while pageType and pageNum
        // are bound; the results come back with no sort order.
        HashMap<String, Object> selection = new HashMap<>();

        if (editionGuids != null) {
            selection.put("editionGuid", editionGuids);
        }

        if (!TextUtils.isEmpty(pageType)) {
            selection.put("pageType", pageType);
        }

        if (index > 0) {
            selection.put("pageNum", index);
        }

        return getListSelection(selection);
    }


    public LiveData getLivePage(String userId) {
        return getLivePage(null, null, userId);
    }

    public LiveData getLivePage(String iTunesArticleID, String pageTag) {
        return getLivePage(iTunesArticleID, pageTag, (String) null);
    }

    public LiveData getLivePage(String iTunesArticleID, String pageTag, String userId) {
        // -1 keeps pageNum out of the selection, since only values above zero are added.
        return getLivePage(iTunesArticleID, pageTag, userId, -1);
    }

    public LiveData getLivePage(String iTunesArticleID, int pagenum) {
        return getLivePage(iTunesArticleID, null, pagenum);
    }

    public LiveData getLivePage(String iTunesArticleID, String pageTag, int pagenum) {
        return getLivePage(iTunesArticleID, pageTag, null, pagenum);
    }

    public LiveData getLivePage(String iTunesArticleID, String pageTag, String userId, int pagenum) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(iTunesArticleID)) {
            selection.put("editionGuid", iTunesArticleID);
        }

        if (!TextUtils.isEmpty(pageTag)) {
            selection.put("pageType", pageTag);
        }

        if (!TextUtils.isEmpty(userId)) {
            selection.put("id", userId);
        }
        if (pagenum > 0)
            selection.put("pageNum", pagenum);

        // Returns the live single-row result of getLiveSelection; with every filter unset, the
        // selection is empty and the query spans the whole table.
        return getLiveSelection(selection);
    }

    public List<T> getDownloadedPages(boolean isDownloaded) {
        return getDownloadedPages(null, isDownloaded);
    }

    public List<T> getDownloadedPages(String editionGuid, boolean isDownloaded) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(editionGuid)) {
            selection.put("editionGuid", editionGuid);
        }

        // isDownloaded is always part of the filter; an empty guid lists matching pages across all
        // editions, in pageNum order.
        selection.put("isDownloaded", isDownloaded);

        return getListSelection(selection, "pageNum");
    }

    //Get page
    public T getPage(String userId) {
        return getPage(null, userId);
    }

    public T getPage(String iTunesArticleID, String userId) {
        return getPage(iTunesArticleID, null, userId, -1);
    }

    public T getPage(String iTunesArticleID, String pageTag, String userId) {
        return getPage(iTunesArticleID, pageTag, userId, -1);
    }

    public T getPage(String iTunesArticleID, String pageTag, String userId, int adIndex) {
        // Single-row lookup that upsertPage uses for merging; adIndex fills pageNum only when
        // above zero, and the shorter overloads pass -1 to skip it.
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(iTunesArticleID)) {
            selection.put("editionGuid", iTunesArticleID);
        }

        if (!TextUtils.isEmpty(pageTag)) {
            selection.put("pageType", pageTag);
        }

        if (!TextUtils.isEmpty(userId)) {
            selection.put("id", userId);
        }
        if (adIndex > 0)
            selection.put("pageNum", adIndex);

        return getSelection(selection);
    }

    public T getPage(String iTunesArticleID, int adIndex) {
        return getPage(iTunesArticleID, null, adIndex);
    }

    public T getPage(String iTunesArticleID, String pageTag, int adIndex) {
        return getPage(iTunesArticleID, pageTag, null, adIndex);
    }

    public List<LiveData> getDistinctPages(String editionGuid, String pageType) {
        // Reads the matching pages once, then gives each its own observable for that page's id, so
        // pages added later get no entry. The equals override treats a null previous value as
        // unequal to anything.
        List<LiveData> liveDatas = new ArrayList<>();
        List<T> pages = getPages(editionGuid, pageType);
        for (T page : pages) {
            liveDatas.add(new DistinctLiveData<T>() {
                @Override
                protected boolean equals(T oldValue, T newValue) {
                    return oldValue != null ? oldValue.equals(newValue) : false;
                }

                @Override
                protected LiveData load() {
                    // Captures editionGuid, pageType and this page's id, so each observable tracks
                    // a single row.
                    return getLivePage(editionGuid, pageType, page.getId());
                }
            }.asLiveData());            //Comparable observable
        }

        return liveDatas;
    }


    //Delete page's by simple selection
    public void deletePages(String editionGuid, String pageTag, String userId, int adIndex) {
        try {
            HashMap<String, Object> selection = new HashMap<>();

            if (!TextUtils.isEmpty(editionGuid)) {
                selection.put("editionGuid", editionGuid);
            }

            if (!TextUtils.isEmpty(pageTag)) {
                selection.put("pageType", pageTag);
            }

            if (!TextUtils.isEmpty(userId)) {
                selection.put("id", userId);
            }
            if (adIndex > 0)
                selection.put("pageNum", adIndex);

            // With no filters set, the selection is empty and every row of the table is deleted;
            // the boolean result of deleteSelection is ignored.
            deleteSelection(getTableName(), selection);
        } catch (Throwable e) {
            ContentException mcre = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            mcre.setInternalException(e);
            ReaderManager.reportError(mcre);
        }
    }

}
