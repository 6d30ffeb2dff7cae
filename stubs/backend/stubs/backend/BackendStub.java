// Stand-in for the app's backend: one in-process HTTP server on 127.0.0.1 that answers every path of the app's
// Retrofit interfaces (CommonApi, LoginApi, MediaApi, UploadKeyDataApi, MainApi, SearchApi) for all of the app's hosts,
// computing each answer from the data files in stubs/data and the per-user state it keeps in memory.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    /** BaseJavaResponseModel status codes: success (NetConstants.CODE_SUCCESS), refused request, token invalid, not found. */
    public static final String CODE_OK = "0000", CODE_FAIL = "4000", CODE_TOKEN_INVALID = "4001", CODE_NOT_FOUND = "4004";
    /** BaseResponseModel (integer status) codes as ApiEnum has them, for the Geetest/SMS and resetPassword answers. */
    public static final int API_OK = 0, API_FAIL = 400, API_TOKEN_EXPIRED = 401;
    private static final String CAR = "car-orch/vehicle/mounted/";
    private static final long DAY = 86_400_000L;

    private interface Route { Object handle(JsonObject req); }

    /** A refused request: written as a BaseJavaResponseModel with this status and message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** A body written as it is, not wrapped in the BaseJavaResponseModel envelope. */
    private static final class Raw {
        final JsonObject json;
        Raw(JsonObject json) { this.json = json; }
    }

    private static final class Account {
        String userNo, mobile, areaCode = "86", nickName, openId;
        long vipEnd, verifiedAt;
        final Map<String, String> settings = new LinkedHashMap<>();
        final LinkedHashMap<Long, Integer> favorites = new LinkedHashMap<>(); // fragmentId -> favoriteId
        final Map<Long, long[]> plays = new HashMap<>();                   // bookId -> {endPos s, last time}
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private final JsonArray categories, books, banners, goods;
    private final JsonObject config;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>(), byMobile = new HashMap<>(), byOpenId = new HashMap<>();
    private final Map<String, String> smsTickets = new HashMap<>(), smsCodes = new HashMap<>(), qrSessions = new HashMap<>(),
            authCodes = new HashMap<>(), accessTokens = new HashMap<>();
    private final Map<String, Integer> recommendCursor = new HashMap<>();
    private final List<JsonObject> uploads = new ArrayList<>();
    private final Map<String, com.sun.net.httpserver.Headers> lastHeaders = new HashMap<>();
    private final Map<String, JsonObject> lastBodies = new HashMap<>();
    private String lastQrNonce;
    private int userSeq = 1, favoriteSeq = 1;
    private HttpServer server;
    private ExecutorService executor;

    /** Port 0 picks a free port. Data files come from system property "stubs.data", else ./stubs/data. */
    public BackendStub(int port) throws IOException {
        this(port, Paths.get(System.getProperty("stubs.data", "stubs/data")));
    }

    public BackendStub(int port, Path dataDir) throws IOException {
        requestedPort = port;
        JsonObject catalog = read(dataDir.resolve("catalog.json")).getAsJsonObject();
        categories = catalog.getAsJsonArray("categories");
        books = catalog.getAsJsonArray("books");
        banners = read(dataDir.resolve("banners.json")).getAsJsonArray();
        goods = read(dataDir.resolve("goods.json")).getAsJsonArray();
        config = read(dataDir.resolve("config.json")).getAsJsonObject();
        routes();
    }

    public synchronized BackendStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) { server.stop(0); executor.shutdownNow(); server = null; }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The root every host of the app is pointed at, e.g. "http://127.0.0.1:41234/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    // ---- test hooks -------------------------------------------------------------------------------------------

    /** The SMS code last issued to this phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }

    /** The nonceStr of the last QR code handed out by getScanCodeInfo, or null. */
    public synchronized String lastQrNonce() { return lastQrNonce; }

    /** Confirms a scan of that QR code by the WeChat user wechatId; returns the auth code loginByWeChat accepts. */
    public synchronized String confirmQrScan(String nonceStr, String wechatId) {
        if (!qrSessions.containsKey(nonceStr)) throw new IllegalArgumentException("unknown QR code " + nonceStr);
        String code = hex(8);
        authCodes.put(code, wechatId);
        qrSessions.put(nonceStr, code);
        return code;
    }

    /** Billing: the user of this token has paid for the first goods (the only way VIP is ever granted). */
    public void markPaid(String token) { markPaid(token, goods.get(0).getAsJsonObject().get("goodsId").getAsInt()); }

    public synchronized void markPaid(String token, int goodsId) {
        Account a = byToken.get(token);
        JsonObject g = find(goods, "goodsId", goodsId);
        if (a == null || g == null) throw new IllegalArgumentException("unknown token or goods");
        int unit = g.get("vipUnit").getAsInt();
        long span = g.get("vipAmount").getAsInt() * (unit == 3 ? 365 * DAY : unit == 2 ? 30 * DAY : DAY);
        a.vipEnd = Math.max(a.vipEnd, System.currentTimeMillis()) + span;
    }

    /** Key-data uploads received so far, in order. */
    public synchronized List<JsonObject> uploads() { return new ArrayList<>(uploads); }

    /** Server switch: the app's config (getResourcesData) holds this value from now on, e.g. ("riskSwitch", "on"). */
    public synchronized void setConfig(String key, String value) { config.getAsJsonObject("config").addProperty(key, value); }

    /** The header of the last request whose path ends with this route, or null. */
    public synchronized String lastHeader(String route, String name) {
        for (Map.Entry<String, com.sun.net.httpserver.Headers> e : lastHeaders.entrySet()) if (e.getKey().endsWith(route)) return e.getValue().getFirst(name);
        return null;
    }

    /** The body (with query fields) of the last request whose path ends with this route, or null. */
    public synchronized JsonObject lastBody(String route) {
        for (Map.Entry<String, JsonObject> e : lastBodies.entrySet()) if (e.getKey().endsWith(route)) return e.getValue().deepCopy();
        return null;
    }

    // ---- routes -----------------------------------------------------------------------------------------------

    private void routes() {
        // CommonApi
        routes.put(CAR + "login/v101/userInfo", r -> userInfo(user(r, true)));
        routes.put(CAR + "resource/v100/getResourcesData", r -> config.get("config"));
        routes.put(CAR + "resource/v101/content", this::bookDetail);
        routes.put(CAR + "activity/v100/resourcesData", r -> config.get("activity"));
        routes.put("resource-behavior-orchestration/play/v100/lastPlayTime", this::lastPlayTime);
        routes.put("fandeng-orch/fanbuy/multi/clockin/activity", this::clockIn);
        // LoginApi
        routes.put("user-orchestration/verifyCode/api/v101/checkGeetest", this::checkGeetest);
        routes.put("user-orchestration/validation/jy/v100/api1", r -> obj("success", 1, "challenge", hex(16), "gt", hex(16), "new_captcha", true));
        routes.put("user-orchestration/verifyCode/api/v101/sms", this::sendSms);
        routes.put(CAR + "login/v100/loginByMobile", this::loginByMobile);
        routes.put("user-orchestration/userWeb/appUser/v100/verifyCodeCommon", this::verifyCodeCommon);
        routes.put(CAR + "weChat/v100/weChatBindMobile", this::bindMobile);
        routes.put(CAR + "weChat/v100/getScanCodeInfo", this::qrInfo);
        routes.put(CAR + "login/v100/loginByWeChat", this::loginByWeChat);
        // MediaApi
        routes.put("resetPassword", this::resetPassword);
        // UploadKeyDataApi
        routes.put("data-asset/data/config", r -> { appId(r); return config.get("keyData"); });
        routes.put("data-asset/data/collect", this::keyDataUpload);
        // MainApi
        routes.put(CAR + "resource/v100/recommendList", this::recommend);
        routes.put(CAR + "resource/v100/banner", this::banner);
        routes.put(CAR + "category/v100/titleList", r -> categories);
        routes.put(CAR + "category/v100/bookList", this::categoryBooks);
        routes.put(CAR + "favorite/v100/list", this::collectionList);
        routes.put(CAR + "favorite/v100/collect", r -> collect(r, true));
        routes.put(CAR + "favorite/v100/unCollect", r -> collect(r, false));
        routes.put(CAR + "play/v100/recentList", this::recentList);
        routes.put(CAR + "vip/v100/goods", this::vipGoods);
        routes.put(CAR + "login/v100/logout", r -> { user(r, true); byToken.remove(str(r, "token")); return bool(true); });
        routes.put(CAR + "user/v100/checkCancellation", this::checkCancellation);
        routes.put(CAR + "user/v100/cancellation", this::cancellation);
        routes.put(CAR + "user/v100/settingInfo", this::settingInfo);
        routes.put(CAR + "user/v100/updateSetting", this::updateSetting);
        // SearchApi
        routes.put(CAR + "search/v100/searchUnited", this::search);
    }

    private JsonElement userInfo(Account a) {
        return obj("username", a.nickName, "userStatus", status(a), "expireTime", a.vipEnd, "mobile", a.mobile, "areaCode", a.areaCode);
    }

    private JsonElement bookDetail(JsonObject r) {
        Account a = user(r, false);
        JsonObject b = find(books, "fragmentId", num(r, "fragmentId", 0));
        if (b == null) b = find(books, "id", num(r, "bookId", 0));
        if (b == null) throw new Fail(CODE_NOT_FOUND, "内容不存在");
        long fid = b.get("fragmentId").getAsLong();
        boolean trial = b.get("memberOnly").getAsBoolean() && status(a) != 3 && b.get("trial").getAsBoolean();
        JsonArray urls = new JsonArray();
        urls.add(baseUrl() + "audio/" + fid + ".wav");
        JsonObject o = obj("bookId", b.get("id"), "fragmentId", fid, "type", 2, "projectType", 0, "bookName", b.get("title"),
                "summary", b.get("summary"), "bookAuthorName", b.get("author"), "bookCategoryName", categoryName(b),
                "bookCoverUrl", cover(b), "duration", b.get("duration"), "memberOnly", b.get("memberOnly"), "hasBought", false,
                "trial", trial, "trialDuration", trial ? config.get("trialSeconds").getAsInt() : 0,
                "isFavorite", a != null && a.favorites.containsKey(fid));
        o.add("mediaUrls", urls);
        return o;
    }

    private JsonElement lastPlayTime(JsonObject r) {
        Account a = user(r, false);
        JsonElement asked = r.get("playDataList");
        JsonArray list = asked == null ? new JsonArray() : asked.isJsonArray() ? asked.getAsJsonArray() : one(asked);
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            long[] p = a == null ? null : a.plays.get(num(e.getAsJsonObject(), "varId", -1));
            if (p != null) out.add(obj("varId", str(e.getAsJsonObject(), "varId"), "type", str(e.getAsJsonObject(), "type"),
                    "lastPlayTime", p[1], "endPosNum", p[0]));
        }
        return out;
    }

    private JsonElement clockIn(JsonObject r) {
        Account a = user(r, true);
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        boolean played = a.plays.values().stream().anyMatch(p -> p[1] >= today);
        JsonObject vo = config.getAsJsonObject("clockIn").deepCopy();
        vo.addProperty("startTime", LocalDate.now().toString());
        vo.addProperty("endTime", LocalDate.now().plusDays(vo.get("periodTotal").getAsInt() - 1).toString());
        for (JsonElement t : vo.getAsJsonArray("tasks")) {
            t.getAsJsonObject().addProperty("status", played && t.getAsJsonObject().get("taskType").getAsInt() == 1 ? 1 : 0);
        }
        return one(vo);
    }

    private Object checkGeetest(JsonObject r) {
        String mobile = str(r, "mobile");
        if (!mobile.matches("\\d{5,15}")) return api(API_FAIL, "手机号格式不正确");
        String ticket = hex(8);
        smsTickets.put(mobile, ticket);
        Raw out = api(API_OK, "success");
        out.json.addProperty("needGeetest", false);
        out.json.addProperty("smsToken", ticket);
        return out;
    }

    private Object sendSms(JsonObject r) {
        String mobile = str(r, "mobile"), ticket = str(r, "smsToken");
        if (ticket.isEmpty() || !ticket.equals(smsTickets.get(mobile))) return api(API_FAIL, "短信票据无效，请重试");
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        Raw out = api(API_OK, "验证码已发送");
        out.json.addProperty("needGeetest", false);
        out.json.addProperty("smsToken", ticket);
        return out;
    }

    private boolean codeMatches(String mobile, String code) {
        boolean ok = !code.isEmpty() && code.equals(smsCodes.get(mobile));
        if (ok) smsCodes.remove(mobile);
        return ok;
    }

    private JsonElement loginByMobile(JsonObject r) {
        String mobile = str(r, "mobile");
        if (!codeMatches(mobile, str(r, "verificationCode"))) throw new Fail(CODE_FAIL, "验证码错误");
        Account a = account(mobile, str(r, "areaCode"));
        return userJson(a, issueToken(a));
    }

    private JsonElement verifyCodeCommon(JsonObject r) {
        String mobile = str(r, "mobile");
        boolean ok = codeMatches(mobile, str(r, "code"));
        Account a = byToken.get(str(r, "token"));
        if (ok && a != null && mobile.equals(a.mobile)) a.verifiedAt = System.currentTimeMillis();
        return obj("result", ok);
    }

    private JsonElement qrInfo(JsonObject r) {
        lastQrNonce = hex(8);
        qrSessions.put(lastQrNonce, "");
        return obj("scope", "snsapi_login", "nonceStr", lastQrNonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "signature", hex(20));
    }

    private JsonElement loginByWeChat(JsonObject r) {
        String wechatId = authCodes.remove(str(r, "code"));
        if (wechatId == null) throw new Fail(CODE_FAIL, "授权码无效");
        String openId = "wx_" + wechatId, accessToken = hex(12);
        accessTokens.put(accessToken, openId);
        Account a = byOpenId.get(openId);
        JsonObject o = a == null ? obj("token", "", "bindMobile", 2) : userJson(a, issueToken(a));
        if (a != null) o.addProperty("bindMobile", 1);
        o.addProperty("openId", openId);
        o.addProperty("unionId", "un_" + wechatId);
        o.addProperty("accessToken", accessToken);
        return o;
    }

    private JsonElement bindMobile(JsonObject r) {
        String openId = accessTokens.get(str(r, "accessToken"));
        if (openId == null || !openId.equals(str(r, "openId"))) throw new Fail(CODE_FAIL, "微信授权已失效，请重新扫码");
        if (!codeMatches(str(r, "mobile"), str(r, "verificationCode"))) throw new Fail(CODE_FAIL, "验证码错误");
        Account a = account(str(r, "mobile"), str(r, "areaCode"));
        a.openId = openId;
        byOpenId.put(openId, a);
        return userJson(a, issueToken(a));
    }

    private Object resetPassword(JsonObject r) {
        if (str(r, "password").length() < 6) return api(API_FAIL, "密码至少6位");
        return codeMatches(str(r, "mobile"), str(r, "verificationCode")) ? api(API_OK, "密码已重置") : api(API_FAIL, "验证码错误");
    }

    private JsonElement keyDataUpload(JsonObject r) {
        appId(r);
        Account a = user(r, false);
        uploads.add(r);
        long bookId = num(r, "id", -1);
        if (a != null && find(books, "id", bookId) != null && r.has("playTimeRecords")) {
            long[] last = a.plays.get(bookId);
            for (JsonElement e : r.getAsJsonArray("playTimeRecords")) {
                JsonObject rec = e.getAsJsonObject();
                long end = num(rec, "endTime", 0) > 0 ? num(rec, "endTime", 0) : System.currentTimeMillis();
                if (last == null || end >= last[1]) last = new long[]{num(rec, "endPos", 0), end};
            }
            if (last != null) a.plays.put(bookId, last);
        }
        return bool(true);
    }

    private JsonElement recommend(JsonObject r) {
        Account a = user(r, false);
        List<JsonObject> pool = filter(b -> b.get("recommend").getAsBoolean());
        pool.sort(Comparator.comparingLong(b -> -b.get("readCount").getAsLong()));
        if (a != null && "1".equals(a.settings.get("guessYouLike"))) {   // personalised: categories the user listens to first
            Set<Integer> liked = new HashSet<>();
            for (Long id : a.plays.keySet()) liked.add(find(books, "id", id).get("categoryId").getAsInt());
            pool.sort(Comparator.comparingInt(b -> liked.contains(b.get("categoryId").getAsInt()) ? 0 : 1));
        }
        int size = Math.min(Math.max(1, (int) num(r, "pageSize", 8)), pool.size());
        String key = a == null ? "" : a.userNo;
        int start = recommendCursor.getOrDefault(key, 0) % pool.size();
        recommendCursor.put(key, start + size);                           // the next call is the next batch (换一换)
        JsonArray out = new JsonArray();
        for (int k = 0; k < size; k++) out.add(item(pool.get((start + k) % pool.size())));
        return out;
    }

    private JsonElement banner(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement layout : b.getAsJsonArray("layouts")) {       // type 2: 720p list, 1: grid list
                if (layout.getAsLong() == num(r, "type", 1)) {
                    out.add(obj("bannerPath", baseUrl() + b.get("image").getAsString(), "jumpUrl", b.get("jumpUrl"), "type", 0));
                }
            }
        }
        return out;
    }

    private JsonElement categoryBooks(JsonObject r) {
        long categoryId = num(r, "categoryId", -1);
        if (find(categories, "id", categoryId) == null) throw new Fail(CODE_NOT_FOUND, "分类不存在");
        List<JsonObject> list = filter(b -> b.get("categoryId").getAsLong() == categoryId);
        String sortKey = num(r, "order", 1) == 2 ? "publishTime" : "readCount";     // 1 最热, 2 最新
        list.sort(Comparator.comparingLong(b -> -b.get(sortKey).getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject b : page(list, r, 20)) out.add(item(b));
        return out;
    }

    private JsonElement collectionList(JsonObject r) {
        Account a = user(r, true);
        List<Long> ids = new ArrayList<>(a.favorites.keySet());
        Collections.reverse(ids);
        JsonArray list = new JsonArray();
        for (Long fid : ids) {
            JsonObject b = find(books, "fragmentId", fid);
            list.add(obj("bookId", b.get("id"), "fragmentId", fid, "bookName", b.get("title"), "coverUrl", cover(b),
                    "duration", b.get("duration"), "favoriteId", a.favorites.get(fid), "isMemberOnly", b.get("memberOnly"),
                    "isPublished", true, "readCount", b.get("readCount"), "sourceType", 2, "dataType", 2,
                    "speakerName", b.get("author"), "summary", b.get("summary")));
        }
        JsonObject folder = config.getAsJsonObject("collectionFolder").deepCopy();
        folder.addProperty("id", Long.parseLong(a.userNo));
        folder.addProperty("num", list.size());
        if (list.size() > 0) folder.addProperty("coverImage", list.get(0).getAsJsonObject().get("coverUrl").getAsString());
        JsonObject o = new JsonObject();
        o.add("folderInfo", folder);
        o.add("books", list);
        return o;
    }

    private JsonElement collect(JsonObject r, boolean add) {
        Account a = user(r, true);
        JsonObject b = find(books, "fragmentId", num(r, "fragmentId", -1));
        if (b == null) throw new Fail(CODE_NOT_FOUND, "内容不存在");
        long fid = b.get("fragmentId").getAsLong();
        a.favorites.remove(fid);
        if (add) a.favorites.put(fid, favoriteSeq++);
        return obj("id", b.get("id"), "resourceId", fid, "title", b.get("title"), "coverImage", cover(b),
                "intro", b.get("summary"), "num", a.favorites.size(), "collectedFlag", add);
    }

    private JsonElement recentList(JsonObject r) {
        Account a = user(r, true);
        List<Map.Entry<Long, long[]>> plays = new ArrayList<>(a.plays.entrySet());
        plays.sort(Comparator.comparingLong(e -> -e.getValue()[1]));
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, long[]> e : page(plays, r, 20)) {
            JsonObject b = find(books, "id", e.getKey());
            list.add(obj("id", e.getKey(), "bookId", e.getKey(), "bookTitle", b.get("title"), "fragmentId", b.get("fragmentId"),
                    "iconUrl", cover(b), "duration", b.get("duration"), "lastUpdateTime", e.getValue()[1],
                    "readCount", b.get("readCount"), "summary", b.get("summary"), "classifyId", b.get("categoryId").getAsString(),
                    "classifyTitle", categoryName(b), "resourceId", b.get("fragmentId").getAsString(),
                    "resourceTitle", b.get("title"), "resourceType", 2));
        }
        JsonObject o = new JsonObject();
        o.add("playRecords", list);
        return o;
    }

    private JsonElement vipGoods(JsonObject r) {
        Account a = user(r, true);
        JsonArray out = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("qrCodeUrl", baseUrl() + "pay/qr?goodsId=" + g.get("goodsId") + "&user=" + a.userNo);
            out.add(g);
        }
        return out;
    }

    private Object checkCancellation(JsonObject r) {
        Account a = user(r, true);
        if (status(a) == 3) return new Raw(envelope(CODE_OK, "会员权益尚未到期，暂不能注销账号", bool(false)));
        return bool(true);
    }

    private JsonElement cancellation(JsonObject r) {
        Account a = user(r, true);
        if (System.currentTimeMillis() - a.verifiedAt > 10 * 60_000L) throw new Fail(CODE_FAIL, "请先完成短信验证");
        byToken.values().removeIf(x -> x == a);
        byMobile.remove(a.mobile);
        if (a.openId != null) byOpenId.remove(a.openId);
        return bool(true);
    }

    private JsonElement settingInfo(JsonObject r) {
        JsonArray out = new JsonArray();
        user(r, true).settings.forEach((k, v) -> out.add(obj("settingKey", k, "settingValue", v)));
        return out;
    }

    private JsonElement updateSetting(JsonObject r) {
        Account a = user(r, true);
        String key = str(r, "settingKey"), value = str(r, "settingValue");
        if (!a.settings.containsKey(key) || !(value.equals("0") || value.equals("1"))) throw new Fail(CODE_FAIL, "设置项无效");
        a.settings.put(key, value);
        return bool(true);
    }

    private JsonElement search(JsonObject r) {
        user(r, false);
        String kw = str(r, "keyWord").trim();
        if (kw.isEmpty()) throw new Fail(CODE_FAIL, "请输入搜索关键词");
        Pattern p = Pattern.compile(Pattern.quote(kw), Pattern.CASE_INSENSITIVE);
        List<JsonObject> hits = filter(b -> p.matcher(b.get("title").getAsString()).find() || p.matcher(b.get("author").getAsString()).find());
        hits.sort(Comparator.comparingInt(b -> p.matcher(b.get("title").getAsString()).find() ? 0 : 1)); // title hits first
        JsonArray list = new JsonArray();
        for (JsonObject b : page(hits, r, 20)) {
            list.add(obj("id", b.get("id").getAsString(), "title", mark(p, b, "title"), "speaker", mark(p, b, "author"),
                    "summary", b.get("summary"), "content", b.get("summary"), "coverImage", cover(b), "duration", b.get("duration"),
                    "fragmentId", b.get("fragmentId"), "publishTime", b.get("publishTime"), "readCount", b.get("readCount"),
                    "bookType", 1, "studyDegree", 0));
        }
        JsonObject book = obj("count", hits.size(), "subTitle", "书籍", "scrollId", kw.hashCode() + "-" + num(r, "pageNo", 1));
        book.add("books", list);
        JsonObject o = new JsonObject();
        o.add("book", book);
        return o;
    }

    // ---- accounts ---------------------------------------------------------------------------------------------

    /** The caller's account: null for no token when not required; an unknown token is always refused as expired. */
    private Account user(JsonObject r, boolean required) {
        String token = str(r, "token");
        Account a = byToken.get(token);
        if (a == null && (required || !token.isEmpty())) throw new Fail(CODE_TOKEN_INVALID, "登录状态已失效，请重新登录");
        return a;
    }

    private Account account(String mobile, String areaCode) {
        Account a = byMobile.computeIfAbsent(mobile, m -> {
            Account n = new Account();
            n.userNo = String.valueOf(100000 + userSeq++);
            n.mobile = m;
            n.nickName = "用户" + m.substring(Math.max(0, m.length() - 4));
            config.getAsJsonObject("userSettings").entrySet().forEach(e -> n.settings.put(e.getKey(), e.getValue().getAsString()));
            return n;
        });
        if (!areaCode.isEmpty()) a.areaCode = areaCode;
        return a;
    }

    private String issueToken(Account a) {
        String token = hex(16);
        byToken.put(token, a);
        return token;
    }

    /** FdUserManager's userStatus: 0 not a member, 3 member, 4 membership expired. */
    private static int status(Account a) {
        if (a == null || a.vipEnd == 0) return 0;
        return a.vipEnd > System.currentTimeMillis() ? 3 : 4;
    }

    private JsonObject userJson(Account a, String token) {
        return obj("token", token, "userNo", a.userNo, "encryptedUid", Integer.toHexString(a.userNo.hashCode()),
                "nickName", a.nickName, "userStatus", status(a), "vipEndTime", a.vipEnd, "mobile", a.mobile, "areaCode", a.areaCode);
    }

    // ---- catalog helpers --------------------------------------------------------------------------------------

    private JsonObject item(JsonObject b) {
        JsonObject o = obj("id", b.get("id"), "title", b.get("title"), "summary", b.get("summary"), "imageUrl", cover(b),
                "readCount", b.get("readCount"), "bookTag", b.get("bookTag"), "type", 0);
        o.add("audioMedia", obj("fragmentId", b.get("fragmentId"), "type", 2, "mediaDuration", b.get("duration")));
        return o;
    }

    private String cover(JsonObject b) { return baseUrl() + "cover/" + b.get("id").getAsLong() + ".png"; }

    private String categoryName(JsonObject b) { return find(categories, "id", b.get("categoryId").getAsLong()).get("name").getAsString(); }

    private static String mark(Pattern p, JsonObject b, String key) {
        return p.matcher(b.get(key).getAsString()).replaceAll("<em>$0</em>");
    }

    private List<JsonObject> filter(java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : books) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(JsonArray array, String key, long value) {
        for (JsonElement e : array) if (e.getAsJsonObject().get(key).getAsLong() == value) return e.getAsJsonObject();
        return null;
    }

    /** Page pageNo (from 1) of pageSize items. */
    private static <T> List<T> page(List<T> all, JsonObject r, int defaultSize) {
        int size = Math.max(1, (int) num(r, "pageSize", defaultSize)), from = (int) Math.max(0, (num(r, "pageNo", 1) - 1) * size);
        return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static void appId(JsonObject r) {
        if (!"2001".equals(str(r, "appId"))) throw new Fail(CODE_FAIL, "appId 无效");
    }

    // ---- HTTP -------------------------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/audio/")) { audio(ex, idIn(path)); return; }
            if (path.startsWith("/cover/") || path.startsWith("/banner/")) { send(ex, 200, "image/png", Media.png(idIn(path))); return; }
            JsonObject query = form(ex.getRequestURI().getRawQuery());
            if (path.equals("/pay/qr")) { send(ex, 200, "text/plain; charset=utf-8", "订单待支付".getBytes(StandardCharsets.UTF_8)); return; }
            if (path.equals("/stub/wechat/qrconnect")) {   // polled by a WeChat sign-in stand-in: the auth code once scanned
                String code;
                synchronized (this) { code = qrSessions.getOrDefault(str(query, "nonceStr"), ""); }
                json(ex, obj("authCode", code));
                return;
            }
            Route route = null;
            String key = null;
            for (Map.Entry<String, Route> e : routes.entrySet()) if (path.endsWith("/" + e.getKey())) { route = e.getValue(); key = e.getKey(); }
            if (route == null) { send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8)); return; }
            JsonObject req = body(ex);
            query.entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
            Object out;
            synchronized (this) {
                lastHeaders.put(key, ex.getRequestHeaders());
                lastBodies.put(key, req.deepCopy());
                try { out = route.handle(req); } catch (Fail f) { out = new Raw(envelope(f.code, f.getMessage(), null)); }
            }
            json(ex, out instanceof Raw ? ((Raw) out).json : envelope(CODE_OK, "success", (JsonElement) out));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The tone for a fragment; honours "Range: bytes=N-" so the player can seek. */
    private void audio(HttpExchange ex, long fragmentId) throws IOException {
        byte[] wav = Media.wav(fragmentId);
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-").matcher(range);
        int from = m != null && m.find() ? Integer.parseInt(m.group(1)) : 0;
        if (from == 0) { send(ex, 200, "audio/wav", wav); return; }
        if (from >= wav.length) { send(ex, 416, "text/plain", new byte[0]); return; }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (wav.length - 1) + "/" + wav.length);
        send(ex, 206, "audio/wav", java.util.Arrays.copyOfRange(wav, from, wav.length));
    }

    private JsonObject envelope(String status, String msg, JsonElement data) {
        JsonObject o = obj("status", status, "msg", msg, "systemTime", System.currentTimeMillis());
        if (data != null) o.add("data", data);
        return o;
    }

    private static Raw api(int status, String message) {
        return new Raw(obj("status", status, "message", message, "tokenExpired", status == API_TOKEN_EXPIRED));
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) return form(text);
        JsonElement e = text.trim().isEmpty() ? null : JsonParser.parseString(text);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject form(String text) throws IOException {
        JsonObject o = new JsonObject();
        if (text == null || text.isEmpty()) return o;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return o;
    }

    private void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---- small JSON helpers -----------------------------------------------------------------------------------

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** A JSON object from key/value pairs; values may be JsonElements, strings, numbers or booleans. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            String key = (String) kv[k];
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else if (v != null) o.addProperty(key, v.toString());
        }
        return o;
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonElement bool(boolean b) { return new com.google.gson.JsonPrimitive(b); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key, long def) {
        try { return (long) Double.parseDouble(str(o, key)); } catch (NumberFormatException e) { return def; }
    }

    private static long idIn(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\..*$", "");
        try { return Long.parseLong(name); } catch (NumberFormatException e) { return 0; }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
