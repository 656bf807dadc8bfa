// Stand-in for the app's server: the rooms part (the official battles from content.json and the
// rooms users create, their teams, guess terms and odds, bets against gold or room points, results
// that settle the bets, rankings and gifts), all kept in memory.
package standin.server;

import com.braroto.tomatoguess.http.Urls;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import standin.server.Accounts.User;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import static standin.server.Accounts.path;
import static standin.server.StandInServer.map;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;

/**
 * Keeps the official battles loaded from s.content and the rooms users create in maps keyed by id,
 * along with their teams, guesses and items. A single newest-first bet list is scanned for counts,
 * pools, records and rankings. The constructor expands each content battle's term modes into
 * guesses per game number, taking the rates by item position, and marks the first item of an ended
 * battle as the winner. Rooms with a nonzero ownerId spend and pay per-room credits instead of
 * gold, and only their owner may change their state, score or results. Odds are the fixed rate
 * when settleType is 1; otherwise they are the guess pool divided by the stake on that item.
 */
class Rooms {

    static class Team {
        int teamId;
        int gameId;
        String name;
        String icon;
    }

    static class League {
        int matchId;
        int gameId;
        String name;
        String icon;
        String navColor;
        boolean custom;
    }

    static class Item {
        int itemId;
        Guess guess;
        String name;
        String rate;
        int state;
    }

    static class Guess {
        int guessId;
        Battle battle;
        int battleNumber;
        String title;
        int state = 1;
        final List<Item> items = new ArrayList<>();
    }

    static class Battle {
        int battleId;
        int ownerId;
        int gameId;
        int matchId;
        int bon;
        int state;
        int settleType = 1;
        int liveId;
        int videoStatus;
        long start;
        String pass = "";
        final int[] teams = new int[2];
        final int[] scores = new int[2];
        final int[] support = new int[2];
        final List<Guess> guesses = new ArrayList<>();
        final Map<Integer, Integer> credits = new LinkedHashMap<>();

        boolean friend() {
            return ownerId != 0;
        }
    }

    static class Bet {
        User user;
        Item item;
        int gold;
        String time;
        int state;
        double rate;
        int win;
    }

    private final StandInServer s;
    private final Map<Integer, Team> teams = new LinkedHashMap<>();
    private final Map<Integer, League> leagues = new LinkedHashMap<>();
    private final Map<Integer, Battle> battles = new LinkedHashMap<>();
    private final Map<Integer, Guess> guesses = new LinkedHashMap<>();
    private final Map<Integer, Item> items = new LinkedHashMap<>();
    private final Map<Integer, String> lives = new LinkedHashMap<>();
    private final List<Bet> bets = new ArrayList<>();
    private final Map<Integer, String> gameNames = new LinkedHashMap<>();
    private final Map<Integer, String> gameIcons = new LinkedHashMap<>();
    private int nextId = 5001;

