// Stand-in for the app's server: the endpoints that only hand out content from content.json (games,
// ads, scrolling news, news and topics, grade levels, the latest app version).
package standin.server;

import com.braroto.tomatoguess.http.Urls;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Fail;

import static standin.server.Accounts.path;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;

/**
 * Registers read-only handlers on the server that build their rows from s.content, and paging the
 * game and news lists with page(). Ads are filtered by their place field. The update check returns
 * an ok message when the client's versionCode is not below the one in the content. A gameId that
 * matches no game falls back to listing all news. A topic's createTime is today shifted by that
 * topic's day offset.
 */
final class Reads {

    private Reads() {
    }

    static void routes(StandInServer s) {
        // GAME_LIST and NEWS_GAME_LST share this path: GameInfo and NewsColumnGameListInfo.
        s.on(path(Urls.GAME_LIST), r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.content.getAsJsonArray("games")) {
                JsonObject g = e.getAsJsonObject();
                out.add(map("gameId", g.get("gameId"), "gameName", g.get("gameName"), "gameIcon", g.get("gameIcon"),
                        "timeLabel", false, "state", false));
            }
            return page(out, r.i("page", 1), 20);
        });
        s.on(path(Urls.INDEX_GUESS_AD), r -> ads(s, "index"));
        s.on(path(Urls.AD_GAMEINDEX), r -> ads(s, "game"));
        s.on(path(Urls.FIRST_INCHARGE), r -> ads(s, "firstIncharge").get(0));
        s.on(path(Urls.DYNAMIC_LIST), r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.content.getAsJsonArray("dynamic")) {
                out.add(map("content", e.getAsString()));
            }
            return out;
        });
        s.on(path(Urls.GRADE_LIST), r -> s.content.get("levels"));
        s.on(path(Urls.APP_UPDATE), r -> {
            JsonObject v = s.content.getAsJsonObject("version");
            if (r.i("versionCode", 0) >= v.get("versionCode").getAsInt()) {
                return ok("已是最新版本", null);
            }
            return map("versionName", v.get("versionName"), "downloadUrl", v.get("downloadUrl"), "releaseLog", v.get("releaseLog"),
                    "versionCode", v.get("versionCode"), "necessary", v.get("necessary"), "fileSize", v.get("fileSize"));
        });
        s.on("/news/list-tomato.do", r -> {
            boolean known = false;
            for (JsonElement e : s.content.getAsJsonArray("games")) {
                known |= e.getAsJsonObject().get("gameId").getAsInt() == r.i("gameId", 0);
            }
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.content.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (!known || n.get("gameId").getAsInt() == r.i("gameId", 0)) {
                    out.add(map("preview", map("attThumb", s.url() + "/img/n" + n.get("topicId") + ".png"),
                            "topicAddress", s.url() + "/page/topic" + n.get("topicId") + ".html", "topicId", n.get("topicId"),
                            "topicTitle", n.get("topicTitle"), "mainTag", n.get("mainTag"), "shortContent", n.get("shortContent"),
                            "topicViews", n.get("topicViews")));
                }
            }
            return page(out, r.i("page", 1), 10);
        });
        s.on("/topic/topicDetail.do", r -> {
            for (JsonElement e : s.content.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("topicId").getAsInt() == r.i("topicId", 0)) {
                    String day = new SimpleDateFormat("yyyy-MM-dd 10:00:00", Locale.CHINA)
                            .format(new Date(System.currentTimeMillis() + n.get("day").getAsInt() * 86400000L));
                    return map("topicTitle", n.get("topicTitle"), "topicAddress", s.url() + "/page/topic" + n.get("topicId") + ".html",
                            "topicContent", "<p>" + n.get("shortContent").getAsString() + "</p>", "createTime", day);
                }
            }
            throw new Fail("资讯不存在");
        });
    }

    private static List<Object> ads(StandInServer s, String place) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : s.content.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("place").getAsString().equals(place)) {
                out.add(map("refType", a.get("refType"), "refId", a.get("refId"), "jumpUrl", a.get("jumpUrl"), "imageUrl", a.get("imageUrl")));
            }
        }
        return out;
    }
}
