package com.braroto.tomatoguess.http;

/**
 * API
 */
public class Urls {

    /**
     * BASE_URL is not final, but every constant built from it below is computed once, when the
     * class is initialized. Even the first assignment to Urls.BASE_URL runs that initialization
     * before the write, so the endpoints always keep the host read here. Only code that reads
     * BASE_URL directly sees a new value. The system property tomatoguess.server, when set, names
     * the host (the server stand-in on this machine); without it the literal host stays.
     */
    public static String BASE_URL = System.getProperty("tomatoguess.server", "https://guess-api.vendor.example");

    /**
     * 验证Token
     */
    public static final String VERIFY_TOKEN = BASE_URL + "/user/checkToken.do";

    /**
     * POST 用户帐号密码登录
     */
    public static final String LOGIN_PWD = BASE_URL + "/user/loginWithAccount.do";

    /**
     * POST 用户短信登录
     */
    public static final String LOGIN_MSG_CODE = BASE_URL + "/user/loginWithMobile.do";

    /**
     * GET 用户登出
     */
    public static final String LOGOUT = BASE_URL + "/user/logout.do";

    /**
     * POST 发送验证码
     */
    public static final String SEND_MSG_CODE = BASE_URL + "/sms/send.do";

    /**
     * 注册
     */
    public static final String REGISTER = BASE_URL + "/user/reg.do";

    /**
     * 修改密码
     */
    public static final String UPDATE_PASSWORD = BASE_URL + "/user/updatePass.do";

    /**
     * 更新用户信息
     */
    public static final String UPDATE_USER_INFO = BASE_URL + "/user/update.do";

    /**
     * POST 微信登录
     */
    public static final String THIRD_LOGIN = BASE_URL + "/user/thirdLogin.do";

    /**
     * GET 获取融云token
     */
    public static final String RONGCLOUD_TOKEN = BASE_URL + "/chat/token.do";

    /**
     * 首页 "我" 接口
     */
    public static final String USER_CENTER = BASE_URL + "/user/center.do";

    /**
     * 游戏列表
     */
    public static final String GAME_LIST = BASE_URL + "/game/list.do";

    /**
     * 游戏对战大厅-游戏数据
     */
    public static final String GAME_MATCH_DATA = BASE_URL + "/battle/overview.do";

    /**
     * 对战列表
     */
    public static final String MATCH_LIST = BASE_URL + "/battle/list.do";


    /**
     * 获取排行榜
     */
    public static final String RANK_LIST = BASE_URL + "/rank/list.do";

    /**
     * 获取个人统计数据
     */
    public static final String USER_STAT = BASE_URL + "/user/stat.do";

    /**
     * GET 获取个人资料
     */
    public static final String PERSONAL_DATA = BASE_URL + "/user/info.do";

    /**
     * 等级列表
     */
    public static final String GRADE_LIST = BASE_URL + "/level/list.do";

    /**
     * 获取常用收货地址
     */
    public static final String GET_RECEIVING_ADDR = BASE_URL + "/addr/info.do";

    /**
     * 新增/修改收货地址
     */
    public static final String MODIFY_RECEIVING_ADDR = BASE_URL + "/addr/merge.do";

    /**
     * 竞猜首页广告
     */
    public static final String INDEX_GUESS_AD = BASE_URL + "/ad/index.do";

    /**
     * 竞猜首页列表
     */
    public static final String INDEX_GUESS_LIST = BASE_URL + "/match/list.do";

    /**
     * 精彩比赛，赛事
     */
    public static final String MATCH_INDEX_LIST = BASE_URL + "/match/indexList.do";

    /**
     * 预备赛
     */
    public static final String BATTLE_GOINGLIST = BASE_URL + "/battle/goingList.do";
    /**
     * 对战详情
     */
    public static final String BATTLE_TEAMS = BASE_URL + "/battle/teams.do";

    /**
     * 竞猜大厅--》队伍信息
     */
    public static final String GUESS_ROOM_COMPINFO = BASE_URL + "/battle/detail.do";

    /**
     * 竞猜大厅--》竞猜列表
     */
    public static final String GUESS_ROOM_GUESSLIST = BASE_URL + "/guess/guessList.do";

    /**
     * 自定义竞猜，自创房间竞猜列表
     */
    public static final String FRIBATTLE_GUESSLIST = BASE_URL + "/fribattle/guess/list.do";

    /**
     * 竞猜大厅--》竞猜记录
     */
    public static final String GUESS_ROOM_JOIN_RECORD = BASE_URL + "/guess/joinRecord.do";

    /**
     * 自定义竞猜，自创房间竞彩记录
     */
    public static final String FRIBATTLE_GUESS_JOINRECORD = BASE_URL + "/fribattle/guess/joinRecord.do";

    /**
     * 竞猜大厅--》竞猜参加
     */
    public static final String GUESS_ROOM_JOIN = BASE_URL + "/guess/join.do";

