/*
 * Sends a tapped top-ad entry to its destination according to its reference type: a guess room by
 * competition or room id, a topic detail page, an in-app web page, or the system browser. Types 1
 * to 3 start their screen from the application context, type 99 hands off to H5JumpUtils, type 100
 * starts from the activity itself, and any other type does nothing.
 */
package com.braroto.tomatoguess.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.braroto.tomatoguess.http.bean.GuessTopAdInfo;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.TopicDetailActivity;

public class AdJumpUtil {

    /**
     * The ad's refId means comp_id, room_id or topic_id depending on the type; tomato_game_id is
     * read only by type 3.
     */
    public static void jump(Activity activity, GuessTopAdInfo topAdInfo, int tomato_game_id) {
        Intent intent;
        Bundle bundle;
        switch (topAdInfo.getRefType()) {
            case 1:
                intent = new Intent(activity, GuessRoomActivity.class);
                intent.putExtra(GuessRoomActivity.PAGE_FROM, "match_fragment");
                intent.putExtra("comp_id", topAdInfo.getRefId());
                // The NEW_TASK flag is needed because the start goes through the Application
                // context rather than the Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplication().startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, GuessRoomActivity.class);
                intent.putExtra(GuessRoomActivity.PAGE_FROM, "guess_fragment");
                intent.putExtra("room_id", topAdInfo.getRefId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplication().startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, TopicDetailActivity.class);
                bundle = new Bundle();
                bundle.putInt("game_id", tomato_game_id);
                bundle.putInt("topic_id", topAdInfo.getRefId());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplication().startActivity(intent);
                break;
            case 99:
                // Type 99 passes jumpUrl to H5JumpUtils instead of building an intent here.
                H5JumpUtils h5Dobo = new H5JumpUtils(activity, null);
                h5Dobo.updateUI(topAdInfo.jumpUrl);
                break;
            case 100:
                // Type 100 builds an implicit VIEW intent from jumpUrl so the system picks a
                // handler; if no app can handle the URL, startActivity throws
                // ActivityNotFoundException.
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(topAdInfo.jumpUrl);
                intent.setData(content_url);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
