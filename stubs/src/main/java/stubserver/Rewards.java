// Replacement server: points, sign-in, tasks, prizes, flash sale, lucky draw, withdrawal, invitations,
// membership and orders, invoices, service products. Seed data: the keys of data.json that start with "rw".
package stubserver;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.ReplacementServer.*;

@SuppressWarnings("unchecked")
public class Rewards {
    private final ReplacementServer s;
    private final Random random = new Random();

    private Rewards(ReplacementServer s) {
        this.s = s;
    }

    static void register(ReplacementServer s) {
        Rewards r = new Rewards(s);
        r.points();
        r.activities();
        r.withdrawal();
        r.invitation();
        r.members();
        r.products();
    }

    // Tests only: the payment the stand-ins never make. The order becomes paid and what it buys follows.
    public static void markPaid(ReplacementServer s, String orderNo) {
        new Rewards(s).paid(s.byId("rwOrders", "orderNo", orderNo, "订单不存在"));
    }

    // ---- helpers
    private Map<String, Object> conf() {
        return (Map<String, Object>) s.conf.get("rwConf");
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static LocalDate day(Object ms) {
        return Instant.ofEpochMilli(id(ms)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // the app reads its times as milliseconds in a string
    private static String time(long ms) {
        return String.valueOf(ms);
    }

    // the app sends the month as yyyy-MM (or yyyyMM); null = every month
    private static boolean inMonth(Object ms, String month) {
        return !has(month) || String.format("%tY%<tm", new Date(id(ms))).equals(month.replaceAll("\\D", ""));
    }

    private List<Map<String, Object>> mine(String table, long uid) {
        List<Map<String, Object>> l = s.where(table, m -> id(m.get("userId")) == uid);
        l.sort(Comparator.comparingLong(m -> -id(m.get("at"))));
        return l;
    }

    private Map<String, Object> add(String table, Object... kv) {
        Map<String, Object> m = map(kv);
        m.put("at", now());
        s.list(table).add(m);
        return m;
    }

    private long balance(long uid) {
        credit(uid);
        return s.where("rwPoints", p -> id(p.get("userId")) == uid).stream().mapToLong(p -> id(p.get("changeNum"))).sum();
    }

    private void spend(long uid, long n, String reason, Object orderNo) {
        if (balance(uid) < n) throw new Err(FAIL, "积分不足");
        add("rwPoints", "userId", uid, "changeNum", -n, "reason", reason, "orderNo", orderNo);
    }

    private boolean today(String table, long uid, Predicate<Map<String, Object>> p) {
        return s.where(table, m -> id(m.get("userId")) == uid && day(m.get("at")).equals(LocalDate.now()) && p.test(m)).size() > 0;
    }

    private List<Map<String, Object>> invitees(long uid) {
        return s.where("rwInvites", i -> id(i.get("inviterId")) == uid);
    }

    private boolean done(long uid, String task) {
        Map<String, Object> u = s.user(uid);
        switch (task) {
            case "SIGN_IN": return today("rwSignIns", uid, m -> true);
            case "LUCK_DRAW": return today("rwDraws", uid, m -> true);
            case "COMPLETE_USER_INFO": return has(str(u.get("nickname"))) && has(str(u.get("headImage"))) && has(str(u.get("intro")));
            case "ADOPT_FEEDBACK": return !s.where("feedbacks", f -> id(f.get("userId")) == uid && Boolean.TRUE.equals(f.get("adopted"))).isEmpty();
            case "INVITE_FRIENDS": return !invitees(uid).isEmpty();
            case "OPEN_MEMBER": return !s.where("rwOrders", o -> id(o.get("userId")) == uid && "MEMBER".equals(o.get("kind")) && !"PENDING_PAY".equals(o.get("orderStatus")) && !"CANCELLED".equals(o.get("orderStatus"))).isEmpty();
            default: return false;
        }
    }

    // points follow from what the user did: invitations and finished tasks are credited once (period tasks once a day)
    private void credit(long uid) {
        for (Map<String, Object> i : invitees(uid))
            if (!Boolean.TRUE.equals(i.get("credited"))) {
                i.put("credited", true);
                add("rwPoints", "userId", uid, "changeNum", id(conf().get("invitePoints")), "reason", "邀请好友", "invitee", i.get("userId")).put("at", i.get("at"));
            }
        for (Map<String, Object> t : s.list("rwTasks")) {
            String type = str(t.get("taskType"));
            boolean period = Boolean.TRUE.equals(t.get("isPeriod"));
            if (!type.equals("SIGN_IN") && done(uid, type) && (period ? !today("rwPoints", uid, p -> type.equals(p.get("task")))
                    : s.where("rwPoints", p -> id(p.get("userId")) == uid && type.equals(p.get("task"))).isEmpty()))
                add("rwPoints", "userId", uid, "changeNum", id(t.get("integralNum")), "reason", t.get("taskName"), "task", type);
        }
    }

    private int continuousDays(long uid) {
        List<LocalDate> days = mine("rwSignIns", uid).stream().map(m -> day(m.get("at"))).collect(Collectors.toList());
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d.minusDays(n))) n++;
        return n;
    }

    // ---- points: sign-in, tasks, bill, prizes
    private void points() {
        s.on("GET integral/info", q -> {
            long uid = q.uid();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            List<LocalDate> days = mine("rwSignIns", uid).stream().map(m -> day(m.get("at"))).collect(Collectors.toList());
            List<Boolean> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) week.add(days.contains(monday.plusDays(i)));
            return ok(map("userId", uid, "integralNum", balance(uid), "ruleDesc", conf().get("integralRule"),
                    "isSignIn", days.contains(LocalDate.now()), "continuousDay", continuousDays(uid), "weekSignInRecord", week));
        });
        s.on("POST integral/sign_in", q -> {
            long uid = q.uid();
            if (today("rwSignIns", uid, m -> true)) throw new Err(10301, "今天已经签到过了");
            add("rwSignIns", "userId", uid);
            List<Object> rule = (List<Object>) conf().get("signInPoints");
            long n = id(rule.get((continuousDays(uid) - 1) % rule.size()));
            add("rwPoints", "userId", uid, "changeNum", n, "reason", "每日签到", "task", "SIGN_IN");
            return ok(map("signInIntegral", n));
        });
        s.on("GET integral/sign_in/record", q -> ok(mine("rwSignIns", q.uid()).stream().filter(m -> inMonth(m.get("at"), q.s("month")))
                .map(m -> map("signInTime", m.get("at"))).collect(Collectors.toList())));
        s.on("GET integral/task/list", q -> {
            long uid = q.uid();
            credit(uid);
            return ok(s.list("rwTasks").stream().map(t -> {
                Map<String, Object> m = new LinkedHashMap<>(t);
                m.put("isComplete", done(uid, str(t.get("taskType"))));
                return m;
            }).collect(Collectors.toList()));
        });
        s.on("GET integral/task/status", q -> ok(map("isComplete", done(q.uid(), str(q.s("integralTaskType"))))));
        s.on("GET integral/number/get", q -> ok(balance(q.uid())));
        s.on("GET integral/bill", q -> {
            long uid = q.uid();
            long free = balance(uid);
            boolean income = !"false".equals(q.s("isIncome"));
            List<Map<String, Object>> month = mine("rwPoints", uid).stream().filter(p -> inMonth(p.get("at"), q.s("month"))).collect(Collectors.toList());
            List<Map<String, Object>> l = month.stream().filter(p -> id(p.get("changeNum")) > 0 == income)
                    .map(p -> map("changeNum", p.get("changeNum"), "changeTime", time(id(p.get("at"))), "orderNo", str(p.get("orderNo")), "reason", p.get("reason")))
                    .collect(Collectors.toList());
            Map<String, Object> page = page(q, l);
            return ok(map("integralRecords", page.get("data"), "total", l.size(), "freeNum", free,
                    "incomeNum", month.stream().mapToLong(p -> Math.max(0, id(p.get("changeNum")))).sum(),
                    "expenditureNum", -month.stream().mapToLong(p -> Math.min(0, id(p.get("changeNum")))).sum()));
        });
        s.on("GET integral/prize/list", q -> ok(s.list("rwPrizes").stream().map(this::prize).collect(Collectors.toList())));
        s.on("GET integral/prize/details", q -> {
            Map<String, Object> p = prize(s.byId("rwPrizes", "prizeId", q.s("prizeId"), "奖品不存在"));
            p.put("imageUr", p.get("imageUrl"));
            if ("NORMAL".equals(p.get("exchangeStatus")) && q.user != null && balance(q.uid()) < id(p.get("integralNum"))) p.put("exchangeStatus", "INTEGRAL_LACK");
            return ok(p);
        });
        s.on("POST integral/prize/exchange", q -> {
            long uid = q.uid();
            Map<String, Object> p = s.byId("rwPrizes", "prizeId", q.s("prizeId"), "奖品不存在");
            if (id(p.get("stockNum")) <= 0) throw new Err(FAIL, "奖品已兑完");
            long orderNo = s.newId();
            spend(uid, id(p.get("integralNum")), "兑换" + p.get("prizeName"), orderNo);
            p.put("stockNum", id(p.get("stockNum")) - 1);
            add("rwPrizeOrders", "userId", uid, "orderNo", orderNo, "imageUrl", p.get("imageUrl"), "orderTitle", p.get("prizeName"), "isComplete", false);
            return ok(null);
        });
        s.on("GET integral/prize_order/list", q -> page(q, mine("rwPrizeOrders", q.uid()).stream().map(o -> {
            Map<String, Object> m = pick(o, "orderNo", "imageUrl", "orderTitle", "isComplete");
            m.put("exchangeTime", o.get("at"));
            return m;
        }).collect(Collectors.toList())));
    }

