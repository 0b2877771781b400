package com.alvatia.motie.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and opens sessions on one database.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AuthorBeanDao.createTable(db, ifNotExists);
        ChannelBeanDao.createTable(db, ifNotExists);
        ChapterBeanDao.createTable(db, ifNotExists);
        HistoryBeanDao.createTable(db, ifNotExists);
        InfoBeanDao.createTable(db, ifNotExists);
        SerializationCatalogueBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AuthorBeanDao.dropTable(db, ifExists);
        ChannelBeanDao.dropTable(db, ifExists);
        ChapterBeanDao.dropTable(db, ifExists);
        HistoryBeanDao.dropTable(db, ifExists);
        InfoBeanDao.dropTable(db, ifExists);
        SerializationCatalogueBeanDao.dropTable(db, ifExists);
    }

    /**
     * Binds values to the columns 1..n in order after clearing the statement: a null stays NULL
     * (so a null _id gets a new rowid), booleans are stored as 1 or 0, numbers as INTEGER and
     * anything else as TEXT.
     */
    static void bindAll(DatabaseStatement stmt, Object... values) {
        stmt.clearBindings();
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof Boolean) {
                stmt.bindLong(i + 1, (Boolean) v ? 1L : 0L);
            } else if (v instanceof Number) {
                stmt.bindLong(i + 1, ((Number) v).longValue());
            } else if (v != null) {
                stmt.bindString(i + 1, v.toString());
            }
        }
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AuthorBeanDao.class);
        registerDaoClass(ChannelBeanDao.class);
        registerDaoClass(ChapterBeanDao.class);
        registerDaoClass(HistoryBeanDao.class);
        registerDaoClass(InfoBeanDao.class);
        registerDaoClass(SerializationCatalogueBeanDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
