/*
 * Holds all its data in memory, read afresh from data.json each time it is constructed and never
 * written back, so users, tokens, codes, agents, accounts and balances changed through the API are
 * gone once the process ends; each API request is handled under the instance's lock, one at a
 * time.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that does
 * the work of each path in HttpClient.kt on its own data, seeded from data.json beside this file,
 * and answers {code, data, msg} (code 0 on success). It also serves the files it hands out from
 * files/. Start it with {@link #start(int)} (port 0 for any free port).
 */
public class BackendServer {

    private static final int PAGE_SIZE = 10;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final File folder;
    private final JsonObject setting;
    private final JsonArray cities;
    private final JsonArray rules;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> coins = new ArrayList<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> agents = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    /** The version code of the newest app; an update is due for any lower code. */
    public volatile int appVersion;

    public BackendServer(File folder) throws IOException {
        this.folder = folder;
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(new File(folder, "data.json").toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        appVersion = data.get("appVersion").getAsInt();
        setting = data.getAsJsonObject("setting");
        cities = data.getAsJsonArray("cities");
        rules = data.getAsJsonArray("rules");
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject());
        }
        int coinId = 1;
        for (JsonElement element : data.getAsJsonArray("coins")) {
            JsonObject coin = element.getAsJsonObject();
            coin.addProperty("clockCoinId", coinId++);
            // seeded at the start of their day, so no clock-in interval is running at start
            coin.addProperty("date", day(coin.remove("daysAgo").getAsInt()) + " 00:00:00");
            coins.add(coin);
        }
    }

    /** Starts on 127.0.0.1 and the given port (0 for any free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(new File(System.getProperty("stub.server.dir", "stubs/stubserver")));
        backend.listen(port);
        return backend;
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/files/", this::serveFile);
        server.createContext("/", this::serveApi);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The verification code last sent to this phone, as the SMS gateway would have delivered it. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        File file = new File(new File(folder, "files"), new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            JsonElement body = new JsonParser().parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject bean = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String token = exchange.getRequestHeaders().getFirst("token");
            if (empty(token) && bean.has("token") && !bean.get("token").isJsonNull()) {
                token = bean.get("token").getAsString();
            }
            JsonElement data = bean.has("data") ? bean.get("data") : JsonNull.INSTANCE;
            JsonElement result;
            synchronized (this) {
                result = handle(path, data, token);
            }
            answer.addProperty("code", 0);
            answer.add("data", result);
            answer.addProperty("msg", "成功");
        } catch (Refusal e) {
            answer.addProperty("code", 1);
            answer.add("data", JsonNull.INSTANCE);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 500);
            answer.add("data", JsonNull.INSTANCE);
            answer.addProperty("msg", "服务器错误");
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement handle(String path, JsonElement data, String token) {
        JsonObject in = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        switch (path) {
            case "clock-user/getVerification": return sendCode(in);
            case "clock-user/register": return register(in);
            case "clock-user/loginByPhone": return loginByCode(in);
            case "clock-user/loginByPwd": return loginByPassword(in);
            case "clock-city/getCity": return cityList(in.get("queryType").getAsInt());
            case "clock-coin/getCoinRanking": return ranking(in.get("rankingType").getAsInt());
            case "clock-rule/queryClockRules": return ruleList(data.getAsInt());
            case "clock-user/getSetting": return setting(user(token, null));
            case "clock-user/getInvitation": {
                user(token, text(in, "clockUserId"));
                JsonObject image = new JsonObject();
                image.addProperty("imageUrl", fileUrl(setting.get("invitationImage").getAsString()));
                return image;
            }
            case "clock-user/cityPartner": return cityAgent(user(token, text(in, "clockUserId")), text(in, "clockCityId"));
            case "clock-coin/getCoinToday": return coinList(user(token, text(in, "clockUserId")), in);
            case "clock-user/getFriends": return friends(user(token, text(in, "clockUserId")));
            case "clock-withdrawal/getWithdrawal": return withdraw(user(token, text(in, "clockUserId")), text(in, "clockWithdrawalInvolved"));
            case "clock-user/setPay": return addAccount(user(token, text(in, "clockUserId")), in);
            case "clock-user/queryAccount": return accountList(user(token, data.isJsonNull() ? null : data.getAsString()));
            case "clock-user/getUpdate": {
                JsonObject update = new JsonObject();
                update.addProperty("ifNeed", in.get("code").getAsInt() < appVersion ? 1 : 0);
                update.addProperty("downLoadUrl", fileUrl("app.apk"));
                return update;
            }
            default: throw new Refusal("接口不存在");
        }
    }

    private JsonElement sendCode(JsonObject in) {
        String phone = text(in, "clockUserPhone");
        if (empty(phone)) {
            throw new Refusal("请输入手机号");
        }
        // Six random digits, zero-padded, so 42 becomes 000042; a second request for the same
        // phone replaces the earlier code, and checkCode removes it once it matches, so each code
        // works once.
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[backend stand-in] SMS to " + phone + ": verification code " + code);
        return new com.google.gson.JsonPrimitive("验证码已发送");
    }

    private JsonElement register(JsonObject in) {
        String phone = text(in, "clockUserPhone");
        if (empty(phone)) {
            throw new Refusal("请输入手机号");
        }
        if (findUser("clockUserPhone", phone) != null) {
            throw new Refusal("该手机号已注册");
        }
        checkCode(phone, text(in, "verification"));
        String cityId = text(in, "clockCityId");
        if (findCity(cityId) == null) {
            throw new Refusal("城市不存在");
        }
        JsonObject user = new JsonObject();
        int id = 1;
        for (JsonObject other : users) {
            id = Math.max(id, other.get("clockUserId").getAsInt() + 1);
        }
        user.addProperty("clockUserId", id);
        user.addProperty("clockUserName", text(in, "clockUserName"));
        user.addProperty("clockUserPhone", phone);
        user.addProperty("clockUserPassword", text(in, "clockUserPassword"));
        user.addProperty("clockUserWeChart", text(in, "clockUserWeChart"));
        user.addProperty("clockUserImage", text(in, "clockUserImage"));
        user.addProperty("clockUserCoin", 0);
        user.addProperty("clockUserBalance", 0);
        String superior = text(in, "clockUserSuperior");
        user.addProperty("clockUserSuperior", empty(superior) ? null : Integer.valueOf(superior));
        user.addProperty("clockCityId", cityId);
        users.add(user);
        return login(user, 1);
    }

    private JsonElement loginByCode(JsonObject in) {
        String phone = text(in, "clockUserPhone");
        if (empty(phone)) {
            // WeChat sign-in: the openId travels in "code"
            String openId = text(in, "code");
            if (empty(openId)) {
                throw new Refusal("微信授权失败");
            }
            JsonObject user = findUser("clockUserWeChart", openId);
            if (user == null) {
                JsonObject unknown = new JsonObject();
                unknown.add("registerDTO", JsonNull.INSTANCE);
                unknown.add("jwt", JsonNull.INSTANCE);
                unknown.addProperty("loginType", 1);
                unknown.addProperty("isReg", 0);
                return unknown;
            }
            return login(user, 1);
        }
        checkCode(phone, text(in, "verification"));
        JsonObject user = findUser("clockUserPhone", phone);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        return login(user, 2);
    }

    private JsonElement loginByPassword(JsonObject in) {
        JsonObject user = findUser("clockUserPhone", text(in, "clockUserPhone"));
        if (user == null || !String.valueOf(text(in, "clockUserPassword")).equals(text(user, "clockUserPassword"))) {
            throw new Refusal("手机号或密码错误");
        }
        String openId = text(in, "code");
        if (!empty(openId)) {
            user.addProperty("clockUserWeChart", openId);
        }
        String image = text(in, "clockUserImage");
        if (!empty(image)) {
            user.addProperty("clockUserImage", image);
        }
        return login(user, 0);
    }

    private JsonObject login(JsonObject user, int loginType) {
        // Tokens are random UUIDs that never expire here; each login adds one, and the same user's
        // earlier tokens stay valid until the process ends.
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("clockUserId").getAsInt());
        JsonObject entity = new JsonObject();
        entity.add("registerDTO", userEntity(user));
        entity.addProperty("jwt", token);
        entity.addProperty("loginType", loginType);
        entity.addProperty("isReg", 1);
        return entity;
    }

    private JsonElement cityList(int type) {
        JsonArray list = new JsonArray();
        for (JsonElement city : cities) {
            // type 2 lists the cities that still have no agent
            if (type != 2 || !agents.containsKey(text(city.getAsJsonObject(), "clockCityId"))) {
                list.add(city);
            }
        }
        return list;
    }

    private JsonElement ranking(int type) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject user : users) {
            JsonObject entity = userEntity(user);
            entity.addProperty("clockUserCoin", String.valueOf(type == 0 ? coinSum(user, 0, -1) : user.get("clockUserCoin").getAsInt()));
            sorted.add(entity);
        }
        sorted.sort((a, b) -> Integer.parseInt(text(b, "clockUserCoin")) - Integer.parseInt(text(a, "clockUserCoin")));
        return gson.toJsonTree(sorted);
    }

    private JsonElement ruleList(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement rule : rules) {
            if (rule.getAsJsonObject().get("clockRuleType").getAsInt() == type) {
                JsonObject copy = rule.getAsJsonObject().deepCopy();
                copy.addProperty("clockRuleCreateDate", format(new Date()));
                list.add(copy);
            }
        }
        list.sort((a, b) -> a.get("clockRuleOrder").getAsInt() - b.get("clockRuleOrder").getAsInt());
        return gson.toJsonTree(list);
    }

    private JsonElement setting(JsonObject user) {
        JsonObject entity = new JsonObject();
        String last = null;
        int today = 0;
        Set<String> days = new HashSet<>();
        for (JsonObject coin : coins) {
            if (coin.get("clockUserId").equals(user.get("clockUserId")) && coin.get("type").getAsInt() == 0) {
                String date = text(coin, "date");
                days.add(date.substring(0, 10));
                if (last == null || date.compareTo(last) > 0) {
                    last = date;
                }
                if (date.startsWith(day(0))) {
                    today++;
                }
            }
        }
        entity.addProperty("coinNumber", String.valueOf(user.get("clockUserCoin").getAsInt()));
        entity.addProperty("userNumber", users.size());
        entity.addProperty("settingHomeImage", fileUrl(text(setting, "settingHomeImage")));
        entity.addProperty("settingImage", fileUrl(text(setting, "settingImage")));
        entity.addProperty("settingClockImage", fileUrl(text(setting, "settingClockImage")));
        entity.addProperty("clockNumber", today);
        entity.addProperty("totalClockNumber", setting.get("totalClockNumber").getAsInt());
        entity.addProperty("previous", last);
        entity.addProperty("serviceDate", format(new Date()));
        entity.addProperty("coinTime", setting.get("coinTime").getAsLong());
        entity.addProperty("coinText", text(setting, "coinText"));
        JsonArray images = new JsonArray();
        for (JsonElement ranked : ranking(1).getAsJsonArray()) {
            images.add(fileUrl(text(ranked.getAsJsonObject(), "clockUserImage")));
        }
        entity.add("userImage", images);
        entity.addProperty("team", String.valueOf(friends(user).size()));
        entity.addProperty("personalText", text(setting, "personalText"));
        entity.addProperty("personalButtonText", text(setting, "personalButtonText"));
        entity.addProperty("settingPersonalImage", fileUrl(text(setting, "settingPersonalImage")));
        entity.addProperty("clockUserInDay", days.size());
        String city = null;
        for (Map.Entry<String, Integer> agent : agents.entrySet()) {
            if (agent.getValue() == user.get("clockUserId").getAsInt()) {
                city = text(findCity(agent.getKey()), "clockCityName");
            }
        }
        entity.addProperty("city", city);
        entity.addProperty("clockUserBalance", user.get("clockUserBalance").getAsDouble());
        entity.addProperty("settingWithdrawalExplain", text(setting, "settingWithdrawalExplain"));
        entity.addProperty("settingWithdrawalImage", fileUrl(text(setting, "settingWithdrawalImage")));
        return entity;
    }

    private JsonElement cityAgent(JsonObject user, String cityId) {
        if (findCity(cityId) == null) {
            throw new Refusal("城市不存在");
        }
        if (agents.containsKey(cityId)) {
            throw new Refusal("该城市已有代理");
        }
        if (agents.containsValue(user.get("clockUserId").getAsInt())) {
            throw new Refusal("您已是城市代理");
        }
        agents.put(cityId, user.get("clockUserId").getAsInt());
        return new com.google.gson.JsonPrimitive("申请成功");
    }

    /**
     * queryType picks the day (0 today, 1 yesterday), query the kind of coins (0 own clock-ins,
     * 1 from first-level friends, 2 from second-level friends, 3 partner earnings); pageNo counts
     * from 1.
     */
    private JsonElement coinList(JsonObject user, JsonObject in) {
        int daysAgo = in.get("queryType").getAsInt();
        int query = in.has("query") ? in.get("query").getAsInt() : 0;
        int page = Math.max(1, in.has("pageNo") ? in.get("pageNo").getAsInt() : 1);
        List<JsonObject> matched = new ArrayList<>();
        int sum = 0;
        for (JsonObject coin : coins) {
            if (coin.get("clockUserId").equals(user.get("clockUserId")) && text(coin, "date").startsWith(day(daysAgo))
                    && coin.get("type").getAsInt() == query) {
                JsonObject from = findUser("clockUserId", text(coin, "fromUserId"));
                JsonObject entity = new JsonObject();
                entity.addProperty("clockCoinCreateDate", text(coin, "date"));
                entity.addProperty("clockCoinId", coin.get("clockCoinId").getAsInt());
                entity.addProperty("clockCoinNum", String.valueOf(coin.get("num").getAsInt()));
                entity.addProperty("clockCoinType", query);
                entity.addProperty("clockUserId", from.get("clockUserId").getAsInt());
                entity.addProperty("clockUserImage", fileUrl(text(from, "clockUserImage")));
                entity.addProperty("clockUserName", text(from, "clockUserName"));
                matched.add(entity);
                sum += coin.get("num").getAsInt();
            }
        }
        JsonObject list = new JsonObject();
        list.add("me", gson.toJsonTree(matched.subList(Math.min(matched.size(), (page - 1) * PAGE_SIZE), Math.min(matched.size(), page * PAGE_SIZE))));
        list.addProperty("myCoinNumber", String.valueOf(coinCount(user, daysAgo, 0)));
        list.addProperty("yesterday", "昨日共获得" + coinSum(user, 1, -1) + "光速币");
        list.addProperty("one", coinCount(user, daysAgo, 1));
        list.addProperty("two", coinCount(user, daysAgo, 2));
        list.addProperty("coinNumber", String.valueOf(sum));
        return list;
    }

    private JsonArray friends(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject other : users) {
            if (user.get("clockUserId").equals(other.get("clockUserSuperior"))) {
                JsonObject entity = userEntity(other);
                entity.addProperty("clockUserInTodayNum", coinCount(other, 0, 0));
                list.add(entity);
            }
        }
        return list;
    }

    private JsonElement withdraw(JsonObject user, String amount) {
        double money;
        try {
            money = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            throw new Refusal("请输入正确的金额");
        }
        double balance = user.get("clockUserBalance").getAsDouble();
        if (money <= 0) {
            throw new Refusal("提现金额必须大于0元");
        }
        if (money > balance) {
            throw new Refusal("余额不足");
        }
        // Here a withdrawal only lowers the stored balance at once; nothing is paid out and no
        // record of it is kept.
        user.addProperty("clockUserBalance", balance - money);
        return new com.google.gson.JsonPrimitive("提现申请成功");
    }

    private JsonElement addAccount(JsonObject user, JsonObject in) {
        if (empty(text(in, "clockUserAccountText"))) {
            throw new Refusal("请输入账号");
        }
        JsonObject account = new JsonObject();
        account.addProperty("clockUserAccountId", accounts.size() + 1);
        account.addProperty("clockUserAccountText", text(in, "clockUserAccountText"));
        account.addProperty("clockUserAccountType", in.get("clockUserAccountType").getAsInt());
        account.addProperty("clockUserId", text(user, "clockUserId"));
        accounts.add(account);
        return new com.google.gson.JsonPrimitive("添加成功");
    }

    private JsonElement accountList(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject account : accounts) {
            if (text(account, "clockUserId").equals(text(user, "clockUserId"))) {
                list.add(account);
            }
        }
        return list;
    }

    /** The user that the token names, or else the given user id; refuses when neither does. */
    private JsonObject user(String token, String userId) {
        Integer id = empty(token) ? null : tokens.get(token);
        JsonObject user = id != null ? findUser("clockUserId", String.valueOf(id)) : (empty(userId) ? null : findUser("clockUserId", userId));
        if (user == null) {
            throw new Refusal("请先登录");
        }
        return user;
    }

    private void checkCode(String phone, String code) {
        if (empty(code) || !code.equals(codes.get(phone))) {
            throw new Refusal("验证码错误");
        }
        codes.remove(phone);
    }

    private int coinCount(JsonObject user, int daysAgo, int type) {
        int count = 0;
        for (JsonObject coin : coins) {
            if (coin.get("clockUserId").equals(user.get("clockUserId")) && coin.get("type").getAsInt() == type
                    && text(coin, "date").startsWith(day(daysAgo))) {
                count++;
            }
        }
        return count;
    }

    /** Coins the user got on that day, of one type or of all types (-1). */
    private int coinSum(JsonObject user, int daysAgo, int type) {
        int sum = 0;
        for (JsonObject coin : coins) {
            if (coin.get("clockUserId").equals(user.get("clockUserId")) && (type < 0 || coin.get("type").getAsInt() == type)
                    && text(coin, "date").startsWith(day(daysAgo))) {
                sum += coin.get("num").getAsInt();
            }
        }
        return sum;
    }

    private JsonObject userEntity(JsonObject user) {
        JsonObject entity = new JsonObject();
        entity.addProperty("clockUserId", user.get("clockUserId").getAsInt());
        entity.addProperty("clockUserName", text(user, "clockUserName"));
        entity.addProperty("clockUserPhone", text(user, "clockUserPhone"));
        entity.addProperty("clockUserImage", fileUrl(text(user, "clockUserImage")));
        entity.addProperty("clockUserCoin", String.valueOf(user.get("clockUserCoin").getAsInt()));
        int joined = 0;
        for (JsonObject other : users) {
            if (user.get("clockUserId").equals(other.get("clockUserSuperior"))) {
                joined++;
            }
        }
        entity.addProperty("clockUserInNum", joined);
        entity.addProperty("clockUserInTodayNum", 0);
        return entity;
    }

    private JsonObject findUser(String field, String value) {
        for (JsonObject user : users) {
            if (value != null && value.equals(text(user, field))) {
                return user;
            }
        }
        return null;
    }

    private JsonObject findCity(String cityId) {
        for (JsonElement city : cities) {
            if (cityId != null && cityId.equals(text(city.getAsJsonObject(), "clockCityId"))) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    private String fileUrl(String name) {
        if (empty(name) || name.startsWith("http")) {
            return name;
        }
        return baseUrl() + "files/" + name;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static String day(int daysAgo) {
        // Days follow this machine's calendar and time zone, so a coin seeded 0 days ago counts as
        // today only until local midnight, then as yesterday.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** A request the backend turns down; its message reaches the app as msg. */
    private static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }
}
