// Stand-in for sqlitefinal's DbUpgradeListener (cn.finalteam:sqlitefinal), not served: called by
// DbHelper when the configured version is above the database's.
package cn.finalteam.sqlitefinal;

public interface DbUpgradeListener {

    void onUpgrade(DbHelper dbHelper, int oldVersion, int newVersion);
}
