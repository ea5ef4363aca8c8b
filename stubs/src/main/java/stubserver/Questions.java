// Replacement server: videos, questions and answers, consultants. Seed data: the keys of data.json that start with "qa".
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.ReplacementServer.*;

@SuppressWarnings("unchecked")
public class Questions {
    private final ReplacementServer s;
    private final Feed feed; // its followStatus: the app's words for the follows

    private Questions(ReplacementServer s) {
        this.s = s;
        this.feed = new Feed(s);
    }

    static void register(ReplacementServer s) {
        Questions q = new Questions(s);
        q.videos();
        q.answers();
        q.questions();
        q.consultants();
        // a paid consultation is an order of the orders table (orderId = the question): evaluate/* evaluates it
        for (Map<String, Object> x : s.where("qaQuestions", x -> !"TYPE_1".equals(x.get("type")) && id(x.get("status")) >= 4)) {
            Map<String, Object> c = q.consultant(x.get("consultantId"));
            q.add("rwOrders", "orderId", x.get("questionId"), "orderNo", str(s.newId()), "userId", x.get("userId"), "kind", "CONSULT", "orderStatus", "PAID",
                    "title", c.get("name"), "image", c.get("headUrl"), "payAmount", str(x.get("amount")), "payTime", x.get("createTime"));
        }
    }

    private List<Map<String, Object>> evaluations(Object questionId) {
        return s.where("rwEvaluates", e -> id(e.get("orderId")) == id(questionId));
    }

    // ---- helpers
    private static long now() {
        return System.currentTimeMillis();
    }

    private Map<String, Object> add(String table, Object... kv) {
        Map<String, Object> m = map(kv);
        s.list(table).add(m);
        return m;
    }

    private Map<String, Object> who(Object userId) {
        return s.where("users", u -> id(u.get("userId")) == id(userId)).stream().findFirst().orElse(new HashMap<>());
    }

    private static long me(ReplacementServer.Req q) {
        return q.user == null ? -1 : id(q.user.get("userId"));
    }

    private Map<String, Object> mark(String table, String key, Object target, long uid) {
        return s.where(table, m -> id(m.get(key)) == id(target) && id(m.get("userId")) == uid).stream().findFirst().orElse(null);
    }

    private long count(String table, String key, Object target) {
        return s.where(table, m -> id(m.get(key)) == id(target)).size();
    }

    // likes and favourites: one mark a user; posting again takes it back. Answers whether the mark is now set.
    private boolean toggle(String table, String key, Object target, long uid) {
        Map<String, Object> m = mark(table, key, target, uid);
        if (m == null) add(table, key, target, "userId", uid, "markId", s.newId(), "at", now());
        else s.list(table).remove(m);
        return m == null;
    }

    private void visit(String table, String key, Object target, long uid) {
        if (uid < 0) return;
        s.list(table).removeIf(m -> id(m.get(key)) == id(target) && id(m.get("userId")) == uid);
        add(table, key, target, "userId", uid, "markId", s.newId(), "at", now());
    }

    private List<Map<String, Object>> newest(List<Map<String, Object>> l, String key) {
        l.sort((a, b) -> Long.compare(id(b.get(key)), id(a.get(key))));
        return l;
    }

    private void notify(long to, long from, String action, String type, Object resourceId, Object... kv) {
        if (to == from) return;
        Map<String, Object> u = who(from);
        Map<String, Object> n = add("notifies", "notifyId", str(s.newId()), "toUserId", to, "actionType", action, "resourceType", type,
                "resourceId", str(resourceId), "objectId", id(resourceId), "senderId", str(from), "nickname", u.get("nickname"), "headImage", u.get("headImage"),
                "notifyTime", str(now()), "followStatus", feed.followStatus(to, from));
        n.putAll(map(kv));
    }