    Rooms(StandInServer s) {
        this.s = s;
        JsonObject c = s.content;
        for (JsonElement e : c.getAsJsonArray("games")) {
            gameNames.put(e.getAsJsonObject().get("gameId").getAsInt(), e.getAsJsonObject().get("gameName").getAsString());
            gameIcons.put(e.getAsJsonObject().get("gameId").getAsInt(), e.getAsJsonObject().get("gameIcon").getAsString());
        }
        for (JsonElement e : c.getAsJsonArray("teams")) {
            JsonObject o = e.getAsJsonObject();
            addTeam(o.get("teamId").getAsInt(), o.get("gameId").getAsInt(), o.get("teamName").getAsString(),
                    s.url() + "/img/t" + o.get("teamId").getAsInt() + ".png");
        }
        for (JsonElement e : c.getAsJsonArray("leagues")) {
            JsonObject o = e.getAsJsonObject();
            addLeague(o.get("matchId").getAsInt(), o.get("gameId").getAsInt(), o.get("matchName").getAsString(), o.get("navColor").getAsString());
        }
        for (JsonElement e : c.getAsJsonArray("lives")) {
            lives.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : c.getAsJsonArray("battles")) {
            JsonObject o = e.getAsJsonObject();
            Battle b = new Battle();
            b.battleId = o.get("battleId").getAsInt();
            b.matchId = o.get("matchId").getAsInt();
            b.gameId = leagues.get(b.matchId).gameId;
            b.bon = o.get("bon").getAsInt();
            b.state = o.get("state").getAsInt();
            b.liveId = o.get("liveId").getAsInt();
            b.videoStatus = o.has("videoStatus") ? o.get("videoStatus").getAsInt() : 0;
            String[] hm = o.get("time").getAsString().split(":");
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, o.get("day").getAsInt());
            day.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            day.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            day.set(Calendar.SECOND, 0);
            b.start = day.getTimeInMillis();
            for (int i = 0; i < 2; i++) {
                b.teams[i] = o.getAsJsonArray("teams").get(i).getAsInt();
                b.scores[i] = o.getAsJsonArray("scores").get(i).getAsInt();
            }
            battles.put(b.battleId, b);
            int m = 0;
            for (Map<String, Object> mode : modes(b.teams[0], b.teams[1])) {
                JsonArray rates = c.getAsJsonArray("termModes").get(m++).getAsJsonObject().getAsJsonArray("rates");
                int first = (Integer) mode.get("battleNumber");
                for (int n = first; n <= (first == 0 ? 0 : b.bon); n++) {
                    Guess g = addGuess(b, n, (String) mode.get("guessTitle"));
                    List<?> names = (List<?>) mode.get("items");
                    for (int i = 0; i < names.size(); i++) {
                        addItem(g, (String) ((Map<?, ?>) names.get(i)).get("itemName"), rates.get(i).getAsString());
                    }
                    if (b.state == 2) {
                        g.state = 3;
                        for (Item it : g.items) {
                            it.state = it == g.items.get(0) ? 1 : -1;
                        }
                    }
                }
            }
        }
    }

    void routes() {
        s.on(path(Urls.INDEX_GUESS_LIST), r -> page(leagueRows(false), r.i("page", 1), 10));
        s.on(path(Urls.MATCH_INDEX_LIST), r -> page(leagueRows(true), r.i("page", 1), 10));
        s.on(path(Urls.MATCH_SIMPLE_LIST), r -> {
            List<Object> out = new ArrayList<>();
            for (League l : leagues.values()) {
                if (l.gameId == r.i("gameId", 0) && !l.custom) {
                    out.add(map("matchId", l.matchId, "matchName", l.name, "matchIcon", l.icon, "isSelect", false));
                }
            }
            return out;
        });
        s.on(path(Urls.MATCH_LIST), this::battleList);
        s.on(path(Urls.GAME_MATCH_DATA), this::overview);
        s.on(path(Urls.BATTLE_GOINGLIST), r -> {
            List<Object> out = new ArrayList<>();
            for (Battle b : official(0, 0, false)) {
                out.add(dateRow(b));
            }
            return out;
        });
        s.on(path(Urls.BATTLE_TOP2), this::top2);
        s.on(path(Urls.GUESS_ROOM_COMPINFO), this::detail);
        s.on(path(Urls.BATTLE_TEAMS), r -> teamRows(battle(r)));
        s.on(path(Urls.GUESS_ROOM_BATTLE_VIDEO), r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.content.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("battleId").getAsInt() == r.i("battleId", 0)) {
                    String name = v.get("battleId") + "-" + v.get("battleNumber");
                    // videoState marks the row the app is playing; none is when the list is fetched.
                    out.add(map("videoState", 0, "battleId", v.get("battleId"), "battleNumber", v.get("battleNumber"),
                            "videoFace", s.url() + "/img/v" + name + ".png", "videoTitle", v.get("videoTitle"),
                            "videoUrl", s.url() + "/video/" + name + ".mp4"));
                }
            }
            return out;
        });
        s.on(path(Urls.LIVE_RELOAD), r -> map("videoUrl", liveUrl(r.i("liveId", 0)), "liveId", r.i("liveId", 0)));
        s.on(path(Urls.GUESS_ROOM_GUESSLIST), this::guessList);
        s.on(path(Urls.FRIBATTLE_GUESSLIST), this::guessList);
        s.on(path(Urls.GUESS_ROOM_JOIN), this::join);
        s.on(path(Urls.FRIBATTLE_GUESS_JOIN), this::join);
        s.on(path(Urls.GUESS_ROOM_JOIN_RECORD), this::records);
        s.on(path(Urls.FRIBATTLE_GUESS_JOINRECORD), this::records);
        s.on(path(Urls.RANK_LIST), this::rank);
        s.on(path(Urls.USER_STAT), this::stat);
        s.on(path(Urls.SUPPORT_GIFTS), this::gifts);
        s.on(path(Urls.SUPPORT_DOSUPPORT), this::support);
        s.on(path(Urls.FRIBATTLE_GAMELIST), r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, String> g : gameNames.entrySet()) {
                out.add(map("gameId", g.getKey(), "gameName", g.getValue()));
            }
            return out;
        });
        s.on(path(Urls.FRIBATTLE_MATCHLIST), r -> {
            List<Object> out = new ArrayList<>();
            for (League l : leagues.values()) {
                if (l.gameId == r.i("gameId", 0)) {
                    out.add(map("matchId", l.matchId, "matchName", l.name));
                }
            }
            return out;
        });
        s.on(path(Urls.FRIBATTLE_LIVELIST), r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.content.getAsJsonArray("lives")) {
                out.add(e);
            }
            return out;
        });
        s.on(path(Urls.FRIBATTLE_BONLIST), r -> s.content.get("bons"));
        s.on(path(Urls.FRIBATTLE_TEAMLIST), this::teamList);
        s.on(path(Urls.FRIBATTLE_TEAMADD), r -> {
            r.login();
            Team t = addTeam(nextId++, r.i("gameId", 0), r.need("teamName", "请输入战队名称"), r.s("teamIcon"));
            return ok("战队创建成功", t.teamId);
        });
        s.on(path(Urls.FRIBATTLE_LIVEADD), r -> {
            r.login();
            String platform = lives.get(r.i("liveType", 0));
            if (platform == null) {
                throw new Fail("请选择直播平台");
            }
            lives.put(nextId, platform + " " + r.need("friNumber", "请输入直播房间号"));
            return nextId++;
        });
        s.on(path(Urls.FRIBATTLE_MATCH_ADD), r -> {
            r.login();
            League l = addLeague(nextId++, r.i("gameId", 0), r.need("matchName", "请输入赛事名称"), "2691ff");
            l.custom = true;
            return l.matchId;
        });
        s.on(path(Urls.FRIBATTLE_CFG_GUESSLIST), r -> modes(r.i("teamId1", 0), r.i("teamId2", 0)));
        s.on(path(Urls.FRIBATTLE_BATTLE_ROOMCARD), r -> r.login().roomCards);
        s.on(path(Urls.FRIBATTLE_BATTLEADD), this::create);
        s.on(path(Urls.FRIBATTLE_BATTLE_ENTER), this::enter);
        s.on(path(Urls.FRIBATTLE_BATTLE_MYBATTLES), r -> page(myRooms(r.login(), true), r.i("page", 1), 10));
        s.on(path(Urls.FRIBATTLE_BATTLE_JOINBATTLES), r -> page(myRooms(r.login(), false), r.i("page", 1), 10));
        s.on(path(Urls.FRIBATTLE_BATTLE_MYCREDIT), r -> {
            Integer credit = battle(r).credits.get(r.login().userId);
            return credit == null ? 0 : credit;
        });
        s.on(path(Urls.FRIBATTLE_BATTLE_RECORDRANKS), r -> {
            List<Map.Entry<Integer, Integer>> members = new ArrayList<>(battle(r).credits.entrySet());
            members.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> m : members) {
                out.add(integral(s.accounts.byId(m.getKey()), m.getValue()));
            }
            return out;
        });
        s.on(path(Urls.FRIBATTLE_BATTLE_GUESSRECORDS), r -> {
            Map<User, Integer> sums = new LinkedHashMap<>();
            for (Bet bet : bets) {
                if (bet.item.guess.guessId == r.i("guessId", 0)) {
                    sums.put(bet.user, sums.getOrDefault(bet.user, 0) + bet.gold);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<User, Integer> e : sums.entrySet()) {
                out.add(integral(e.getKey(), e.getValue()));
            }
            return out;
        });
        s.on(path(Urls.FRIBATTLE_BATTLE_CHANGESTATE), r -> {
            Battle b = owned(r, battle(r));
            int state = r.i("state", -1);
            if (state < 0 || state > 2) {
                throw new Fail("比赛状态不正确");
            }
            b.state = state;
            return ok("比赛状态已修改", null);
        });
        s.on(path(Urls.FRIBATTLE_BATTLE_SETSCORE), r -> {
            Battle b = owned(r, battle(r));
            for (int i = 0; i < 2; i++) {
                b.scores[b.teams[0] == r.i("teamId" + (i + 1), 0) ? 0 : 1] = r.i("score" + (i + 1), 0);
            }
            return ok("比分已保存", null);
        });
        s.on(path(Urls.FRIBATTLE_GUESS_STOPJOIN), r -> {
            Guess g = guess(r);
            owned(r, g.battle);
            if (g.state != 1) {
                throw new Fail("该竞猜已封盘");
            }
            g.state = 2;
            return ok("已停止竞猜", null);
        });
        s.on(path(Urls.FRIBATTLE_GUESS_OPEN), r -> {
            Item it = item(r.i("itemId", 0));
            owned(r, it.guess.battle);
            settle(it);
            return ok("竞猜结果已公布", null);
        });
        s.on(path(Urls.FRIBATTLE_GUESS_CANCEL), r -> {
            Guess g = guess(r);
            owned(r, g.battle);
            cancel(g);
            return ok("已走盘，投注已退还", null);
        });
    }

    // ---- content-derived rows ----

    private Team addTeam(int id, int gameId, String name, String icon) {
        Team t = new Team();
        t.teamId = id;
        t.gameId = gameId;
        t.name = name;
        t.icon = icon;
        teams.put(id, t);
        return t;
    }

    private League addLeague(int id, int gameId, String name, String navColor) {
        League l = new League();
        l.matchId = id;
        l.gameId = gameId;
        l.name = name;
        l.icon = s.url() + "/img/m" + id + ".png";
        l.navColor = navColor;
        leagues.put(id, l);
        return l;
    }

    private Guess addGuess(Battle b, int battleNumber, String title) {
        Guess g = new Guess();
        g.guessId = nextId++;
        g.battle = b;
        g.battleNumber = battleNumber;
        g.title = title;
        b.guesses.add(g);
        guesses.put(g.guessId, g);
        return g;
    }

    private void addItem(Guess g, String name, String rate) {
        Item it = new Item();
        it.itemId = nextId++;
        it.guess = g;
        it.name = name;
        it.rate = rate;
        g.items.add(it);
        items.put(it.itemId, it);
    }

    private String teamName(int teamId) {
        Team t = teams.get(teamId);
        return t == null ? "" : t.name;
    }

    /** The guess templates for two teams (GuessTermModeInfo), %1 and %2 naming the teams. */
    private List<Map<String, Object>> modes(int team1, int team2) {
        List<Map<String, Object>> out = new ArrayList<>();
        int id = 1;
        for (JsonElement e : s.content.getAsJsonArray("termModes")) {
            JsonObject m = e.getAsJsonObject();
            List<Object> names = new ArrayList<>();
            for (JsonElement n : m.getAsJsonArray("items")) {
                names.add(map("itemName", n.getAsString().replace("%1", teamName(team1)).replace("%2", teamName(team2))));
            }
            out.add(map("gameId", teams.containsKey(team1) ? teams.get(team1).gameId : 0,
                    "battleNumber", m.get("battleNumber").getAsInt(), "guessId", id++, "guessTitle", m.get("guessTitle").getAsString(),
                    "items", names, "isSelect", false));
        }
        return out;
    }

    private String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private String liveUrl(int liveId) {
        return liveId > 0 ? s.url() + "/live/" + liveId + ".m3u8" : "";
    }

    /** The official battles of a game or league (0 for any), ended ones too when asked, earliest first. */
    private List<Battle> official(int gameId, int matchId, boolean ended) {
        List<Battle> out = new ArrayList<>();
        for (Battle b : battles.values()) {
            if (!b.friend() && (gameId == 0 || b.gameId == gameId) && (matchId == 0 || b.matchId == matchId) && (ended == (b.state == 2))) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparingLong(b -> ended ? -b.start : b.start));
        return out;
    }

    private int joinCount(Battle b) {
        int n = 0;
        for (Bet bet : bets) {
            n += bet.item.guess.battle == b ? 1 : 0;
        }
        return n;
    }

    private int guessUsers(Battle b) {
        Set<User> users = new LinkedHashSet<>();
        for (Bet bet : bets) {
            if (bet.item.guess.battle == b) {
                users.add(bet.user);
            }
        }
        return users.size();
    }

    private List<Object> teamIcons(Battle b, boolean scores) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Team t = teams.get(b.teams[i]);
            Map<String, Object> m = map("teamName", t.name, "teamIcon", t.icon);
            if (scores) {
                m.put("score", b.scores[i]);
            }
            out.add(m);
        }
        return out;
    }

    /** BattleInfo */
    private Map<String, Object> battleRow(Battle b) {
        return map("battleId", b.battleId, "matchId", b.matchId, "matchName", leagues.get(b.matchId).name,
                "gameName", gameNames.get(b.gameId), "gameIcon", gameIcons.get(b.gameId), "bon", b.bon, "state", b.state,
                "liveState", b.state == 1 && b.liveId > 0 ? 1 : 0, "videoStatus", b.videoStatus, "guessUser", guessUsers(b),
                "startTime", time(b.start), "team1Name", teamName(b.teams[0]), "team2Name", teamName(b.teams[1]),
                "team1Score", b.scores[0], "team2Score", b.scores[1], "teams", teamIcons(b, false), "isHistory", b.state == 2);
    }

    /** MatchDateInfo */
    private Map<String, Object> dateRow(Battle b) {
        return map("battleId", b.battleId, "matchId", b.matchId, "matchName", leagues.get(b.matchId).name,
                "gameName", gameNames.get(b.gameId), "gameIcon", gameIcons.get(b.gameId), "bon", b.bon, "state", b.state,
                "liveState", b.state == 1 && b.liveId > 0 ? 1 : 0, "guessUser", guessUsers(b), "startTime", time(b.start),
                "team1Name", teamName(b.teams[0]), "team1Icon", teams.get(b.teams[0]).icon, "team1Score", b.scores[0],
                "team2Name", teamName(b.teams[1]), "team2Icon", teams.get(b.teams[1]).icon, "team2Score", b.scores[1]);
    }

    /** GuessRoomListInfo (or NewGuessRoomListInfo with its battles) for each official league. */
    private List<Object> leagueRows(boolean withBattles) {
        List<Object> out = new ArrayList<>();
        for (League l : leagues.values()) {
            List<Battle> going = official(0, l.matchId, false);
            List<Battle> all = new ArrayList<>(going);
            all.addAll(official(0, l.matchId, true));
            if (all.isEmpty()) {
                continue;
            }
            int users = 0;
            int count = 0;
            boolean live = false;
            List<Object> rows = new ArrayList<>();
            for (Battle b : all) {
                users += guessUsers(b);
                count += joinCount(b);
                live |= b.state == 1 && b.liveId > 0;
                if (going.contains(b)) {
                    rows.add(dateRow(b));
                }
            }
            Map<String, Object> m = map("matchId", l.matchId, "matchName", l.name, "matchIcon", l.icon,
                    "gameIcon", gameIcons.get(l.gameId), "navColor", l.navColor, "onlineCount", users, "guessCount", count);
            if (withBattles) {
                m.put("battles", rows);
            } else {
                m.put("gameId", l.gameId);
                m.put("compCount", all.size());
                m.put("guessUser", users);
                m.put("liveState", live ? 1 : 0);
                m.put("liveUrl", live ? liveUrl(all.get(0).liveId) : "");
            }
            out.add(m);
        }
        return out;
    }

    private Object battleList(Req r) {
        int gameId = r.i("gameId", 0);
        int matchId = r.i("matchId", 0);
        String date = r.s("battleDate");
        List<Object> ongoing = new ArrayList<>();
        List<Object> history = new ArrayList<>();
        for (Battle b : official(gameId, matchId, false)) {
            if (r.i("page", 1) == 1 && (date.isEmpty() || time(b.start).startsWith(date))) {
                ongoing.add(battleRow(b));
            }
        }
        for (Battle b : page(official(gameId, matchId, true), r.i("page", 1), 10)) {
            if (date.isEmpty() || time(b.start).startsWith(date)) {
                history.add(battleRow(b));
            }
        }
        return map("ongoingList", ongoing, "historyList", history);
    }

    /** MatchAgenda: the days with battles of a game, its leagues and the battles of one day. */
    private Object overview(Req r) {
        int gameId = r.i("gameId", 0);
        List<Battle> all = official(gameId, 0, false);
        all.addAll(official(gameId, 0, true));
        all.sort(Comparator.comparingLong(b -> b.start));
        TreeMap<String, Integer> days = new TreeMap<>();
        for (Battle b : all) {
            days.merge(time(b.start).substring(0, 10), 1, Integer::sum);
        }
        List<Object> dates = new ArrayList<>();
        for (Map.Entry<String, Integer> d : days.entrySet()) {
            String week = "";
            try {
                week = new SimpleDateFormat("EEEE", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(d.getKey()));
            } catch (java.text.ParseException ignored) {
            }
            dates.add(map("battleDate", d.getKey(), "battleCount", d.getValue(), "weekName", week));
        }
        String date = days.containsKey(r.s("battleDate")) || days.isEmpty() ? r.s("battleDate") : days.firstKey();
        List<Object> ongoing = new ArrayList<>();
        List<Object> history = new ArrayList<>();
        for (Battle b : all) {
            if (time(b.start).startsWith(date)) {
                (b.state == 2 ? history : ongoing).add(battleRow(b));
            }
        }
        List<Object> rooms = new ArrayList<>();
        for (League l : leagues.values()) {
            if (l.gameId == gameId && !l.custom) {
                rooms.add(map("matchId", l.matchId, "matchName", l.name, "matchIcon", l.icon, "isSelect", false));
            }
        }
        return map("dateList", dates, "rooms", rooms, "ongoingList", ongoing, "historyList", history,
                "compCount", all.size(), "roomCount", rooms.size());
    }

    private Object top2(Req r) {
        List<Battle> going = official(r.i("gameId", 0), 0, false);
        going.sort(Comparator.comparingInt((Battle b) -> -b.state).thenComparingLong(b -> b.start));
        int processing = 0;
        List<Object> list = new ArrayList<>();
        for (Battle b : going) {
            processing += b.state == 1 ? 1 : 0;
            if (list.size() < 2) {
                list.add(map("battleId", b.battleId, "matchName", leagues.get(b.matchId).name, "startTime", time(b.start),
                        "teams", teamIcons(b, false)));
            }
        }
        return map("processing", processing, "list", list);
    }

    // ---- a room ----

    private Battle battle(Req r) {
        Battle b = battles.get(r.i("battleId", 0));
        if (b == null) {
            throw new Fail("房间不存在");
        }
        return b;
    }

    private Guess guess(Req r) {
        Guess g = guesses.get(r.i("guessId", 0));
        if (g == null) {
            throw new Fail("竞猜不存在");
        }
        return g;
    }

    private Battle owned(Req r, Battle b) {
        if (b.ownerId != r.login().userId) {
            throw new Fail("只有房主可以操作");
        }
        return b;
    }

    private List<Object> teamRows(Battle b) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Team t = teams.get(b.teams[i]);
            out.add(map("teamId", t.teamId, "teamName", t.name, "teamIcon", t.icon, "score", b.scores[i], "supportCredit", b.support[i]));
        }
        return out;
    }

    /** GuessRoomDetailsTopInfo */
    private Map<String, Object> top(Battle b) {
        boolean live = b.state == 1 && b.liveId > 0;
        return map("battleId", b.battleId, "ownerId", b.ownerId, "gameId", b.gameId, "gameName", gameNames.get(b.gameId),
                "gameIcon", gameIcons.get(b.gameId), "matchId", b.matchId, "matchName", leagues.get(b.matchId).name,
                "startTime", time(b.start), "bon", b.bon, "state", b.state, "videoStatus", b.videoStatus,
                "onlineCount", Math.max(b.credits.size(), guessUsers(b)), "battlingCount", joinCount(b),
                "liveBanner", s.url() + "/img/live" + b.battleId + ".png",
                "liveInfo", map("liveId", b.liveId, "liveState", live ? 1 : 0, "jumpType", 1, "videoUrl", liveUrl(b.liveId), "liveUrl", liveUrl(b.liveId)),
                "teams", teamRows(b));
    }

    private Object detail(Req r) {
        if (r.i("matchId", 0) != 0) {
            List<Battle> going = official(0, r.i("matchId", 0), false);
            going.sort(Comparator.comparingInt((Battle b) -> -b.state).thenComparingLong(b -> b.start));
            going.addAll(official(0, r.i("matchId", 0), true));
            if (going.isEmpty()) {
                throw new Fail("暂无比赛");
            }
            return top(going.get(0));
        }
        return top(battle(r));
    }

    private double rate(Item it) {
        if (it.guess.battle.settleType == 1) {
            return Double.parseDouble(it.rate);
        }
        int total = 0;
        int mine = 0;
        for (Bet bet : bets) {
            if (bet.item.guess == it.guess) {
                total += bet.gold;
                mine += bet.item == it ? bet.gold : 0;
            }
        }
        return mine == 0 ? 1 : Math.round(total * 100.0 / mine) / 100.0;
    }

    /** GuessListInfo, items marked as joined when the user bet on them. */
    private Map<String, Object> guessRow(Guess g, User u) {
        int total = 0;
        List<Object> rows = new ArrayList<>();
        for (Item it : g.items) {
            boolean joined = false;
            for (Bet bet : bets) {
                if (bet.item == it) {
                    total += bet.gold;
                    joined |= bet.user == u;
                }
            }
            rows.add(map("hasJoin", joined ? 1 : 0, "state", it.state, "guessId", g.guessId, "itemId", it.itemId,
                    "itemName", it.name, "itemRate", String.format(Locale.US, "%.2f", rate(it))));
        }
        return map("state", g.state, "guessId", g.guessId, "guessTitle", g.title, "totalCredit", "" + total, "items", rows);
    }

    private Object guessList(Req r) {
        Battle b = battle(r);
        int number = r.i("battleNumber", 0);
        int sum = 0;
        for (Bet bet : bets) {
            sum += bet.item.guess.battle == b ? bet.gold : 0;
        }
        List<Object> numbers = new ArrayList<>();
        for (int n = 0; n <= (b.friend() ? 0 : b.bon); n++) {
            numbers.add(map("state", n == 0 && b.state != 2 ? 1 : 0, "battleNumber", n));
        }
        List<Object> rows = new ArrayList<>();
        boolean open = false;
        for (Guess g : b.guesses) {
            if (g.battleNumber == number) {
                rows.add(guessRow(g, r.user));
                open |= g.state == 1;
            }
        }
        return map("sumCredit", sum, "guessState", open ? 1 : 2, "guessUser", guessUsers(b), "joinCount", joinCount(b),
                "battleList", numbers, "guessList", rows);
    }

    private Object join(Req r) {
        User u = r.login();
        Battle b = battle(r);
        Guess g = guess(r);
        Item it = items.get(r.i("itemId", 0));
        if (g.battle != b || it == null || it.guess != g) {
            throw new Fail("竞猜不存在");
        }
        if (g.state != 1) {
            throw new Fail("该竞猜已封盘");
        }
        int gold = r.i("gold", 0);
        if (gold < 10) {
            throw new Fail(b.friend() ? "投注不能低于10积分" : "投注不能低于10金币");
        }
        if (b.friend()) {
            int credit = b.credits.getOrDefault(u.userId, s.content.get("roomCredit").getAsInt());
            if (gold > credit) {
                throw new Fail(-1, "积分不足", null);
            }
            b.credits.put(u.userId, credit - gold);
        } else {
            s.accounts.credit(u, Accounts.GOLD, -gold, "竞猜下注");
            u.points += gold;
        }
        Bet bet = new Bet();
        bet.user = u;
        bet.item = it;
        bet.gold = gold;
        bet.time = Accounts.now();
        bets.add(0, bet);
        bet.rate = rate(it);
        return ok("投注成功", map("joinCount", joinCount(b), "guess", guessRow(g, u)));
    }

    Item item(int itemId) {
        Item it = items.get(itemId);
        if (it == null) {
            throw new Fail("竞猜结果不存在");
        }
        return it;
    }

    /** Pays the bets on the winning item of a guess (gold or room points) at its odds. */
    void settle(Item win) {
        Guess g = win.guess;
        if (g.state == 3 || g.state == -1) {
            throw new Fail("该竞猜已结算");
        }
        double rate = rate(win);
        g.state = 3;
        for (Item it : g.items) {
            it.state = it == win ? 1 : -1;
        }
        for (Bet bet : bets) {
            if (bet.item.guess == g) {
                bet.state = bet.item == win ? 1 : -1;
                bet.rate = bet.item == win ? rate : rate(bet.item);
                bet.win = bet.item == win ? (int) Math.round(bet.gold * rate) : 0;
                pay(bet, bet.win, "竞猜获胜");
            }
        }
    }

    void finish(int battleId) {
        Battle b = battles.get(battleId);
        b.state = 2;
        for (Guess g : b.guesses) {
            g.state = g.state == 1 ? 2 : g.state;
        }
    }

    private void cancel(Guess g) {
        if (g.state == 3 || g.state == -1) {
            throw new Fail("该竞猜已结算");
        }
        g.state = -1;
        for (Item it : g.items) {
            it.state = -2;
        }
        for (Bet bet : bets) {
            if (bet.item.guess == g) {
                bet.state = -2;
                bet.win = bet.gold;
                pay(bet, bet.gold, "竞猜走盘返还");
            }
        }
    }

    private void pay(Bet bet, int amount, String remark) {
        Battle b = bet.item.guess.battle;
        if (amount <= 0) {
            return;
        }
        if (b.friend()) {
            b.credits.merge(bet.user.userId, amount, Integer::sum);
        } else {
            s.accounts.credit(bet.user, Accounts.GOLD, amount, remark);
        }
    }

    private Object records(Req r) {
        List<Object> out = new ArrayList<>();
        int battleId = r.i("battleId", 0);
        int flag = r.i("flag", -1);
        for (Bet bet : bets) {
            Guess g = bet.item.guess;
            if (bet.user == r.user && (battleId == 0 || g.battle.battleId == battleId)
                    && (flag == -1 || (flag == 0) == (bet.state == 0))) {
                out.add(map("fullTitle", g.title + "：" + bet.item.name,
                        "subTitle", leagues.get(g.battle.matchId).name + " " + teamName(g.battle.teams[0]) + " vs " + teamName(g.battle.teams[1]),
                        "guessTime", bet.time, "itemRate", bet.state == 0 ? rate(bet.item) : bet.rate,
                        "totalCredit", bet.gold, "state", bet.state));
            }
        }
        return page(out, r.i("page", 1), 10);
    }

    private Map<String, Object> integral(User u, int credit) {
        return map("userId", u.userId, "nickName", u.nickName, "avatar", u.avatar, "credit", credit);
    }

    /** Won minus lost on the user's settled bets (of one battle, or of all official ones). */
    private int profit(User u, Battle only) {
        int p = 0;
        for (Bet bet : bets) {
            Battle b = bet.item.guess.battle;
            if (bet.user == u && bet.state != 0 && (only == null ? !b.friend() : b == only)) {
                p += bet.win - bet.gold;
            }
        }
        return p;
    }

    private Object rank(Req r) {
        Battle only = r.i("battleId", 0) == 0 ? null : battle(r);
        List<User> users = new ArrayList<>();
        Map<User, Integer> values = new LinkedHashMap<>();
        for (User u : s.accounts.all()) {
            boolean in = only == null;
            for (Bet bet : bets) {
                in |= bet.user == u && bet.item.guess.battle == only;
            }
            if (in) {
                users.add(u);
                values.put(u, r.i("rankType", 1) == 1 && only == null ? u.gold : profit(u, only));
            }
        }
        users.sort((a, b) -> values.get(b) - values.get(a));
        List<Object> list = new ArrayList<>();
        for (User u : users.subList(0, Math.min(50, users.size()))) {
            list.add(map("rankNo", list.size() + 1, "userId", u.userId, "nickName", u.nickName, "avatar", u.avatar,
                    "rankValue", "" + values.get(u)));
        }
        return map("rankList", list);
    }

    private Object stat(Req r) {
        User u = s.accounts.byId(r.i("userId", 0));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        int total = 0;
        int won = 0;
        int count = 0;
        int wins = 0;
        for (Bet bet : bets) {
            if (bet.user == u && !bet.item.guess.battle.friend() && (bet.state == 1 || bet.state == -1)) {
                total += bet.gold;
                count++;
                wins += bet.state == 1 ? 1 : 0;
                won += bet.state == 1 ? bet.win : 0;
            }
        }
        return map("userId", u.userId, "nickName", u.nickName, "avatar", u.avatar, "remark", u.remark,
                "totalGold", total, "winGold", won, "totalItem", count, "winItem", wins,
                "winRate", (count == 0 ? 0 : wins * 100 / count) + "%", "backRate", (total == 0 ? 0 : won * 100 / total) + "%",
                "gold", u.gold);
    }

    private Object gifts(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : s.content.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            int id = g.get("giftId").getAsInt();
            int count = r.user == null ? g.get("giftCount").getAsInt() : r.user.giftsLeft.getOrDefault(id, g.get("giftCount").getAsInt());
            out.add(map("giftId", id, "giftType", g.get("giftType"), "icon", s.url() + "/img/gift" + id + ".png",
                    "giftCount", count, "needNum", g.get("needNum")));
        }
        return out;
    }

    private Object support(Req r) {
        User u = r.login();
        Battle b = battle(r);
        int side = b.teams[0] == r.i("teamId", 0) ? 0 : b.teams[1] == r.i("teamId", 0) ? 1 : -1;
        JsonObject gift = null;
        for (JsonElement e : s.content.getAsJsonArray("gifts")) {
            gift = e.getAsJsonObject().get("giftId").getAsInt() == r.i("giftId", 0) ? e.getAsJsonObject() : gift;
        }
        int count = r.i("count", 1);
        if (side < 0 || gift == null || count < 1) {
            throw new Fail("礼物或战队不存在");
        }
        int price = gift.get("needNum").getAsInt();
        if (gift.get("giftType").getAsInt() == 1) {
            int left = u.giftsLeft.getOrDefault(gift.get("giftId").getAsInt(), gift.get("giftCount").getAsInt());
            if (left < count) {
                throw new Fail(-2, "礼物数量不足", null);
            }
            u.giftsLeft.put(gift.get("giftId").getAsInt(), left - count);
        } else {
            s.accounts.credit(u, Accounts.GOLD, -price * count, "赠送礼物");
        }
        b.support[side] += Math.max(price, 1) * count;
        return ok("赠送成功", null);
    }

    // ---- rooms users create ----

    private Object create(Req r) {
        User u = r.login();
        if (u.roomCards < 1) {
            throw new Fail("房卡不足");
        }
        Team t1 = teams.get(r.i("teamId1", 0));
        Team t2 = teams.get(r.i("teamId2", 0));
        if (t1 == null || t2 == null || t1 == t2) {
            throw new Fail("请选择两支不同的战队");
        }
        if (!leagues.containsKey(r.i("matchId", 0))) {
            throw new Fail("请选择游戏赛事");
        }
        JsonArray terms;
        try {
            terms = new JsonParser().parse(r.s("friGuessList")).getAsJsonArray();
        } catch (RuntimeException e) {
            terms = new JsonArray();
        }
        if (terms.size() == 0) {
            throw new Fail("请添加竞猜项");
        }
        int settleType = r.i("settleType", 1);
        for (JsonElement e : terms) {
            JsonObject t = e.getAsJsonObject();
            if (!t.has("guessTitle") || t.get("guessTitle").getAsString().trim().isEmpty() || !t.has("itemList") || t.getAsJsonArray("itemList").size() < 2) {
                throw new Fail("竞猜项需有名称和至少两个结果");
            }
            for (JsonElement i : t.getAsJsonArray("itemList")) {
                if (settleType == 1 && !(i.getAsJsonObject().has("itemRate") && i.getAsJsonObject().get("itemRate").getAsString().matches("\\d+(\\.\\d+)?"))) {
                    throw new Fail("竞猜赔率不正确");
                }
            }
        }
        Battle b = new Battle();
        b.battleId = nextId++;
        b.ownerId = u.userId;
        b.matchId = r.i("matchId", 0);
        b.gameId = r.i("gameId", leagues.get(b.matchId).gameId);
        b.teams[0] = t1.teamId;
        b.teams[1] = t2.teamId;
        b.start = r.l("startTime", System.currentTimeMillis());
        b.bon = r.i("bon", 1);
        b.liveId = r.i("liveId", 0);
        b.settleType = settleType;
        b.pass = r.s("battlePass");
        b.credits.put(u.userId, s.content.get("roomCredit").getAsInt());
        for (JsonElement e : terms) {
            JsonObject t = e.getAsJsonObject();
            Guess g = addGuess(b, 0, t.get("guessTitle").getAsString().trim());
            for (JsonElement i : t.getAsJsonArray("itemList")) {
                JsonObject o = i.getAsJsonObject();
                addItem(g, o.has("itemName") ? o.get("itemName").getAsString() : "", settleType == 1 ? o.get("itemRate").getAsString() : "1");
            }
        }
        battles.put(b.battleId, b);
        u.roomCards--;
        return ok("房间创建成功", b.battleId);
    }

    private Object enter(Req r) {
        User u = r.login();
        Battle b = battle(r);
        if (b.ownerId != u.userId && !b.credits.containsKey(u.userId) && !b.pass.equals(r.s("battlePass"))) {
            throw new Fail("房间密码错误");
        }
        if (!b.credits.containsKey(u.userId)) {
            b.credits.put(u.userId, s.content.get("roomCredit").getAsInt());
        }
        return ok("进入房间", map("credit", b.credits.get(u.userId), "detail", top(b)));
    }

    /** GuessDateInfo of the rooms the user runs (or has joined), newest first. */
    private List<Object> myRooms(User u, boolean owned) {
        List<Battle> list = new ArrayList<>();
        for (Battle b : battles.values()) {
            if (b.friend() && (owned ? b.ownerId == u.userId : b.ownerId != u.userId && b.credits.containsKey(u.userId))) {
                list.add(0, b);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Battle b : list) {
            out.add(map("battleId", b.battleId, "matchName", leagues.get(b.matchId).name, "gameName", gameNames.get(b.gameId),
                    "gameIcon", gameIcons.get(b.gameId), "bon", b.bon, "state", b.state, "guessUser", guessUsers(b),
                    "startTime", time(b.start), "teams", teamIcons(b, true)));
        }
        return out;
    }

    private Object teamList(Req r) {
        TreeMap<String, List<Object>> groups = new TreeMap<>();
        for (Team t : teams.values()) {
            if (t.gameId == r.i("gameId", 0)) {
                char c = Character.toUpperCase(t.name.isEmpty() ? '#' : t.name.charAt(0));
                groups.computeIfAbsent(c >= 'A' && c <= 'Z' ? "" + c : "#", k -> new ArrayList<>())
                        .add(map("teamId", t.teamId, "teamName", t.name, "teamIcon", t.icon));
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            out.add(map("key", g.getKey(), "teams", g.getValue()));
        }
        return out;
    }
}
