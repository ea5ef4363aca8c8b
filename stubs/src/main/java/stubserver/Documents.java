// Replacement server: resume templates, contracts and the file market, downloads, policies and taxes.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.ReplacementServer.*;

@SuppressWarnings("unchecked")
class Documents {
    private final ReplacementServer s;

    private Documents(ReplacementServer s) {
        this.s = s;
    }

    static void register(ReplacementServer s) {
        Documents d = new Documents(s);
        // the resume and contract template products are bought through the service products' orders
        s.list("rwProducts").addAll(s.list("docProducts"));
        d.resumes();
        d.docs();
        d.policies();
        d.taxes();
    }

    // the service product that buys a resume (RESUME) or contract (CONTRACT) template
    private Map<String, Object> product(String kind) {
        return s.where("docProducts", p -> kind.equals(p.get("docKind"))).get(0);
    }

    private static List<Map<String, Object>> items(List<Map<String, Object>> l, String... keys) {
        return l.stream().map(m -> pick(m, keys)).collect(Collectors.toList());
    }

    private static boolean hasWord(String k, Object... texts) {
        return !has(k) || Arrays.stream(texts).anyMatch(t -> str(t).contains(k));
    }

    // ---- the gate: free, member, or a paid order for this resume / contract
    private boolean mayDownload(Map<String, Object> user, Map<String, Object> item) {
        if (new BigDecimal(str(item.get("price"))).signum() == 0) return true;
        return user != null && (member(user) || "COMPLETE".equals(productStatus(user, item).get("status")));
    }

    // membership and orders as the rewards part keeps them: users' memberExpireTime, rwOrders (PENDING_PAY, PAID, COMPLETED, CANCELLED)
    private static boolean member(Map<String, Object> user) {
        return id(user.getOrDefault("memberExpireTime", 0L)) > System.currentTimeMillis();
    }

    private Map<String, Object> productStatus(Map<String, Object> user, Map<String, Object> item) {
        // a free item is had without an order
        if (new BigDecimal(str(item.get("price"))).signum() == 0) return map("status", "COMPLETE", "orderNo", null);
        String key = item.containsKey("resumeId") ? "resumeId" : "contractId";
        long itemId = id(item.getOrDefault("resumeId", item.get("id")));
        List<Map<String, Object>> l = user == null ? new ArrayList<>() : s.where("rwOrders", o -> id(o.get("userId")) == id(user.get("userId"))
                && id(o.get(key)) == itemId && !"CANCELLED".equals(o.get("orderStatus")));
        // no order: no orderNo (the pay screen re-pays whenever it holds one)
        if (l.isEmpty()) return map("status", "NOT_BUY", "orderNo", null);
        Map<String, Object> o = l.get(l.size() - 1);
        return map("status", "PENDING_PAY".equals(o.get("orderStatus")) ? "WAIT_PAY" : "COMPLETE", "orderNo", o.get("orderNo"));
    }

    // a URL that serves the item's file, under a path of its own, put only for a user who may have it
    private String grant(Map<String, Object> user, Map<String, Object> item) {
        if (!mayDownload(user, item)) throw new Err(FAIL, user == null ? "请先登录" : "开通会员或购买后可下载");
        return serve(item.get("file"));
    }