    // comments of a video or an answer: top level (parentId empty) with their replies
    private Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> u = who(c.get("userId")), r = who(c.get("receiverId"));
        return map("commentId", c.get("commentId"), "content", c.get("content"), "createTime", c.get("createTime"), "userId", c.get("userId"),
                "nickname", u.get("nickname"), "headImage", u.get("headImage"), "parentCommendId", id(c.get("parentId")) < 0 ? 0 : c.get("parentId"),
                "receiverId", c.get("receiverId") == null ? null : id(c.get("receiverId")), "receiverNickname", r.get("nickname"), "deleteType", 0);
    }

    private Map<String, Object> comments(ReplacementServer.Req q, String table, String key, Object target) {
        List<Map<String, Object>> all = s.where(table, c -> id(c.get(key)) == id(target));
        List<Map<String, Object>> top = newest(all.stream().filter(c -> id(c.get("parentId")) < 0).collect(Collectors.toList()), "createTime");
        List<Map<String, Object>> page = (List<Map<String, Object>>) page(q, top).get("data");
        return ok(map("allCommentNum", all.size(), "comments", page.stream().map(c -> {
            List<Map<String, Object>> kids = s.where(table, k -> id(k.get("parentId")) == id(c.get("commentId")));
            Map<String, Object> m = comment(c);
            m.put("childCommentNum", kids.size());
            m.put("childComments", kids.stream().limit(2).map(k -> pick(comment(k), "content", "nickname", "receiverId", "receiverNickname", "userId")).collect(Collectors.toList()));
            return m;
        }).collect(Collectors.toList())));
    }

    private Map<String, Object> addComment(ReplacementServer.Req q, String table, String key, Object target) {
        long uid = q.uid();
        if (!has(q.s("content"))) throw new Err(FAIL, "请输入评论内容");
        String parent = q.s("parentId");
        if (has(parent)) s.byId(table, "commentId", parent, "评论已删除");
        Map<String, Object> c = add(table, "commentId", s.newId(), key, id(target), "userId", uid, "content", q.s("content"), "createTime", now(),
                "parentId", has(parent) ? id(parent) : -1, "receiverId", has(q.s("receiverId")) ? id(q.s("receiverId")) : null);
        return c;
    }

    private void removeComment(ReplacementServer.Req q, String table) {
        Map<String, Object> c = s.byId(table, "commentId", q.s("commentId"), "评论已删除");
        if (id(c.get("userId")) != q.uid()) throw new Err(FAIL, "只能删除自己的评论");
        s.list(table).removeIf(m -> m == c || id(m.get("parentId")) == id(c.get("commentId")));
    }

    // ---- videos: only allowed ones are shown to others; the author sees his own in every state
    private Map<String, Object> video(Object videoId) {
        return s.byId("qaVideos", "videoId", videoId, "视频不存在");
    }

    private Map<String, Object> videoItem(Map<String, Object> v, ReplacementServer.Req q) {
        Map<String, Object> u = who(v.get("userId")), fav = mark("qaVideoFavorites", "videoId", v.get("videoId"), me(q));
        Map<String, Object> m = pick(v, "videoId", "userId", "videoTitle", "coverUrl", "videoUrl", "videoTime", "pv", "videoStatus", "reason");
        m.putAll(map("createTime", v.get("createTime"), "nickname", u.get("nickname"), "headImage", u.get("headImage"),
                "commentNum", count("qaVideoComments", "videoId", v.get("videoId")), "likeNum", count("qaVideoLikes", "videoId", v.get("videoId")),
                "favoriteNum", count("qaVideoFavorites", "videoId", v.get("videoId")), "isLike", mark("qaVideoLikes", "videoId", v.get("videoId"), me(q)) != null,
                "isFavorite", fav != null, "favoriteId", fav == null ? null : str(fav.get("markId")),
                "status", map("SUBMITTED", "审核中", "ALLOWED", "已发布", "REJECTED", "未通过").get(v.get("videoStatus")), "shareLink", s.host() + "/share/video/" + v.get("videoId")));
        return m;
    }

    private Map<String, Object> videoPage(ReplacementServer.Req q, Predicate<Map<String, Object>> p) {
        return page(q, newest(s.where("qaVideos", v -> !Boolean.TRUE.equals(v.get("draft")) && p.test(v)), "createTime").stream()
                .map(v -> videoItem(v, q)).collect(Collectors.toList()));
    }

    private static boolean shown(Map<String, Object> v) {
        return "ALLOWED".equals(v.get("videoStatus"));
    }

    private List<Map<String, Object>> marked(ReplacementServer.Req q, String table) {
        long uid = q.uid();
        return newest(s.where(table, m -> id(m.get("userId")) == uid), "at").stream().map(m -> {
            Map<String, Object> v = videoItem(video(m.get("videoId")), q);
            v.put(table.equals("qaVideoFavorites") ? "favoriteId" : "historyId", str(m.get("markId")));
            return v;
        }).collect(Collectors.toList());
    }

    private void videos() {
        s.on("GET videos/classifies/list", q -> ok(s.list("qaVideoTypes")));
        s.on("GET videos/category/list", q -> ok(s.list("qaVideoTypes")));
        s.on("GET videos/list", q -> {
            String k = q.s("keywords");
            long c = q.n("categoryId", 0);
            return videoPage(q, v -> shown(v) && (c == 0 || id(v.get("classifyId")) == c) && (!has(k) || str(v.get("videoTitle")).contains(k)));
        });
        s.on("GET videos/users", q -> {
            long u = q.n("userId", me(q));
            return videoPage(q, v -> id(v.get("userId")) == u && (u == me(q) || shown(v)));
        });
        // the user's drafts, each with what the publish screen reads to open it (VideoDraftBean)
        s.on("GET videos/listDart", q -> {
            long uid = q.uid();
            return page(q, newest(s.where("qaVideos", v -> Boolean.TRUE.equals(v.get("draft")) && id(v.get("userId")) == uid), "createTime").stream()
                    .map(v -> map("videoId", v.get("videoId"), "videoTitle", v.get("videoTitle"), "coverUrl", v.get("coverUrl"), "createTime", v.get("createTime"),
                            "videoPath", v.get("videoUrl"), "videoCoverPath", v.get("coverUrl"), "videoTime", v.get("videoTime"), "videoType", str(v.get("classifyId"))))
                    .collect(Collectors.toList()));
        });
        s.on("GET videos/detail", q -> {
            Map<String, Object> v = video(q.s("videoId"));
            if (!shown(v) && id(v.get("userId")) != me(q)) throw new Err(FAIL, "视频不存在");
            v.put("pv", id(v.get("pv")) + 1);
            visit("qaVideoHistories", "videoId", v.get("videoId"), me(q));
            Map<String, Object> d = videoItem(v, q);
            long author = id(v.get("userId"));
            d.putAll(map("shareNum", 0, "userVideoNum", s.where("qaVideos", m -> id(m.get("userId")) == author && shown(m)).size(),
                    "fansNum", s.where("follows", f -> id(f.get("followId")) == author).size(),
                    "followStatus", author == me(q) ? null : feed.followStatus(me(q), author)));
            return ok(d);
        });
        s.on("GET videos/recommends", q -> {
            Map<String, Object> v = video(q.s("videoId"));
            return videoPage(q, m -> shown(m) && m != v && id(m.get("classifyId")) == id(v.get("classifyId")));
        });
        s.on("POST videos/likes", q -> {
            Map<String, Object> v = video(q.s("videoId"));
            if (toggle("qaVideoLikes", "videoId", v.get("videoId"), q.uid()))
                notify(id(v.get("userId")), q.uid(), "LIKE", "VIDEO", v.get("videoId"), "showText", "赞了你的视频", "content", v.get("videoTitle"), "videoCoverUrl", v.get("coverUrl"), "videoPath", v.get("videoUrl"));
            return ok(null);
        });
        s.on("POST videos/favorites", q -> {
            toggle("qaVideoFavorites", "videoId", video(q.s("videoId")).get("videoId"), q.uid());
            return ok(null);
        });
        s.on("GET videos/favorites", q -> page(q, marked(q, "qaVideoFavorites")));
        s.on("GET videos/histories", q -> page(q, marked(q, "qaVideoHistories")));
        s.on("POST videos/favorites/remove", q -> {
            long uid = q.uid();
            s.list("qaVideoFavorites").removeIf(m -> id(m.get("userId")) == uid && str(m.get("markId")).equals(q.s("favoriteId")));
            return ok(null);
        });
        s.on("POST videos/histories/remove", q -> {
            long uid = q.uid();
            s.list("qaVideoHistories").removeIf(m -> id(m.get("userId")) == uid && str(m.get("markId")).equals(q.s("historyId")));
            return ok(null);
        });
        s.on("GET videos/comments/list", q -> comments(q, "qaVideoComments", "videoId", video(q.s("videoId")).get("videoId")));
        s.on("GET videos/child_comment/list", q -> page(q, java.util.stream.Stream.of("qaVideoComments", "qaAnswerComments") // the answer detail's replies come here too
                .flatMap(t -> s.where(t, c -> id(c.get("parentId")) == q.n("commentId", 0)).stream()).map(this::comment).collect(Collectors.toList())));
        s.on("POST videos/comments", q -> {
            Map<String, Object> v = video(q.s("videoId"));
            Map<String, Object> c = addComment(q, "qaVideoComments", "videoId", v.get("videoId"));
            notify(c.get("receiverId") != null ? id(c.get("receiverId")) : id(v.get("userId")), q.uid(), "COMMENT", "VIDEO", v.get("videoId"),
                    "content", c.get("content"), "showText", "评论了你的视频", "videoCoverUrl", v.get("coverUrl"), "videoPath", v.get("videoUrl"));
            return ok(map("commentNum", count("qaVideoComments", "videoId", v.get("videoId"))));
        });
        s.on("POST videos/comments/remove", q -> {
            removeComment(q, "qaVideoComments");
            return ok(map("commentNum", count("qaVideoComments", "videoId", q.s("videoId"))));
        });
        // release or keep as a draft on the server; an id names the user's draft being released
        s.on("POST videos", q -> {
            long uid = q.uid();
            boolean draft = Boolean.TRUE.equals(q.body.get("draft"));
            if (!has(q.s("videoUrl"))) throw new Err(FAIL, "请选择视频");
            if (!draft && !has(q.s("title"))) throw new Err(FAIL, "请输入视频标题");
            if (!draft && s.where("qaVideoTypes", t -> id(t.get("classifyId")) == q.n("classifyId", -1)).isEmpty()) throw new Err(FAIL, "请选择视频分类");
            Map<String, Object> v = q.n("videoId", 0) > 0 ? video(q.s("videoId")) : add("qaVideos", "videoId", s.newId(), "userId", uid, "pv", 0);
            if (id(v.get("userId")) != uid) throw new Err(FAIL, "视频不存在");
            v.putAll(map("classifyId", q.n("classifyId", 0), "videoTitle", q.s("title"), "coverUrl", s.fileUrl(q.s("coverUrl")), "videoUrl", s.fileUrl(q.s("videoUrl")),
                    "videoTime", str(q.n("time", 0)), "draft", draft, "videoStatus", "SUBMITTED", "reason", "", "createTime", now()));
            return ok(null);
        });
        s.on("POST videos/remove", q -> {
            Map<String, Object> v = video(q.s("videoId"));
            if (id(v.get("userId")) != q.uid()) throw new Err(FAIL, "只能删除自己的视频");
            s.list("qaVideos").remove(v);
            return ok(null);
        });
        s.on("POST videos/batchRemove", q -> {
            long uid = q.uid();
            List<Object> ids = (List<Object>) q.body.getOrDefault("videoIds", new ArrayList<>());
            s.list("qaVideos").removeIf(v -> id(v.get("userId")) == uid && ids.stream().anyMatch(i -> id(i) == id(v.get("videoId"))));
            return ok(null);
        });
    }

    // ---- questions. type: TYPE_1 free, TYPE_2 asked of a consultant (paid), TYPE_3 phone consultation (paid).
    // status: 0 unpaid, 4 waiting for an answer / call, 5 answered, 6 confirmed (to evaluate), 7 evaluated
    private Map<String, Object> question(Object questionId) {
        return s.byId("qaQuestions", "questionId", questionId, "问题不存在");
    }

    // what everybody sees: free questions, and paid ones once paid
    private static boolean open(Map<String, Object> qu) {
        return "TYPE_1".equals(qu.get("type")) || id(qu.get("status")) > 0 && "TYPE_2".equals(qu.get("type"));
    }

    // the asker and the consultant asked also see it before it is paid
    private static boolean visible(Map<String, Object> qu, ReplacementServer.Req q) {
        return open(qu) || id(qu.get("userId")) == me(q) || id(qu.get("consultantId")) == me(q);
    }

    private List<Map<String, Object>> answersOf(Object questionId) {
        return s.where("qaAnswers", a -> id(a.get("questionId")) == id(questionId) && !Boolean.TRUE.equals(a.get("draft")));
    }

    private Map<String, Object> asker(Map<String, Object> qu) {
        Map<String, Object> u = who(qu.get("userId"));
        return Boolean.TRUE.equals(qu.get("isAnonymous")) ? map("nickname", "匿名用户", "headImage", "") : u;
    }

    private Map<String, Object> questionItem(Map<String, Object> qu, ReplacementServer.Req q) {
        long uid = me(q);
        Map<String, Object> u = asker(qu), fav = mark("qaQuestionFavorites", "questionId", qu.get("questionId"), uid);
        List<Map<String, Object>> answers = newest(answersOf(qu.get("questionId")), "createTime");
        Map<String, Object> first = answers.isEmpty() ? null : answers.get(0);
        Map<String, Object> mine = s.where("qaAnswers", a -> id(a.get("questionId")) == id(qu.get("questionId")) && id(a.get("userId")) == uid).stream().findFirst().orElse(null);
        return map("questionId", qu.get("questionId"), "questionTitle", qu.get("questionTitle"), "questionImages", qu.get("files"), "createTime", qu.get("createTime"),
                "userId", qu.get("userId"), "nickname", u.get("nickname"), "headImage", u.get("headImage"),
                "questionCategoryName", s.where("qaQuestionCategories", c -> id(c.get("id")) == id(qu.get("categoryId"))).stream().map(c -> c.get("name")).findFirst().orElse(""),
                "answersNum", answers.size(), "answers", answers.stream().limit(1).map(a -> {
                    Map<String, Object> w = who(a.get("userId"));
                    return map("answerId", a.get("answerId"), "answerContent", a.get("content"), "createTime", str(a.get("createTime")), "userId", a.get("userId"),
                            "nickname", w.get("nickname"), "headImage", w.get("headImage"), "like", count("qaAnswerLikes", "answerId", a.get("answerId")),
                            "isLike", mark("qaAnswerLikes", "answerId", a.get("answerId"), uid) != null);
                }).collect(Collectors.toList()),
                "answerId", first == null ? null : str(first.get("answerId")), "like", count("qaQuestionLikes", "questionId", qu.get("questionId")),
                "isLike", mark("qaQuestionLikes", "questionId", qu.get("questionId"), uid) != null, "isFavorite", fav != null,
                "favoriteId", fav == null ? null : str(fav.get("markId")), "answer", mine != null && !Boolean.TRUE.equals(mine.get("draft")),
                "draft", mine != null && Boolean.TRUE.equals(mine.get("draft")), "canAnswer", uid >= 0 && uid != id(qu.get("userId")) && (mine == null || Boolean.TRUE.equals(mine.get("draft"))),
                "shareLink", s.host() + "/share/question/" + qu.get("questionId"));
    }

    private Map<String, Object> answerBean(Map<String, Object> a, ReplacementServer.Req q) {
        Map<String, Object> u = who(a.get("userId"));
        return map("id", a.get("answerId"), "content", a.get("content"), "date", str(a.get("createTime")), "userId", a.get("userId"), "name", u.get("nickname"),
                "url", u.get("headImage"), "like", count("qaAnswerLikes", "answerId", a.get("answerId")), "isLike", mark("qaAnswerLikes", "answerId", a.get("answerId"), me(q)) != null);
    }

    private List<Map<String, Object>> questionMarks(ReplacementServer.Req q, String table) {
        long uid = q.uid();
        return newest(s.where(table, m -> id(m.get("userId")) == uid), "at").stream().filter(m -> !s.where("qaQuestions", x -> id(x.get("questionId")) == id(m.get("questionId"))).isEmpty())
                .map(m -> {
                    Map<String, Object> r = questionItem(question(m.get("questionId")), q);
                    r.put(table.equals("qaQuestionFavorites") ? "favoriteId" : "historyId", str(m.get("markId")));
                    return r;
                }).collect(Collectors.toList());
    }

    private Map<String, Object> consultant(Object userId) {
        return s.byId("qaConsultants", "userId", userId, "咨询师不存在");
    }

    private void questions() {
        s.on("GET questions/category/list", q -> ok(s.list("qaQuestionCategories")));
        s.on("POST questions", q -> {
            long uid = q.uid();
            if (!has(q.s("questionTitle"))) throw new Err(FAIL, "请输入问题描述");
            if (s.where("qaQuestionCategories", c -> id(c.get("id")) == q.n("categoryId", -1)).isEmpty()) throw new Err(FAIL, "请选择问题类型");
            boolean pay = Boolean.TRUE.equals(q.body.get("isPay"));
            Map<String, Object> c = pay ? consultant(q.s("consultantId")) : null;
            List<Object> files = ((List<Object>) q.body.getOrDefault("files", new ArrayList<>())).stream().map(s::fileUrl).collect(Collectors.toList());
            Map<String, Object> qu = add("qaQuestions", "questionId", s.newId(), "userId", uid, "categoryId", q.n("categoryId", 0), "questionTitle", q.s("questionTitle"),
                    "files", files, "isAnonymous", Boolean.TRUE.equals(q.body.get("isAnonymous")), "createTime", now(),
                    "type", pay ? "TYPE_2" : "TYPE_1", "status", pay ? 0 : 4, "consultantId", c == null ? null : c.get("userId"), "amount", c == null ? null : c.get("amount"));
            return ok(map("id", qu.get("questionId"), "amount", c == null ? null : str(c.get("amount"))));
        });
        s.on("GET questions/answers", q -> {
            String k = q.s("keywords");
            long c = q.n("categoryId", 0), u = has(q.s("userId")) ? q.n("userId", 0) : 0;
            return page(q, newest(s.where("qaQuestions", x -> open(x) && (c == 0 || id(x.get("categoryId")) == c) && (u == 0 || id(x.get("userId")) == u && !Boolean.TRUE.equals(x.get("isAnonymous")))
                    && (!has(k) || str(x.get("questionTitle")).contains(k))), "createTime").stream().map(x -> questionItem(x, q)).collect(Collectors.toList()));
        });
        s.on("GET questions/details", q -> {
            Map<String, Object> qu = question(q.s("id"));
            if (!visible(qu, q)) throw new Err(FAIL, "问题不存在");
            Map<String, Object> it = questionItem(qu, q);
            return ok(map("title", qu.get("questionTitle"), "urls", qu.get("files"), "date", str(qu.get("createTime")), "userId", qu.get("userId"), "name", it.get("nickname"),
                    "url", it.get("headImage"), "answer", it.get("answer"), "canAnswer", it.get("canAnswer"),
                    "answers", newest(answersOf(qu.get("questionId")), "createTime").stream().map(a -> answerBean(a, q)).collect(Collectors.toList())));
        });
        s.on("DELETE questions/*", q -> {
            Map<String, Object> qu = question(q.vars.get(0));
            if (id(qu.get("userId")) != q.uid()) throw new Err(FAIL, "只能删除自己的问题");
            s.list("qaQuestions").remove(qu);
            s.list("qaAnswers").removeIf(a -> id(a.get("questionId")) == id(qu.get("questionId")));
            return ok(null);
        });
        s.on("POST questions/like", q -> {
            Map<String, Object> qu = question(q.s("questionId"));
            if (toggle("qaQuestionLikes", "questionId", qu.get("questionId"), q.uid()))
                notify(id(qu.get("userId")), q.uid(), "LIKE", "QUESTION", qu.get("questionId"), "questionId", str(qu.get("questionId")), "content", qu.get("questionTitle"), "showText", "赞了你的问题");
            return ok(null);
        });
        s.on("POST questions/*/favorites/*", q -> {
            toggle("qaQuestionFavorites", "questionId", question(q.vars.get(0)).get("questionId"), q.uid());
            return ok(null);
        });
        s.on("GET questions/favorites/*", q -> page(q, questionMarks(q, "qaQuestionFavorites")));
        s.on("GET questions/histories/*", q -> page(q, questionMarks(q, "qaQuestionHistories")));
        s.on("DELETE questions/favorites/*", q -> {
            long uid = q.uid();
            s.list("qaQuestionFavorites").removeIf(m -> id(m.get("userId")) == uid && str(m.get("markId")).equals(q.vars.get(0)));
            return ok(null);
        });
        s.on("DELETE questions/histories/*", q -> {
            long uid = q.uid();
            s.list("qaQuestionHistories").removeIf(m -> id(m.get("userId")) == uid && str(m.get("markId")).equals(q.vars.get(0)));
            return ok(null);
        });
        // the user's own questions and consultations of one type; a consultant also sees those asked of him
        s.on("GET questions/getPersonQuestion", q -> {
            long uid = q.uid();
            String type = q.s("type");
            return page(q, newest(s.where("qaQuestions", x -> Objects.equals(type, x.get("type")) && (id(x.get("userId")) == uid || id(x.get("consultantId")) == uid && id(x.get("status")) > 0)),
                    "createTime").stream().map(x -> {
                boolean asker = id(x.get("userId")) == uid;
                Map<String, Object> other = who(asker ? x.get("consultantId") : x.get("userId"));
                return map("id", x.get("questionId"), "question", x.get("questionTitle"), "date", str(x.get("createTime")), "status", evaluations(x.get("questionId")).isEmpty() ? x.get("status") : 7, "type", asker ? 1 : 2,
                        "userId", x.get("userId"), "name", other.get("nickname"), "url", other.get("headImage"), "mobile", x.get("mobile"),
                        "commentNum", str(answersOf(x.get("questionId")).size()), "likeNum", str(count("qaQuestionLikes", "questionId", x.get("questionId"))),
                        "favoriteNum", str(count("qaQuestionFavorites", "questionId", x.get("questionId"))), "pv", "0", "shareLink", s.host() + "/share/question/" + x.get("questionId"));
            }).collect(Collectors.toList()));
        });
        // the asker confirms the answer or the call back; then it can be evaluated
        s.on("POST questions/confirmCall", q -> {
            Map<String, Object> qu = question(q.s("id"));
            if (id(qu.get("userId")) != q.uid() || id(qu.get("status")) < 4 || id(qu.get("status")) > 5) throw new Err(FAIL, "当前状态不能确认");
            qu.put("status", 6);
            return ok(null);
        });
        s.on("GET questions/getQuestionAmount", q -> ok(map("list", s.list("qaPhonePrices"), "mobile", q.me().get("phone"))));
        // pay for a question asked of a consultant (id = the question) or order a phone call (id = the consultant, type = the price's name)
        s.on("POST questions/createOrder", q -> {
            long uid = q.uid();
            String method = q.s("payMethod");
            if (!"WECHAT_PAY".equals(method) && !"ALI_PAY".equals(method)) throw new Err(FAIL, "请选择支付方式");
            Map<String, Object> price = s.where("qaPhonePrices", p -> Objects.equals(p.get("name"), q.s("type"))).stream().findFirst().orElse(null), qu;
            if (price != null) {
                Map<String, Object> c = consultant(q.s("id"));
                if (!has(q.s("mobile")) || !q.s("mobile").matches("1\\d{10}")) throw new Err(FAIL, "请输入正确的手机号");
                qu = add("qaQuestions", "questionId", s.newId(), "userId", uid, "questionTitle", price.get("name"), "createTime", now(), "type", "TYPE_3", "status", 0,
                        "consultantId", c.get("userId"), "amount", price.get("amount"), "mobile", q.s("mobile"));
            } else {
                qu = question(q.s("id"));
                if (id(qu.get("userId")) != uid || !"TYPE_2".equals(qu.get("type"))) throw new Err(FAIL, "订单不存在");
                if (id(qu.get("status")) != 0) throw new Err(FAIL, "该问题已支付");
            }
            String orderNo = str(s.newId()) + (now() % 10000);
            add("qaOrders", "orderNo", orderNo, "userId", uid, "questionId", qu.get("questionId"), "amount", str(qu.get("amount")), "payMethod", method,
                    "orderStatus", "PENDING_PAY", "createTime", now());
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            return ok("ALI_PAY".equals(method) ? map("orderInfo", "out_trade_no=" + orderNo + "&total_amount=" + qu.get("amount") + "&subject=" + qu.get("questionTitle"), "integralNum", 0)
                    : map("appId", "local", "mchId", "local", "prepayId", "wx" + orderNo, "nonceStr", nonce, "packages", "Sign=WXPay",
                    "timestamp", str(now() / 1000), "sign", nonce.toUpperCase(), "integralNum", 0));
        });
        // after every other one-segment path
        s.on("GET questions/*", q -> {
            Map<String, Object> qu = question(q.vars.get(0));
            if (!visible(qu, q)) throw new Err(FAIL, "问题不存在");
            visit("qaQuestionHistories", "questionId", qu.get("questionId"), me(q));
            return ok(questionItem(qu, q));
        });
    }

    // ---- answers (a draft is an answer kept with draft = true) and their comments
    private Map<String, Object> answer(Object answerId) {
        return s.byId("qaAnswers", "answerId", answerId, "回答不存在");
    }

    private Map<String, Object> answerResp(Map<String, Object> a, ReplacementServer.Req q) {
        Map<String, Object> u = who(a.get("userId"));
        long author = id(a.get("userId"));
        return map("answerId", str(a.get("answerId")), "answerContent", a.get("content"), "answerImages", a.get("files"), "createTime", a.get("createTime"),
                "commentNum", str(count("qaAnswerComments", "answerId", a.get("answerId"))), "likeNum", str(count("qaAnswerLikes", "answerId", a.get("answerId"))),
                "answerIsLike", mark("qaAnswerLikes", "answerId", a.get("answerId"), me(q)) != null, "userId", str(author), "userHead", u.get("headImage"),
                "userNickname", u.get("nickname"),
                "followStatus", feed.followStatus(me(q), author));
    }

    private void answers() {
        s.on("POST questions/new_answers", q -> {
            long uid = q.uid();
            Map<String, Object> qu = question(q.s("id"));
            boolean draft = Boolean.TRUE.equals(q.body.get("isDraft"));
            if (!has(q.s("content"))) throw new Err(FAIL, "请输入回答内容");
            if (id(qu.get("userId")) == uid) throw new Err(FAIL, "不能回答自己的问题");
            if ("TYPE_2".equals(qu.get("type")) && (id(qu.get("consultantId")) != uid || id(qu.get("status")) != 4)) throw new Err(FAIL, "只有被提问的咨询师可以回答");
            Map<String, Object> a = s.where("qaAnswers", m -> id(m.get("questionId")) == id(qu.get("questionId")) && id(m.get("userId")) == uid).stream().findFirst().orElse(null);
            if (a != null && !Boolean.TRUE.equals(a.get("draft")) && !str(a.get("answerId")).equals(q.s("answerId"))) throw new Err(FAIL, "您已回答过该问题");
            if (a == null) a = add("qaAnswers", "answerId", s.newId(), "questionId", qu.get("questionId"), "userId", uid);
            a.putAll(map("content", q.s("content"), "draft", draft, "createTime", now(),
                    "files", ((List<Object>) q.body.getOrDefault("files", new ArrayList<>())).stream().map(s::fileUrl).collect(Collectors.toList())));
            if (!draft && "TYPE_2".equals(qu.get("type"))) qu.put("status", 5);
            return ok(id(a.get("answerId")));
        });
        s.on("GET questions/answer_list", q -> {
            Map<String, Object> qu = question(q.s("questionId"));
            List<Map<String, Object>> l = newest(answersOf(qu.get("questionId")), "createTime");
            if ("false".equals(q.s("isDesc"))) Collections.reverse(l);
            return page(q, l.stream().map(a -> answerResp(a, q)).collect(Collectors.toList()));
        });
        s.on("GET questions/answer_detail", q -> {
            // the question, and the answer when one is named
            Map<String, Object> a = has(q.s("answerId")) ? answer(q.s("answerId")) : null;
            if (a != null && Boolean.TRUE.equals(a.get("draft")) && id(a.get("userId")) != me(q)) throw new Err(FAIL, "回答不存在");
            Map<String, Object> qu = question(a != null ? a.get("questionId") : q.s("questionId")), it = questionItem(qu, q);
            if (!visible(qu, q)) throw new Err(FAIL, "问题不存在");
            return ok(map("questionId", str(qu.get("questionId")), "questionContent", qu.get("questionTitle"), "questionImages", qu.get("files"), "createTime", str(qu.get("createTime")),
                    "questionUserId", str(qu.get("userId")), "questionUserName", it.get("nickname"), "questionUserHead", it.get("headImage"), "questionTypeName", it.get("questionCategoryName"),
                    "answerNum", str(it.get("answersNum")), "questionLikeNum", str(it.get("like")), "questionIsLike", it.get("isLike"), "isFavorite", it.get("isFavorite"),
                    "shareLink", it.get("shareLink"), "questionAnswerListVO", a == null ? null : answerResp(a, q)));
        });
        // type 4: my answers; otherwise my drafts
        s.on("GET questions/answer_draft/list", q -> {
            long uid = q.uid();
            boolean drafts = !"4".equals(q.s("type"));
            Map<String, Object> u = who(uid);
            return page(q, newest(s.where("qaAnswers", a -> id(a.get("userId")) == uid && drafts == Boolean.TRUE.equals(a.get("draft"))), "createTime").stream().map(a -> {
                Map<String, Object> qu = question(a.get("questionId")), asker = asker(qu);
                return map("answerId", str(a.get("answerId")), "answerContent", a.get("content"), "questionId", str(qu.get("questionId")), "questionContent", qu.get("questionTitle"),
                        "questionUserName", asker.get("nickname"), "questionUserHead", asker.get("headImage"), "userNickname", u.get("nickname"), "userHead", u.get("headImage"),
                        "createTime", str(a.get("createTime")), "likeNum", str(count("qaAnswerLikes", "answerId", a.get("answerId"))),
                        "commentNum", str(count("qaAnswerComments", "answerId", a.get("answerId"))), "collectionNum", str(count("qaQuestionFavorites", "questionId", qu.get("questionId"))),
                        "lookNum", "0", "shareLink", s.host() + "/share/question/" + qu.get("questionId"));
            }).collect(Collectors.toList()));
        });
        s.on("POST questions/answer/remove", q -> {
            Map<String, Object> a = answer(q.s("answerId"));
            if (id(a.get("userId")) != q.uid()) throw new Err(FAIL, "只能删除自己的回答");
            s.list("qaAnswers").remove(a);
            s.list("qaAnswerComments").removeIf(c -> id(c.get("answerId")) == id(a.get("answerId")));
            return ok(null);
        });
        s.on("POST questions/answer/like", q -> {
            toggle("qaAnswerLikes", "answerId", answer(q.s("answerId")).get("answerId"), q.uid());
            return ok(null);
        });
        s.on("GET questions/comments/list", q -> comments(q, "qaAnswerComments", "answerId", answer(q.s("answerId")).get("answerId")));
        s.on("POST questions/comments", q -> {
            Map<String, Object> a = answer(q.s("answerId"));
            Map<String, Object> c = addComment(q, "qaAnswerComments", "answerId", a.get("answerId"));
            notify(c.get("receiverId") != null ? id(c.get("receiverId")) : id(a.get("userId")), q.uid(), "COMMENT", "ANSWER_COMMENT", a.get("answerId"),
                    "questionId", str(a.get("questionId")), "content", c.get("content"), "showText", "评论了你的回答");
            return ok(map("commentNum", str(count("qaAnswerComments", "answerId", a.get("answerId")))));
        });
        s.on("POST questions/comments/remove", q -> {
            removeComment(q, "qaAnswerComments");
            return ok(map("commentNum", count("qaAnswerComments", "answerId", q.s("answerId"))));
        });
    }

    // ---- consultants: the recommended list and the ones the user follows
    private Map<String, Object> consultantPage(ReplacementServer.Req q, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> l = s.where("qaConsultants", p).stream().map(c -> {
            List<Map<String, Object>> ev = s.where("qaQuestions", x -> id(x.get("consultantId")) == id(c.get("userId"))).stream()
                    .flatMap(x -> evaluations(x.get("questionId")).stream()).collect(Collectors.toList());
            Map<String, Object> m = pick(c, "userId", "name", "comName", "headUrl", "territories", "type");
            m.put("amount", new BigDecimal(str(c.get("amount"))));
            m.put("evaluateCount", ev.size());
            // shown as "x%好评": the share of evaluations with 4 or 5 stars
            m.put("evaluateAvg", ev.isEmpty() ? BigDecimal.ZERO : BigDecimal.valueOf(100 * ev.stream().filter(e -> id(e.get("num")) >= 4).count() / ev.size()));
            return m;
        }).collect(Collectors.toList());
        Map<String, Object> r = page(q, l);
        r.put("data", map("list", r.get("data"), "url", s.conf.get("qaConsultantBanner"), "bigUrl", s.conf.get("qaConsultantBanner")));
        return r;
    }

    // a company consultant's members: invited by phone (PENDING); the one invited agrees by sending his qualification (AGREE) or refuses (REFUSE)
    private String status(Map<String, Object> i) {
        return "PENDING".equals(i.get("status")) && who(i.get("userId")).get("qualification") != null ? "AGREE" : str(i.get("status"));
    }

    private Map<String, Object> member(Map<String, Object> m) {
        Map<String, Object> u = who(m.get("userId"));
        return map("id", m.get("id"), "name", u.get("nickname"), "mobile", u.get("phone"), "url", u.get("headImage"), "isDelete", 1, "isEdit", 0);
    }

    private Map<String, Object> invite(ReplacementServer.Req q) {
        Map<String, Object> i = s.byId("qaInvites", "id", q.s("id"), "邀请不存在");
        if (id(i.get("userId")) != q.uid() && id(i.get("companyUserId")) != q.uid()) throw new Err(FAIL, "邀请不存在");
        return i;
    }

    private void consultants() {
        s.on("GET consultant/list", q -> consultantPage(q, c -> true));
        s.on("GET consultant/getUsers", q -> {
            Map<String, Object> me = q.me(), d = (Map<String, Object>) me.getOrDefault("qualificationDetail", new HashMap<>());
            long uid = q.uid();
            Map<String, Object> r = map("id", uid, "name", d.getOrDefault("name", me.get("nickname")), "comName", d.get("comName"), "mobile", me.get("phone"),
                    "url", d.getOrDefault("url", me.get("headImage")), "isEdit", 1);
            for (String[] k : new String[][]{{"users", "AGREE"}, {"confirmUsers", "PENDING"}, {"failUsers", "REFUSE"}})
                r.put(k[0], s.where("qaInvites", i -> id(i.get("companyUserId")) == uid && k[1].equals(status(i))).stream().map(this::member).collect(Collectors.toList()));
            return ok(r);
        });
        s.on("GET consultant/inviteUsers", q -> {
            long uid = q.uid();
            Map<String, Object> other = s.where("users", u -> Objects.equals(u.get("phone"), q.s("mobile"))).stream().findFirst().orElseThrow(() -> new Err(FAIL, "该手机号未注册"));
            if (id(other.get("userId")) == uid) throw new Err(FAIL, "不能邀请自己");
            if (!s.where("qaInvites", i -> id(i.get("companyUserId")) == uid && id(i.get("userId")) == id(other.get("userId")) && !"REFUSE".equals(i.get("status"))).isEmpty())
                throw new Err(FAIL, "已邀请该用户");
            add("qaInvites", "id", s.newId(), "companyUserId", uid, "userId", other.get("userId"), "status", "PENDING");
            return ok(null);
        });
        s.on("DELETE consultant/delete", q -> {
            Map<String, Object> i = invite(q);
            if (id(i.get("companyUserId")) != q.uid()) throw new Err(FAIL, "成员不存在");
            s.list("qaInvites").remove(i);
            return ok(null);
        });
        s.on("GET consultant/isInvite", q -> {
            long uid = q.uid();
            return ok(s.where("qaInvites", i -> id(i.get("userId")) == uid && "PENDING".equals(status(i))).stream().findFirst()
                    .map(i -> map("id", i.get("id"), "comName", ((Map<String, Object>) who(i.get("companyUserId")).getOrDefault("qualificationDetail", new HashMap<>())).get("comName")))
                    .orElse(null));
        });
        s.on("GET consultant/inviteDetails", q -> {
            Map<String, Object> i = invite(q), c = who(i.get("companyUserId"));
            return ok(map("id", i.get("id"), "status", status(i), "name", c.get("nickname"),
                    "comName", ((Map<String, Object>) c.getOrDefault("qualificationDetail", new HashMap<>())).get("comName")));
        });
        s.on("GET consultant/refuse", q -> {
            Map<String, Object> i = invite(q);
            if (id(i.get("userId")) != q.uid() || !"PENDING".equals(status(i))) throw new Err(FAIL, "邀请已处理");
            i.put("status", "REFUSE");
            return ok(null);
        });
        s.on("GET consultant/user_follow/list", q -> {
            long uid = q.uid();
            return consultantPage(q, c -> !s.where("follows", f -> id(f.get("userId")) == uid && id(f.get("followId")) == id(c.get("userId"))).isEmpty());
        });
    }
}
