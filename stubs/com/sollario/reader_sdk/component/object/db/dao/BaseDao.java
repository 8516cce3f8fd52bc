// Stand-in for the digital edition reader SDK's BaseDao: the writes its content DAOs share.
package com.sollario.reader_sdk.component.object.db.dao;

public interface BaseDao<T> {
    /** Inserts content, or answers -1 when its row already exists. */
    long insert(T content);

    void replace(T content);

    void upsert(T content);
}
