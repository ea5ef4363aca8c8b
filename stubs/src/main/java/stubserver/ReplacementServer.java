// Replacement of the app's server for tests and the start run: answers net/PublicService on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public class ReplacementServer {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    // failures answer 1 with a message the app shows; 10001 = 未登录
    static final int FAIL = 1;

    interface H {
        Object go(Req q);
    }

    static class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // one request: path variables, query, JSON body, the user its token names
    class Req {
        final List<String> vars = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> user;

        String s(String k) {
            Object v = body.containsKey(k) ? body.get(k) : query.get(k);
            return v == null ? null : String.valueOf(v);
        }

        long n(String k, long def) {
            String v = s(k);
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        }

        Map<String, Object> me() {
            if (user == null) throw new Err(10001, "请先登录");
            return user;
        }

        long uid() {
            return id(me().get("userId"));
        }
    }

    private final HttpServer http;
    private final Map<String, H> routes = new LinkedHashMap<>();
    // the data file's objects and lists, changed by what the app posts (one dispatcher thread serves every request)
    final Map<String, Object> conf;
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Long> shares = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;

    private ReplacementServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/stubserver/data.json")) {
            conf = GSON.fromJson(new String(readAll(in), StandardCharsets.UTF_8).replace("${host}", host()), new TypeToken<Map<String, Object>>() {
            }.getType());
        }
        http.createContext("/", this::handle);
        http.createContext("/sns/", WeChat::handle);
        account();
        home();
        misc();
        feed();
        Questions.register(this);
        Feed.register(this);
        Documents.register(this);
        Rewards.register(this);
    }

    public static ReplacementServer start() {
        try {
            ReplacementServer s = new ReplacementServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return host() + "/v2/";
    }

    public String host() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // for tests: a session for a user of the data file, as a login would give it
    public String tokenFor(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userByPhone(phone));
        return token;
    }

    public long userIdOf(String phone) {
        return id(userByPhone(phone).get("userId"));
    }

    // for tests: an order paid as the payment provider would report it (no stand-in ever pays)
    public void markPaid(String orderNo) {
        Rewards.markPaid(this, orderNo);
    }

    public String lastSmsCode(String phone) {
        return sms.get(phone);
    }

    public static void main(String[] args) {
        System.out.println("replacement server at " + start().baseUrl());
    }

    // ---- routing: "METHOD path" with * for one path segment
    void on(String route, H h) {
        routes.put(route, h);
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        String method = x.getRequestMethod(), path = x.getRequestURI().getPath();
        byte[] in = readAll(x.getRequestBody());
        if (!path.startsWith("/v2/")) {
            // what the OSS client puts (path style: /<bucket>/<key>) is kept and served back
            boolean put = method.equals("PUT");
            // Every PUT is stored whatever its Authorization header holds, so the "local" keys
            // that GET sts hands out are accepted; OSS itself checks the request signature and
            // would refuse them.
            if (put) files.put(path, in);
            // Every method other than PUT reads the file. A DELETE leaves the file in place and
            // answers 200 with its bytes, where OSS removes the object and answers 204. A missing
            // key gets an empty 404 here, where OSS sends an XML error body.
            byte[] f = put ? new byte[0] : files.get(path);
            send(x, f != null ? 200 : 404, f != null ? f : new byte[0], "application/octet-stream");
            return;
        }
        Req q = new Req();
        query(x, q.query);
        String text = new String(in, StandardCharsets.UTF_8).trim();
        Object answer;
        try {
            if (text.startsWith("{")) q.body = GSON.fromJson(text, new TypeToken<Map<String, Object>>() {
            }.getType());
            String token = x.getRequestHeaders().getFirst("token");
            q.user = token == null ? null : tokens.get(token);
            H h = find(method, path.substring(4), q.vars);
            answer = h != null ? h.go(q) : map("code", 404, "message", "no such endpoint");
        } catch (Err e) {
            answer = result(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = result(FAIL, "参数错误", null);
        }
        send(x, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private H find(String method, String path, List<String> vars) {
        String[] seg = path.split("/", -1);
        for (Map.Entry<String, H> r : routes.entrySet()) {
            String[] p = r.getKey().split("[ /]", -1);
            if (!p[0].equals(method) || p.length != seg.length + 1) continue;
            vars.clear();
            int i = 0;
            while (i < seg.length && (p[i + 1].equals(seg[i]) || p[i + 1].equals("*") && vars.add(seg[i]))) i++;
            if (i == seg.length) return r.getValue();
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    // the request's query parameters, decoded, into the given map
    static void query(HttpExchange x, Map<String, String> into) throws IOException {
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
    }

    static void send(HttpExchange x, int status, byte[] b, String type) throws IOException {
        x.getResponseHeaders().add("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) x.getResponseBody().write(b);
        x.close();
    }

    // ---- answers
    static Map<String, Object> result(int code, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    static Map<String, Object> ok(Object data) {
        return result(0, "success", data);
    }

    // one page of a list by the pageNum/pageSize (or cursor/page/size) the app sends, with the total
    static Map<String, Object> page(Req q, List<?> all) {
        int size = (int) q.n("pageSize", q.n("size", 10)), num = (int) q.n("pageNum", q.n("page", 1));
        int from = Math.min(all.size(), Math.max(0, num - 1) * size);
        Map<String, Object> r = ok(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        r.put("total", all.size());
        return r;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // a section of the search answer from a list's answer: the total and the rows, each with the fields given;
    // left out when nothing matched
    private static void found(Map<String, Object> answer, String section, String rows, Object list, String... fields) {
        Map<String, Object> l = (Map<String, Object>) list;
        if (id(l.get("total")) > 0) answer.put(section, map("total", l.get("total"), rows,
                ((List<Map<String, Object>>) l.get("data")).stream().map(m -> pick(m, fields)).collect(Collectors.toList())));
    }

    static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, from.get(k));
        return m;
    }

    static long id(Object v) {
        return v == null || "".equals(v) ? -1 : v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v));
    }

    static boolean has(String s) {
        return s != null && !s.isEmpty();
    }

    static String str(Object v) {
        return v == null ? "" : String.valueOf(v);
    }

    // the app sends an uploaded file as its OSS object key; this server serves it at /<bucket>/<key>
    String fileUrl(Object key) {
        String k = str(key);
        return k.isEmpty() || k.contains("://") ? k : host() + "/" + conf.get("bucket") + "/" + k.replaceFirst("^/", "");
    }

    // for tests: a copy of a table, taken between two requests
    public synchronized List<Map<String, Object>> snapshot(String name) {
        return new ArrayList<>(list(name));
    }

    public List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) conf.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // one object of the data file (e.g. "version"), changed in place
    public Map<String, Object> object(String name) {
        return (Map<String, Object>) conf.get(name);
    }

    List<Map<String, Object>> where(String name, Predicate<Map<String, Object>> p) {
        return list(name).stream().filter(p).collect(Collectors.toList());
    }

    Map<String, Object> byId(String name, String key, Object id, String missing) {
        long want = id(id);
        return where(name, m -> id(m.get(key)) == want).stream().findFirst().orElseThrow(() -> new Err(FAIL, missing));
    }

    long newId() {
        return ++nextId;
    }

    Map<String, Object> user(long id) {
        return byId("users", "userId", id, "用户不存在");
    }

    Map<String, Object> userByPhone(String phone) {
        return where("users", u -> Objects.equals(u.get("phone"), phone)).stream().findFirst().orElse(null);
    }

    static Map<String, Object> sub(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    static List<Object> subList(Map<String, Object> m, String key) {
        return (List<Object>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    // ---- login, register, account
    private void sendSms(Req q, Boolean mustExist) {
        String phone = q.s("phone");
        if (!has(phone) || !phone.matches("1\\d{10}")) throw new Err(FAIL, "请输入正确的手机号");
        if (!has(q.s("validate"))) throw new Err(FAIL, "请先完成验证");
        if (mustExist != null && mustExist != (userByPhone(phone) != null)) throw new Err(FAIL, mustExist ? "该手机号未注册" : "该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    private void checkSms(String phone, String code) {
        if (!has(code) || !code.equals(sms.get(phone))) throw new Err(FAIL, "验证码错误");
        sms.remove(phone);
    }

    private Map<String, Object> newUser(String phone, String password) {
        long id = newId();
        Map<String, Object> u = map("userId", id, "phone", phone, "password", password,
                "nickname", "用户" + phone.substring(phone.length() - 4), "headImage", "", "intro", "");
        list("users").add(u);
        return u;
    }

    private void account() {
        on("POST login/send_sms", q -> { sendSms(q, null); return ok(null); });
        on("POST register/send_sms", q -> { sendSms(q, false); return ok(null); });
        on("POST reset_password/send_sms", q -> { sendSms(q, true); return ok(null); });
        on("POST close_account/send_sms", q -> {
            if (!Objects.equals(q.me().get("phone"), q.s("phone"))) throw new Err(FAIL, "请输入本账号绑定的手机号");
            sendSms(q, true);
            return ok(null);
        });
        on("POST auth", q -> {
            String way = q.s("authWay"), phone = q.s("phone");
            Map<String, Object> u = userByPhone(phone);
            boolean first = false;
            if ("PHONE_PASSWORD".equals(way)) {
                if (!has(q.s("validate"))) throw new Err(FAIL, "请先完成验证");
                if (u == null || !Objects.equals(u.get("password"), q.s("password"))) throw new Err(FAIL, "手机号或密码错误");
            } else if ("PHONE_CAPTCHA".equals(way)) {
                checkSms(phone, q.s("phoneCaptcha"));
                if (first = u == null) u = newUser(phone, null);
            } else throw new Err(FAIL, "本机号码一键登录不可用，请使用验证码登录");
            String token = UUID.randomUUID().toString();
            tokens.put(token, u);
            return ok(map("phone", phone, "token", token, "userId", str(u.get("userId")), "firstLogin", first));
        });
        on("POST register", q -> {
            String phone = q.s("phone");
            if (userByPhone(phone) != null) throw new Err(FAIL, "该手机号已注册");
            if (!has(q.s("password"))) throw new Err(FAIL, "请设置密码");
            checkSms(phone, q.s("captcha"));
            newUser(phone, q.s("password"));
            return ok(null);
        });
        on("POST reset_password", q -> {
            Map<String, Object> u = userByPhone(q.s("phone"));
            if (u == null) throw new Err(FAIL, "该手机号未注册");
            if (!has(q.s("password"))) throw new Err(FAIL, "请设置密码");
            checkSms(q.s("phone"), q.s("captcha"));
            u.put("password", q.s("password"));
            return ok(null);
        });
        on("POST close_account", q -> {
            Map<String, Object> u = q.me();
            if (!Objects.equals(u.get("phone"), q.s("phone"))) throw new Err(FAIL, "请输入本账号绑定的手机号");
            checkSms(q.s("phone"), q.s("captcha"));
            // 注销申请：审核中，登录失效
            u.put("closeApply", true);
            tokens.values().removeIf(v -> v == u);
            return ok(null);
        });
        on("GET close_account/is_apply", q -> ok(Boolean.TRUE.equals(q.me().get("closeApply"))));
        // a web page's login code scanned by the app: the web page is logged in as this user
        on("POST login/qrcode/operate", q -> {
            long me = q.uid();
            if (!has(q.s("qrCodeId"))) throw new Err(FAIL, "二维码无效");
            list("qrLogins").add(map("qrCodeId", q.s("qrCodeId"), "action", q.s("action"), "userId", me));
            return ok(null);
        });
        on("GET number_certification/secret_key", q -> ok(map("secretKey", conf.get("secretKey"))));
        on("GET users/basic_info", q -> ok(pick(q.me(), "headImage", "nickname", "phone")));
        on("POST users/change", q -> {
            Map<String, Object> u = q.me();
            q.body.forEach((k, v) -> {
                if (!Arrays.asList("userId", "phone", "password").contains(k)) u.put(k, k.equals("headImage") ? fileUrl(v) : v);
            });
            return ok(null);
        });
        on("GET users/details", q -> {
            Map<String, Object> u = q.query.containsKey("userId") ? user(q.n("userId", 0)) : q.me();
            Map<String, Object> o = pick(u, "companyStatus", "headImage", "intro", "nickname");
            o.put("member", u.getOrDefault("member", map("memberStatus", "NONE", "expireDay", "0")));
            o.put("fansNum", str(where("follows", f -> id(f.get("followId")) == id(u.get("userId"))).size()));
            o.put("followerNum", str(where("follows", f -> id(f.get("userId")) == id(u.get("userId"))).size()));
            o.put("favoriteNum", str(where("favorites", f -> id(f.get("userId")) == id(u.get("userId"))).size()));
            o.put("historyNum", str(subList(u, "history").size()));
            o.put("followStatus", q.user != null && !where("follows", f -> id(f.get("userId")) == id(q.user.get("userId"))
                    && id(f.get("followId")) == id(u.get("userId"))).isEmpty() ? "FOLLOWED" : "UNFOLLOWED");
            return ok(o);
        });
        on("GET users/search", q -> {
            String k = q.s("keywords");
            return page(q, where("users", u -> !has(k) || str(u.get("nickname")).contains(k)).stream()
                    .map(u -> map("userId", str(u.get("userId")), "nickname", u.get("nickname"), "headImage", u.get("headImage"),
                            "accountType", u.getOrDefault("accountType", "PERSONAL"))).collect(Collectors.toList()));
        });
        on("GET consultant/isConsultant", q -> ok(q.query.containsKey("userId") ? id(user(q.n("userId", 0)).getOrDefault("consultant", 0L)) : 0));
        // 认证：提交后为审核中 (AUDITING)
        on("GET skill/certification/info", q -> ok(map("certificationStatus", sub(q.me(), "skill").getOrDefault("certificationStatus", ""))));
        on("POST skill/certification/submit", q -> {
            sub(q.me(), "skill").putAll(q.body);
            sub(q.me(), "skill").put("certificateUrl", fileUrl(q.body.get("certificateUrl")));
            sub(q.me(), "skill").put("certificationStatus", "AUDITING");
            return ok(null);
        });
        on("GET student/info", q -> ok(sub(q.me(), "student")));
        on("POST student/certification/submit", q -> {
            Map<String, Object> st = sub(q.me(), "student");
            st.putAll(pick(q.body, "certificateUrl", "schoolName"));
            st.putAll(map("studentId", q.uid(), "studentStatus", "AUDITING", "isCertification", true, "reason", "",
                    "certificateUrl", fileUrl(q.body.get("certificateUrl"))));
            return ok(null);
        });
        on("POST companies/certification", q -> {
            Map<String, Object> u = q.me();
            sub(u, "company").putAll(pick(q.body, "companyName", "creditCode"));
            sub(u, "company").put("businessLicense", fileUrl(q.body.get("businessLicense")));
            u.put("companyStatus", "AUDITING");
            return ok(null);
        });
        on("GET companies/info", q -> ok(sub(q.me(), "company")));
        on("GET companies/staff/is_show_entrance", q -> ok(map("isShowEntrance", "ALLOWED".equals(q.me().get("companyStatus")))));
        // members who took the invitation, and those who have not answered yet
        on("GET companies/staff/list", q -> {
            List<Object> joined = new ArrayList<>(), waiting = new ArrayList<>();
            for (Object o : subList(q.me(), "staffs")) {
                Object status = byId("staffs", "staffId", ((Map<String, Object>) o).get("staffId"), "邀请不存在").get("staffStatus");
                if ("JOINED".equals(status)) joined.add(o);
                else if ("INVITING".equals(status)) waiting.add(o);
            }
            return ok(map("staffGroups", Arrays.asList(map("groupName", "成员列表", "staffs", joined), map("groupName", "待确认", "staffs", waiting))));
        });
        on("POST companies/staff/add", q -> {
            Map<String, Object> other = userByPhone(q.s("phone"));
            if (other == null) throw new Err(FAIL, "该手机号未注册");
            Map<String, Object> s = pick(other, "userId", "nickname", "headImage", "phone");
            s.put("staffId", newId());
            subList(q.me(), "staffs").add(s);
            list("staffs").add(map("staffId", s.get("staffId"), "staffStatus", "INVITING", "userId", other.get("userId")));
            // the invited user's service message, which opens the invitation (NotifyDetailActivity) by its staffId
            list("notifyMessages").add(map("notifyGroupId", "1", "toUserId", other.get("userId"), "content", str(sub(q.me(), "company").get("companyName")) + "邀请你成为企业子账号",
                    "linkType", "INTERNAL", "linkUrl", "", "internalLinkType", "MEMBER_STAFF_SEND_INVITE", "internalLinkParam", str(s.get("staffId")), "sendTime", str(System.currentTimeMillis())));
            return ok(null);
        });
        on("POST companies/staff/remove", q -> {
            long sid = q.n("staffId", -1);
            if (!subList(q.me(), "staffs").removeIf(s -> id(((Map<String, Object>) s).get("staffId")) == sid)) throw new Err(FAIL, "成员不存在");
            return ok(null);
        });
        on("GET companies/staff/has_invitation", q -> {
            long me = q.uid();
            return ok(where("staffs", s -> id(s.get("userId")) == me && "INVITING".equals(s.get("staffStatus"))).stream().findFirst().orElse(null));
        });
        on("GET companies/staff/invitation_status", q -> ok(pick(byId("staffs", "staffId", q.s("staffId"), "邀请不存在"), "staffStatus")));
        on("POST companies/staff/confirm_invitation", q -> {
            long me = q.uid();
            Map<String, Object> s = q.query.containsKey("staffId") || q.body.containsKey("staffId") ? byId("staffs", "staffId", q.s("staffId"), "邀请不存在")
                    : where("staffs", m -> id(m.get("userId")) == me).stream().findFirst().orElseThrow(() -> new Err(FAIL, "邀请不存在"));
            s.put("staffStatus", "AGREE".equalsIgnoreCase(q.s("operate")) ? "JOINED" : q.s("operate"));
            return ok(null);
        });
        on("POST companies/staff/sync_subscribe_condition", q -> { q.me(); return ok(null); });
        on("GET territory/list", q -> ok(list("territories")));
        // 资质认证：status 0 未认证 1 通过 2 审核中 3 驳回; type 1 个人 2 企业
        on("GET consultant/status", q -> ok(q.me().getOrDefault("qualification", map("id", 0, "status", 0, "type", 0))));
        for (String[] r : new String[][]{{"registerUsers", "1"}, {"updateUsers", "1"}, {"registerCom", "2"}, {"updateCom", "2"}})
            on("POST consultant/" + r[0], q -> {
                Map<String, Object> d = new LinkedHashMap<>(q.body), u = q.me();
                for (String k : new String[]{"urls", "comUrls"})
                    d.put(k, has(str(d.get(k))) ? Arrays.stream(str(d.get(k)).split(",")).map(this::fileUrl).collect(Collectors.toList()) : new ArrayList<>());
                for (String k : new String[]{"businessLicenseUrl", "idPrefixUrl", "idSuffixUrl"}) d.put(k, fileUrl(d.get(k)));
                d.put("url", fileUrl(d.remove("headUrl")));
                d.put("territories", q.s("territories") == null ? new ArrayList<>() : Arrays.asList(q.s("territories").split(",")));
                d.put("reason", "");
                u.put("qualificationDetail", d);
                u.put("qualification", map("id", newId(), "status", 2, "type", Integer.parseInt(r[1])));
                return ok(null);
            });
        on("DELETE consultant/cancel", q -> {
            q.me().remove("qualificationDetail");
            q.me().remove("qualification");
            return ok(null);
        });
        on("GET consultant/details", q -> ok(q.me().get("qualificationDetail")));
    }

    // ---- home, search, settings, messages
    private void home() {
        on("GET app/info", q -> {
            Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) conf.get("version"));
            long mine = q.n("version", 0);
            if (id(v.get("versionNo")) <= mine) {
                v.put("versionNo", mine);
                v.put("update", "NONE");
            }
            return ok(v);
        });
        for (String[] b : new String[][]{{"banners", "home"}, {"banners/policy", "policy"}, {"banners/search", "search"}})
            on("GET " + b[0], q -> ok(where("banners", m -> b[1].equals(m.get("place")))));
        on("GET banners/app_popup", q -> ok(where("banners", m -> "popup".equals(m.get("place"))).stream().findFirst().orElse(null)));
        on("GET banners/open_ad", q -> ok(where("banners", m -> "open".equals(m.get("place"))).stream().findFirst().orElse(null)));
        on("GET buried_point/play_video", q -> ok(null));
        on("GET count/cumulative_use", q -> ok(null));
        on("GET cities", q -> ok(list("cities")));
        on("GET cities/seconds", q -> ok(list("provinces")));
        on("GET cities/where", q -> ok(list("cities").isEmpty() ? null : list("cities").get(0)));
        on("GET demands/items", q -> ok(list("demandItems")));
        on("POST demands", q -> {
            q.body.put("userId", q.uid());
            list("demands").add(q.body);
            return ok(null);
        });
        // type 0 (最新要闻, no type of its own): every diagram, newest first
        on("GET diagrams", q -> {
            long type = q.n("diagramTypeId", 0);
            List<Map<String, Object>> l = where("diagrams", d -> type == 0 || id(d.get("diagramTypeId")) == type);
            if (type == 0) l.sort((a, b) -> Long.compare(id(b.get("createTime")), id(a.get("createTime"))));
            return page(q, l);
        });
        on("GET diagrams/overview", q -> ok(list("diagramTypes").stream().map(t -> map("typeId", t.get("typeId"), "typeName", t.get("typeName"),
                "diagrams", where("diagrams", d -> id(d.get("diagramTypeId")) == id(t.get("typeId"))))).collect(Collectors.toList())));
        on("GET diagrams/*", q -> ok(byId("diagrams", "diagramId", q.vars.get(0), "内容不存在")));
        on("GET diamonds", q -> ok(list("diamonds")));
        on("GET industries", q -> ok(list("industries")));
        // the industries a user may subscribe to (the subscription screen leaves out those it has)
        on("GET industries/*", q -> {
            user(id(q.vars.get(0)));
            return ok(list("industries").stream().map(i -> pick(i, "industryId", "industryName")).collect(Collectors.toList()));
        });
        on("GET industries/*/selected", q -> ok(user(id(q.vars.get(0))).get("industry")));
        on("PUT industries/*/*", q -> {
            Map<String, Object> ind = byId("industries", "industryId", q.vars.get(1), "行业不存在");
            user(id(q.vars.get(0))).put("industry", pick(ind, "industryId", "industryName"));
            return ok(null);
        });
        on("GET medal_honor/my", q -> {
            Map<String, Object> m = medals(q.me());
            m.put("ruleDesc", conf.get("medalRule"));
            return ok(m);
        });
        on("GET medal_honor/top", q -> {
            Map<String, Object> me = q.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> u : where("users", u -> true)) {
                Map<String, Object> m = medals(u);
                m.putAll(pick(u, "headImage", "nickname"));
                m.put("userId", u.get("userId"));
                all.add(m);
            }
            all.sort((a, b) -> Long.compare(medalSum(b), medalSum(a)));
            for (int i = 0; i < all.size(); i++) all.get(i).put("sort", i + 1);
            Map<String, Object> mine = all.stream().filter(m -> id(m.get("userId")) == id(me.get("userId"))).findFirst().get();
            return ok(map("ruleDesc", conf.get("medalRule"), "myHeadImage", me.get("headImage"), "myName", me.get("nickname"),
                    "myMedalNum", medalSum(mine), "mySort", mine.get("sort"), "allSort", all));
        });
        on("GET share", q -> ok(map("shareNum", shares.merge(q.s("resourceType") + ":" + q.s("resourceId"), 1L, Long::sum))));
        on("POST add_unintersted", q -> {
            q.body.put("userId", q.uid());
            list("uninterested").add(q.body);
            return ok(null);
        });
        // search
        on("GET keywords", q -> page(q, list("keywords")));
        on("GET search", q -> {
            String k = q.s("keywords");
            List<Map<String, Object>> users = where("users", u -> has(k) && str(u.get("nickname")).contains(k)).stream()
                    .map(u -> map("userId", u.get("userId"), "nickname", u.get("nickname"), "headImage", u.get("headImage"), "accountType", "PERSONAL"))
                    .collect(Collectors.toList());
            // the community search reads only topic and posting: the topics and posts the keyword finds, as their
            // lists do; a section with no match is left out, which the screen reads as nothing found
            Map<String, Object> r = map("userBean", map("total", users.size(), "users", users));
            found(r, "topic", "topics", routes.get("GET topic/list").go(q), "topicId", "title", "intro", "coverUrl", "postingNum", "pvNum");
            Map<String, Object> posts = (Map<String, Object>) routes.get("GET posting/list").go(q);
            // the search names the list's medalIconUrl medalIconUrls
            ((List<Map<String, Object>>) posts.get("data")).forEach(p -> p.put("medalIconUrls", p.get("medalIconUrl")));
            found(r, "posting", "postings", posts, "postingId", "postingContent", "attachments", "publishTime",
                    "userId", "nickname", "headImage", "medalIconUrls", "topicId", "topicTitle");
            return ok(r);
        });
        // settings, feedback, report, about
        on("GET abouts", q -> ok(conf.get("about")));
        on("GET feedbacks/types", q -> ok(list("feedbackTypes")));
        on("POST feedbacks", q -> {
            if (!has(q.s("content"))) throw new Err(FAIL, "请填写反馈内容");
            q.body.put("files", ((List<Object>) q.body.getOrDefault("files", new ArrayList<>())).stream().map(this::fileUrl).collect(Collectors.toList()));
            list("feedbacks").add(q.body);
            return ok(new ArrayList<>());
        });
        on("GET report/type/list", q -> ok(list("reportTypes")));
        on("POST report", q -> {
            q.body.put("userId", q.uid());
            list("reports").add(q.body);
            return ok(null);
        });
        // messages and notifications (each notify names the user it is for: toUserId)
        on("GET message/new_message_num", q -> ok(q.user == null ? map("messageNum", 0, "commentNum", 0, "fansNum", 0) : counts(q)));
        on("GET notify/getNumber", q -> ok(counts(q)));
        on("GET message/list", q -> page(q, list("messages")));
        // a service message with a toUserId is for that user only; one without is for everyone
        on("GET message/getNotifyMessage", q -> {
            long me = q.user == null ? -1 : q.uid();
            return page(q, where("notifyMessages", m -> (!m.containsKey("toUserId") || id(m.get("toUserId")) == me)
                    && (!has(q.s("notifyGroupId")) || q.s("notifyGroupId").equals(str(m.get("notifyGroupId"))))));
        });
        on("GET notify/list", q -> {
            String action = q.s("actionType"), type = q.s("resourceTypeEnum");
            long me = q.uid();
            // SEND: the comment notices this user sent and has not taken off the list
            boolean send = "SEND".equals(action);
            List<Map<String, Object>> l = where("notifies", n -> send ? id(n.get("senderId")) == me && "COMMENT".equals(n.get("actionType")) && !Boolean.TRUE.equals(n.get("senderRemoved"))
                    : id(n.get("toUserId")) == me && (!has(action) || action.equals(n.get("actionType"))) && (!has(type) || type.equals(n.get("resourceType"))));
            if (!send) l.forEach(n -> n.put("readed", true));
            return page(q, l);
        });
        on("POST notify/remove", q -> {
            long me = q.uid(), nid = q.n("notifyId", -1);
            // the recipient removes the notice; the sender of a comment only takes it off 发出的评论, the recipient keeps it
            if (!list("notifies").removeIf(n -> id(n.get("toUserId")) == me && id(n.get("notifyId")) == nid))
                where("notifies", n -> id(n.get("senderId")) == me && "COMMENT".equals(n.get("actionType")) && id(n.get("notifyId")) == nid).stream()
                        .findFirst().orElseThrow(() -> new Err(FAIL, "消息不存在")).put("senderRemoved", true);
            return ok(null);
        });
        on("GET notify/getSwitchStatus", q -> ok(map("switchStatus", q.me().getOrDefault("switchStatus", "OPEN"))));
        on("POST notify/changeSwitch", q -> {
            q.me().put("switchStatus", q.s("switchStatus"));
            return ok(new ArrayList<>());
        });
    }

    private Map<String, Object> counts(Req q) {
        long me = q.uid();
        List<Map<String, Object>> unread = where("notifies", n -> id(n.get("toUserId")) == me && !Boolean.TRUE.equals(n.get("readed")));
        long comments = unread.stream().filter(n -> "COMMENT".equals(n.get("actionType"))).count();
        long fans = unread.stream().filter(n -> "FOLLOW".equals(n.get("actionType"))).count();
        return map("messageNum", unread.size(), "commentNum", comments, "fansNum", fans);
    }

    private static Map<String, Object> medals(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"speakMedalNum", "topicMedalNum", "clanTopicMedalNum"}) m.put(k, id(u.getOrDefault(k, 0L)));
        return m;
    }

    private static long medalSum(Map<String, Object> m) {
        return id(m.get("speakMedalNum")) + id(m.get("topicMedalNum")) + id(m.get("clanTopicMedalNum"));
    }

    // ---- OSS credentials (the endpoint is this server), recruits
    private void misc() {
        on("GET sts", q -> ok(map("accessKeyId", "local", "accessKeySecret", "local", "securityToken", "local",
                "bucket", conf.get("bucket"), "endpoint", host())));
        on("POST recruits", q -> {
            list("recruits").add(q.body);
            return ok(null);
        });
    }

    // ---- home feed: dynamic categories and dynamics
    private Map<String, Object> dynamicItem(Map<String, Object> d, Req q) {
        Map<String, Object> u = where("users", m -> id(m.get("userId")) == id(d.get("userId"))).stream().findFirst().orElse(new HashMap<>());
        List<Map<String, Object>> images = (List<Map<String, Object>>) d.getOrDefault("images", new ArrayList<>());
        Map<String, Object> cover = images.isEmpty() ? new HashMap<>() : images.get(0);
        return map("dynamicId", d.get("dynamicId"), "title", d.get("title"), "userId", d.get("userId"), "nickname", u.get("nickname"),
                "headImage", u.get("headImage"), "coverUrl", cover.get("url"), "coverWidth", cover.get("width"), "coverHeight", cover.get("height"),
                "favoriteNum", favorites(d).size(), "isFavorite", favorite(d, q) != null);
    }

    private List<Map<String, Object>> favorites(Map<String, Object> d) {
        return where("favorites", f -> id(f.get("dynamicId")) == id(d.get("dynamicId")));
    }

    private Map<String, Object> favorite(Map<String, Object> d, Req q) {
        return q.user == null ? null : favorites(d).stream().filter(f -> id(f.get("userId")) == id(q.user.get("userId"))).findFirst().orElse(null);
    }

    private Map<String, Object> dynamic(Req q) {
        return byId("dynamics", "dynamicId", q.s("dynamicId"), "该动态已删除");
    }

    private Map<String, Object> feedPage(Req q, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> l = where("dynamics", p);
        Collections.reverse(l);
        return page(q, l.stream().map(d -> dynamicItem(d, q)).collect(Collectors.toList()));
    }

    private void feed() {
        on("GET dynamic/category/list", q -> ok(list("categories")));
        on("GET dynamic/list", q -> {
            String k = q.s("keywords");
            long c = q.n("categoryId", 0);
            return feedPage(q, d -> (c == 0 || id(d.get("categoryId")) == c) && (!has(k) || (str(d.get("title")) + str(d.get("content"))).contains(k)));
        });
        on("GET dynamic/my/list", q -> {
            long me = q.uid();
            return feedPage(q, d -> id(d.get("userId")) == me);
        });
        on("GET dynamic/home_page/list", q -> {
            long u = q.query.containsKey("userId") ? q.n("userId", 0) : q.uid();
            return feedPage(q, d -> id(d.get("userId")) == u);
        });
        on("GET dynamic/favorite/list", q -> {
            q.me();
            return feedPage(q, d -> favorite(d, q) != null);
        });
        on("GET dynamic/history/list", q -> {
            List<Object> h = subList(q.me(), "history");
            return feedPage(q, d -> h.contains(str(d.get("dynamicId"))));
        });
        on("GET dynamic/details", q -> {
            Map<String, Object> d = dynamic(q);
            if (q.user != null) {
                List<Object> h = subList(q.user, "history");
                h.remove(str(d.get("dynamicId")));
                h.add(str(d.get("dynamicId")));
            }
            Map<String, Object> r = dynamicItem(d, q);
            r.putAll(pick(d, "content", "images", "link", "linkType", "publishTime"));
            r.put("userId", str(d.get("userId")));
            r.put("shareNum", str(shares.getOrDefault("DYNAMIC:" + str(d.get("dynamicId")), 0L)));
            r.put("followStatus", q.user != null && !where("follows", f -> id(f.get("userId")) == q.uid() && id(f.get("followId")) == id(d.get("userId"))).isEmpty() ? "FOLLOWED" : "UNFOLLOWED");
            return ok(r);
        });
        on("POST dynamic/favorite", q -> {
            q.me();
            Map<String, Object> d = dynamic(q), f = favorite(d, q);
            if (f == null) list("favorites").add(map("userId", q.uid(), "dynamicId", d.get("dynamicId")));
            else list("favorites").remove(f);
            return ok(map("favoriteNum", favorites(d).size(), "isFavorite", f == null));
        });
        on("POST dynamic/favorite/remove", q -> {
            q.me();
            Map<String, Object> f = favorite(dynamic(q), q);
            if (f != null) list("favorites").remove(f);
            return ok(null);
        });
        on("POST dynamic/history/remove", q -> {
            subList(q.me(), "history").remove(q.s("dynamicId"));
            return ok(null);
        });
        on("POST dynamic/remove", q -> {
            Map<String, Object> d = dynamic(q);
            if (id(d.get("userId")) != q.uid()) throw new Err(FAIL, "只能删除自己的动态");
            list("dynamics").remove(d);
            return ok(null);
        });
        on("POST dynamic/publish", q -> {
            if (!has(q.s("title")) && !has(q.s("content"))) throw new Err(FAIL, "请输入内容");
            List<Map<String, Object>> images = (List<Map<String, Object>>) q.body.getOrDefault("images", new ArrayList<>());
            images.forEach(i -> i.put("url", fileUrl(i.get("url"))));
            Map<String, Object> d = map("dynamicId", newId(), "userId", q.uid(), "categoryId", q.n("categoryId", 0), "title", q.s("title"),
                    "content", q.s("content"), "images", images,
                    "publishTime", System.currentTimeMillis());
            list("dynamics").add(d);
            return ok(null);
        });
    }
}