    /**
     * 竞猜大厅--》对战视频列表
     */
    public static final String GUESS_ROOM_BATTLE_VIDEO = BASE_URL + "/battle/video.do";

    /**
     * 游币记录
     */
    public static final String CREDIT_LOG = BASE_URL + "/creditLog/list.do";

    /**
     * 签到记录
     */
    public static final String SIGN_RECORDS = BASE_URL + "/sign/records.do";

    /**
     * 签到接口
     */
    public static final String SIGN_DOSIGN = BASE_URL + "/sign/doSign.do";

    /**
     * 打赏礼物
     */
    public static final String SUPPORT_GIFTS = BASE_URL + "/support/gifts.do";

    /**
     * 打赏接口
     */
    public static final String SUPPORT_DOSUPPORT = BASE_URL + "/support/doSupport.do";

    /**
     * 商城首页
     */
    public static final String MALL_INDEX = BASE_URL + "/mall/index.do";

    /**
     * 商城首页第一个 label
     */
    public static final String MALL_INDEX_LABEL_1 = BASE_URL + "/mall/index.do" + "?label=1";

    /**
     * 商城首页第二个label
     */
    public static final String MALL_INDEX_LABEL_2 = BASE_URL + "/mall/index.do" + "?label=2";

    /**
     * POST 支付宝支付
     */
    public static final String PAY_ALIPAY = BASE_URL + "/pay/alipay/order.do";

    /**
     * POST 微信支付
     */
    public static final String PAY_WXPAY = BASE_URL + "/pay/wxpay/topay.do";

    /**
     * 开屏广告
     */
    public static final String AD_SPLASH = BASE_URL + "/ad/splash.do";

    /**
     * 版本更新
     */
    public static final String APP_UPDATE = BASE_URL + "/app/update.do";

    /**
     * 自定义竞猜，战队列表
     */
    public static final String FRIBATTLE_TEAMLIST = BASE_URL + "/fribattle/team/list.do";

    /**
     * 自定义竞猜，战队创建
     */
    public static final String FRIBATTLE_TEAMADD = BASE_URL + "/fribattle/team/add.do";

    /**
     * 自定义竞猜，直播创建
     */
    public static final String FRIBATTLE_LIVEADD = BASE_URL + "/fribattle/live/add.do";

    /**
     * 自定义竞猜，赛事创建
     */
    public static final String FRIBATTLE_MATCH_ADD = BASE_URL + "/fribattle/match/add.do";

    /**
     * 自定义竞猜，房间创建接口
     */
    public static final String FRIBATTLE_BATTLEADD = BASE_URL + "/fribattle/battle/add.do";

    /**
     * 自定义竞猜，房间详细
     */
    public static final String FRIBATTLE_BATTLE_DETAIL = BASE_URL + "/fribattle/battle/detail.do";

    /**
     * 自定义竞猜,进入竞猜大厅
     */
    public static final String FRIBATTLE_BATTLE_ENTER = BASE_URL + "/fribattle/battle/enter.do";

    /**
     * 自定义竞猜，排行榜
     */
    public static final String FRIBATTLE_BATTLE_RECORDRANKS = BASE_URL + "/fribattle/battle/recordRanks.do";

    /**
     * 自定义竞猜，竞猜大厅竞彩记录
     */
    public static final String FRIBATTLE_BATTLE_GUESSRECORDS = BASE_URL + "/fribattle/battle/guessRecords.do";

    /**
     * 自定义竞猜，我的房间
     */
    public static final String FRIBATTLE_BATTLE_MYBATTLES = BASE_URL + "/fribattle/battle/myBattles.do";

    /**
     * 自定义竞猜，参与房间列表
     */
    public static final String FRIBATTLE_BATTLE_JOINBATTLES = BASE_URL + "/fribattle/battle/joinBattles.do";

    /**
     * 自定义竞猜，竞猜参加
     */
    public static final String FRIBATTLE_GUESS_JOIN = BASE_URL + "/fribattle/guess/join.do";

    /**
     * 自定义竞猜，修改房间状态
     */
    public static final String FRIBATTLE_BATTLE_CHANGESTATE = BASE_URL + "/fribattle/battle/changeState.do";
    /**
     * 自定义竞猜，创建者录入比分
     */
    public static final String FRIBATTLE_BATTLE_SETSCORE = BASE_URL + "/fribattle/battle/setScore.do";

    /**
     * 自定义竞猜，停止竞猜
     */
    public static final String FRIBATTLE_GUESS_STOPJOIN = BASE_URL + "/fribattle/guess/stopJoin.do";

    /**
     * 自定义竞猜，新增竞猜
     */
    public static final String FRIBATTLE_GUESS_OPEN = BASE_URL + "/fribattle/guess/open.do";

