/*
 * Turns maps of column name to value into SQL queries for a content table and routes them to
 * abstract query methods that a subclass implements, giving single, list, live and delete lookups
 * plus a one-column isBookmarked query. Each public selection method goes through a build*Query
 * helper, which calls getSelectionKeys before getSelectionVals. The first writes the WHERE text
 * and removes list values from the map, so the second binds only what is left, in the same map
 * order. upsert and mergeContent combine insert, lookup and replace into an insert-or-merge step,
 * and failures are reported through ReaderManager rather than thrown.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class BaseContentDao<T extends BaseContent> implements BaseDao<T> {
    /**
     * Fragments joined by getSelectionKeys; the question mark in IN_SQL is replaced by inlined
     * literals, not bound.
     */
    protected static final String PLACEHOLDER = " = ?";
    protected static final String IN_SQL = " IN (?)";
    protected static final String AND_SQL = " AND ";
    protected static final String COMMA = ",";
    protected static final String SINGLEQUOTE = "'";
    protected static final String DOUBLEQUOTE = "\"";

    private final static String TAG = "PS_" + BaseContentDao.class.getSimpleName();

    /**
     * Returns null here; buildGetQuery and buildIsBookmarkedQuery use this value as the table
     * name, so a subclass that queries through them has to return its table.
     */
    protected String getTableName() {
        return null;
    }

    abstract LiveData getLive(SupportSQLiteQuery query);

    abstract T get(SupportSQLiteQuery query);

    public LiveData getLiveSelection(HashMap<String, Object> selection) {
        return getLiveSelection(selection, null);
    }

    /**
     * A null sortedBy leaves out ORDER BY, and an empty or null selection leaves out WHERE, so
     * every row of the table matches.
     */
    public LiveData getLiveSelection(HashMap<String, Object> selection, String sortedBy) {
        return getLive(buildGetQuery(selection, sortedBy));
    }

    public T getSelection(HashMap<String, Object> selection) {
        return getSelection(selection, null);
    }

    public T getSelection(HashMap<String, Object> selection, String sortedBy) {
        return get(buildGetQuery(selection, sortedBy));
    }

    abstract LiveData getLiveList(SupportSQLiteQuery query);

    abstract List<T> getList(SupportSQLiteQuery query);

    public LiveData getLiveListSelection(HashMap<String, Object> selection) {
        return getLiveListSelection(selection, null);
    }

    public LiveData getLiveListSelection(HashMap<String, Object> selection, String sortedBy) {
        return getLiveList(buildGetQuery(selection, sortedBy));
    }

    public List<T> getListSelection(HashMap<String, Object> selection) {
        return getListSelection(selection, null);
    }

    public List<T> getListSelection(HashMap<String, Object> selection, String sortedBy) {
        return getList(buildGetQuery(selection, sortedBy));
    }

    /**
     * An empty or null selection produces no WHERE clause and deletes every row of the table.
     */
    public boolean deleteSelection(String table, HashMap<String, Object> selection) {
        return delete(buildDeleteQuery(table, selection));
    }

    public abstract boolean delete(SupportSQLiteQuery query);

    public abstract boolean isBookmarkedQuery(SupportSQLiteQuery query);

    /**
     * Only the filters that are set are added: iTunesArticleID goes to the editionGuid column,
     * userId to id, and adIndex to pageNum only when above zero, so unset values drop out of the
     * WHERE clause.
     */
    public boolean isBookmarked(String userId, int adIndex, String iTunesArticleID) {
        HashMap<String, Object> selection = new HashMap<>();

        if (!TextUtils.isEmpty(iTunesArticleID)) {
            selection.put("editionGuid", iTunesArticleID);
        }

        if (!TextUtils.isEmpty(userId)) {
            selection.put("id", userId);
        }
        if (adIndex > 0)
            selection.put("pageNum", adIndex);

        return isBookmarkedSelection(selection);
    }

    public boolean isBookmarkedSelection(HashMap<String, Object> selection) {
        return isBookmarkedQuery(buildIsBookmarkedQuery(selection));
    }

    /**
     * Inserts first, and a result of -1 sends it down the update path. Content that reports
     * hasContent is written over the stored row as is. Content without it is first merged into the
     * row stored under the same id, and if mergeContent returns null nothing is written. Errors
     * from any step are reported and swallowed, so callers never see an exception.
     */
    @Override
    public void upsert(T content) {
        String action = "insert";
        try {
            long result = insert(content);
            if (result == -1) {
                //Attempt update if no content
                T mergedContent = null;
                String debug = "not updating";
                String attempt = "";
                if (!content.hasContent()) {
                    attempt = " attemptMerge";
                    //Add any missing info to map/payload from existing data
                    mergedContent = mergeContent(content);
                } else {
                    mergedContent = content;
                }
                if (mergedContent != null) {
                    debug = "updating";
                    replace(mergedContent);
                }
                action = "update";
                if (PSUtils.isDebug()) {
                    Log.d(TAG, debug + attempt);
                }
            }
            if (PSUtils.isDebug()) {
                Log.d(TAG, "Upsert-" + action + ": " + content.getContentDir() + ", " + content.getId());
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Looks up the stored row by id only and returns it after it absorbs content through
     * mergeWith. It returns null when no row is stored or the stored row equals content, which
     * tells upsert to skip the write. If the lookup or merge throws, the original content is
     * returned, so upsert then writes that unmerged value.
     */
    protected T mergeContent(T content) {
        if (content != null) {
            try {
                HashMap<String, Object> selection = new HashMap<>(1);
                selection.put("id", content.getId());
                T mergedContent = getSelection(selection);
                if (mergedContent != null && !mergedContent.equals(content)) {
                    //Transfer any relevant info
                    mergedContent.mergeWith(content);
                    content = mergedContent;
                } else {
                    content = null;
                }
            } catch (Throwable e) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
        return content;
    }

    /**
     * NOTES
     * <p>
     * SQL .whereArgs only binds data, cannot bind DB engine code -- like table name
     */
    protected SupportSQLiteQuery buildDeleteQuery(String referenceTable, HashMap<String, Object> selection) {
        String easyOrNull = null;         //selection, set once ensure not empty
        Object[] easyWithDataOrNull = null;        //selection_args, set once ensure not empty

        if (selection != null && !selection.isEmpty()) {
            // Order matters: getSelectionKeys removes list entries from the map, so the values
            // read next exclude them and line up with the remaining placeholders.
            easyOrNull = getSelectionKeys(selection);

            easyWithDataOrNull = getSelectionVals(selection.values());
        }

        StringBuilder builder = new StringBuilder(120);

        // Example: table Page with selection {id: "a"} gives "DELETE  FROM Page WHERE id = ?" with
        // args ["a"]; the doubled space is accepted by SQLite.
        builder.append("DELETE ");
        builder.append(" FROM ");
        builder.append(referenceTable);

        appendClause(builder, " WHERE ", easyOrNull);

        return new SimpleSQLiteQuery(builder.toString(), easyWithDataOrNull);
    }

    protected SupportSQLiteQuery buildGetQuery(HashMap<String, Object> selection, String sortBy) {
        String easyOrNull = null;         //selection, set once ensure not empty
        Object[] easyWithDataOrNull = null;        //selection_args, set once ensure not empty

        if (selection != null && !selection.isEmpty()) {
            easyOrNull = getSelectionKeys(selection);

            easyWithDataOrNull = getSelectionVals(selection.values());
        }

        // The builder omits WHERE when the selection is null or empty and ORDER BY when sortBy is
        // null, and it selects all columns since none are set.
        return SupportSQLiteQueryBuilder.builder(getTableName())
                .selection(easyOrNull, easyWithDataOrNull)
                .orderBy(sortBy)
                .create();
    }

    protected SupportSQLiteQuery buildIsBookmarkedQuery(HashMap<String, Object> selection) {
        String easyOrNull = null;         //selection, set once ensure not empty
        Object[] easyWithDataOrNull = null;        //selection_args, set once ensure not empty

        if (selection != null && !selection.isEmpty()) {
            easyOrNull = getSelectionKeys(selection);

            easyWithDataOrNull = getSelectionVals(selection.values());
        }

        // Selects only the isBookmarked column rather than whole rows.
        String[] columns = new String[1];
        columns[0] = "isBookmarked";
        final SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder(getTableName());
        builder.columns(columns);
        return builder.selection(easyOrNull, easyWithDataOrNull)
                .create();
    }

    private static void appendClause(StringBuilder s, String name, String clause) {
        // Skips the keyword for a null or empty clause, so no dangling WHERE is written.
        if (!TextUtils.isEmpty(clause)) {
            s.append(name);
            s.append(clause);
        }
    }

    /**
     * List values are inlined as an IN clause and removed from the selection,
     * so only the remaining values are bound as arguments.
     */
    protected String getSelectionKeys(HashMap<String, Object> selection) {
        String keys = "";
        StringBuilder selectionStatement = new StringBuilder();

        if (selection != null) {
            // Keys are copied to an array first because list entries are removed from the map
            // inside the loop; iterating the key set directly would throw on that removal.
            String[] fields = selection.keySet().toArray(new String[0]);
            for (int i = 0; i < fields.length; i++) {
                String field = fields[i];
                selectionStatement.append(field);

                Object value = selection.get(field);

                // Example with a LinkedHashMap {pageType: "ad", id: ["a", "b'c"]}: pageType yields
                // "pageType = ?" and id yields "id IN ('a','b''c')", giving "pageType = ? AND id
                // IN ('a','b''c')" with only "ad" left to bind. Only String items are written, and
                // doubling single quotes keeps an embedded quote inside its literal.
                if (value instanceof List) {
                    List list = (List) value;
                    StringBuilder sb = new StringBuilder();

                    int size = list.size();

                    for (int j = 0; j < size; j++) {
                        Object val = list.get(j);
                        if (val instanceof String) {
                            sb.append(SINGLEQUOTE);
                            sb.append(((String) val).replace(SINGLEQUOTE, "''"));
                            sb.append(SINGLEQUOTE);

                            if (j < size - 1) {
                                sb.append(COMMA);
                            }
                        }
                    }

                    // Removing the entry stops getSelectionVals from binding a list whose items
                    // are already inlined; note that this changes the caller's map.
                    selection.remove(field);
                    keys = IN_SQL.replace("?", sb.toString());
                    selectionStatement.append(keys);
                } else {
                    selectionStatement.append(PLACEHOLDER);
                }

                // AND goes between every pair of fields, whether a field is a list or a
                // placeholder.
                if (i < fields.length - 1) {
                    selectionStatement.append(AND_SQL);
                }
            }
        }

        return selectionStatement.toString();
    }

    /**
     * Relies on the map's value order matching the key order used in getSelectionKeys; a Boolean
     * value here binds as 1 or 0.
     */
    protected Object[] getSelectionVals(Collection<Object> selection) {
        return selection.toArray(new Object[0]);
    }

}