    private String serve(Object file) {
        String path = "/" + s.conf.get("bucket") + "/download/" + UUID.randomUUID() + "/" + file;
        try (InputStream in = Documents.class.getResourceAsStream("/stubserver/docfiles/" + file)) {
            if (in == null) throw new Err(FAIL, "文件不存在");
            s.files.put(path, in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s.host() + path;
    }

    private static String ext(Object file) {
        String f = str(file);
        return f.substring(f.lastIndexOf('.') + 1);
    }

    // ---- resume templates and the resume services
    private Map<String, Object> resume(Object resumeId) {
        return s.byId("docResumes", "resumeId", resumeId, "该简历模板不存在");
    }

    private void resumes() {
        s.on("GET resume/category/list", q -> ok(s.list("docResumeCategories")));
        s.on("GET resume/list", q -> page(q, items(s.where("docResumes", r -> !has(q.s("categoryId")) || "0".equals(q.s("categoryId"))
                || q.s("categoryId").equals(str(r.get("categoryId")))), "resumeId", "title", "coverUrl", "price")));
        // the file's URL only for a user who may download it; the others see price and state and are sent to buy
        s.on("GET resume/info", q -> {
            Map<String, Object> r = resume(q.s("resumeId")), o = pick(r, "resumeId", "title", "coverUrl", "price");
            o.put("fileUrl", mayDownload(q.user, r) ? grant(q.user, r) : "");
            return ok(o);
        });
        s.on("GET resume/download", q -> {
            Map<String, Object> r = resume(q.s("resumeId"));
            if (!mayDownload(q.me(), r)) throw new Err(FAIL, "开通会员或购买后可下载");
            s.list("docDownloads").add(map("userId", q.uid(), "resumeId", r.get("resumeId"), "at", System.currentTimeMillis()));
            return ok(null);
        });
        s.on("GET resume/product", q -> {
            Map<String, Object> r = resume(q.s("resumeId")), st = productStatus(q.user, r), p = product("RESUME");
            return ok(map("orderNo", st.get("orderNo"), "productId", p.get("id"), "productName", p.get("name"),
                    "resumeProductStatus", st.get("status"), "specImageUrl", r.get("coverUrl"), "specName", r.get("title")));
        });
        s.on("GET resume/optimize/info", q -> ok(s.conf.get("docResumeOptimize")));
        s.on("GET mbti/record/list", q -> {
            long me = q.uid();
            return page(q, s.where("docMbtiRecords", m -> id(m.get("userId")) == me));
        });
    }

    // ---- contracts (classes by category) and the file market (classes by class id); one table "docs"
    private Map<String, Object> doc(Object id) {
        return s.byId("docs", "id", id, "该文档不存在");
    }

    private List<Map<String, Object>> mine(String table, ReplacementServer.Req q) {
        long me = q.uid();
        List<Map<String, Object>> l = s.where(table, f -> id(f.get("userId")) == me);
        l.sort(Comparator.comparing(f -> -id(f.get("at"))));
        return l;
    }

    // a document as DocFavoritesListResp (contract list, detail, favourites, history)
    private Map<String, Object> docItem(Map<String, Object> d, Map<String, Object> user) {
        long did = id(d.get("id"));
        Map<String, Object> o = pick(d, "coverUrl", "documentName", "fileSize", "nickName", "price", "score", "sourceType", "time", "userUrl", "bannerList");
        o.put("id", str(did));
        o.put("collectionNum", str(s.where("docFavorites", f -> id(f.get("docId")) == did).size()));
        o.put("downloadNum", s.where("docDownloads", f -> id(f.get("contractId")) == did).size());
        o.put("lookNum", str(d.getOrDefault("lookNum", 0L)));
        o.put("isCollection", user != null && !s.where("docFavorites", f -> id(f.get("docId")) == did && id(f.get("userId")) == id(user.get("userId"))).isEmpty());
        return o;
    }

    private boolean inClass(Map<String, Object> d, String classId) {
        if (!has(classId) || "0".equals(classId)) return true;
        if (classId.equals(str(d.get("classId")))) return true;
        return s.where("docCategories", c -> classId.equals(str(c.get("categoryId")))).stream().anyMatch(c ->
                ((List<Map<String, Object>>) c.get("childCategories")).stream().anyMatch(ch -> str(ch.get("categoryId")).equals(str(d.get("classId")))));
    }

    private void docs() {
        s.on("GET doc/category/list", q -> ok(s.list("docCategories")));
        s.on("GET doc/class_list", q -> ok(s.list("docCategories").stream().map(c -> map("id", c.get("categoryId"), "name", c.get("categoryName"),
                "child", ((List<Map<String, Object>>) c.get("childCategories")).stream().map(ch -> map("id", str(ch.get("categoryId")), "name", ch.get("categoryName")))
                        .collect(Collectors.toList()))).collect(Collectors.toList())));
        s.on("GET doc/classes", q -> ok(s.list("docClasses")));
        s.on("GET doc/is_show_entrance", q -> ok(map("isShowEntrance", Boolean.TRUE.equals(s.conf.get("docShowSub")))));
        s.on("GET doc/contract/list", q -> page(q, s.where("docs", d -> "CONTRACT".equals(d.get("kind")) && inClass(d, q.s("classId"))
                && hasWord(q.s("keywords"), d.get("documentName"))).stream().map(d -> docItem(d, q.user)).collect(Collectors.toList())));
        s.on("GET doc/quality_list", q -> page(q, items(s.where("docs", d -> "CONTRACT".equals(d.get("kind")) && Boolean.TRUE.equals(d.get("quality"))
                && inClass(d, q.s("classId")) && hasWord(q.s("keywords"), d.get("documentName"))).stream().map(d -> docItem(d, q.user))
                .collect(Collectors.toList()), "id", "documentName", "coverUrl", "collectionNum", "downloadNum", "lookNum")));
        s.on("GET doc/detail", q -> {
            Map<String, Object> d = doc(q.s("id"));
            d.put("lookNum", id(d.getOrDefault("lookNum", 0L)) + 1);
            if (q.user != null) {
                s.list("docHistories").removeIf(h -> id(h.get("docId")) == id(d.get("id")) && id(h.get("userId")) == q.uid());
                s.list("docHistories").add(map("historyId", s.newId(), "userId", q.uid(), "docId", d.get("id"), "at", System.currentTimeMillis()));
            }
            Map<String, Object> o = docItem(d, q.user);
            o.put("isMember", q.user != null && member(q.user));
            return ok(o);
        });
        s.on("GET doc/contract/product", q -> {
            Map<String, Object> d = doc(q.s("contractId")), st = productStatus(q.user, d), p = product("CONTRACT");
            return ok(map("contractProductStatus", st.get("status"), "orderNo", st.get("orderNo"), "productId", p.get("id"), "productName", p.get("name")));
        });
        s.on("GET doc/contract/download", q -> {
            Map<String, Object> d = doc(q.s("contractId"));
            String url = grant(q.me(), d);
            s.list("docDownloads").add(map("userId", q.uid(), "contractId", d.get("id"), "at", System.currentTimeMillis()));
            return ok(map("downloadUrl", url, "fileName", d.get("documentName") + "." + ext(d.get("file"))));
        });
        s.on("GET doc/download_record", q -> {
            Map<String, Object> d = doc(q.s("id"));
            if (!mayDownload(q.me(), d)) throw new Err(FAIL, "开通会员或购买后可下载");
            s.list("docDownloads").add(map("userId", q.uid(), "contractId", d.get("id"), "at", System.currentTimeMillis()));
            return ok(null);
        });
        s.on("GET doc/favorites", q -> {
            Map<String, Object> d = doc(q.s("id"));
            long me = q.uid();
            if (!s.list("docFavorites").removeIf(f -> id(f.get("docId")) == id(d.get("id")) && id(f.get("userId")) == me))
                s.list("docFavorites").add(map("favoriteId", s.newId(), "userId", me, "docId", d.get("id"), "at", System.currentTimeMillis()));
            return ok(null);
        });
        // both lists carry the row's own id as historyId: the screen removes by it
        for (String[] t : new String[][]{{"favorites_list", "docFavorites", "favoriteId"}, {"history_list", "docHistories", "historyId"}}) {
            s.on("GET doc/" + t[0], q -> page(q, mine(t[1], q).stream().map(h -> {
                Map<String, Object> o = docItem(doc(h.get("docId")), q.user);
                o.put("historyId", str(h.get(t[2])));
                return o;
            }).collect(Collectors.toList())));
        }
        s.on("POST doc/remove_favorites/*", q -> {
            long me = q.uid(), did = id(q.vars.get(0));
            if (!s.list("docFavorites").removeIf(f -> id(f.get("userId")) == me && (id(f.get("docId")) == did || id(f.get("favoriteId")) == did)))
                throw new Err(FAIL, "收藏不存在");
            return ok(null);
        });
        s.on("POST doc/remove_history/*", q -> {
            long me = q.uid(), hid = id(q.vars.get(0));
            if (!s.list("docHistories").removeIf(h -> id(h.get("userId")) == me && (id(h.get("historyId")) == hid || id(h.get("docId")) == hid)))
                throw new Err(FAIL, "记录不存在");
            return ok(null);
        });
        // file market: class (id), child class (ids), file type (WORD/EXCEL/PPT/PDF or 1-4, comma separated); free files carry their URL
        s.on("GET doc/search", q -> {
            String cls = q.s("id"), child = q.s("ids"), type = q.s("fileType");
            return page(q, s.where("docs", d -> "FILE".equals(d.get("kind")) && (!has(cls) || "0".equals(cls) || cls.equals(str(d.get("classId"))))
                    && (!has(child) || Arrays.asList(child.split(",")).contains(str(d.get("childId"))))
                    && (!has(type) || Arrays.asList(type.split(",")).contains(str(d.get("type"))) || Arrays.asList(type.split(",")).contains(str(d.get("sourceType"))))
                    && hasWord(q.s("keywords"), d.get("documentName"), d.get("describe"))).stream().map(d -> {
                Map<String, Object> o = pick(d, "coverUrl", "describe", "type");
                o.putAll(map("id", str(d.get("id")), "name", d.get("documentName"), "fileName", d.get("documentName") + "." + ext(d.get("file")),
                        "url", mayDownload(q.user, d) ? grant(q.user, d) : "", "isPolicy", false));
                return o;
            }).collect(Collectors.toList()));
        });
    }

    // ---- policies
    private Map<String, Object> policy(Object id) {
        return s.byId("policies", "policyId", id, "该政策不存在");
    }

    private String typeName(Map<String, Object> p) {
        return s.where("policyTypes", t -> id(t.get("policyTypeId")) == id(p.get("policyTypeId"))).stream().map(t -> str(t.get("policyTypeName"))).findFirst().orElse("");
    }

    // one policy row; its keys serve HomeSearchBean, PolicyListBean, TaxaTionBean, ExclusiveNewBean and PolicyRecommendBean
    private Map<String, Object> policyItem(Map<String, Object> p) {
        Map<String, Object> o = pick(p, "policyId", "title", "publishTime", "sourceSite", "imageUrl");
        o.putAll(map("pv", str(p.getOrDefault("pv", 0L)), "typeName", typeName(p), "policy", true, "showImage", has(str(p.get("imageUrl")))));
        return o;
    }

    private List<Map<String, Object>> newest(Predicate<Map<String, Object>> f) {
        List<Map<String, Object>> l = s.where("policies", f);
        l.sort(Comparator.comparing(p -> -id(p.get("publishTime"))));
        return l;
    }

    private List<Map<String, Object>> hot() {
        List<Map<String, Object>> l = newest(p -> true);
        l.sort(Comparator.comparing(p -> -id(p.getOrDefault("pv", 0L))));
        return l;
    }

    private static boolean given(ReplacementServer.Req q, String k) {
        return q.n(k, 0) != 0;
    }

    private Map<String, Object> detail(Map<String, Object> p, boolean favorite, String shareLink) {
        p.put("pv", id(p.getOrDefault("pv", 0L)) + 1);
        Map<String, Object> o = pick(p, "content", "publishTime", "sourceSite", "title", "url");
        o.put("attachments", ((List<Map<String, Object>>) p.getOrDefault("attachments", new ArrayList<>())).stream()
                .map(a -> map("id", str(a.get("id")), "name", a.get("name"), "url", serve(a.get("file")))).collect(Collectors.toList()));
        o.put("shareLink", shareLink);
        o.put("isFavorite", favorite);
        return o;
    }

    private List<Object> classifyIds(Map<String, Object> u) {
        return (List<Object>) u.computeIfAbsent("policyClassifyIds", k -> s.list("policyClassifies").stream().map(c -> str(c.get("policyClassifyId"))).collect(Collectors.toList()));
    }

    private Map<String, Object> subscribe(Map<String, Object> u) {
        Map<String, Object> m = sub(u, "policySubscribe");
        for (String k : new String[]{"cities", "industries", "keywords"}) subList(m, k);
        return m;
    }

    private void policies() {
        s.on("GET policies", q -> {
            String k = q.s("keywords");
            List<Map<String, Object>> l = newest(p -> hasWord(k, p.get("title"), p.get("content")) && (!given(q, "cityId") || q.n("cityId", 0) == id(p.get("cityId")))
                    && (!given(q, "industryId") || q.n("industryId", 0) == id(p.get("industryId")))
                    && (!given(q, "policyClassifyId") || q.n("policyClassifyId", 0) == id(p.get("policyClassifyId")))
                    && (!given(q, "policyTypeId") || q.n("policyTypeId", 0) == id(p.get("policyTypeId"))));
            if ("RELEVANCY".equals(q.s("sort")) && has(k)) l.sort(Comparator.comparing(p -> str(p.get("title")).contains(k) ? 0 : 1));
            return page(q, l.stream().map(this::policyItem).collect(Collectors.toList()));
        });
        s.on("GET policies/types", q -> ok(s.list("policyTypes")));
        s.on("GET policies/classifies", q -> ok(s.list("policyClassifies")));
        s.on("GET policies/classifies/bottom", q -> ok(items(s.list("policyClassifies"), "policyClassifyId", "policyClassifyName").stream()
                .peek(c -> c.put("policyClassifyId", str(c.get("policyClassifyId")))).collect(Collectors.toList())));
        s.on("GET policies/classifies/*", q -> {
            List<Object> mine = classifyIds(s.user(id(q.vars.get(0))));
            return ok(s.list("policyClassifies").stream().map(c -> map("policyClassifyId", c.get("policyClassifyId"), "policyClassifyName", c.get("policyClassifyName"),
                    "selected", mine.contains(str(c.get("policyClassifyId"))))).collect(Collectors.toList()));
        });
        s.on("GET policies/classifies/*/selected", q -> {
            List<Object> mine = classifyIds(s.user(id(q.vars.get(0))));
            return ok(mine.stream().map(c -> s.byId("policyClassifies", "policyClassifyId", c, "分类不存在")).collect(Collectors.toList()));
        });
        s.on("PUT policies/classifies/*", q -> {
            if (id(q.vars.get(0)) != q.uid()) throw new Err(FAIL, "参数错误");
            List<Object> ids = ((List<Object>) q.body.getOrDefault("policyClassifyIds", new ArrayList<>())).stream().map(ReplacementServer::str).collect(Collectors.toList());
            for (Object c : ids) s.byId("policyClassifies", "policyClassifyId", c, "分类不存在");
            q.me().put("policyClassifyIds", ids);
            return ok(null);
        });
        s.on("GET policies/count_and_hot", q -> {
            Map<String, Object> r = page(q, items(hot(), "policyId", "title"));
            r.put("data", map("policyNumber", s.list("policies").size(), "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "policies", r.get("data")));
            return r;
        });
        s.on("GET policies/hot", q -> {
            Map<String, Object> r = page(q, items(hot(), "policyId", "title"));
            r.put("data", map("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "policies", r.get("data")));
            return r;
        });
        s.on("GET policies/recommend/list", q -> page(q, items(newest(p -> Boolean.TRUE.equals(p.get("recommend"))), "imageUrl", "policyId", "publishTime", "title")));
        // the city's preferential (tax) policies: cityId is the city's code, or its name
        s.on("GET policies/discount", q -> {
            String c = q.s("cityId");
            return page(q, newest(p -> Boolean.TRUE.equals(p.get("discount")) && (!has(c) || c.equals(str(p.get("cityId")))
                    || s.where("cities", m -> c.equals(m.get("cityName")) && id(m.get("cityId")) == id(p.get("cityId"))).size() > 0))
                    .stream().map(this::policyItem).collect(Collectors.toList()));
        });
        // newest policies that match the user's subscriptions (city, industry, keyword); all when nothing is subscribed
        s.on("GET policies/exclusiveNew", q -> {
            Map<String, Object> u = given(q, "userId") ? s.user(q.n("userId", 0)) : q.user, sub = u == null ? map() : subscribe(u);
            List<Object> cities = (List<Object>) sub.getOrDefault("cities", new ArrayList<>()), inds = (List<Object>) sub.getOrDefault("industries", new ArrayList<>()),
                    words = (List<Object>) sub.getOrDefault("keywords", new ArrayList<>());
            return page(q, newest(p -> (!given(q, "cityId") || q.n("cityId", 0) == id(p.get("cityId")))
                    && (cities.isEmpty() || cities.stream().anyMatch(c -> id(((Map<String, Object>) c).get("id")) == id(p.get("cityId"))))
                    && (inds.isEmpty() || inds.stream().anyMatch(i -> id(((Map<String, Object>) i).get("industryId")) == id(p.get("industryId"))))
                    && (words.isEmpty() || words.stream().anyMatch(w -> hasWord(str(w), p.get("title"), p.get("content")))))
                    .stream().map(this::policyItem).collect(Collectors.toList()));
        });
        s.on("GET policies/details", q -> {
            Map<String, Object> p = policy(q.s("id"));
            long pid = id(p.get("policyId"));
            if (q.user != null) {
                long me = q.uid();
                s.list("policyHistories").removeIf(h -> id(h.get("policyId")) == pid && id(h.get("userId")) == me);
                s.list("policyHistories").add(map("historyId", s.newId(), "userId", me, "policyId", pid, "at", System.currentTimeMillis()));
            }
            boolean fav = q.user != null && !s.where("policyFavorites", f -> id(f.get("policyId")) == pid && id(f.get("userId")) == q.uid()).isEmpty();
            return ok(detail(p, fav, s.host() + "/share/policy?id=" + pid));
        });
        s.on("GET policies/*/relevant", q -> {
            Map<String, Object> p = policy(q.vars.get(0));
            return page(q, newest(o -> o != p && (id(o.get("policyClassifyId")) == id(p.get("policyClassifyId")) || id(o.get("policyTypeId")) == id(p.get("policyTypeId"))))
                    .stream().map(this::policyItem).collect(Collectors.toList()));
        });
        s.on("POST policies/*/favorites/*", q -> {
            long me = q.uid(), pid = id(policy(q.vars.get(0)).get("policyId"));
            if (!s.list("policyFavorites").removeIf(f -> id(f.get("policyId")) == pid && id(f.get("userId")) == me))
                s.list("policyFavorites").add(map("favoriteId", s.newId(), "userId", me, "policyId", pid, "at", System.currentTimeMillis()));
            return ok(null);
        });
        for (String[] t : new String[][]{{"favorites", "policyFavorites", "favoriteId"}, {"histories", "policyHistories", "historyId"}}) {
            s.on("GET policies/" + t[0] + "/*", q -> {
                if (id(q.vars.get(0)) != q.uid()) throw new Err(FAIL, "参数错误");
                return page(q, mine(t[1], q).stream().map(f -> {
                    Map<String, Object> o = policyItem(policy(f.get("policyId")));
                    o.put(t[2], str(f.get(t[2])));
                    return o;
                }).collect(Collectors.toList()));
            });
            s.on("DELETE policies/" + t[0] + "/*", q -> {
                long me = q.uid(), fid = id(q.vars.get(0));
                if (!s.list(t[1]).removeIf(f -> id(f.get("userId")) == me && id(f.get(t[2])) == fid)) throw new Err(FAIL, "记录不存在");
                return ok(null);
            });
        }
        // subscriptions: type CITY (key = city code), INDUSTRY (key = industry id), KEYWORDS (key = the word)
        s.on("GET policies/subscribe", q -> ok(subscribe(given(q, "userId") ? s.user(q.n("userId", 0)) : q.me())));
        s.on("POST policies/addSubscribe", q -> {
            Map<String, Object> sub = subscribe(q.me());
            String key = q.s("key"), type = q.s("type");
            if (!has(key)) throw new Err(FAIL, "请选择订阅内容");
            if ("CITY".equals(type)) {
                Map<String, Object> c = s.byId("cities", "cityId", key, "城市不存在");
                List<Object> l = subList(sub, "cities");
                if (l.stream().noneMatch(m -> id(((Map<String, Object>) m).get("id")) == id(key))) l.add(map("id", c.get("cityId"), "name", c.get("cityName")));
            } else if ("INDUSTRY".equals(type)) {
                Map<String, Object> i = s.byId("industries", "industryId", key, "行业不存在");
                List<Object> l = subList(sub, "industries");
                if (l.stream().noneMatch(m -> id(((Map<String, Object>) m).get("industryId")) == id(key))) l.add(pick(i, "industryId", "industryName"));
            } else if ("KEYWORDS".equals(type)) {
                if (subList(sub, "keywords").contains(key)) throw new Err(FAIL, "已订阅该关键词");
                subList(sub, "keywords").add(key);
            } else throw new Err(FAIL, "参数错误");
            return ok(null);
        });
        s.on("POST policies/delSubscribe", q -> {
            Map<String, Object> sub = subscribe(q.me());
            String key = q.s("key"), type = q.s("type");
            boolean gone = "CITY".equals(type) ? subList(sub, "cities").removeIf(m -> str(((Map<String, Object>) m).get("id")).equals(key))
                    : "INDUSTRY".equals(type) ? subList(sub, "industries").removeIf(m -> str(((Map<String, Object>) m).get("industryId")).equals(key))
                    : subList(sub, "keywords").remove(key);
            if (!gone) throw new Err(FAIL, "未订阅该内容");
            return ok(null);
        });
        // topic specials
        s.on("GET special/list", q -> {
            long before = q.n("timestamp", 0);
            List<Map<String, Object>> l = s.where("policySpecials", p -> before == 0 || id(p.get("publishTime")) <= before);
            l.sort(Comparator.comparing(p -> -id(p.get("publishTime"))));
            return page(q, items(l, "coverImage", "pageUrl", "publishTime", "specialId"));
        });
        s.on("GET special/details", q -> {
            Map<String, Object> p = s.byId("policySpecials", "specialId", q.s("specialId"), "该专题不存在"), o = pick(p, "coverImage", "intro", "title");
            o.put("shareUrl", p.get("pageUrl"));
            return ok(o);
        });
    }

    // ---- tax policies
    private Map<String, Object> tax(Object id) {
        return s.byId("policyTaxes", "taxId", id, "该税务政策不存在");
    }

    private Map<String, Object> taxItem(Map<String, Object> t) {
        Map<String, Object> o = pick(t, "taxId", "title", "publishTime", "sourceSite", "imageUrl");
        o.putAll(map("pv", str(t.getOrDefault("pv", 0L)), "showImage", has(str(t.get("imageUrl"))), "typeName", s.where("policyTaxClassifies",
                c -> id(c.get("taxClassifyId")) == id(t.get("taxClassifyId"))).stream().map(c -> c.get("taxClassifyName")).findFirst().orElse("")));
        return o;
    }

    private List<Map<String, Object>> taxList(Predicate<Map<String, Object>> f) {
        List<Map<String, Object>> l = s.where("policyTaxes", f);
        l.sort(Comparator.comparing(p -> -id(p.get("publishTime"))));
        return l;
    }

    private void taxes() {
        s.on("GET taxes", q -> page(q, taxList(t -> !given(q, "taxClassifyId") || q.n("taxClassifyId", 0) == id(t.get("taxClassifyId")))
                .stream().map(this::taxItem).collect(Collectors.toList())));
        s.on("GET taxes/classifies", q -> ok(s.list("policyTaxClassifies")));
        s.on("POST taxes/favorites", q -> {
            long me = q.uid(), tid = id(tax(q.s("taxId")).get("taxId"));
            if (!s.list("policyTaxFavorites").removeIf(f -> id(f.get("taxId")) == tid && id(f.get("userId")) == me))
                s.list("policyTaxFavorites").add(map("userId", me, "taxId", tid));
            return ok(null);
        });
        // other tax items of the same class, as HomeSearchBean rows (policyId = taxId)
        s.on("GET taxes/*/relevant", q -> {
            Map<String, Object> t = tax(q.vars.get(0));
            return page(q, taxList(o -> o != t && id(o.get("taxClassifyId")) == id(t.get("taxClassifyId"))).stream().map(o -> {
                Map<String, Object> m = taxItem(o);
                m.put("policyId", m.remove("taxId"));
                return m;
            }).collect(Collectors.toList()));
        });
        s.on("GET taxes/*", q -> {
            Map<String, Object> t = tax(q.vars.get(0));
            long tid = id(t.get("taxId"));
            boolean fav = q.user != null && !s.where("policyTaxFavorites", f -> id(f.get("taxId")) == tid && id(f.get("userId")) == q.uid()).isEmpty();
            return ok(detail(t, fav, s.host() + "/share/tax?id=" + tid));
        });
    }
}