    /**
     * 自定义竞猜，我的游币接口
     */
    public static final String FRIBATTLE_BATTLE_MYCREDIT = BASE_URL + "/fribattle/battle/myCredit.do";

    /**
     * 自定义竞猜，竞猜列表配置
     */
    public static final String FRIBATTLE_CFG_GUESSLIST = BASE_URL + "/fribattle/cfg/guessList.do";

    /**
     * 自定义竞猜，房卡购买
     */
    public static final String FRIBATTLE_BATTLE_ROOMCARD = BASE_URL + "/fribattle/battle/roomCard.do";

    /**
     * 自定义竞猜，撤销竞猜，撤销竞猜数据
     */
    public static final String FRIBATTLE_GUESS_CANCEL = BASE_URL + "/fribattle/guess/cancel.do";

    /**
     * 精彩
     */
    public static final String NEW_JOY_INDEX = "http://m.guess-portal.example/activity/";

    /**
     * 顶部轮播实况
     */
    public static final String LIVE_RELOAD = BASE_URL + "/live/reload.do";

    /**
     * 首冲广告
     */
    public static final String FIRST_INCHARGE = BASE_URL + "/ad/firstIncharge.do";

    /**
     * 检查账号密码是否输入正确
     */
    public static final String CHECK_ACCOUNT = BASE_URL + "/user/checkAccount.do";

    /**
     * 微信绑定信息
     */
    public static final String USER_BINDINFO = BASE_URL + "/user/bindInfo.do";

    /**
     * 重新绑定微信
     */
    public static final String USER_BINDTHIRD = BASE_URL + "/user/bindThird.do";

    /**
     * 微信解绑重新绑定手机
     */
    public static final String USER_BINDMOBILE = BASE_URL + "/user/bindMobile.do";

    /**
     * 自动竞猜详情
     */
    public static final String AUTO_JOIN_DETAIL = BASE_URL + "/conf/detail.do";

    /**
     * 查询能否设置自动竞猜
     */
    public static final String GMAE_STATE = BASE_URL + "/conf/game.do";

    /**
     * 切换主动自动开关
     */
    public static final String AUTO_JOIN_STATE = BASE_URL + "/conf/changeState.do";

    /**
     * 设置自动参与
     */
    public static final String AUTO_JOIN_SAVE = BASE_URL + "/conf/save.do";

    /**
     * 极光推送
     */
    public static final String MEMBER_JPUSH = BASE_URL + "/member/push.do";

    /**
     * 头像上传
     */
    public static final String UPLOAD_AVATAR = "http://tools.vendor.example/tools/fileUpload.do?confId=4";

    /**
     * 广告
     */
    public static final String AD_GAMEINDEX = BASE_URL + "/ad/gameIndex.do";

    /**
     * 资讯获取游戏列表
     */
    public static final String NEWS_GAME_LST = BASE_URL + "/game/list.do";

    /**
     * 前2条热门推荐 资讯
     */
    public static final String BATTLE_TOP2 = BASE_URL + "/battle/top2.do";

    /**
     * 资讯预测
     */
    public static final String NEWS_LIST = "http://api.vendor.example/news/list-tomato.do";

    //    游戏资讯获取
    public static final String TOPIC_DETAIL = "http://api.vendor.example/topic/topicDetail.do";

    /**
     * 检测状态接口（地址为check.do）
     */
    public static final String GUIDE_CHECK = BASE_URL + "/guide/check.do";

    /**
     * 检测状态接口（地址为got.do）
     */
    public static final String GUIDE_GOT = BASE_URL + "/guide/got.do";

    /**
     * 最新发布、最新结束
     */
    public static final String MATCH_SIMPLE_LIST = BASE_URL + "/match/simpleList.do";

    /**
     * 设备激活上报
     */
    public static final String UPLOAD_UDID = "http://stat.vendor.example/stat/active.do";

    /**
     * 精彩
     */
    public static final String DYNAMIC_LIST = BASE_URL + "/dynamic/list.do";

    /**
     * 易游战首页
     */
    public static final String JOY_INDEX = BASE_URL + "/joy/index.do";

    /**
     * 自定义竞猜游戏列表
     */
    public static final String FRIBATTLE_GAMELIST = BASE_URL + "/fribattle/game/list.do";

    /**
     * 自定义竞猜直播列表
     */
    public static final String FRIBATTLE_LIVELIST = BASE_URL + "/fribattle/live/list.do";

    /**
     * 自定义竞猜赛事列表
     */
    public static final String FRIBATTLE_MATCHLIST = BASE_URL + "/fribattle/match/list.do";

    /**
     * 自定义竞猜奖励列表
     */
    public static final String FRIBATTLE_BONLIST = BASE_URL + "/fribattle/bon/list.do";

    /**
     * 好友房间规则
     */
    public static final String FRIEND_ROOM_RULE = "http://m.guess-portal.example/rule.jsp";

}
