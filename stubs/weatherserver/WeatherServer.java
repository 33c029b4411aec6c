/*
 * All weather comes from the one data file read at start and is only re-dated to the server's
 * clock, so every day repeats the same cities, weather, air and alerts under new dates, unlike a
 * live weather service whose readings and forecasts change over time.
 */
package weatherserver;

import android.icu.util.ChineseCalendar;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import app.net.api.device.AesUtil;
import app.net.api.device.Md5Util;
import app.net.api.device.URLEncodedUtils;

/**
 * Stand-in for the weather API server (app/ui/net/NetworkClient's base URL) and the ad-event
 * server of app/net/api/ApiClient, which cannot be had here. It listens on 127.0.0.1 only.
 *
 * Protocol, as the interceptor app/ui/info/intercept/CommonRequestInterceptor.kt defines it: each weather call is
 * a JSON POST {appid, timestamp, version, data, sign}; data is the call's JSON, AES-encrypted with
 * AesUtil (key from app.config.info.Env), and sign is the upper-case MD5 of the other fields,
 * sorted and URL-encoded, plus "&key=" and the key's last 16 characters. The reply is
 * {code, msg, data: {response: AES(JSON)}}; code 200 is success. A bad sign gives code 401, an
 * unknown area code (or neither an area code nor a "lon,lat") code 404. A call with an empty
 * area code and a "lonlat" is answered for the nearest city, under that city's own area code.
 *
 * The answers are computed from the request and the data file (weather-data.json): its cities
 * (area code, name, path, "lon,lat", current weather "now", pollutants "air", alerts, and "days": yesterday,
 * today and six more days, each with its AQI), the 24 solar terms with their usual dates, and the
 * almanac tables read by the calendar call.
 *
 * Also: POST .../event/ad and .../event/dialog take any JSON body (kept in {@link #events});
 * GET .../download?size=N sends N bytes for the net speed test.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=weatherserver.WeatherServer
 * -Dexec.classpathScope=compile [-Dweather.server.port=8090]
 * [-Dweather.server.data=stubs/weatherserver/weather-data.json]
 */
