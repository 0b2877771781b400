/*
 * Maps AuthorBean to the AUTHOR_BEAN table through greenDAO. Properties lists the columns in
 * position order, createTable and dropTable manage the schema, bindValues writes an entity into a
 * statement, and readEntity builds one from a cursor row. All of these must keep the same column
 * order. _id is the key and is filled from the row id after an insert, so new entities can use a
 * null _id.
 */
package com.alvatia.motie.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvatia.motie.model.AuthorBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUTHOR_BEAN" (status is not stored).
 */
public class AuthorBeanDao extends AbstractDao<AuthorBean, Long> {

    public static final String TABLENAME = "AUTHOR_BEAN";

    /**
     * Properties of entity AuthorBean; the ordinal is the column position.
     */
    public static class Properties {
        /**
         * Each ordinal must match the column's place in CREATE TABLE and its cursor offset below.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Img = new Property(1, String.class, "img", false, "IMG");
        public final static Property Id = new Property(2, String.class, "id", false, "ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Is_member = new Property(4, String.class, "is_member", false, "IS_MEMBER");
    }

    public AuthorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only _id carries a constraint, so each text column accepts null.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"AUTHOR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"IMG\" TEXT," + // 1: img
                "\"ID\" TEXT," + // 2: id
                "\"NAME\" TEXT," + // 3: name
                "\"IS_MEMBER\" TEXT);"); // 4: is_member
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTHOR_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthorBean entity) {
        // Values go in column order, _id first, matching positions 0 to 4.
        DaoMaster.bindAll(stmt, entity.get_id(), entity.getImg(), entity.getId(), entity.getName(),
                entity.getIs_member());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthorBean entity) {
        // The raw SQLite statement is wrapped so both binding paths share the method above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A null _id column gives a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AuthorBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 5, for example, name
        // is read from column 8.
        return new AuthorBean( //
                readKey(cursor, offset), // _id
                cursor.getString(offset + 1), // img
                cursor.getString(offset + 2), // id
                cursor.getString(offset + 3), // name
                cursor.getString(offset + 4) // is_member
        );
    }

    @Override
    public void readEntity(Cursor cursor, AuthorBean entity, int offset) {
        entity.set_id(readKey(cursor, offset));
        entity.setImg(cursor.getString(offset + 1));
        entity.setId(cursor.getString(offset + 2));
        entity.setName(cursor.getString(offset + 3));
        entity.setIs_member(cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AuthorBean entity, long rowId) {
        // The row id SQLite gives the new row becomes the entity's _id.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AuthorBean entity) {
        // A null entity gives a null key.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update() to write changed entities back.
        return true;
    }
}