    private Map<String, Object> prize(Map<String, Object> p) {
        Map<String, Object> m = pick(p, "prizeId", "prizeName", "imageUrl", "integralNum", "prizeDesc");
        m.put("stockNum", str(p.get("stockNum")));
        m.put("exchangeStatus", id(p.get("stockNum")) > 0 ? "NORMAL" : "STOCK_LACK");
        return m;
    }

    // ---- Friday flash sale and lucky-draw wheel
    private LocalDateTime saleTime(String key) {
        String[] v = str(((Map<String, Object>) conf().get("flashSale")).get(key)).split(" ");
        return LocalDate.now().with(DayOfWeek.valueOf(v[0])).atTime(LocalTime.parse(v[1]));
    }

    private String saleStatus(long uid, Map<String, Object> sale) {
        LocalDateTime t = LocalDateTime.now();
        String week = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        boolean appointed = !s.where("rwAppointments", a -> id(a.get("userId")) == uid && week.equals(a.get("week"))).isEmpty();
        long appointments = s.where("rwAppointments", a -> week.equals(a.get("week"))).size();
        if (t.isBefore(saleTime("appointmentStart"))) return "APPOINTMENT_WAIT";
        if (t.isBefore(saleTime("appointmentEnd"))) return appointed ? "APPOINTMENT_ALREADY" : "APPOINTMENT_PROGRESS";
        if (appointments < id(sale.get("minimumAppointmentNum"))) return "ACTIVITY_FAIL";
        if (!s.where("rwSaleBuys", b -> id(b.get("userId")) == uid && week.equals(b.get("week"))).isEmpty()) return "BUY_ALREADY";
        if (t.isBefore(saleTime("buyStart"))) return "BUY_WAIT";
        return t.isBefore(saleTime("buyEnd")) && left(sale, week) > 0 ? "BUY_PROGRESS" : "ACTIVITY_FINISH";
    }

    private long left(Map<String, Object> sale, String week) {
        return id(sale.get("prizeNum")) - s.where("rwSaleBuys", b -> week.equals(b.get("week")) && Boolean.TRUE.equals(b.get("isWinner"))).size();
    }

