/*
 * The stand-in server for the app's REST backend, area "consult" (/api/consult/…): the circle (blogs of
 * blogType 1 posts, 2 news, 3 tech data), their comments, replies and likes, complaints, the member's
 * page, the news and tech data categories and the tech data car brands, and the circle messages to the
 * user (a comment or reply to what the user wrote, a like).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsultArea implements Area {
    /** ReqZanHandle.type: what a like is on. */
    private static final int ZAN_COMMENT = 1, ZAN_REPLY = 2, ZAN_BLOG = 3;
    /** blogMessages.event: what happened to the user's blog, comment or reply. */
    private static final int EVENT_COMMENT = 1, EVENT_REPLY = 5, EVENT_ZAN = 3;

    @Override
    public void register(Router r) {
        r.post("/api/consult/app/blog/message/count", this::messageCount);
        r.post("/api/consult/app/blog/message/list", this::messageList);
        r.get("/api/consult/app/blog/clickrecord/get", this::clickRecord);
        r.post("/api/consult/app/blog/list", this::list);
        r.post("/api/consult/app/blog/mylist", this::myList);
        r.post("/api/consult/app/blog/user/index", this::userIndex);
        r.post("/api/consult/app/blog/add", this::add);
        r.get("/api/consult/app/blog/detail/{id}", this::detail);
        r.get("/api/consult/app/blog/delete/{id}", this::delete);
        r.post("/api/consult/app/blog/comment/list", this::commentList);
        r.post("/api/consult/app/blog/comment/detail", this::commentDetail);
        r.post("/api/consult/app/blog/comment/add", this::commentAdd);
        r.get("/api/consult/app/blog/comment/delete/{id}", this::commentDelete);
        r.post("/api/consult/app/blog/reply/list", this::replyList);
        r.post("/api/consult/app/blog/reply/add", this::replyAdd);
        r.get("/api/consult/app/blog/reply/delete/{id}", this::replyDelete);
        r.post("/api/consult/app/blog/zan/handle", this::zan);
        r.post("/api/consult/app/blog/report/add", this::report);
        r.get("/api/consult/app/blog/category/{blogType}", this::category);
        r.get("/api/consult/app/blog/carBrand", this::carBrand);
    }

    /** CountEntity: the user's unread circle messages and the avatar of the latest sender. */
    private Object messageCount(Call c) {
        String me = Json.str(c.user(), "id");
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject m : c.store().where("blogMessages", "toUserId", me)) {
            if (Json.num(m, "isRead", 0) == 0) unread.add(m);
        }
        JsonObject latest = unread.isEmpty() ? null : unread.get(unread.size() - 1);
        JsonObject sender = latest == null ? null : c.store().find("users", "id", Json.str(latest, "fromUserId"));
        return Json.obj("count", unread.size(), "headImgurl", Json.str(sender, "headImgurl"));
    }

    /** MessageEntity: the user's circle messages, newest first; reading them marks them read. */
    private Object messageList(Call c) {
        String me = Json.str(c.user(), "id");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = c.store().where("blogMessages", "toUserId", me);
        mine.sort(Comparator.comparingLong(m -> -Json.num(m, "createTime", 0)));
        for (JsonObject m : mine) {
            m.addProperty("isRead", 1);
            JsonObject blog = c.store().find("blogs", "id", Json.str(m, "blogId"));
            JsonObject from = c.store().find("users", "id", Json.str(m, "fromUserId"));
            out.add(Json.obj("blogContent", Json.str(blog, "content") != null ? Json.str(blog, "content") : Json.str(blog, "title"),
                    "blogImages", Json.str(blog, "images"), "headImgurl", Json.str(from, "headImgurl"),
                    "nc", Json.str(from, "nickname"), "msg", Json.str(m, "msg"), "blogId", m.get("blogId"),
                    "blogType", blog == null ? null : blog.get("blogType"), "createTimeStr", timeStr(Json.num(m, "createTime", 0)),
                    "typeId", m.get("typeId"), "event", m.get("event")));
        }
        return c.page(out);
    }

    /** How many news arrived since the user last looked (0 = nothing new); looking is recorded now. */
    private Object clickRecord(Call c) {
        String me = Json.str(c.user(), "id");
        JsonObject record = c.store().find("blogClickRecords", "userId", me);
        if (record == null) record = c.store().insert("blogClickRecords", Json.obj("userId", me, "time", 0));
        long since = Json.num(record, "time", 0);
        int count = 0;
        for (JsonObject b : live(c.store(), 2)) {
            if (Json.num(b, "createTime", 0) > since) count++;
        }
        record.addProperty("time", System.currentTimeMillis());
        return count;
    }

    /** ReqList{blogType, createBy, category, carBrandId, search}: a page of blogs, pinned then newest first. */
    private Object list(Call c) {
        JsonObject me = c.userOrNull();
        int blogType = (int) c.paramLong("blogType", 1);
        long createBy = c.paramLong("createBy", 0), category = c.paramLong("category", 0), brand = c.paramLong("carBrandId", 0);
        String search = c.param("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : live(c.store(), blogType)) {
            if (createBy > 0 && Json.num(b, "createBy", 0) != createBy) continue;
            if (category > 0 && Json.num(b, "category", 0) != category) continue;
            if (brand > 0 && Json.num(b, "carBrandId", 0) != brand) continue;
            if (!Json.blank(search) && !(contains(b, "title", search) || contains(b, "content", search))) continue;
            out.add(blog(c.store(), b, me));
        }
        return c.page(out);
    }

    /** ReqMyList{blogType}: a page of the user's own blogs. */
    private Object myList(Call c) {
        JsonObject me = c.user();
        long blogType = c.paramLong("blogType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : live(c.store(), 0)) {
            if (Json.num(b, "createBy", 0) == Json.num(me, "id", -1) && (blogType == 0 || Json.num(b, "blogType", 0) == blogType)) {
                out.add(blog(c.store(), b, me));
            }
        }
        return c.page(out);
    }

    /** ReqIndex{createBy}: a member's page, their profile and their posts; shopId when they keep a store. */
    private Object userIndex(Call c) {
        JsonObject me = c.user();
        JsonObject user = c.store().find("users", "id", c.param("createBy"));
        if (user == null) throw new Fail("无效的用户");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject b : live(c.store(), 1)) {
            if (Json.num(b, "createBy", 0) == Json.num(user, "id", -1)) posts.add(blog(c.store(), b, me));
        }
        JsonObject store = UserArea.storeOf(c.store(), user);
        return Json.obj("pageInfo", c.page(posts), "shopId", store == null ? null : store.get("id"),
                "userNickname", Json.str(user, "nickname"), "headImgurl", Json.str(user, "headImgurl"),
                "userCompanyName", companyOf(c.store(), user), "nc", Json.str(user, "nickname"));
    }

    /** ReqBlob{blogType, content, images}: publishes a post; its id. */
    private Object add(Call c) {
        JsonObject me = c.user();
        String content = c.param("content"), images = c.param("images");
        if (Json.blank(content) && Json.blank(images)) throw new Fail("请输入分享内容");
        JsonObject b = c.store().insert("blogs", Json.obj("blogType", c.paramLong("blogType", 1), "createBy", me.get("id"),
                "content", content, "images", Json.blank(images) ? null : images, "isTop", 0, "zanNum", 0, "commentNum", 0,
                "rBrowseNum", 0, "createTime", System.currentTimeMillis()));
        c.msg("发布成功");
        return b.get("id");
    }

    /** BlogDetailEntity: the blog (read once more) and the first page of its comments. */
    private Object detail(Call c) {
        JsonObject me = c.user();
        JsonObject b = liveBlog(c.store(), c.pathSegment(-1));
        b.addProperty("rBrowseNum", Json.num(b, "rBrowseNum", 0) + 1);
        JsonObject blog = blog(c.store(), b, me);
        blog.addProperty("source", Json.str(b, "source"));
        return Json.obj("blog", blog, "commentList", c.page(comments(c.store(), Json.str(b, "id"), me)));
    }

    private Object delete(Call c) {
        JsonObject b = liveBlog(c.store(), c.pathSegment(-1));
        if (Json.num(b, "createBy", 0) != Json.num(c.user(), "id", -1)) throw new Fail("只能删除自己发布的内容");
        b.addProperty("deleted", 1);
        c.msg("删除成功");
        return null;
    }

    /** ReqCommentList{blogId}: a page of the blog's comments, each with its first reply. */
    private Object commentList(Call c) {
        JsonObject me = c.user();
        return c.page(comments(c.store(), Json.str(liveBlog(c.store(), c.param("blogId")), "id"), me));
    }

    /** ReqCommentDetail{replyId = the comment's id}: the comment with a page of its replies. */
    private Object commentDetail(Call c) {
        JsonObject me = c.user();
        JsonObject comment = c.store().find("blogComments", "id", c.param("replyId"));
        if (comment == null || Json.num(comment, "deleted", 0) == 1) throw new Fail("评论已被删除");
        JsonObject o = comment(c.store(), comment, me);
        o.add("replyList", c.page(replies(c.store(), Json.str(comment, "id"), me)));
        return o;
    }

    /** ReqComment{blogId, content}: comments on a blog; the blog's author is told. */
    private Object commentAdd(Call c) {
        JsonObject me = c.user();
        JsonObject b = liveBlog(c.store(), c.param("blogId"));
        String content = c.param("content");
        if (Json.blank(content)) throw new Fail("评论内容不能为空");
        JsonObject comment = c.store().insert("blogComments", Json.obj("blogId", b.get("id"), "createBy", me.get("id"),
                "content", content, "zanNum", 0, "isTop", 0, "createTime", System.currentTimeMillis()));
        b.addProperty("commentNum", Json.num(b, "commentNum", 0) + 1);
        tell(c.store(), Json.str(b, "createBy"), me, b, EVENT_COMMENT, Json.num(comment, "id", 0), "评论了你：" + content);
        c.msg("评论成功");
        return comment.get("id");
    }

    /** Deletes a comment of the user's own, or one on the user's blog. */
    private Object commentDelete(Call c) {
        JsonObject me = c.user();
        JsonObject comment = c.store().find("blogComments", "id", c.pathSegment(-1));
        if (comment == null || Json.num(comment, "deleted", 0) == 1) throw new Fail("评论已被删除");
        JsonObject b = c.store().find("blogs", "id", Json.str(comment, "blogId"));
        long id = Json.num(me, "id", -1);
        if (Json.num(comment, "createBy", 0) != id && Json.num(b, "createBy", 0) != id) throw new Fail("只能删除自己的评论");
        comment.addProperty("deleted", 1);
        if (b != null) b.addProperty("commentNum", Math.max(0, Json.num(b, "commentNum", 0) - 1));
        c.msg("删除成功");
        return null;
    }

    /** ReqReply{commentId}: a page of the comment's replies, oldest first. */
    private Object replyList(Call c) {
        return c.page(replies(c.store(), c.param("commentId"), c.user()));
    }

    /**
     * ReqAddReport{commentId, replyId, replyType, content}: replies to a comment (replyId null) or to a
     * reply; the one replied to is told. The reply as the list shows it.
     */
    private Object replyAdd(Call c) {
        JsonObject me = c.user();
        JsonObject comment = c.store().find("blogComments", "id", c.param("commentId"));
        if (comment == null || Json.num(comment, "deleted", 0) == 1) throw new Fail("评论已被删除");
        String content = c.param("content");
        if (Json.blank(content)) throw new Fail("回复内容不能为空");
        JsonObject to = Json.blank(c.param("replyId")) ? comment : c.store().find("blogReplies", "id", c.param("replyId"));
        if (to == null) throw new Fail("回复已被删除");
        JsonObject reply = c.store().insert("blogReplies", Json.obj("commentId", comment.get("id"), "createBy", me.get("id"),
                "replyType", c.paramLong("replyType", 1), "content", content, "toUser", to.get("createBy"), "zanNum", 0,
                "createTime", System.currentTimeMillis()));
        JsonObject b = c.store().find("blogs", "id", Json.str(comment, "blogId"));
        tell(c.store(), Json.str(to, "createBy"), me, b, EVENT_REPLY, Json.num(comment, "id", 0), "回复了你：" + content);
        c.msg("回复成功");
        return reply(c.store(), reply, me);
    }

    private Object replyDelete(Call c) {
        JsonObject reply = c.store().find("blogReplies", "id", c.pathSegment(-1));
        if (reply == null || Json.num(reply, "deleted", 0) == 1) throw new Fail("回复已被删除");
        if (Json.num(reply, "createBy", 0) != Json.num(c.user(), "id", -1)) throw new Fail("只能删除自己的回复");
        reply.addProperty("deleted", 1);
        c.msg("删除成功");
        return null;
    }

    /** ReqZanHandle{type, typeId, status}: likes (status 1) or unlikes (0) a blog, comment or reply. */
    private Object zan(Call c) {
        JsonObject me = c.user();
        int type = (int) c.paramLong("type", ZAN_BLOG);
        String typeId = c.param("typeId");
        JsonObject target = c.store().find(type == ZAN_COMMENT ? "blogComments" : type == ZAN_REPLY ? "blogReplies" : "blogs", "id", typeId);
        if (target == null || Json.num(target, "deleted", 0) == 1) throw new Fail("内容已被删除");
        boolean like = c.paramLong("status", 1) == 1;
        JsonObject zan = null;
        for (JsonObject z : c.store().where("blogZans", "userId", Json.str(me, "id"))) {
            if (Json.num(z, "type", 0) == type && Json.str(z, "typeId").equals(typeId)) zan = z;
        }
        if (like == (zan != null)) throw new Fail(like ? "已点赞" : "尚未点赞");
        if (like) {
            c.store().insert("blogZans", Json.obj("userId", me.get("id"), "type", type, "typeId", typeId));
            JsonObject b = type == ZAN_BLOG ? target : null;
            if (b != null) tell(c.store(), Json.str(b, "createBy"), me, b, EVENT_ZAN, Json.num(b, "id", 0), "赞了你的分享");
        } else {
            c.store().table("blogZans").remove(zan);
        }
        target.addProperty("zanNum", Math.max(0, Json.num(target, "zanNum", 0) + (like ? 1 : -1)));
        c.msg(like ? "点赞成功" : "已取消点赞");
        return null;
    }

    /** ReqReport{blogId, reportType}: a complaint about a blog, once per user. */
    private Object report(Call c) {
        JsonObject me = c.user();
        JsonObject b = liveBlog(c.store(), c.param("blogId"));
        if (Json.blank(c.param("reportType"))) throw new Fail("请选择投诉原因");
        for (JsonObject r : c.store().where("blogReports", "blogId", Json.str(b, "id"))) {
            if (Json.str(r, "userId").equals(Json.str(me, "id"))) throw new Fail("您已投诉过该内容");
        }
        c.store().insert("blogReports", Json.obj("blogId", b.get("id"), "userId", me.get("id"), "reportType", c.paramLong("reportType", 0),
                "createTime", System.currentTimeMillis()));
        c.msg("投诉成功");
        return null;
    }

    /** The categories of a blog type (2 news, 3 tech data); for tech data those of a car brand when given. */
    private Object category(Call c) {
        String blogType = c.pathSegment(-1);
        long brand = c.paramLong("carBrandId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cat : c.store().where("blogCategories", "blogType", blogType)) {
            if (brand > 0 && !hasBlog(c.store(), cat, brand)) continue;
            out.add(Json.pick(cat, "id", "name", "content"));
        }
        return out;
    }

    /** CarBrandEntity list: the tech data car brands (those with data in the category, when given) by first letter. */
    private Object carBrand(Call c) {
        long category = c.paramLong("category", 0);
        Map<String, JsonArray> byLetter = new LinkedHashMap<>();
        List<JsonObject> brands = new ArrayList<>(c.store().table("blogCarBrands"));
        brands.sort(Comparator.comparing(b -> Json.str(b, "firstSpell")));
        for (JsonObject brand : brands) {
            if (category > 0 && !hasBlog(c.store(), c.store().find("blogCategories", "id", category), Json.num(brand, "id", 0))) continue;
            byLetter.computeIfAbsent(Json.str(brand, "firstSpell"), k -> new JsonArray()).add(Json.pick(brand, "id", "brandName", "logo"));
        }
        List<JsonObject> out = new ArrayList<>();
        byLetter.forEach((letter, list) -> out.add(Json.obj("name", letter, "list", list)));
        return out;
    }

    // ---- helpers ----

    /** The blogs not deleted, of a blog type (0 = any), pinned first, then newest first. */
    private static List<JsonObject> live(Store store, int blogType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.table("blogs")) {
            if (Json.num(b, "deleted", 0) == 0 && (blogType == 0 || Json.num(b, "blogType", 0) == blogType)) out.add(b);
        }
        out.sort(Comparator.<JsonObject>comparingLong(b -> -Json.num(b, "isTop", 0)).thenComparingLong(b -> -Json.num(b, "createTime", 0)));
        return out;
    }

    private static JsonObject liveBlog(Store store, String id) {
        JsonObject b = store.find("blogs", "id", id);
        if (b == null || Json.num(b, "deleted", 0) == 1) throw new Fail("当前内容已被删除");
        return b;
    }

    private static boolean hasBlog(Store store, JsonObject category, long brand) {
        for (JsonObject b : live(store, 3)) {
            if (Json.num(b, "carBrandId", 0) == brand && (category == null || Json.str(b, "category").equals(Json.str(category, "id")))) return true;
        }
        return false;
    }

    private static boolean contains(JsonObject o, String field, String word) {
        String s = Json.str(o, field);
        return s != null && s.contains(word);
    }

    /** CircleContent / BlogContent of a blog as the user sees it. */
    private static JsonObject blog(Store store, JsonObject b, JsonObject me) {
        JsonObject o = Json.pick(b, "id", "blogType", "createBy", "title", "content", "images", "mainPicture", "isTop",
                "zanNum", "commentNum", "rBrowseNum");
        author(store, o, Json.str(b, "createBy"));
        o.addProperty("isZan", liked(store, me, ZAN_BLOG, Json.str(b, "id")) ? 1 : 0);
        o.addProperty("createTimeStr", timeStr(Json.num(b, "createTime", 0)));
        return o;
    }

    private static List<JsonObject> comments(Store store, String blogId, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : store.where("blogComments", "blogId", blogId)) {
            if (Json.num(comment, "deleted", 0) == 1) continue;
            JsonObject o = comment(store, comment, me);
            List<JsonObject> replies = replies(store, Json.str(comment, "id"), me);
            // replyList as the post's comment row reads it: the first reply, pages = the number of replies
            o.add("replyList", Json.obj("list", replies.subList(0, Math.min(1, replies.size())), "currentPage", 1,
                    "pageSize", 1, "total", replies.size(), "pages", replies.size()));
            out.add(o);
        }
        out.sort(Comparator.comparingLong(o -> -Json.num(o, "id", 0)));
        return out;
    }

    private static JsonObject comment(Store store, JsonObject comment, JsonObject me) {
        JsonObject o = Json.pick(comment, "id", "blogId", "createBy", "content", "zanNum", "isTop");
        JsonObject b = store.find("blogs", "id", Json.str(comment, "blogId"));
        o.add("blogType", b == null ? null : b.get("blogType"));
        author(store, o, Json.str(comment, "createBy"));
        o.addProperty("isZan", liked(store, me, ZAN_COMMENT, Json.str(comment, "id")) ? 1 : 0);
        o.addProperty("createTimeStr", timeStr(Json.num(comment, "createTime", 0)));
        return o;
    }

    private static List<JsonObject> replies(Store store, String commentId, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.where("blogReplies", "commentId", commentId)) {
            if (Json.num(r, "deleted", 0) == 0) out.add(reply(store, r, me));
        }
        return out;
    }

    private static JsonObject reply(Store store, JsonObject r, JsonObject me) {
        JsonObject o = Json.pick(r, "id", "createBy", "content", "replyType", "toUser", "zanNum");
        author(store, o, Json.str(r, "createBy"));
        o.addProperty("tonc", Json.str(store.find("users", "id", Json.str(r, "toUser")), "nickname"));
        o.addProperty("isZan", liked(store, me, ZAN_REPLY, Json.str(r, "id")) ? 1 : 0);
        o.addProperty("createTimeStr", timeStr(Json.num(r, "createTime", 0)));
        return o;
    }

    /** The author's nickname, avatar and company (store name, else company name). */
    private static void author(Store store, JsonObject o, String userId) {
        JsonObject user = store.find("users", "id", userId);
        o.addProperty("userNickname", Json.str(user, "nickname"));
        o.addProperty("nc", Json.str(user, "nickname"));
        o.addProperty("headImgurl", Json.str(user, "headImgurl"));
        o.addProperty("userCompanyName", user == null ? null : companyOf(store, user));
    }

    private static String companyOf(Store store, JsonObject user) {
        String storeName = Json.str(UserArea.storeOf(store, user), "storeName");
        return storeName != null ? storeName : UserArea.companyName(user);
    }

    private static boolean liked(Store store, JsonObject me, int type, String typeId) {
        if (me == null) return false;
        for (JsonObject z : store.where("blogZans", "userId", Json.str(me, "id"))) {
            if (Json.num(z, "type", 0) == type && typeId.equals(Json.str(z, "typeId"))) return true;
        }
        return false;
    }

    /** A circle message to a user about their blog (not to oneself). */
    private static void tell(Store store, String toUserId, JsonObject from, JsonObject blog, int event, long typeId, String msg) {
        if (toUserId == null || toUserId.equals(Json.str(from, "id"))) return;
        store.insert("blogMessages", Json.obj("toUserId", toUserId, "fromUserId", from.get("id"), "blogId", blog == null ? null : blog.get("id"),
                "event", event, "typeId", typeId, "msg", msg, "isRead", 0, "createTime", System.currentTimeMillis()));
    }

    /** 刚刚, N分钟前, N小时前, else the date. */
    static String timeStr(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
