// Stands in for SQLCipher's (net.zetetic android-database-sqlcipher) SQLiteStatement: its native library
// can't load on the host JVM, so the stand-in runs the same calls on Android's own SQLite, unencrypted.
package net.sqlcipher.database;

public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement st;

    SQLiteStatement(android.database.sqlite.SQLiteStatement st) {
        this.st = st;
    }

    public void execute() {
        st.execute();
    }

    public long executeInsert() {
        return st.executeInsert();
    }

    public long simpleQueryForLong() {
        return st.simpleQueryForLong();
    }

    public void bindNull(int i) {
        st.bindNull(i);
    }

    public void bindLong(int i, long v) {
        st.bindLong(i, v);
    }

    public void bindDouble(int i, double v) {
        st.bindDouble(i, v);
    }

    public void bindString(int i, String v) {
        st.bindString(i, v);
    }

    public void bindBlob(int i, byte[] v) {
        st.bindBlob(i, v);
    }

    public void clearBindings() {
        st.clearBindings();
    }

    public void close() {
        st.close();
    }
}
