// Stand-in for sqlitefinal's DbHelper (cn.finalteam:sqlitefinal), not served: opens or creates the
// database a DaoConfig names through android.database.sqlite, and on a version raise calls the
// config's DbUpgradeListener.
package cn.finalteam.sqlitefinal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper {

    private DbHelper(final DaoConfig config) {
        new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.dbUpgradeListener != null) {
                    config.dbUpgradeListener.onUpgrade(DbHelper.this, oldVersion, newVersion);
                }
            }
        }.getWritableDatabase();
    }

    public static DbHelper create(DaoConfig config) {
        return new DbHelper(config);
    }

    public static class DaoConfig {

        private final Context context;
        private String dbName;
        private int dbVersion = 1;
        private DbUpgradeListener dbUpgradeListener;

        public DaoConfig(Context context) {
            this.context = context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }

        public void setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
        }
    }
}