public class WeatherServer {
    public static final String DEFAULT_DATA = "stubs/weatherserver/weather-data.json";
    static final String[] STEMS = "甲乙丙丁戊己庚辛壬癸".split("");
    static final String[] BRANCHES = "子丑寅卯辰巳午未申酉戌亥".split("");
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject store;
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("weather.server.port", "8090"));
        WeatherServer server = start(port, System.getProperty("weather.server.data", DEFAULT_DATA));
        System.out.println("Weather server on http://127.0.0.1:" + server.getPort() + "/");
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the given data file. */
    public static WeatherServer start(int port, String dataFile) throws IOException {
        return new WeatherServer(port, dataFile);
    }

    private WeatherServer(int port, String dataFile) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/download")) {
                download(exchange);
                return;
            }
            String body = read(exchange.getRequestBody());
            if (path.endsWith("/event/ad") || path.endsWith("/event/dialog")) {
                events.add(path + " " + body);
                send(exchange, 200, "{\"code\":200,\"msg\":\"ok\"}");
                return;
            }
            String call = path.replaceFirst("^.*/(weather|city|aqi)/", "$1/");
            send(exchange, 200, answer(call, body));
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"code\":400,\"msg\":\"" + e.getMessage() + "\"}");
        }
    }

    /** Checks the sign, decrypts the call's JSON and answers it in the reply envelope. */
    String answer(String call, String body) {
        TreeMap<String, Object> params = new Gson().fromJson(body,
                new TypeToken<TreeMap<String, Object>>() {}.getType());
        Object sign = params.remove("sign");
        String key = AesUtil.key;
        String expected = Md5Util.md5(URLEncodedUtils.format(params, URLEncodedUtils.DEFAULT_ENCODING)
                + "&key=" + key.substring(key.length() - 16)).toUpperCase(Locale.ROOT);
        if (!expected.equals(sign)) {
            return envelope(401, "签名错误", null);
        }
        JsonObject req = JsonParser.parseString(AesUtil.decrypt((String) params.get("data"))).getAsJsonObject();
        try {
            return envelope(200, "success", dispatch(call, req));
        } catch (UnknownAreaException e) {
            return envelope(404, "未知的地区编码: " + e.getMessage(), null);
        }
    }

    private String envelope(int code, String msg, JsonElement data) {
        JsonObject inner = new JsonObject();
        inner.addProperty("response", AesUtil.encrypt(data == null ? "null" : data.toString()));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", inner);
        return reply.toString();
    }

    private JsonElement dispatch(String call, JsonObject req) {
        switch (call) {
            case "weather/now": {
                JsonObject city = city(req);
                JsonObject out = new JsonObject();
                out.add("location", location(city));
                out.add("realtime", city.get("now"));
                return out;
            }
            case "weather/hour":
                return one("hourly_fcsts", hourly(city(req)));
            case "weather/daily":
                return daily(req);
            case "weather/index":
                return one("indexes", single(indexes(city(req))));
            case "weather/alarm":
                return one("records", alarms(str(req, "a")));
            case "weather/calendar":
                return calendar(Integer.parseInt(str(req, "day")));
            case "city/search":
                return one("citys", search(str(req, "location"), Integer.parseInt(str(req, "items"))));
            case "aqi/now": {
                JsonObject city = city(req);
                JsonObject out = new JsonObject();
                out.addProperty("last_update", LocalDateTime.now().format(TIME));
                out.add("location", location(city));
                out.add("realtimeAqi", realtimeAqi(city));
                out.add("indexes", new JsonArray());
                return out;
            }
            case "aqi/day": {
                JsonArray list = new JsonArray();
                JsonArray days = city(req).getAsJsonArray("days");
                for (int i = 1; i < days.size(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("aqi", days.get(i).getAsJsonObject().get("aqi").getAsInt());
                    item.addProperty("date", LocalDate.now().plusDays(i - 1).format(DAY));
                    list.add(item);
                }
                return one("aqi_daily_fcsts", list);
            }
            case "aqi/hour": {
                JsonObject city = city(req);
                JsonObject out = new JsonObject();
                out.add("location", location(city));
                out.add("aqi_hourly_fcst", hourlyAqi(city));
                out.add("realtimeAqi", realtimeAqi(city));
                out.add("indexes", new JsonArray());
                return out;
            }
            default:
                throw new IllegalArgumentException("unknown call " + call);
        }
    }

    /** The city of the call's area code or, when that is empty, the one nearest its "lon,lat". */
    private JsonObject city(JsonObject req) {
        String areacode = str(req, "areacode");
        String lonlat = str(req, "lonlat");
        if (!areacode.isEmpty() || lonlat.isEmpty()) {
            return city(areacode);
        }
        double[] at = lonLat(lonlat);
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : store.getAsJsonArray("cities")) {
            double[] c = lonLat(str(e.getAsJsonObject(), "lonlat"));
            double dLon = (c[0] - at[0]) * Math.cos(Math.toRadians(at[1]));
            double distance = dLon * dLon + (c[1] - at[1]) * (c[1] - at[1]);
            if (distance < best) {
                best = distance;
                nearest = e.getAsJsonObject();
            }
        }
        return nearest;
    }

    private static double[] lonLat(String lonlat) {
        String[] parts = lonlat.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private JsonObject city(String areacode) {
        for (JsonElement e : store.getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("areacode").getAsString().equals(areacode)) {
                return e.getAsJsonObject();
            }
        }
        throw new UnknownAreaException(areacode);
    }

    private JsonObject location(JsonObject city) {
        JsonObject loc = new JsonObject();
        for (String k : new String[]{"areacode", "country", "name", "path"}) {
            loc.add(k, city.get(k));
        }
        return loc;
    }

    /** Cities whose name or path holds the query, at most items of them. */
    private JsonArray search(String query, int items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            String name = city.get("name").getAsString();
            String path = city.get("path").getAsString();
            if (out.size() < items && (name.contains(query) || path.contains(query))) {
                JsonObject item = new JsonObject();
                item.addProperty("areacode", city.get("areacode").getAsString());
                item.addProperty("name", name);
                item.addProperty("path", path);
                out.add(item);
            }
        }
        return out;
    }

    /** One record per requested city: day days from today, yesterday first when is_yesterday. */
    private JsonObject daily(JsonObject req) {
        boolean withYesterday = req.has("is_yesterday") && req.get("is_yesterday").getAsBoolean();
        JsonArray records = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject city = city(item);
            JsonArray days = city.getAsJsonArray("days");
            int count = Math.min(Integer.parseInt(str(item, "day")), days.size() - 1);
            JsonArray fcsts = new JsonArray();
            for (int i = withYesterday ? 0 : 1; i <= count; i++) {
                JsonObject src = days.get(i).getAsJsonObject();
                JsonObject day = src.deepCopy();
                LocalDate date = LocalDate.now().plusDays(i - 1);
                int aqi = src.get("aqi").getAsInt();
                JsonObject aqiObj = new JsonObject();
                aqiObj.addProperty("aqi", String.valueOf(aqi));
                aqiObj.addProperty("aqi_level", aqiLevel(aqi));
                day.add("aqi", aqiObj);
                day.addProperty("date", date.format(DAY));
                day.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
                fcsts.add(day);
            }
            JsonObject record = new JsonObject();
            record.add("location", location(city));
            record.add("realtime", city.get("now"));
            record.addProperty("last_update", LocalDateTime.now().format(TIME));
            record.add("daily_fcsts", fcsts);
            records.add(record);
        }
        return one("records", records);
    }

    /** 24 hours from now: temperature between the day's low (2 h) and high (14 h). */
    private JsonArray hourly(JsonObject city) {
        JsonArray out = new JsonArray();
        JsonObject now = city.getAsJsonObject("now");
        LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = start.plusHours(i);
            JsonObject day = dayOf(city, t.toLocalDate());
            int h = t.getHour();
            boolean daytime = h >= 6 && h < 18;
            double high = day.get("high").getAsDouble();
            double low = day.get("low").getAsDouble();
            // Each hour's temperature is not forecast but placed between the day's low and high on
            // a cosine that peaks at 14:00 and bottoms at 02:00: with low 10 and high 20, 14:00
            // gives 20, 02:00 gives 10 and 08:00 gives 15, where a real hourly forecast gives each
            // hour its own value.
            long temp = Math.round(low + (high - low) * (1 + Math.cos(Math.PI * (h - 14) / 12)) / 2);
            JsonObject item = new JsonObject();
            item.addProperty("data_time", t.format(HOUR));
            item.add("code", day.get(daytime ? "code_day" : "code_night"));
            item.add("text", day.get(daytime ? "text_day" : "text_night"));
            item.addProperty("temp_fc", String.valueOf(temp));
            // Every hour, night ones included, gets the day's daytime wind and the current
            // humidity unchanged, where a real hourly forecast varies both from hour to hour.
            item.add("wind_dir", day.get("wd_day"));
            item.add("wind_class", day.get("wc_day"));
            item.add("rh", now.get("rh"));
            out.add(item);
        }
        return out;
    }

    /** 24 hours from now, the AQI going from today's value to tomorrow's. */
    private JsonArray hourlyAqi(JsonObject city) {
        JsonArray out = new JsonArray();
        LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = start.plusHours(i);
            int from = dayOf(city, t.toLocalDate()).get("aqi").getAsInt();
            int to = dayOf(city, t.toLocalDate().plusDays(1)).get("aqi").getAsInt();
            JsonObject item = new JsonObject();
            // Hourly AQI is a straight line from the date's AQI toward the next day's by hour of
            // day, with integer division: going from 40 to 88, 12:00 gives 40 + 48 * 12 / 24 = 64,
            // where a real service forecasts each hour.
            item.addProperty("aqi", from + (to - from) * t.getHour() / 24);
            item.addProperty("data_time", t.format(HOUR));
            out.add(item);
        }
        return out;
    }

    private JsonObject dayOf(JsonObject city, LocalDate date) {
        JsonArray days = city.getAsJsonArray("days");
        int i = (int) ChronoUnit.DAYS.between(LocalDate.now(), date) + 1;
        return days.get(Math.min(Math.max(i, 0), days.size() - 1)).getAsJsonObject();
    }

    private JsonObject realtimeAqi(JsonObject city) {
        JsonObject out = city.getAsJsonObject("air").deepCopy();
        int aqi = dayOf(city, LocalDate.now()).get("aqi").getAsInt();
        out.addProperty("aqi", aqi);
        out.addProperty("aqi_level", aqiLevel(aqi));
        out.addProperty("data_time", LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).format(TIME));
        out.add("stations", new JsonArray());
        return out;
    }

    static String aqiLevel(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染"
                : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    /** The life indexes the city page shows, from the city's weather today and tomorrow. */
    private JsonObject indexes(JsonObject city) {
        JsonObject now = city.getAsJsonObject("now");
        int uv = now.get("uv").getAsInt();
        double temp = now.get("temp").getAsDouble();
        JsonObject today = dayOf(city, LocalDate.now());
        boolean wet = wet(today) || wet(dayOf(city, LocalDate.now().plusDays(1)));
        boolean badAir = today.get("aqi").getAsInt() > 150;
        JsonArray details = new JsonArray();
        details.add(detail("紫外线指数", "uv", uv <= 2 ? "最弱" : uv <= 4 ? "弱" : uv <= 6 ? "中等" : uv <= 9 ? "强" : "很强",
                "紫外线指数" + uv + "。"));
        details.add(detail("晨练指数", "sport", wet || badAir ? "不宜" : "适宜",
                wet ? "有降水，请在室内锻炼。" : badAir ? "空气较差，请减少户外锻炼。" : "天气不错，适宜晨练。"));
        details.add(detail("洗车指数", "carwash", wet ? "不宜" : "适宜",
                wet ? "未来两天有降水，不宜洗车。" : "未来两天无降水，适宜洗车。"));
        details.add(detail("穿衣指数", "dressing", temp >= 28 ? "炎热" : temp >= 23 ? "热" : temp >= 18 ? "舒适"
                : temp >= 10 ? "较冷" : temp >= 0 ? "冷" : "寒冷", "当前气温" + now.get("temp").getAsString() + "°C。"));
        JsonObject out = new JsonObject();
        out.addProperty("date", LocalDate.now().format(DAY));
        out.add("details", details);
        return out;
    }

    private static boolean wet(JsonObject day) {
        return isRainOrSnow(day.get("code_day").getAsString()) || isRainOrSnow(day.get("code_night").getAsString());
    }

    private static boolean isRainOrSnow(String code) {
        int c = Integer.parseInt(code);
        return (c >= 3 && c <= 17) || c == 19 || (c >= 21 && c <= 28) || c == 301 || c == 302;
    }

    private static JsonObject detail(String name, String type, String brief, String text) {
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("type", type);
        d.addProperty("brief", brief);
        d.addProperty("detail", text);
        return d;
    }

    /** The alerts of the given area code, or of every city when it is empty. */
    private JsonArray alarms(String areacode) {
        List<JsonObject> cities = new ArrayList<>();
        if (areacode.isEmpty()) {
            for (JsonElement e : store.getAsJsonArray("cities")) {
                cities.add(e.getAsJsonObject());
            }
        } else {
            cities.add(city(areacode));
        }
        // Every alert is stamped as issued and in force from 06:00 today until 06:00 tomorrow,
        // whatever time it is asked for, while a real alert carries its own issue and expiry
        // times.
        String published = LocalDate.now().atTime(6, 0).format(TIME);
        String expires = LocalDate.now().plusDays(1).atTime(6, 0).format(TIME);
        JsonArray out = new JsonArray();
        for (JsonObject city : cities) {
            for (JsonElement e : city.getAsJsonArray("alarms")) {
                JsonObject alarm = e.getAsJsonObject().deepCopy();
                alarm.add("geocode", city.get("areacode"));
                alarm.addProperty("public_time", published);
                alarm.addProperty("effective", published);
                alarm.addProperty("expires", expires);
                alarm.addProperty("icon_path", "");
                out.add(alarm);
            }
        }
        return out;
    }

    /** days almanac records from today: lunar date, stems and branches, solar terms, 宜/忌. */
    private JsonObject calendar(int days) {
        JsonArray records = new JsonArray();
        for (int i = 0; i < days; i++) {
            records.add(almanac(LocalDate.now().plusDays(i)));
        }
        return one("records", records);
    }

    private JsonObject almanac(LocalDate date) {
        ChineseCalendar lunar = new ChineseCalendar(Date.from(date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()));
        int cycleYear = lunar.get(ChineseCalendar.YEAR) - 1;
        int day = Math.floorMod(date.toEpochDay() + 17, 60); // 1970-01-01 was 辛巳, the 18th of the cycle
        // The month of stems and branches starts at each odd-numbered term (节): 小寒 starts 丑.
        JsonArray terms = store.getAsJsonArray("solarTerms");
        // The month and day of each term come from the data file and are the same in every year,
        // so in a year where a term falls a day earlier or later, the term shown, the month pillar
        // and the stDays and nextstDays counts are off by a day, unlike a real almanac whose terms
        // follow the sun.
        LocalDate[] starts = new LocalDate[26];
        for (int i = 0; i < 26; i++) {
            int year = date.getYear() + (i == 0 ? -1 : i == 25 ? 1 : 0);
            String md = terms.get(Math.floorMod(i - 1, 24)).getAsJsonArray().get(1).getAsString();
            starts[i] = LocalDate.parse(year + "-" + md, DAY);
        }
        int t = 0;
        while (t < 25 && !starts[t + 1].isAfter(date)) {
            t++;
        }
        int jie = (t % 2 == 1) ? t : t - 1; // latest 节 at or before the date (index in starts)
        int monthBranch = Math.floorMod((jie - 1) / 2 + 1, 12);
        int solarYear = date.getYear() - (date.isBefore(starts[3]) ? 1 : 0);
        int fromYin = Math.floorMod(monthBranch - 2, 12);
        int monthStem = (Math.floorMod(solarYear - 4, 10) % 5 * 2 + 2 + fromYin) % 10;
        JsonArray officers = store.getAsJsonArray("dayOfficers").get(Math.floorMod(day % 12 - monthBranch, 12)).getAsJsonArray();
        JsonObject more = new JsonObject();
        more.addProperty("pzTaboo", store.getAsJsonArray("pzStem").get(day % 10).getAsString() + " "
                + store.getAsJsonArray("pzBranch").get(day % 12).getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("date", date.format(DAY));
        out.addProperty("lunar", (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + lunarMonth(lunar.get(ChineseCalendar.MONTH) + 1) + lunarDay(lunar.get(ChineseCalendar.DAY_OF_MONTH)));
        out.addProperty("ganzhiYear", STEMS[cycleYear % 10] + BRANCHES[cycleYear % 12] + "年");
        out.addProperty("ganzhiMonth", STEMS[monthStem] + BRANCHES[monthBranch] + "月");
        out.addProperty("ganzhiDay", STEMS[day % 10] + BRANCHES[day % 12] + "日");
        out.addProperty("solarTerm", terms.get(Math.floorMod(t - 1, 24)).getAsJsonArray().get(0).getAsString());
        out.addProperty("stDays", String.valueOf(ChronoUnit.DAYS.between(starts[t], date) + 1));
        out.addProperty("nextSt", terms.get(Math.floorMod(t, 24)).getAsJsonArray().get(0).getAsString());
        out.addProperty("nextstDays", String.valueOf(ChronoUnit.DAYS.between(date, starts[t + 1])));
        out.addProperty("fitting", officers.get(0).getAsString());
        out.addProperty("taboo", officers.get(1).getAsString());
        out.add("moreDetail", more);
        return out;
    }

    static String lunarMonth(int m) {
        return new String[]{"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"}[m - 1] + "月";
    }

    static String lunarDay(int d) {
        String[] n = "一二三四五六七八九十".split("");
        if (d == 10 || d == 20 || d == 30) {
            return new String[]{"初十", "二十", "三十"}[d / 10 - 1];
        }
        return new String[]{"初", "十", "廿"}[(d - 1) / 10] + n[(d - 1) % 10];
    }

    private void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long size = Long.parseLong(query == null ? "0" : query.replaceFirst("^.*size=(\\d+).*$", "$1"));
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    private static JsonObject one(String name, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(name, value);
        return out;
    }

    private static JsonArray single(JsonElement value) {
        JsonArray out = new JsonArray();
        out.add(value);
        return out;
    }

    private static String str(JsonObject obj, String name) {
        return obj.has(name) && !obj.get(name).isJsonNull() ? obj.get(name).getAsString() : "";
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static class UnknownAreaException extends RuntimeException {
        UnknownAreaException(String areacode) {
            super(areacode);
        }
    }
}
