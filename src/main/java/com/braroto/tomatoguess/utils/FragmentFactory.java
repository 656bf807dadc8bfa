/*
 * Hands out one BaseFragment per match-type position, creating it on the first request and
 * returning that same instance afterwards. The map is static, so it is shared by every caller for
 * the life of the process and every user of a position gets the same fragment object.
 */
package com.braroto.tomatoguess.utils;

import com.braroto.tomatoguess.ui.fragment.BaseFragment;
import com.braroto.tomatoguess.ui.fragment.DOTAMatchFragment;
import com.braroto.tomatoguess.ui.fragment.FootballMatchFragment;
import com.braroto.tomatoguess.ui.fragment.LOLMatchFragment;
import com.braroto.tomatoguess.ui.fragment.OWMatchFragment;
import com.braroto.tomatoguess.ui.fragment.PVPMatchFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {

    public static final int FRAMENT_LOL = 0;
    public static final int FRAMENT_OW = 1;
    public static final int FRAMENT_PVP = 2;
    public static final int FRAMENT_DOTA = 3;
    public static final int FRAMENT_FOOTBALL = 4;
    /**
     * Keys are the FRAMENT_ position constants; a value can be null when an unknown position was
     * requested.
     */
    public static Map<Integer, BaseFragment> mCacheFragments = new HashMap<Integer, BaseFragment>();

    /**
     * Example: the first createFragment(2) builds a PVPMatchFragment and stores it, and every
     * later createFragment(2) returns that same object from the map.
     */
    public static BaseFragment createFragment(int pos){
        // Stays null when pos is outside 0 to 4; that null is then cached under pos and returned
        // on later calls as well.
        BaseFragment fragment = null;
        // Uses containsKey rather than a null check on get, so a cached null is returned as is and
        // creation is not retried.
        if(mCacheFragments.containsKey(pos)){
            fragment = mCacheFragments.get(pos);
        }else{
            //从缓存区获取不到fragment，就去新建
            switch (pos){
                case FRAMENT_LOL:
                    fragment = new LOLMatchFragment();
                    break;
                case FRAMENT_OW:
                    fragment = new OWMatchFragment();
                    break;
                case FRAMENT_PVP:
                    fragment = new PVPMatchFragment();
                    break;
                case FRAMENT_DOTA:
                    fragment = new DOTAMatchFragment();
                    break;
                case FRAMENT_FOOTBALL:
                    fragment = new FootballMatchFragment();
                    break;
            }
            //缓存fragment
            mCacheFragments.put(pos, fragment);
        }

        return fragment;
    }
}
