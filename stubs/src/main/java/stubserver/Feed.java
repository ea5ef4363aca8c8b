// Replacement server: comments, follows and fans, topics and their posts, information, audio.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.ReplacementServer.*;

@SuppressWarnings("unchecked")
class Feed {
    private final ReplacementServer s;

    Feed(ReplacementServer s) {
        this.s = s;
    }

    static void register(ReplacementServer s) {
        Feed f = new Feed(s);
        // the media files the data names (${host}/files/...): audio items, covers
        for (Map<String, Object> m : s.list("fdFiles")) {
            String file = str(m.get("file"));
            try (InputStream in = Feed.class.getResourceAsStream("/stubserver/files/" + file)) {
                s.files.put("/files/" + file, in.readAllBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        f.comments();
        f.follows();
        f.topics();
        f.postings();
        f.information();
        f.audio();
    }

    // times go as millisecond stamps: the message lists parse them so
    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private Map<String, Object> userOf(Object userId) {
        return s.where("users", u -> id(u.get("userId")) == id(userId)).stream().findFirst().orElse(map());
    }

    private static <T> List<T> newestFirst(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    // the caller's user id, -1 without a login
    private static long meOrNone(ReplacementServer.Req q) {
        return q.user == null ? -1 : id(q.user.get("userId"));
    }

    // ---- comments on dynamics, audio, information and posts: one table, by resource type and id
    private static final String[][] KINDS = {{"dynamic", "DYNAMIC", "dynamicId"}, {"audio", "AUDIO", "audioId"},
            {"information", "INFORMATION", "informationId"}, {"posting", "POSTING", "postingId"}};

    private List<Map<String, Object>> commentsOf(String type, long resourceId, long parent) {
        return s.where("fdComments", c -> type.equals(c.get("resourceType")) && id(c.get("resourceId")) == resourceId && id(c.get("parentId")) == parent);
    }

    private long commentCount(String type, long resourceId) {
        return s.where("fdComments", c -> type.equals(c.get("resourceType")) && id(c.get("resourceId")) == resourceId).size();
    }

    private Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> u = userOf(c.get("userId")), r = userOf(c.get("receiverId"));
        Map<String, Object> m = map("commentId", c.get("commentId"), "content", c.get("content"), "createTime", c.get("createTime"),
                "userId", c.get("userId"), "nickname", u.get("nickname"), "headImage", u.get("headImage"), "parentCommendId", id(c.get("parentId")),
                "receiverId", has(str(c.get("receiverId"))) ? c.get("receiverId") : null, "receiverNickname", r.get("nickname"));
        if (id(c.get("parentId")) <= 0) {
            List<Map<String, Object>> children = commentsOf(str(c.get("resourceType")), id(c.get("resourceId")), id(c.get("commentId")));
            m.put("childCommentNum", children.size());
            m.put("childComments", children.stream().limit(2).map(this::comment).collect(Collectors.toList()));
        }
        return m;
    }

    private void comments() {
        for (String[] k : KINDS) {
            s.on("GET " + k[0] + "/comment/list", q -> {
                long rid = q.n(k[2], -1);
                List<Map<String, Object>> all = newestFirst(commentsOf(k[1], rid, 0));
                Map<String, Object> p = page(q, all);
                p.put("data", map("allCommentNum", commentCount(k[1], rid),
                        "comments", ((List<Map<String, Object>>) p.get("data")).stream().map(this::comment).collect(Collectors.toList())));
                return p;
            });
            s.on("GET " + k[0] + "/child_comment/list", q -> page(q, commentsOf(k[1], q.n(k[2], -1), q.n("commentId", -1)).stream()
                    .map(this::comment).collect(Collectors.toList())));
            s.on("POST " + k[0] + "/comment/add", q -> {
                long me = q.uid(), rid = q.n(k[2], -1);
                if (!has(q.s("content"))) throw new Err(FAIL, "请输入评论内容");
                long owner = owner(k[1], rid);
                long parent = q.n("parentId", 0);
                if (parent > 0) s.byId("fdComments", "commentId", parent, "评论已删除");
                Map<String, Object> c = map("commentId", s.newId(), "resourceType", k[1], "resourceId", rid, "parentId", parent,
                        "userId", me, "receiverId", q.s("receiverId"), "content", q.s("content"), "createTime", System.currentTimeMillis());
                s.list("fdComments").add(c);
                long to = has(q.s("receiverId")) ? q.n("receiverId", -1) : owner;
                if (to != me) s.list("notifies").add(map("notifyId", str(s.newId()), "toUserId", to, "actionType", "COMMENT",
                        "resourceType", k[1], "resourceId", str(rid), "objectId", c.get("commentId"), "senderId", str(me),
                        "nickname", q.me().get("nickname"), "headImage", q.me().get("headImage"), "content", q.s("content"),
                        "showText", "评论了你", "notifyTime", now()));
                return ok(map("commentNum", commentCount(k[1], rid), "postingId", "POSTING".equals(k[1]) ? rid : 0, "shareNum", 0));
            });
            s.on("POST " + k[0] + "/comment/remove", q -> {
                long me = q.uid(), rid = q.n(k[2], -1), cid = q.n("commentId", -1);
                Map<String, Object> c = s.byId("fdComments", "commentId", cid, "评论已删除");
                if (id(c.get("userId")) != me) throw new Err(FAIL, "只能删除自己的评论");
                s.list("fdComments").removeIf(m -> id(m.get("commentId")) == cid || id(m.get("parentId")) == cid);
                return ok(map("commentNum", commentCount(k[1], rid), "postingId", 0, "shareNum", 0));
            });
        }
        s.on("GET comment/details", q -> {
            Map<String, Object> c = s.byId("fdComments", "commentId", q.s("commentId"), "评论已删除");
            Map<String, Object> top = id(c.get("parentId")) > 0 ? s.byId("fdComments", "commentId", c.get("parentId"), "评论已删除") : c;
            Map<String, Object> m = comment(top);
            m.put("parentCommentId", top.get("commentId"));
            m.put("parentCommentContent", top.get("content"));
            m.put("resourceId", top.get("resourceId"));
            m.put("resourceType", top.get("resourceType") + "_COMMENT");
            m.put("childComments", page(q, commentsOf(str(top.get("resourceType")), id(top.get("resourceId")), id(top.get("commentId"))).stream()
                    .map(this::comment).collect(Collectors.toList())).get("data"));
            return ok(m);
        });
    }

    // the author of what is commented on (an unknown id answers an error)
    private long owner(String type, long rid) {
        switch (type) {
            case "DYNAMIC": return id(s.byId("dynamics", "dynamicId", rid, "该动态已删除").get("userId"));
            case "AUDIO": return id(audio(rid).get("userId"));
            case "INFORMATION": return id(info(rid).get("userId"));
            default: return id(posting(rid).get("userId"));
        }
    }

    // ---- follows (follows: userId follows followId) and fans
    private boolean follows(long a, long b) {
        return !s.where("follows", f -> id(f.get("userId")) == a && id(f.get("followId")) == b).isEmpty();
    }

    String followStatus(long me, long other) {
        boolean mine = follows(me, other), theirs = follows(other, me);
        return mine && theirs ? "MUTUAL_FOLLOW" : mine ? "FOLLOWED_USER" : theirs ? "FOLLOWED_ME" : "UNFOLLOW";
    }

    private Map<String, Object> fan(ReplacementServer.Req q, long other, Map<String, Object> f) {
        Map<String, Object> u = userOf(other);
        long me = meOrNone(q);
        return map("userId", str(other), "nickname", u.get("nickname"), "headImage", u.get("headImage"), "followTime", str(id(f.getOrDefault("followTime", 0L))),
                "followStatus", other == me ? "SELF" : followStatus(me, other), "isFollower", follows(other, me));
    }

    private void follows() {
        s.on("POST users/follow", q -> {
            long me = q.uid(), other = q.n("userId", -1);
            s.user(other);
            if (other == me) throw new Err(FAIL, "不能关注自己");
            if (!s.list("follows").removeIf(f -> id(f.get("userId")) == me && id(f.get("followId")) == other)) {
                s.list("follows").add(map("userId", me, "followId", other, "followTime", System.currentTimeMillis()));
                s.list("notifies").add(map("notifyId", str(s.newId()), "toUserId", other, "actionType", "FOLLOW", "resourceType", "USER",
                        "resourceId", str(me), "senderId", str(me), "nickname", q.me().get("nickname"), "headImage", q.me().get("headImage"),
                        "showText", "关注了你", "notifyTime", now(), "followStatus", followStatus(other, me)));
            }
            return ok(map("followStatus", followStatus(me, other)));
        });
        s.on("GET users/fans", q -> {
            long u = has(q.s("userId")) ? q.n("userId", -1) : q.uid();
            return page(q, newestFirst(s.where("follows", f -> id(f.get("followId")) == u)).stream().map(f -> fan(q, id(f.get("userId")), f)).collect(Collectors.toList()));
        });
        s.on("GET users/followers", q -> {
            long u = has(q.s("userId")) ? q.n("userId", -1) : q.uid();
            return page(q, newestFirst(s.where("follows", f -> id(f.get("userId")) == u)).stream().map(f -> fan(q, id(f.get("followId")), f)).collect(Collectors.toList()));
        });
        s.on("GET users/followers_fans/number", q -> {
            long u = has(q.s("userId")) ? q.n("userId", -1) : q.uid();
            return ok(map("fansNum", str(s.where("follows", f -> id(f.get("followId")) == u).size()),
                    "followerNum", str(s.where("follows", f -> id(f.get("userId")) == u).size())));
        });
        s.on("GET users/home_page", q -> {
            Map<String, Object> u = s.user(q.n("userId", -1));
            long uid = id(u.get("userId")), me = meOrNone(q), left = id(u.getOrDefault("memberExpireTime", 0L)) - System.currentTimeMillis();
            return ok(map("member", map("memberStatus", left > 0 ? "USING" : u.containsKey("memberExpireTime") ? "EXPIRED" : "NOT_BUY", "expireDay", str(Math.max(0, left / 86400000))),
                    "nickname", u.get("nickname"), "headImage", u.get("headImage"), "intro", u.get("intro"), "companyStatus", u.get("companyStatus"),
                    "fansNum", str(s.where("follows", f -> id(f.get("followId")) == uid).size()),
                    "followerNum", str(s.where("follows", f -> id(f.get("userId")) == uid).size()),
                    "favoriteNum", str(s.where("favorites", f -> id(f.get("userId")) == uid).size()),
                    "historyNum", str(((List<Object>) u.getOrDefault("history", new ArrayList<>())).size()),
                    // no follow button on one's own page or without a login
                    "followStatus", me < 0 || me == uid ? null : followStatus(me, uid)));
        });
    }

    // ---- topics (fdTopics) with favourites and history kept on the user
    private Map<String, Object> topic(Object topicId) {
        return s.byId("fdTopics", "topicId", topicId, "该话题已删除");
    }

    private List<Map<String, Object>> postsOf(long topicId) {
        return s.where("fdPostings", p -> id(p.get("topicId")) == topicId);
    }

    private Map<String, Object> topicItem(Map<String, Object> t) {
        return map("topicId", t.get("topicId"), "title", t.get("title"), "intro", t.get("intro"), "coverUrl", t.get("coverUrl"),
                "postingNum", str(postsOf(id(t.get("topicId"))).size()), "pvNum", str(id(t.getOrDefault("pvNum", 0L))), "deleted", false);
    }

    private Map<String, Object> topics(ReplacementServer.Req q, Predicate<Map<String, Object>> p) {
        return page(q, s.where("fdTopics", p).stream().map(this::topicItem).collect(Collectors.toList()));
    }

    private List<Object> marks(ReplacementServer.Req q, String key) {
        return subList(q.me(), key);
    }

    private void topics() {
        s.on("GET topic/list", q -> topics(q, t -> hasWord(q.s("keywords"), t.get("title"), t.get("intro"))));
        s.on("GET topic/my/list", q -> {
            long me = q.uid();
            return topics(q, t -> id(t.get("userId")) == me);
        });
        s.on("GET topic/home_page/list", q -> topics(q, t -> id(t.get("userId")) == q.n("userId", -1)));
        s.on("GET topic/favorite/list", q -> {
            List<Object> f = marks(q, "topicFavorites");
            return topics(q, t -> f.contains(str(t.get("topicId"))));
        });
        s.on("GET topic/history/list", q -> {
            List<Object> h = marks(q, "topicHistory");
            return page(q, newestFirst(new ArrayList<>(h)).stream().map(id -> s.where("fdTopics", t -> str(t.get("topicId")).equals(id)))
                    .filter(l -> !l.isEmpty()).map(l -> topicItem(l.get(0))).collect(Collectors.toList()));
        });
        s.on("GET topic/details", q -> {
            Map<String, Object> t = topic(q.s("topicId")), u = userOf(t.get("userId"));
            t.put("pvNum", id(t.getOrDefault("pvNum", 0L)) + 1);
            long me = meOrNone(q);
            if (me > 0) {
                List<Object> h = marks(q, "topicHistory");
                h.remove(str(t.get("topicId")));
                h.add(str(t.get("topicId")));
            }
            Map<String, Object> m = topicItem(t);
            m.putAll(map("userId", t.get("userId"), "nickname", u.get("nickname"), "headImage", u.get("headImage"), "qrCodeUrl", "",
                    "favorite", me > 0 && marks(q, "topicFavorites").contains(str(t.get("topicId"))),
                    "followStatus", me > 0 ? followStatus(me, id(t.get("userId"))) : "UNFOLLOW"));
            return ok(m);
        });
        s.on("POST topic/favorite", q -> {
            String t = str(topic(q.s("topicId")).get("topicId"));
            List<Object> f = marks(q, "topicFavorites");
            if (!f.remove(t)) f.add(t);
            return ok(null);
        });
        s.on("POST topic/favorite/remove", q -> {
            marks(q, "topicFavorites").remove(q.s("topicId"));
            return ok(null);
        });
        s.on("POST topic/history/remove", q -> {
            marks(q, "topicHistory").remove(q.s("topicId"));
            return ok(null);
        });
        s.on("POST topic/publish", q -> {
            long me = q.uid();
            if (!has(q.s("title"))) throw new Err(FAIL, "请输入话题标题");
            s.list("fdTopics").add(map("topicId", s.newId(), "userId", me, "title", q.s("title"), "intro", q.s("intro"), "coverUrl", s.fileUrl(q.s("coverUrl"))));
            return ok(null);
        });
        s.on("POST topic/remove", q -> {
            Map<String, Object> t = topic(q.s("topicId"));
            if (id(t.get("userId")) != q.uid()) throw new Err(FAIL, "只能删除自己的话题");
            s.list("fdTopics").remove(t);
            return ok(null);
        });
        // 吐槽: the topic the data marks as the gossip one
        s.on("GET topic/gossip/get", q -> ok(s.where("fdTopics", t -> Boolean.TRUE.equals(t.get("gossip"))).stream().findFirst()
                .map(t -> map("topicId", t.get("topicId"))).orElseThrow(() -> new Err(FAIL, "暂无吐槽话题"))));
        s.on("GET clan_topic/list", q -> page(q, s.list("fdClanTopics").stream().map(c -> {
            Map<String, Object> m = new java.util.LinkedHashMap<>(c);
            m.remove("votes");
            Map<String, Object> votes = sub(c, "votes");
            long one = votes.values().stream().filter("POSITION_ONE"::equals).count(), two = votes.values().stream().filter("POSITION_TWO"::equals).count();
            m.putAll(map("positionOneCount", one, "positionTwoCount", two, "positionCount", str(one + two),
                    "position", votes.getOrDefault(q.user == null ? "" : str(q.uid()), "NOT_VOTED")));
            m.put("end", id(c.get("endTime")) < System.currentTimeMillis());
            return m;
        }).collect(Collectors.toList())));
        s.on("POST clan_topic/vote", q -> {
            String me = str(q.uid()), pos = q.s("position");
            Map<String, Object> c = s.byId("fdClanTopics", "id", q.s("id"), "战队话题不存在");
            if (id(c.get("endTime")) < System.currentTimeMillis()) throw new Err(FAIL, "投票已结束");
            if (!"POSITION_ONE".equals(pos) && !"POSITION_TWO".equals(pos)) throw new Err(FAIL, "请选择战队");
            if (sub(c, "votes").containsKey(me)) throw new Err(FAIL, "已经投过票了");
            sub(c, "votes").put(me, pos);
            return ok(null);
        });
    }

    private static boolean hasWord(String k, Object... texts) {
        if (!has(k)) return true;
        for (Object t : texts) if (str(t).contains(k)) return true;
        return false;
    }

    // ---- posts under topics (fdPostings), each user's viewpoint kept in the post's "views"
    private Map<String, Object> posting(Object postingId) {
        return s.byId("fdPostings", "postingId", postingId, "该帖子已删除");
    }

    private Map<String, Object> postItem(ReplacementServer.Req q, Map<String, Object> p) {
        Map<String, Object> u = userOf(p.get("userId")), t = s.where("fdTopics", x -> id(x.get("topicId")) == id(p.get("topicId"))).stream().findFirst().orElse(map());
        Map<String, Object> views = sub(p, "views");
        long me = meOrNone(q), pid = id(p.get("postingId"));
        return map("postingId", pid, "postingContent", p.get("content"), "attachments", p.getOrDefault("attachments", new ArrayList<>()),
                "publishTime", str(id(p.get("publishTime"))), "userId", p.get("userId"), "nickname", u.get("nickname"), "headImage", u.get("headImage"),
                "medalIconUrl", new ArrayList<>(), "topicId", p.get("topicId"), "topicTitle", t.get("title"), "topicCoverUrl", t.get("coverUrl"),
                "commentNum", commentCount("POSTING", pid), "shareNum", 0, "isTop", Boolean.TRUE.equals(p.get("isTop")),
                "supportNum", views.values().stream().filter("SUPPORT"::equals).count(), "opposeNum", views.values().stream().filter("OPPOSE"::equals).count(),
                "viewpointStatus", me < 0 ? "NONE" : views.getOrDefault(str(me), "NONE"), "followStatus", me < 0 ? "UNFOLLOW" : followStatus(me, id(p.get("userId"))));
    }

    private Map<String, Object> posts(ReplacementServer.Req q, Predicate<Map<String, Object>> p) {
        return page(q, newestFirst(s.where("fdPostings", p)).stream().map(x -> postItem(q, x)).collect(Collectors.toList()));
    }

    private void postings() {
        s.on("GET posting/list", q -> posts(q, p -> (!has(q.s("topicId")) || id(p.get("topicId")) == q.n("topicId", -1)) && hasWord(q.s("keywords"), p.get("content"))));
        s.on("GET posting/my/list", q -> {
            long me = q.uid();
            return posts(q, p -> id(p.get("userId")) == me);
        });
        s.on("GET posting/home_page/list", q -> {
            long u = has(q.s("userId")) ? q.n("userId", -1) : q.uid();
            return posts(q, p -> id(p.get("userId")) == u);
        });
        s.on("GET posting/details", q -> ok(postItem(q, posting(q.s("postingId")))));
        s.on("POST posting/publish", q -> {
            long me = q.uid();
            Map<String, Object> t = topic(q.s("topicId"));
            if (!has(q.s("content"))) throw new Err(FAIL, "请输入内容");
            List<Object> files = (List<Object>) q.body.getOrDefault("attachments", new ArrayList<>());
            s.list("fdPostings").add(map("postingId", s.newId(), "topicId", t.get("topicId"), "userId", me, "content", q.s("content"),
                    "attachments", files.stream().map(s::fileUrl).collect(Collectors.toList()), "publishTime", System.currentTimeMillis()));
            // 发言勋章
            q.me().put("speakMedalNum", id(q.me().getOrDefault("speakMedalNum", 0L)) + 1);
            return ok(map("medalImageUrl", ""));
        });
        s.on("POST posting/remove", q -> {
            Map<String, Object> p = posting(q.s("postingId"));
            if (id(p.get("userId")) != q.uid()) throw new Err(FAIL, "只能删除自己的帖子");
            s.list("fdPostings").remove(p);
            return ok(null);
        });
        s.on("POST posting/express_viewpoint", q -> {
            String me = str(q.uid()), v = q.s("viewpointStatus");
            Map<String, Object> p = posting(q.s("postingId"));
            if (!"SUPPORT".equals(v) && !"OPPOSE".equals(v) && !"NONE".equals(v)) throw new Err(FAIL, "参数错误");
            if ("NONE".equals(v)) sub(p, "views").remove(me);
            else sub(p, "views").put(me, v);
            Map<String, Object> i = postItem(q, p);
            return ok(pick(i, "supportNum", "opposeNum", "viewpointStatus"));
        });
    }

    // ---- information (fdInformation): categories by plate, favourites and history kept on the user
    private Map<String, Object> info(Object informationId) {
        return s.byId("fdInformation", "informationId", informationId, "该资讯已删除");
    }

    private Map<String, Object> infoItem(Map<String, Object> i) {
        Map<String, Object> c = s.where("fdInfoCategories", x -> str(x.get("categoryId")).equals(str(i.get("categoryId")))).stream().findFirst().orElse(map());
        return map("informationId", str(i.get("informationId")), "title", i.get("title"), "previewContent", i.get("previewContent"),
                "coverImage", i.get("coverImage"), "createTime", i.get("createTime"), "categoryName", c.get("categoryName"),
                "pageUrl", i.get("pageUrl"), "likeNum", 0, "isLike", false);
    }

    private Map<String, Object> infos(ReplacementServer.Req q, List<Map<String, Object>> l) {
        return page(q, l.stream().map(this::infoItem).collect(Collectors.toList()));
    }

    private void information() {
        s.on("GET information/category/list", q -> ok(s.where("fdInfoCategories", c -> !has(q.s("plate")) || q.s("plate").equals(c.get("plate")))));
        s.on("GET information/list", q -> infos(q, newestFirst(s.where("fdInformation", i -> (!has(q.s("categoryId")) || q.s("categoryId").equals(str(i.get("categoryId"))))
                && (!has(q.s("plate")) || q.s("plate").equals(i.get("plate"))) && (!has(q.s("userId")) || q.s("userId").equals(str(i.get("userId"))))
                && hasWord(q.s("keywords"), i.get("title"), i.get("previewContent"))))));
        s.on("GET information/details", q -> {
            Map<String, Object> i = info(q.s("informationId"));
            String iid = str(i.get("informationId"));
            if (q.user != null) {
                List<Object> h = marks(q, "infoHistory");
                h.remove(iid);
                h.add(iid);
            }
            return ok(map("title", i.get("title"), "userId", str(i.get("userId")), "shareLink", i.get("pageUrl"),
                    "isFavorite", q.user != null && marks(q, "infoFavorites").contains(iid)));
        });
        s.on("POST information/favorite", q -> {
            String iid = str(info(q.s("informationId")).get("informationId"));
            List<Object> f = marks(q, "infoFavorites");
            if (!f.remove(iid)) f.add(iid);
            return ok(null);
        });
        for (String[] k : new String[][]{{"favorite", "infoFavorites"}, {"history", "infoHistory"}}) {
            s.on("GET information/" + k[0] + "/list", q -> {
                List<Object> ids = newestFirst(new ArrayList<>(marks(q, k[1])));
                return infos(q, ids.stream().flatMap(x -> s.where("fdInformation", i -> str(i.get("informationId")).equals(x)).stream()).collect(Collectors.toList()));
            });
            s.on("POST information/" + k[0] + "/remove", q -> {
                marks(q, k[1]).remove(q.s("informationId"));
                return ok(null);
            });
        }
    }

    // ---- audio (fdAudios, each with a media file), likes kept in the item's "likes"
    private Map<String, Object> audio(Object audioId) {
        return s.byId("fdAudios", "audioId", audioId, "该音频已删除");
    }

    private Map<String, Object> audioItem(ReplacementServer.Req q, Map<String, Object> a) {
        Map<String, Object> u = userOf(a.get("userId"));
        List<Object> likes = subList(a, "likes");
        long me = meOrNone(q);
        return map("audioId", a.get("audioId"), "title", a.get("title"), "content", a.get("content"), "contentHtml", a.get("content"),
                "coverUrl", a.get("coverUrl"), "fileUrl", s.host() + "/files/" + a.get("file"), "time", a.get("time"),
                "userId", a.get("userId"), "nickname", u.get("nickname"), "publishTime", a.get("publishTime"), "shareLink", "",
                "playNum", id(a.getOrDefault("playNum", 0L)), "likeNum", likes.size(), "like", likes.contains(str(me)),
                "followStatus", me < 0 ? "UNFOLLOW" : followStatus(me, id(a.get("userId"))));
    }

    private List<Map<String, Object>> audios(ReplacementServer.Req q) {
        return s.where("fdAudios", a -> (!has(q.s("categoryId")) || id(a.get("categoryId")) == q.n("categoryId", -1))
                && (!has(q.s("userId")) || id(a.get("userId")) == q.n("userId", -1)) && hasWord(q.s("keywords"), a.get("title"), a.get("content")));
    }

    private void audio() {
        s.on("GET audio/category/list", q -> ok(s.list("fdAudioCategories")));
        s.on("GET audio/list", q -> page(q, audios(q).stream().map(a -> audioItem(q, a)).collect(Collectors.toList())));
        s.on("GET audio/details", q -> ok(audioItem(q, audio(q.s("audioId")))));
        s.on("GET banners/audio", q -> ok(s.list("fdAudioBanners")));
        // the page of the audio list that holds the banner's audio item
        s.on("GET audio/banner_audio/list", q -> {
            Map<String, Object> a = audio(q.s("audioId"));
            List<Map<String, Object>> all = s.list("fdAudios");
            int size = (int) q.n("pageSize", 10), num = has(q.s("pageNum")) ? (int) q.n("pageNum", 1) : all.indexOf(a) / size + 1;
            List<Map<String, Object>> l = all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
            return ok(map("pageNum", num, "audioListBeanList", l.stream().map(x -> audioItem(q, x)).collect(Collectors.toList())));
        });
        s.on("GET audio/play", q -> {
            Map<String, Object> a = audio(q.s("audioId"));
            a.put("playNum", id(a.getOrDefault("playNum", 0L)) + 1);
            return ok(map("playNum", a.get("playNum")));
        });
        s.on("POST audio/like", q -> {
            String me = str(q.uid());
            Map<String, Object> a = audio(q.s("audioId"));
            List<Object> likes = subList(a, "likes");
            if (!likes.remove(me)) likes.add(me);
            return ok(map("likeNum", likes.size(), "like", likes.contains(me)));
        });
    }
}