    private static String hide(Object phone) {
        String p = str(phone);
        return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    private void activities() {
        String[][] desc = {{"APPOINTMENT_WAIT", "预约未开始"}, {"APPOINTMENT_PROGRESS", "预约中"}, {"APPOINTMENT_ALREADY", "已预约"}, {"BUY_WAIT", "等待开抢"},
                {"BUY_PROGRESS", "抢购中"}, {"BUY_ALREADY", "已抢购"}, {"ACTIVITY_FINISH", "活动已结束"}, {"ACTIVITY_FAIL", "预约人数不足，活动取消"}};
        s.on("GET activity/flash_sale/info", q -> {
            long uid = q.uid();
            Map<String, Object> sale = (Map<String, Object>) conf().get("flashSale");
            String week = LocalDate.now().with(DayOfWeek.MONDAY).toString(), st = saleStatus(uid, sale);
            Map<String, Object> m = pick(sale, "flashSaleId", "prizeName", "prizeImage", "prizeIntro", "prizeNum", "consumeIntegralNum", "minimumAppointmentNum");
            m.put("activityStatus", st);
            for (String[] d : desc) if (d[0].equals(st)) m.put("activityStatusDesc", d[1]);
            for (String k : new String[]{"appointmentStart", "appointmentEnd", "buyStart", "buyEnd"})
                m.put(k.replace("Start", "StartTime").replace("End", "EndTime"), time(saleTime(k).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            m.put("appointmentNum", s.where("rwAppointments", a -> week.equals(a.get("week"))).size());
            List<Map<String, Object>> winners = s.where("rwSaleBuys", b -> Boolean.TRUE.equals(b.get("isWinner")));
            m.put("winners", winners.stream().map(b -> map("buyTime", time(id(b.get("at"))), "phone", hide(s.user(id(b.get("userId"))).get("phone")))).collect(Collectors.toList()));
            m.put("lastWinningRecordImage", winners.isEmpty() ? "" : sale.get("prizeImage"));
            m.put("ruleDesc", conf().get("flashSaleRule"));
            m.put("sharePageUrl", conf().get("shareUrl"));
            m.put("sharePosterUrl", sale.get("prizeImage"));
            return ok(m);
        });
        s.on("GET activity/flash_sale/get_rule", q -> ok(map("ruleDesc", conf().get("flashSaleRule"), "wechatQrCode", conf().get("wechatQrCode"))));
        s.on("POST activity/flash_sale/appointment", q -> {
            long uid = q.uid();
            Map<String, Object> sale = (Map<String, Object>) conf().get("flashSale");
            if (q.n("flashSaleId", -1) != id(sale.get("flashSaleId"))) throw new Err(FAIL, "活动不存在");
            String st = saleStatus(uid, sale);
            if (st.equals("APPOINTMENT_ALREADY")) throw new Err(FAIL, "您已预约");
            if (!st.equals("APPOINTMENT_PROGRESS")) throw new Err(FAIL, "当前不在预约时间");
            add("rwAppointments", "userId", uid, "week", LocalDate.now().with(DayOfWeek.MONDAY).toString());
            return ok(null);
        });
        s.on("POST activity/flash_sale/buy", q -> {
            long uid = q.uid();
            Map<String, Object> sale = (Map<String, Object>) conf().get("flashSale");
            String week = LocalDate.now().with(DayOfWeek.MONDAY).toString();
            if (q.n("flashSaleId", -1) != id(sale.get("flashSaleId"))) throw new Err(FAIL, "活动不存在");
            if (s.where("rwAppointments", a -> id(a.get("userId")) == uid && week.equals(a.get("week"))).isEmpty()) throw new Err(FAIL, "您未预约本次活动");
            boolean winner;
            if (!saleStatus(uid, sale).equals("BUY_PROGRESS")) throw new Err(FAIL, "当前不能抢购");
            spend(uid, id(sale.get("consumeIntegralNum")), "周五秒杀", null);
            winner = left(sale, week) > 0;
            add("rwSaleBuys", "userId", uid, "week", week, "isWinner", winner, "prizeName", sale.get("prizeName"), "statusDesc", winner ? "待领取" : "未抢到");
            return ok(map("prizeImage", sale.get("prizeImage"), "prizeName", sale.get("prizeName"), "winner", winner));
        });
        // the prize the user would like to see next (the app's prize collection panel)
        s.on("POST activity/flash_sale/collect_prize", q -> {
            if (!has(q.s("prizeName"))) throw new Err(FAIL, "请填写想要的奖品");
            add("rwPrizeWishes", "userId", q.uid(), "prizeName", q.s("prizeName"));
            return ok(null);
        });
        s.on("GET activity/flash_sale/record", q -> page(q, mine("rwSaleBuys", q.uid()).stream()
                .map(b -> map("buyTime", time(id(b.get("at"))), "isWinner", b.get("isWinner"), "prizeName", b.get("prizeName"), "statusDesc", b.get("statusDesc")))
                .collect(Collectors.toList())));
        // lucky draw: a few draws a day, the prize drawn by weight from the server's list
        s.on("GET rotary_draw/info", q -> {
            long uid = q.uid();
            return ok(map("drawNum", drawsLeft(uid), "ruleDesc", conf().get("drawRule"), "winners", s.where("rwDraws", d -> id(d.get("integral")) > 0).stream()
                    .map(d -> map("phone", hide(s.user(id(d.get("userId"))).get("phone")), "prizeName", d.get("prizeName"))).collect(Collectors.toList())));
        });
        s.on("GET rotary_draw/result", q -> {
            long uid = q.uid();
            Map<String, Object> p = null;
            if (drawsLeft(uid) <= 0) throw new Err(FAIL, "今天的抽奖次数已用完");
            List<Map<String, Object>> prizes = s.list("rwDrawPrizes");
            long r = random.nextInt((int) prizes.stream().mapToLong(x -> id(x.get("weight"))).sum());
            for (Map<String, Object> x : prizes) if (p == null && (r -= id(x.get("weight"))) < 0) p = x;
            long integral = id(p.get("integral"));
            Map<String, Object> d = add("rwDraws", "userId", uid, "drawRecordId", s.newId(), "prizeId", p.get("prizeId"), "prizeName", p.get("prizeName"),
                    "integral", integral, "statusDesc", integral > 0 ? "已发放" : "未中奖");
            if (integral > 0) add("rwPoints", "userId", uid, "changeNum", integral, "reason", "抽奖获得", "orderNo", d.get("drawRecordId"));
            return ok(pick(p, "imageUrl", "prizeId", "prizeName"));
        });
        s.on("GET rotary_draw/record/list", q -> page(q, mine("rwDraws", q.uid()).stream().filter(d -> inMonth(d.get("at"), q.s("month")))
                .map(this::draw).collect(Collectors.toList())));
        s.on("GET rotary_draw/record/details", q -> {
            Map<String, Object> d = s.byId("rwDraws", "drawRecordId", q.s("recordId"), "记录不存在");
            if (id(d.get("userId")) != q.uid()) throw new Err(FAIL, "记录不存在");
            Map<String, Object> m = draw(d);
            m.put("ruleDesc", conf().get("drawRule"));
            m.put("shareUrl", conf().get("shareUrl"));
            return ok(m);
        });
    }

    private long drawsLeft(long uid) {
        return id(conf().get("drawsPerDay")) - s.where("rwDraws", d -> id(d.get("userId")) == uid && day(d.get("at")).equals(LocalDate.now())).size();
    }

    private Map<String, Object> draw(Map<String, Object> d) {
        Map<String, Object> m = pick(d, "drawRecordId", "statusDesc", "prizeName");
        m.put("drawTime", time(id(d.get("at"))));
        return m;
    }

    // ---- withdrawal of points to a bound WeChat/Alipay account; the old wallet
    private static final String[][] WAYS = {{"WECHAT", "微信"}, {"ALIPAY", "支付宝"}};

    private Map<String, Object> bound(long uid, String type) {
        return s.where("rwWays", w -> id(w.get("userId")) == uid && type.equals(w.get("withdrawalType"))).stream().findFirst().orElse(null);
    }

    private List<Map<String, Object>> steps(Map<String, Object> w) {
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(map("status", "SUCCESS", "time", time(id(w.get("at"))), "title", "提交申请"));
        l.add(map("status", "PROGRESS", "time", time(id(w.get("at"))), "title", "审核中"));
        l.add(map("status", "WAIT", "time", "", "title", "到账"));
        return l;
    }

    private void withdrawal() {
        s.on("GET withdrawal/way/list", q -> {
            long uid = q.uid();
            List<Map<String, Object>> l = new ArrayList<>();
            for (String[] w : WAYS) {
                Map<String, Object> b = bound(uid, w[0]);
                l.add(map("withdrawalWayId", b == null ? 0 : b.get("withdrawalWayId"), "withdrawalType", w[0], "withdrawalTypeName", w[1],
                        "withdrawalTypeIcon", "", "accountName", b == null ? "" : b.get("accountName")));
            }
            return ok(l);
        });
        // the authorization the WeChat or Alipay SDK gave the app: WeChat's token answer (openid) or Alipay's auth result (9000 + auth code)
        s.on("POST withdrawal/way/bind", q -> {
            long uid = q.uid();
            String type = q.s("withdrawalType");
            Map<String, Object> a;
            try {
                a = GSON.fromJson(q.s("authorizationResp"), Map.class);
            } catch (RuntimeException e) {
                a = null;
            }
            String account = a == null ? "" : "WECHAT".equals(type) ? str(a.get("openid")) : "ALIPAY".equals(type) && "9000".equals(str(a.get("resultStatus"))) ? str(a.get("authCode")) : "";
            if (!has(account)) throw new Err(FAIL, "授权失败，请重试");
            Map<String, Object> b = bound(uid, type);
            if (b == null) b = add("rwWays", "userId", uid, "withdrawalWayId", s.newId(), "withdrawalType", type);
            b.put("accountName", a.containsKey("nickname") ? a.get("nickname") : account);
            return ok(null);
        });
        s.on("GET withdrawal/info", q -> {
            long uid = q.uid();
            boolean newUser = mine("rwWithdrawals", uid).isEmpty();
            return ok(map("isNewUser", newUser, "isShare", today("rwShares", uid, m -> true), "isWithdrew", today("rwWithdrawals", uid, m -> true),
                    "integralNum", balance(uid), "exchangeAmount", 0, "ruleDesc", conf().get("withdrawalRule"),
                    "withdrawalPackages", s.list("rwWithdrawPackages").stream().map(p -> {
                        Map<String, Object> m = pick(p, "amount", "consumeIntegralNum", "packageId", "tips");
                        m.put("remainCount", Boolean.TRUE.equals(p.get("newUser")) && !newUser ? 0 : 1);
                        return m;
                    }).collect(Collectors.toList())));
        });
        s.on("GET withdrawal/share", q -> {
            long uid = q.uid();
            if ("true".equals(q.s("isShare")) && !today("rwShares", uid, m -> true)) add("rwShares", "userId", uid);
            return ok(map("isShared", today("rwShares", uid, m -> true)));
        });
        s.on("POST withdrawal/launch", q -> {
            long uid = q.uid();
            Map<String, Object> p = s.byId("rwWithdrawPackages", "packageId", q.s("withdrawalPackageId"), "提现档位不存在"), w = bound(uid, str(q.s("withdrawalType")));
            if (w == null) throw new Err(FAIL, "请先绑定提现账号");
            if (today("rwWithdrawals", uid, m -> true)) throw new Err(FAIL, "每天只能提现一次");
            if (Boolean.TRUE.equals(p.get("newUser")) && !mine("rwWithdrawals", uid).isEmpty()) throw new Err(FAIL, "该档位仅限新用户");
            long rid = s.newId();
            spend(uid, id(p.get("consumeIntegralNum")), "积分提现", rid);
            add("rwWithdrawals", "userId", uid, "withdrawalRecordId", rid, "withdrawalAmount", p.get("amount"), "withdrawalType", w.get("withdrawalType"),
                    "accountName", w.get("accountName"), "withdrawalStatus", "AUDITING", "withdrawalStatusDesc", "审核中");
            return ok(map("withdrawalRecordId", rid));
        });
        s.on("GET withdrawal/record/list", q -> page(q, mine("rwWithdrawals", q.uid()).stream().map(w -> {
            Map<String, Object> m = pick(w, "withdrawalAmount", "withdrawalRecordId", "withdrawalStatus", "withdrawalStatusDesc");
            m.put("withdrawalTime", time(id(w.get("at"))));
            m.put("updateTime", time(id(w.get("at"))));
            return m;
        }).collect(Collectors.toList())));
        s.on("GET withdrawal/record/details", q -> {
            Map<String, Object> w = s.byId("rwWithdrawals", "withdrawalRecordId", q.s("withdrawalRecordId"), "记录不存在");
            if (id(w.get("userId")) != q.uid()) throw new Err(FAIL, "记录不存在");
            return ok(map("accountName", w.get("accountName"), "failureReason", "", "processDesc", w.get("withdrawalStatusDesc"), "steps", steps(w),
                    "withdrawalAmount", w.get("withdrawalAmount"), "withdrawalTypeName", "WECHAT".equals(w.get("withdrawalType")) ? "微信" : "支付宝"));
        });
        s.on("GET alipay/auth_info", q -> ok("apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&target_id=" + q.uid() + "_" + s.newId()));
        // old wallet: balance = the sum of its records
        s.on("GET wallet/info", q -> ok(map("balance", String.format("%.2f", walletBalance(q.uid())))));
        s.on("GET wallet/record/list", q -> page(q, walletRecords(q.uid()).stream().map(r -> pick(r, "changeAfterAmount", "changeAmount", "changeTime", "title", "tradeNo", "tradeType"))
                .collect(Collectors.toList())));
        s.on("GET wallet/record/detail", q -> {
            Map<String, Object> r = walletRecords(q.uid()).stream().filter(m -> Objects.equals(m.get("tradeNo"), q.s("tradeNo")) && "WITHDRAWAL".equals(m.get("tradeType")))
                    .findFirst().orElseThrow(() -> new Err(FAIL, "提现记录不存在"));
            return ok(map("account", r.get("account"), "failureReason", "", "processDesc", "审核中", "steps", steps(r),
                    "withdrawalAmount", str(r.get("changeAmount")).replace("-", ""), "withdrawalTypeName", r.get("withdrawalTypeName")));
        });
        // the bound accounts, then each method not bound yet (no account: the screen offers 添加)
        s.on("GET wallet/withdrawal_way/list", q -> {
            List<Map<String, Object>> l = mine("rwWalletWays", q.uid()).stream()
                    .map(w -> pick(w, "withdrawalTypeName", "withdrawalType", "withdrawalTypeIcon", "withdrawalWayId", "account")).collect(Collectors.toList());
            for (String t : new String[]{"WECHAT", "ALIPAY"})
                if (l.stream().noneMatch(w -> t.equals(w.get("withdrawalType")))) l.add(map("withdrawalTypeName", t.equals("WECHAT") ? "微信" : "支付宝", "withdrawalType", t, "withdrawalTypeIcon", ""));
            return ok(l);
        });
        s.on("POST wallet/withdrawal_way/add", q -> {
            long uid = q.uid();
            String type = q.s("withdrawalType");
            if (!has(q.s("account")) || !has(q.s("realName"))) throw new Err(FAIL, "请填写账号和真实姓名");
            if (!"WECHAT".equals(type) && !"ALIPAY".equals(type)) throw new Err(FAIL, "不支持的提现方式");
            add("rwWalletWays", "userId", uid, "withdrawalWayId", str(s.newId()), "withdrawalType", type, "withdrawalTypeName", type.equals("WECHAT") ? "微信" : "支付宝",
                    "withdrawalTypeIcon", "", "account", q.s("account"), "realName", q.s("realName"));
            return ok(new ArrayList<>());
        });
        s.on("POST wallet/withdrawal_way/remove", q -> {
            long uid = q.uid();
            if (!s.list("rwWalletWays").removeIf(w -> id(w.get("userId")) == uid && Objects.equals(str(w.get("withdrawalWayId")), q.s("withdrawalWayId"))))
                throw new Err(FAIL, "账号不存在");
            return ok(null);
        });
        s.on("POST wallet/withdrawal", q -> {
            long uid = q.uid();
            Map<String, Object> w = mine("rwWalletWays", uid).stream().filter(m -> Objects.equals(str(m.get("withdrawalWayId")), q.s("withdrawalWayId"))).findFirst()
                    .orElseThrow(() -> new Err(FAIL, "请先添加提现账号"));
            double amount;
            try {
                amount = Double.parseDouble(q.s("withdrawalAmount"));
            } catch (RuntimeException e) {
                amount = 0;
            }
            if (amount <= 0 || amount > walletBalance(uid)) throw new Err(FAIL, "提现金额超出余额");
            long at = now();
            add("rwWalletRecords", "userId", uid, "tradeNo", "W" + s.newId(), "title", "提现到" + w.get("withdrawalTypeName"), "tradeType", "WITHDRAWAL",
                    "changeAmount", String.format("-%.2f", amount), "changeTime", time(at), "account", w.get("account"), "withdrawalTypeName", w.get("withdrawalTypeName"));
            return ok(map("submitTime", time(at)));
        });
    }

    private double walletBalance(long uid) {
        return s.where("rwWalletRecords", r -> id(r.get("userId")) == uid).stream().mapToDouble(r -> Double.parseDouble(str(r.get("changeAmount")))).sum();
    }

    private List<Map<String, Object>> walletRecords(long uid) {
        List<Map<String, Object>> l = s.where("rwWalletRecords", r -> id(r.get("userId")) == uid);
        double sum = 0;
        for (Map<String, Object> r : l) r.put("changeAfterAmount", String.format("%.2f", sum += Double.parseDouble(str(r.get("changeAmount")))));
        java.util.Collections.reverse(l);
        return l;
    }

    // ---- invitations: the users rwInvites links to an inviter (userId -> inviterId)
    private Map<String, Object> person(long uid) {
        Map<String, Object> u = s.where("users", m -> id(m.get("userId")) == uid).stream().findFirst().orElse(map());
        return map("userId", uid, "headImage", str(u.get("headImage")), "nickname", str(u.get("nickname")), "phone", hide(u.get("phone")));
    }

    private long invitePoints(long uid) {
        balance(uid);
        return s.where("rwPoints", p -> id(p.get("userId")) == uid && p.containsKey("invitee")).stream().mapToLong(p -> id(p.get("changeNum"))).sum();
    }

    private List<Map<String, Object>> ranking() {
        List<Map<String, Object>> l = s.where("users", u -> true).stream().map(u -> {
            Map<String, Object> m = person(id(u.get("userId")));
            m.put("integralNum", invitePoints(id(u.get("userId"))));
            m.put("invitationNum", str(invitees(id(u.get("userId"))).size()));
            m.put("exchangeNum", str(mine("rwExchanges", id(u.get("userId"))).size()));
            return m;
        }).filter(m -> !"0".equals(m.get("invitationNum"))).collect(Collectors.toList());
        l.sort(Comparator.comparingLong(m -> -id(m.get("integralNum"))));
        return l;
    }

    private void invitation() {
        s.on("GET invitation_new/info", q -> {
            long uid = q.uid();
            Map<String, Object> by = s.where("rwInvites", i -> id(i.get("userId")) == uid).stream().findFirst().orElse(null);
            return ok(map("userId", uid, "invitationCode", "YQ" + uid, "beInvitationCode", by == null ? "" : "YQ" + str(by.get("inviterId")),
                    "integralNum", invitePoints(uid), "successNum", invitees(uid).size(), "ruleDesc", conf().get("inviteRule"), "shareUrl", conf().get("shareUrl") + "?code=YQ" + uid));
        });
        s.on("GET invitation_new/record/list", q -> page(q, invitees(q.uid()).stream().map(i -> {
            Map<String, Object> m = person(id(i.get("userId")));
            m.put("integralNum", conf().get("invitePoints"));
            m.put("invitationTime", time(id(i.get("at"))));
            m.put("typeDesc", "注册成功");
            return m;
        }).collect(Collectors.toList())));
        s.on("GET invitation_new/top", q -> ok(ranking().stream().limit(10).map(m -> {
            m.put("integralNum", str(m.get("integralNum")));
            return m;
        }).collect(Collectors.toList())));
        s.on("GET invitation/info", q -> {
            q.me();
            return ok(map("inviters", ranking()));
        });
        s.on("GET invitation/invitation_record", q -> page(q, invitees(q.uid()).stream().map(i -> {
            Map<String, Object> m = person(id(i.get("userId")));
            m.put("invitationTime", i.get("at"));
            m.put("invitationTypeDesc", "注册成功");
            return m;
        }).collect(Collectors.toList())));
        s.on("GET invitation/exchange_record", q -> page(q, mine("rwExchanges", q.uid()).stream()
                .map(e -> map("exchangeTime", e.get("at"), "productImage", e.get("productImage"), "productTitle", e.get("productTitle"))).collect(Collectors.toList())));
    }

    // ---- membership and orders; an order is paid only through markPaid (the stand-ins never pay)
    private boolean isMember(Map<String, Object> u) {
        return id(u.getOrDefault("memberExpireTime", 0L)) > now();
    }

    private void paid(Map<String, Object> o) {
        if (!"PENDING_PAY".equals(o.get("orderStatus"))) throw new Err(FAIL, "订单不是待付款状态");
        o.put("orderStatus", "PAID");
        o.put("payTime", now());
        if ("MEMBER".equals(o.get("kind"))) {
            Map<String, Object> u = s.user(id(o.get("userId")));
            LocalDateTime from = Instant.ofEpochMilli(Math.max(now(), id(u.getOrDefault("memberExpireTime", 0L)))).atZone(ZoneId.systemDefault()).toLocalDateTime();
            LocalDateTime to = from.plusMonths(id(o.get("months")));
            u.put("memberExpireTime", to.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            // what users/details shows as the user's membership
            u.put("member", map("memberStatus", "USING", "expireDay", str(java.time.Duration.between(LocalDateTime.now(), to).toDays())));
        }
    }

    // what the app hands to WeChat's SDK (not installed here) or to the Alipay stand-in (answers cancelled)
    private Map<String, Object> payInfo(Map<String, Object> o, String method) {
        if (!"WECHAT_PAY".equals(method) && !"ALI_PAY".equals(method)) throw new Err(FAIL, "请选择支付方式");
        o.put("payMethod", method);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return "ALI_PAY".equals(method) ? map("orderInfo", "out_trade_no=" + o.get("orderNo") + "&total_amount=" + o.get("payAmount") + "&subject=" + o.get("title"), "integralNum", 0)
                : map("appId", "local", "mchId", "local", "prepayId", "wx" + o.get("orderNo"), "nonceStr", nonce, "packages", "Sign=WXPay",
                "timestamp", str(now() / 1000), "sign", nonce.toUpperCase(), "integralNum", 0);
    }

    private Map<String, Object> order(long uid, String kind, Object... kv) {
        Map<String, Object> o = add("rwOrders", kv);
        o.putAll(map("orderNo", str(s.newId()) + (now() % 10000), "orderId", s.newId(), "userId", uid, "kind", kind, "orderStatus", "PENDING_PAY", "createTime", time(now())));
        return o;
    }

    private Map<String, Object> myOrder(ReplacementServer.Req q) {
        Map<String, Object> o = s.byId("rwOrders", "orderNo", q.s("orderNo"), "订单不存在");
        if (id(o.get("userId")) != q.uid()) throw new Err(FAIL, "订单不存在");
        return o;
    }

    private void members() {
        s.on("GET pay/method/list", q -> ok(s.list("rwPayMethods")));
        s.on("GET members/package/list", q -> ok(s.where("rwMemberPackages", p -> !has(q.s("memberType")) || q.s("memberType").equals(p.get("memberType")))));
        s.on("GET members/privilege/list", q -> {
            boolean member = q.user != null && isMember(q.user);
            return ok(s.where("rwPrivileges", p -> !has(q.s("memberType")) || q.s("memberType").equals(p.get("memberType"))).stream().map(p -> {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("receive", member);
                return m;
            }).collect(Collectors.toList()));
        });
        s.on("GET members/is_member", q -> ok(map("isMember", isMember(q.me()))));
        s.on("GET members/info", q -> {
            Map<String, Object> u = q.me();
            return ok(map("expireTime", id(u.getOrDefault("memberExpireTime", 0L)), "headImage", u.get("headImage"), "nickname", u.get("nickname"),
                    "memberStatus", isMember(u) ? "USING" : u.containsKey("memberExpireTime") ? "EXPIRED" : "NOT_BUY"));
        });
        s.on("POST members/buy", q -> {
            long uid = q.uid();
            Map<String, Object> p = s.byId("rwMemberPackages", "memberPackageId", q.s("memberPackageId"), "套餐不存在");
            long n = Math.max(1, q.n("quantity", 1));
            Map<String, Object> o = order(uid, "MEMBER", "memberPackageId", p.get("memberPackageId"), "title", p.get("title"), "months", id(p.get("months")) * n,
                    "payAmount", new java.math.BigDecimal(str(p.get("price"))).multiply(java.math.BigDecimal.valueOf(n)).toPlainString(), "image", "");
            return ok(payInfo(o, q.s("payMethod")));
        });
        s.on("POST members/repay", q -> {
            Map<String, Object> o = myOrder(q);
            if (!"PENDING_PAY".equals(o.get("orderStatus"))) throw new Err(FAIL, "订单不是待付款状态");
            return ok(payInfo(o, q.s("payMethod")));
        });
        s.on("GET members/order/detail", q -> {
            Map<String, Object> o = myOrder(q);
            return ok(map("memberPackageTitle", o.get("title"), "payAmount", o.get("payAmount"), "orderNo", o.get("orderNo"), "orderStatus", o.get("orderStatus")));
        });
        s.on("GET members/order/list", q -> page(q, orders(q, "MEMBER").stream().map(o -> map("createTime", o.get("createTime"), "memberPackageImage", o.get("image"),
                "memberPackageTitle", o.get("title"), "orderNo", o.get("orderNo"), "orderStatus", o.get("orderStatus"), "payAmount", o.get("payAmount"))).collect(Collectors.toList())));
        // receiving a member gift and the questionnaire: each shown until the user acts on it
        s.on("GET members/is_show_receive", q -> ok(map("isShowReceive", !acted(q, "receive:" + q.s("receiveType")))));
        s.on("POST members/receive", q -> {
            if (acted(q, "receive:" + q.s("receiveType"))) throw new Err(FAIL, "已领取");
            add("rwMemberActs", "userId", q.uid(), "act", "receive:" + q.s("receiveType"));
            return ok(null);
        });
        s.on("GET members/is_show_questionnaire", q -> ok(map("isShowReceive", !acted(q, "questionnaire"))));
        s.on("GET members/close_questionnaire", q -> {
            if (!acted(q, "questionnaire")) add("rwMemberActs", "userId", q.uid(), "act", "questionnaire");
            return ok(null);
        });
        // invoices: paid orders not yet invoiced (TYPE_1 member, TYPE_2 product, "" both), TYPE_3 the invoices
        s.on("GET invoice/list", q -> {
            long uid = q.uid();
            String type = str(q.s("type"));
            if (type.equals("TYPE_3")) return page(q, mine("rwInvoices", uid).stream().map(i -> {
                Map<String, Object> m = pick(i, "id", "amount", "comName", "status", "type");
                m.put("date", i.get("at"));
                m.put("num", str(((List<Object>) i.get("orders")).size()));
                return m;
            }).collect(Collectors.toList()));
            return page(q, s.where("rwOrders", o -> id(o.get("userId")) == uid && invoiceable(o) && o.get("invoiceId") == null && !"INTEGRAL".equals(o.get("payMethod"))
                    && (type.isEmpty() || type.equals("TYPE_1") == "MEMBER".equals(o.get("kind")))).stream().map(o -> map("id", o.get("orderId"), "orderNo", o.get("orderNo"),
                    "amount", o.get("payAmount"), "desc", o.get("title"), "date", o.get("payTime"), "sourceType", "MEMBER".equals(o.get("kind")) ? 1 : 2, "status", 0, "type", 0))
                    .collect(Collectors.toList()));
        });
        for (String path : new String[]{"invoice/add", "invoice/createAddedTax"})
            s.on("POST " + path, q -> {
                long uid = q.uid();
                if (!has(q.s("comName")) || !has(q.s("email"))) throw new Err(FAIL, "请填写开票信息");
                List<Map<String, Object>> orders = new ArrayList<>();
                for (Map<String, Object> ref : (List<Map<String, Object>>) q.body.getOrDefault("ids", new ArrayList<>())) {
                    Map<String, Object> o = s.byId("rwOrders", "orderId", ref.get("id"), "订单不存在");
                    if (id(o.get("userId")) != uid || !invoiceable(o) || o.get("invoiceId") != null || "INTEGRAL".equals(o.get("payMethod"))) throw new Err(FAIL, "订单不可开票");
                    orders.add(o);
                }
                if (orders.isEmpty()) throw new Err(FAIL, "请选择要开票的订单");
                long iid = s.newId();
                orders.forEach(o -> o.put("invoiceId", iid));
                add("rwInvoices", "userId", uid, "id", iid, "amount", orders.stream().map(o -> new java.math.BigDecimal(str(o.get("payAmount")))).reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add).toPlainString(),
                        "comName", q.s("comName"), "comTax", q.s("comTax"), "email", q.s("email"), "remarks", q.s("remarks"),
                        "type", path.endsWith("add") ? q.n("type", 1) : 2, "status", 1, "orders", orders.stream().map(o -> o.get("orderNo")).collect(Collectors.toList()));
                return ok(null);
            });
        s.on("GET invoice/details", q -> {
            Map<String, Object> i = s.byId("rwInvoices", "id", q.s("id"), "发票不存在");
            if (id(i.get("userId")) != q.uid()) throw new Err(FAIL, "发票不存在");
            Map<String, Object> m = pick(i, "amount", "comName", "comTax", "email", "status");
            m.put("type", str(i.get("type")));
            m.put("time", i.get("at"));
            m.put("phone", s.user(q.uid()).get("phone"));
            m.put("orders", ((List<Object>) i.get("orders")).stream().map(no -> s.byId("rwOrders", "orderNo", no, "订单不存在"))
                    .map(o -> map("amount", o.get("payAmount"), "desc", o.get("title"), "time", o.get("payTime"))).collect(Collectors.toList()));
            return ok(m);
        });
    }

    private static boolean invoiceable(Map<String, Object> o) {
        return "PAID".equals(o.get("orderStatus")) || "COMPLETED".equals(o.get("orderStatus"));
    }

    // the product order list names its statuses STATUS_1 (unpaid), STATUS_3 (in service), STATUS_4 (finished)
    private static final Map<String, Object> PRO_STATUS = map("PENDING_PAY", "STATUS_1", "PAID", "STATUS_3", "COMPLETED", "STATUS_4", "CANCELLED", "STATUS_5");

    private boolean acted(ReplacementServer.Req q, String act) {
        long uid = q.uid();
        return !s.where("rwMemberActs", a -> id(a.get("userId")) == uid && act.equals(a.get("act"))).isEmpty();
    }

    private List<Map<String, Object>> orders(ReplacementServer.Req q, String kind) {
        long uid = q.uid();
        String st = q.s("orderStatus");
        List<Map<String, Object>> l = s.where("rwOrders", o -> id(o.get("userId")) == uid && kind.equals(o.get("kind"))
                && (!has(st) || st.equals(o.get("orderStatus")) || st.equals(PRO_STATUS.get(o.get("orderStatus")))));
        l.sort(Comparator.comparingLong(o -> -id(o.get("at"))));
        return l;
    }

    // ---- service products, their questions and evaluations, product orders
    private Map<String, Object> product(Object id) {
        return s.byId("rwProducts", "id", id, "商品不存在");
    }

    private Map<String, Object> listItem(Map<String, Object> p) {
        Map<String, Object> m = pick(p, "coverImage", "desc", "name");
        m.put("id", str(p.get("id")));
        m.put("price", str(p.get("secondPrice")));
        m.put("num", str(s.where("rwOrders", o -> id(o.get("productId")) == id(p.get("id")) && !"PENDING_PAY".equals(o.get("orderStatus"))).size()));
        m.put("isH5Product", false);
        m.put("h5ProductUrl", "");
        m.put("tips", id(p.get("exchangeIntegral")) > 0 ? id(p.get("exchangeIntegral")) + "积分可兑" : "");
        return m;
    }

    private List<Map<String, Object>> evaluations(long productId) {
        return s.where("rwEvaluates", e -> "PRODUCT".equals(e.get("type")) && id(e.get("productId")) == productId);
    }

    private void products() {
        s.on("GET product/list", q -> {
            String plate = q.s("plate"), k = q.s("keywords");
            return page(q, s.where("rwProducts", p -> (!has(plate) || plate.equals(p.get("plate"))) && (!has(k) || (str(p.get("name")) + str(p.get("desc"))).contains(k)))
                    .stream().map(this::listItem).collect(Collectors.toList()));
        });
        s.on("GET product/homePage", q -> ok(map("id", s.list("rwProducts").isEmpty() ? 0 : s.list("rwProducts").get(0).get("id"))));
        s.on("GET product/listAll", q -> {
            Map<String, List<Map<String, Object>>> plates = new LinkedHashMap<>();
            for (Map<String, Object> p : s.list("rwProducts"))
                plates.computeIfAbsent(str(p.get("plate")), k -> new ArrayList<>()).add(map("id", p.get("id"), "name", p.get("name"), "desc", p.get("desc"),
                        "num", listItem(p).get("num"), "price", p.get("price"), "secondPrice", p.get("secondPrice"), "url", p.get("coverImage")));
            return ok(map("url", "", "videoUrl", "", "list", plates.entrySet().stream().map(e -> map("title", e.getKey().equals("WORKPLACE") ? "职场服务" : "企业服务", "list", e.getValue()))
                    .collect(Collectors.toList())));
        });
        s.on("GET product/details", q -> {
            Map<String, Object> p = product(q.s("id"));
            long pid = id(p.get("id"));
            List<Map<String, Object>> ev = evaluations(pid);
            List<Map<String, Object>> qs = (List<Map<String, Object>>) p.getOrDefault("questions", new ArrayList<>());
            Map<String, Object> last = ev.isEmpty() ? map() : ev.get(ev.size() - 1);
            boolean exchanged = q.user != null && mine("rwExchanges", q.uid()).stream().anyMatch(e -> id(e.get("productId")) == pid);
            return ok(map("name", p.get("name"), "num", listItem(p).get("num"), "price", p.get("price"), "secondPrice", p.get("secondPrice"), "url", p.get("coverImage"),
                    "urls", java.util.Collections.singletonList(p.get("coverImage")), "posterUrl", p.get("coverImage"), "posterBackgroundUrl", "", "posterPreviewUrl", p.get("coverImage"),
                    "activity", id(p.get("exchangeIntegral")) > 0, "exchange", id(p.get("exchangeIntegral")) > 0 && !exchanged,
                    "evaluate", map("avg", String.format("%.1f", ev.stream().mapToLong(e -> id(e.get("num"))).average().orElse(0)), "count", str(ev.size()),
                            "content", last.get("content"), "mobile", last.get("mobile"), "num", id(last.getOrDefault("num", 0L)), "url", str(last.get("url"))),
                    "question", map("count", str(qs.size()), "questions", qs.stream().map(x -> x.get("question")).collect(Collectors.toList())),
                    "listBeans", s.where("rwProducts", o -> o.get("plate").equals(p.get("plate")) && id(o.get("id")) != pid).stream()
                            .map(o -> map("id", o.get("id"), "name", o.get("name"), "desc", o.get("desc"), "price", str(o.get("secondPrice")), "url", o.get("coverImage")))
                            .collect(Collectors.toList())));
        });
        s.on("GET proQuestion/list", q -> {
            Map<String, Object> p = product(q.s("id"));
            List<Object> qs = (List<Object>) p.getOrDefault("questions", new ArrayList<>());
            return ok(map("count", str(qs.size()), "name", p.get("name"), "url", p.get("coverImage"), "questions", page(q, qs).get("data")));
        });
        s.on("GET proEvaluate/list", q -> page(q, evaluations(id(product(q.s("id")).get("id"))).stream()
                .map(e -> map("content", e.get("content"), "date", e.get("date"), "mobile", e.get("mobile"), "num", e.get("num"), "url", str(e.get("url"))))
                .collect(Collectors.toList())));
        s.on("GET product/workplace/list", q -> {
            boolean center = "true".equals(q.s("isResumeCenter"));
            return ok(s.where("rwProducts", p -> "WORKPLACE".equals(p.get("plate")) && (!center || Boolean.TRUE.equals(p.get("resumeCenter")))).stream()
                    .map(p -> map("productId", p.get("id"), "productName", p.get("name"), "coverUrl", p.get("coverImage"), "h5Product", false, "h5ProductUrl", ""))
                    .collect(Collectors.toList()));
        });
        s.on("GET product/workplace/details", q -> {
            Map<String, Object> p = product(q.s("productId"));
            return ok(map("productId", p.get("id"), "detailsImageUrl", p.get("coverImage"), "specificationImageUrl", p.get("coverImage"), "shareTitle", p.get("name"),
                    "shareDescription", p.get("desc"), "specifications", java.util.Collections.singletonList(map("name", "标准版"))));
        });
        // a request for a call back about a product
        s.on("POST proOrder/create", q -> {
            if (!has(q.s("mobile")) || !has(q.s("username"))) throw new Err(FAIL, "请填写姓名和手机号");
            add("rwProductApplies", "userId", q.uid(), "productId", id(product(q.s("id")).get("id")), "mobile", q.s("mobile"), "username", q.s("username"));
            return ok(null);
        });
        s.on("POST proOrder/createOrder", q -> {
            Map<String, Object> p = product(q.s("id"));
            // an order for a resume template or a contract costs what that template costs; a product
            // costs the one of its two prices that the app sent (the option chosen), else its second price
            Object amount = q.s("resumeId") != null ? s.byId("docResumes", "resumeId", q.s("resumeId"), "该简历模板不存在").get("price")
                    : q.s("contractId") != null ? s.byId("docs", "id", q.s("contractId"), "该文档不存在").get("price")
                    : p.get(has(q.s("amount")) && new java.math.BigDecimal(q.s("amount")).compareTo(new java.math.BigDecimal(str(p.get("price")))) == 0 ? "price" : "secondPrice");
            Map<String, Object> o = order(q.uid(), "PRODUCT", "productId", p.get("id"), "title", p.get("name"), "image", p.get("coverImage"), "payAmount", str(amount),
                    "price", str(p.get("price")), "specificationName", q.s("specificationName"), "groupAction", q.s("groupAction"), "productGroupId", q.n("productGroupId", 0),
                    "resumeId", q.s("resumeId") == null ? null : q.n("resumeId", 0), "contractId", q.s("contractId") == null ? null : q.n("contractId", 0),
                    "comType", q.s("comType"), "taxpayerType", q.s("taxpayerType"));
            return ok(payInfo(o, q.s("payMethod")));
        });
        s.on("POST proOrder/legal_consulting/create", q -> {
            Map<String, Object> p = product(q.s("productId"));
            if (!has(q.s("content"))) throw new Err(FAIL, "请描述您的问题");
            Map<String, Object> o = order(q.uid(), "PRODUCT", "productId", p.get("id"), "title", p.get("name"), "image", p.get("coverImage"), "payAmount", str(p.get("secondPrice")),
                    "price", str(p.get("price")), "content", q.s("content"), "attachments", q.body.get("attachments"));
            return ok(payInfo(o, q.s("payMethod")));
        });
        s.on("POST proOrder/repay", q -> {
            Map<String, Object> o = myOrder(q);
            if (!"PENDING_PAY".equals(o.get("orderStatus"))) throw new Err(FAIL, "订单不是待付款状态");
            return ok(payInfo(o, q.s("payMethod")));
        });
        s.on("POST proOrder/canal", q -> {
            Map<String, Object> o = myOrder(q);
            if (!"PENDING_PAY".equals(o.get("orderStatus"))) throw new Err(FAIL, "只能取消待付款的订单");
            o.put("orderStatus", "CANCELLED");
            return ok(null);
        });
        s.on("GET proOrder/get", q -> {
            Map<String, Object> o = myOrder(q);
            return ok(map("orderNo", o.get("orderNo"), "payAmount", o.get("payAmount"), "comType", o.get("comType"), "taxpayerType", o.get("taxpayerType"), "orderStatus", o.get("orderStatus")));
        });
        s.on("GET proOrder/list", q -> page(q, orders(q, "PRODUCT").stream().map(o -> {
            Map<String, Object> m = pick(o, "orderNo", "orderStatus", "payAmount", "price", "groupAction", "specificationName", "resumeId", "contractId");
            m.put("orderStatus", PRO_STATUS.get(o.get("orderStatus")));
            m.put("orderStatusDesc", map("PENDING_PAY", "待付款", "PAID", "已付款", "COMPLETED", "已完成", "CANCELLED", "已取消").get(o.get("orderStatus")));
            m.putAll(map("productId", str(o.get("productId")), "associatedProductId", o.get("productId"), "productName", o.get("title"), "productImage", o.get("image"),
                    "coverUrl", o.get("image"), "productCoverUrl", o.get("image"), "createTime", o.get("createTime"), "productGroupId", id(o.getOrDefault("productGroupId", 0L)),
                    "tradeNo", o.get("orderNo"), "oType", "PRODUCT"));
            return m;
        }).collect(Collectors.toList())));
        // exchange a product for points: the order is paid with points
        s.on("POST proOrder/exchange_product", q -> {
            long uid = q.uid();
            Map<String, Object> p = product(q.s("productId"));
            long cost = id(p.get("exchangeIntegral"));
            if (cost <= 0) throw new Err(FAIL, "该商品不能兑换");
            if (mine("rwExchanges", uid).stream().anyMatch(e -> id(e.get("productId")) == id(p.get("id")))) throw new Err(FAIL, "您已兑换过该商品");
            Map<String, Object> o = order(uid, "PRODUCT", "productId", p.get("id"), "title", p.get("name"), "image", p.get("coverImage"), "payAmount", "0", "price", str(p.get("price")));
            spend(uid, cost, "兑换" + p.get("name"), o.get("orderNo"));
            o.put("orderStatus", "PAID");
            o.put("payMethod", "INTEGRAL");
            o.put("payTime", now());
            add("rwExchanges", "userId", uid, "productId", p.get("id"), "productImage", p.get("coverImage"), "productTitle", p.get("name"));
            return ok(null);
        });
        // evaluations of a finished order (id = the order's id) or of a consultant
        s.on("GET evaluate/to", q -> {
            Map<String, Object> o = evalTarget(q);
            return ok(map("comName", o.get("title"), "name", o.get("title"), "url", o.get("image")));
        });
        s.on("POST evaluate/create", q -> {
            long uid = q.uid();
            Map<String, Object> o = evalTarget(q);
            if (!has(q.s("content"))) throw new Err(FAIL, "请填写评价内容");
            if (!s.where("rwEvaluates", e -> id(e.get("orderId")) == id(o.get("orderId"))).isEmpty()) throw new Err(FAIL, "已评价");
            long eid = s.newId();
            add("rwEvaluates", "evaluateId", eid, "type", "PRODUCT", "orderId", o.get("orderId"), "productId", o.get("productId"), "userId", uid,
                    "mobile", hide(s.user(uid).get("phone")), "content", q.s("content"), "num", q.n("num", 5), "date", time(now()));
            o.put("orderStatus", "COMPLETED");
            return ok(eid);
        });
        s.on("GET evaluate/look", q -> {
            Map<String, Object> o = evalTarget(q);
            Map<String, Object> e = s.where("rwEvaluates", m -> id(m.get("orderId")) == id(o.get("orderId"))).stream().findFirst().orElseThrow(() -> new Err(FAIL, "还没有评价"));
            Map<String, Object> u = s.user(id(e.get("userId")));
            return ok(map("comName", o.get("title"), "name", o.get("title"), "url", o.get("image"), "content", e.get("content"), "date", e.get("date"), "num", e.get("num"),
                    "userName", u.get("nickname"), "userUrl", u.get("headImage")));
        });
        s.on("GET evaluate/list", q -> page(q, s.where("rwEvaluates", e -> !has(q.s("id")) || q.s("id").equals(str(e.get("targetId"))) || q.s("id").equals(str(e.get("productId"))))
                .stream().map(e -> map("content", e.get("content"), "date", e.get("date"), "mobile", e.get("mobile"), "num", e.get("num"), "url", str(e.get("url"))))
                .collect(Collectors.toList())));
    }

    private Map<String, Object> evalTarget(ReplacementServer.Req q) {
        Map<String, Object> o = s.byId("rwOrders", "orderId", q.s("id"), "订单不存在");
        if (id(o.get("userId")) != q.uid() || "PENDING_PAY".equals(o.get("orderStatus")) || "CANCELLED".equals(o.get("orderStatus"))) throw new Err(FAIL, "订单不能评价");
        return o;
    }
}
