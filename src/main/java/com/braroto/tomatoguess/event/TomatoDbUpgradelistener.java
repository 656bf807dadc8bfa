/*
 * Implements the sqlitefinal DbUpgradeListener with an empty onUpgrade, so a version change runs
 * no migration steps here.
 */
package com.braroto.tomatoguess.event;

import cn.finalteam.sqlitefinal.DbHelper;
import cn.finalteam.sqlitefinal.DbUpgradeListener;

public class TomatoDbUpgradelistener implements DbUpgradeListener {

    @Override
    public void onUpgrade(DbHelper dbHelper, int oldVersion, int newVersion) {
    }

}
