// Stands in for SQLCipher's (net.zetetic android-database-sqlcipher) Cursor: its native library can't
// load on the host JVM, so the stand-in runs the same calls on Android's own SQLite, unencrypted.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
