// Stand-in for the app's back-end API server, which can't be had (see the class comment below).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's back-end, which can't be had: the HTTP API of data/api3/ApiService, the web pages
 * the app opens under the base URL, the files it downloads and the object store the OSS SDK uploads to.
 * Data is in memory, seeded at start; every endpoint reads and writes it. Requests: POST with form fields
 * named as the params classes' fields (query string fields are read too). Replies: HTTP 200,
 * {"status":true,"code":200,"message":"成功","result":...} or {"status":false,"code":4xx,"message":"<reason>"}.
 * Start: {@code java -cp <classes>:<gson.jar> stubserver.ApiStubServer <port>} (default 8080, the app's default; 0 = a free port).
 */
public class ApiStubServer {
    /** Verification codes handed out, by phone. No SMS is sent: codes are printed on the console. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final String[] ABILITY = {"development", "edu_concept", "leader_quality", "learning_planning",
            "curriculum_construction", "innovation_manage", "other"};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, Api> api = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1;
    private volatile String latestVersion = "1.0";

    interface Api {
        Object call(Map<String, String> p) throws Fail;
    }

    /** An error reply: status false with this code and message. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiStubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        seed();
        routes();
        http.start();
    }

    public static ApiStubServer start(int port) {
        try {
            return new ApiStubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The pending verification code made for this phone, or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** The version name Signup/getFhNewVersion announces; the default "1.0" (the app's own) offers no update. */
    public void setLatestVersion(String version) {
        latestVersion = version;
    }

    /** Adds an offline training course, for a list longer than one page. */
    public void addTrain(String name) {
        synchronized (db) {
            add("trains", "name", name, "module_name", "专题模块", "module_name1", "专题模块", "total_periods", "8",
                    "signup_num", "0", "content", name + "：专题研修。");
        }
    }

    public static void main(String[] args) {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.setLatestVersion(System.getProperty("fhmh.latestVersion", s.latestVersion));
        System.out.println("API stand-in at " + s.baseUrl() + ", newest app version " + s.latestVersion);
        System.out.println("test login: phone 13800000001 password 123456 (13800000002..4 too); codes are printed here");
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (method.equals("PUT")) { // object store, path style /<bucket>/<key>; the SDK's signature is not checked
                // for an IP endpoint the SDK sends PUT //<bucket>/<key>, which parses as authority <bucket>, path /<key>
                if (ex.getRequestURI().getRawAuthority() != null) path = "/" + ex.getRequestURI().getRawAuthority() + path;
                // Any path is stored and served, and a second PUT to the same path replaces the
                // bytes. A real OSS bucket instead rejects an upload to a bucket that does not
                // exist. There is no bucket check here: the first path segment is only part of the
                // stored key.
                objects.put(path, body);
                // The ETag is the hex of Arrays.hashCode over the uploaded bytes. A real OSS
                // simple upload returns the content's MD5 instead, so this value will not match an
                // MD5 worked out on the client.
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
                System.out.println("OSS PUT " + path + " (" + body.length + " bytes)");
                send(ex, 200, "text/plain", new byte[0]);
            } else if (method.equals("POST") && api.containsKey(path.substring(1))) {
                callApi(ex, path.substring(1), query, new String(body, UTF_8).trim());
            } else if (method.equals("GET")) {
                get(ex, path, query);
            } else {
                send(ex, 404, "application/json; charset=utf-8", reply(false, 404, "接口不存在", null));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private void callApi(HttpExchange ex, String name, Map<String, String> p, String body) throws IOException {
        p.putAll(form(body));
        byte[] out;
        synchronized (db) {
            try {
                out = reply(true, 200, "成功", api.get(name).call(p));
            } catch (Fail f) {
                out = reply(false, f.code, f.getMessage(), null);
            }
        }
        System.out.println("API " + name + " " + p + " -> " + new String(out, UTF_8));
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    private byte[] reply(boolean status, int code, String msg, Object result) {
        return gson.toJson(map("status", status, "code", code, "message", msg, "result", result)).getBytes(UTF_8);
    }

    private void get(HttpExchange ex, String path, Map<String, String> q) throws Exception {
        byte[] stored = objects.get(path);
        if (stored != null) {
            send(ex, 200, path.endsWith(".png") ? "image/png" : path.matches(".*\\.jpe?g") ? "image/jpeg"
                    : "application/octet-stream", stored);
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", png(path));
        } else if (path.equals("/files/app-release.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk());
        } else if (path.startsWith("/files/") && path.endsWith(".pdf")) {
            send(ex, 200, "application/pdf", pdf("Courseware " + path.substring(7, path.length() - 4)));
        } else {
            String html;
            synchronized (db) {
                html = page(path.substring(1), q);
            }
            send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                    (html == null ? html("未找到", "<p>页面不存在</p>") : html).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return m;
    }

    // ------------------------------------------------------------------ data helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private List<Map<String, Object>> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Appends a row with a new id and the common columns, then the given ones. */
    private Map<String, Object> add(String table, Object... kv) {
        String now = now();
        Map<String, Object> r = map("id", String.valueOf(seq++), "created", now, "modified", now, "creator_id", "0",
                "modifier_id", "0", "is_delete", "1", "is_usable", "1");
        r.putAll(map(kv));
        t(table).add(r);
        return r;
    }

    /** Rows whose columns equal the given values (compared as strings). */
    private List<Map<String, Object>> rows(String table, Object... kv) {
        return t(table).stream().filter(r -> {
            for (int i = 0; i < kv.length; i += 2) if (!s(kv[i + 1]).equals(s(r.get(kv[i])))) return false;
            return true;
        }).collect(Collectors.toList());
    }

    private Map<String, Object> first(String table, Object... kv) {
        List<Map<String, Object>> l = rows(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    private Map<String, Object> one(String table, String id, String what) throws Fail {
        Map<String, Object> r = s(id).isEmpty() ? null : first(table, "id", id);
        if (r == null) throw new Fail(404, what + "不存在");
        return r;
    }

    private Map<String, Object> user(String id) throws Fail {
        return one("users", id, "用户");
    }

    private Map<String, Object> cls(Map<String, String> p) throws Fail {
        return one("classes", p.get("class_id"), "班级");
    }

    private static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String need(Map<String, String> p, String key, String what) throws Fail {
        if (s(p.get(key)).trim().isEmpty()) throw new Fail(400, "请输入" + what);
        return p.get(key);
    }

    /** A copy of the row with the given columns set. */
    private static Map<String, Object> with(Map<String, Object> r, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.putAll(map(kv));
        return m;
    }

    private static Map<String, Object> pick(Map<String, Object> r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, r.get(k));
        return m;
    }

    private static int num(Object v, int def) {
        try {
            return Integer.parseInt(s(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One page by curr_page (from 1) and page_size (default 10) as {total, total_page, data}. */
    private static Map<String, Object> page(List<?> all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("page_size"), 10));
        return map("total", all.size(), "total_page", (all.size() + size - 1) / size, "data", pageOf(all, p));
    }

    private static <T> List<T> pageOf(List<T> all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("page_size"), 10)), from = Math.max(0, num(p.get("curr_page"), 1) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(all.size(), from), Math.min(all.size(), from + size)));
    }

    private static <T> List<T> newest(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user with the phone in p (null if none); a malformed phone is an error. */
    private Map<String, Object> byPhone(Map<String, String> p) throws Fail {
        if (!need(p, "phone", "手机号").matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        return first("users", "phone", p.get("phone"));
    }

    private Map<String, Object> registered(Map<String, String> p) throws Fail {
        Map<String, Object> u = byPhone(p);
        if (u == null) throw new Fail(404, "该手机号未注册");
        return u;
    }

    private static void checkCode(Map<String, String> p) throws Fail {
        String phone = p.get("phone"), code = need(p, "verify_code", "验证码");
        if (!code.equals(CODES.get(phone))) throw new Fail(401, "验证码错误");
        CODES.remove(phone);
    }

    /** An article or an online course (the things comments and collections point at). */
    private Map<String, Object> topic(String id) throws Fail {
        Map<String, Object> r = first("articles", "id", s(id));
        if (r == null) r = one("courses", id, "内容");
        return r;
    }

    private Map<String, Object> member(Object studentId, Object classId) {
        return first("members", "student_id", studentId, "class_id", classId);
    }

    private boolean friends(Object a, Object b) {
        return first("friends", "student_id", a, "friend_id", b) != null;
    }

    private static void bump(Map<String, Object> r, String key) {
        r.put(key, String.valueOf(num(r.get(key), 0) + 1));
    }

    private static String flag(boolean yes) {
        return yes ? "2" : "1";
    }

    /** Records that a user opened an article (type "1") or a course (type "2"), newest last. */
    private void visit(String studentId, Map<String, Object> tp, String type) {
        if (first("users", "id", s(studentId)) == null) return;
        t("history").removeIf(h -> studentId.equals(h.get("creator_id")) && tp.get("id").equals(h.get("topic_id")));
        boolean article = type.equals("1");
        add("history", "creator_id", studentId, "modifier_id", studentId, "topic_id", tp.get("id"), "topic_type", type,
                "from_type", type, "title", tp.get(article ? "title" : "name"), "teacher_name", tp.get("teacher_name"),
                "img_path", tp.get(article ? "cover_image_path" : "image_path"));
    }

    /** A homework by its id or by the id of its task (the homework list lists tasks). */
    private Map<String, Object> homework(String id) throws Fail {
        Map<String, Object> hw = first("homeworks", "task_id", s(id));
        return hw != null ? hw : one("homeworks", id, "作业");
    }

    /** A homework / summary topic with its replies. */
    private Map<String, Object> detail(Map<String, Object> hw) {
        Object className = first("classes", "id", hw.get("class_id")).get("class_name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : rows("hwReplies", "homework_id", hw.get("id"))) {
            Map<String, Object> u = first("users", "id", r.get("student_id"));
            list.add(with(r, "creator_avatar", u.get("avatar"), "creator_id", u.get("id"), "creator_name", u.get("name"), "class_name", className));
        }
        return with(hw, "class_name", className, "list", list);
    }

    // ------------------------------------------------------------------ API

    private void routes() {
        // accounts
        api.put("VerifyCode/getVerifyCode", p -> {
            byPhone(p);
            String code = String.format("%06d", random.nextInt(1000000));
            CODES.put(p.get("phone"), code);
            System.out.println("verification code for " + p.get("phone") + ": " + code);
            return map("code", code);
        });
        api.put("Login/appRegister", p -> {
            if (byPhone(p) != null) throw new Fail(409, "该手机号已注册");
            String pwd = need(p, "password", "密码"), phone = p.get("phone");
            checkCode(p);
            Map<String, Object> u = add("users", "email", "", "phone", phone, "password", pwd, "name", "", "sex", "1",
                    "nickname", "用户" + phone.substring(7), "avatar", "", "synopsis", "", "company", "", "job", "",
                    "intergal", "0", "updateinfo", "1", "join_type", "1", "pinyin", phone);
            for (String k : ABILITY) u.put(k, 0);
            return null;
        });
        api.put("Login/appLogin", p -> {
            Map<String, Object> u = registered(p);
            if (!u.get("password").equals(p.get("password"))) throw new Fail(401, "密码错误");
            return u;
        });
        api.put("Login/appVerifyCodeLogin", p -> {
            Map<String, Object> u = registered(p);
            checkCode(p);
            return u;
        });
        api.put("Login/appUpdatePassword", p -> {
            Map<String, Object> u = registered(p);
            String pwd = need(p, "password", "新密码");
            checkCode(p);
            u.put("password", pwd);
            u.put("modified", now());
            return "true";
        });
        api.put("Signup/getUserInfo", p -> user(p.get("student_id")));
        api.put("Student/updateStudent", p -> {
            Map<String, Object> u = user(p.get("id"));
            for (String k : new String[]{"name", "nickname", "avatar", "sex", "synopsis", "company"})
                if (p.containsKey(k)) u.put(k, p.get(k));
            u.put("modified", now());
            u.put("modifier_id", p.getOrDefault("operator_id", s(u.get("id"))));
            return u;
        });
        api.put("Signup/updateInfo", p -> {
            Map<String, Object> u = user(p.get("student_id"));
            for (String k : new String[]{"company", "job", "name"}) if (p.containsKey(k)) u.put(k, p.get(k));
            u.put("updateinfo", "2");
            u.put("modified", now());
            return u;
        });
        api.put("Signup/getGraphInfo", p -> pick(user(p.get("student_id")), ABILITY));
        api.put("Signup/addOpinion", p -> {
            Map<String, Object> u = user(p.get("student_id"));
            add("opinions", "student_id", u.get("id"), "type", p.get("type"), "content", need(p, "content", "意见内容"));
            System.out.println("opinion from " + u.get("phone") + ": " + p.get("content"));
            return null;
        });
        api.put("Signup/getFhNewVersion", p -> map("version_code", latestVersion, "url", baseUrl() + "files/app-release.apk"));

        // friends
        api.put("Signup/getFriendsList", p -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : rows("friends", "student_id", user(p.get("student_id")).get("id"))) {
                Map<String, Object> o = first("users", "id", f.get("friend_id"));
                l.add(map("friend_id", o.get("id"), "name", o.get("name"), "pinyin", o.get("pinyin"), "avatar", o.get("avatar")));
            }
            l.sort(Comparator.comparing(m -> s(m.get("pinyin"))));
            return page(l, p);
        });
        api.put("Signup/getStudentInfo", p -> {
            Map<String, Object> u = user(p.get("student_id")), r = pick(u, "name", "avatar", "company", "job", "synopsis");
            r.putAll(pick(u, ABILITY));
            return r;
        });
        api.put("Signup/addFriend", p -> {
            Map<String, Object> u = user(p.get("student_id")), f = user(p.get("friend_id"));
            if (u == f) throw new Fail(400, "不能添加自己为好友");
            if (friends(u.get("id"), f.get("id"))) throw new Fail(409, "已经是好友");
            add("friends", "student_id", u.get("id"), "friend_id", f.get("id"));
            add("friends", "student_id", f.get("id"), "friend_id", u.get("id"));
            add("messages", "receiver_id", f.get("id"), "type", "2", "is_read", "1", "title", "新好友",
                    "content", u.get("name") + "已添加您为好友");
            return null;
        });
        api.put("Signup/addFriendMsg", p -> {
            Map<String, Object> u = user(p.get("student_id")), f = user(p.get("friend_id"));
            if (!friends(u.get("id"), f.get("id"))) throw new Fail(403, "对方还不是您的好友");
            add("fmsgs", "student_id", u.get("id"), "friend_id", f.get("id"), "content", need(p, "content", "留言内容"),
                    "img", s(p.get("img")), "type", p.get("type"), "ts", now());
            return null;
        });
        api.put("Signup/getFriendsMsgList", p -> {
            Object a = user(p.get("student_id")).get("id"), b = user(p.get("friend_id")).get("id");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : newest(t("fmsgs"))) { // newest first: the thread scrolls to the top after a send
                Object from = m.get("student_id"), to = m.get("friend_id");
                if (!(a.equals(from) && b.equals(to) || b.equals(from) && a.equals(to))) continue;
                Map<String, Object> sender = first("users", "id", from);
                l.add(map("content", m.get("content"), "img", m.get("img"), "student_id", from,
                        "avatar", sender.get("avatar"), "ts", m.get("ts"), "name", sender.get("name")));
            }
            return page(l, p);
        });

        // classes
        api.put("Signup/getClassList", p -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : rows("members", "student_id", user(p.get("student_id")).get("id")))
                l.add(with(first("classes", "id", m.get("class_id")), "id", m.get("id"), "class_id", m.get("class_id")));
            return page(l, p);
        });
        api.put("Prepare/getDatail", p -> one("classes", p.get("id"), "班级"));
        api.put("Signup/getClassNotice", p -> page(newest(rows("notices", "class_id", cls(p).get("id"))), p));
        api.put("Signup/getClassCourseware", p -> page(rows("coursewares", "class_id", cls(p).get("id")), p));
        api.put("Signup/getListByClassId", p -> {
            Map<String, Object> c = cls(p);
            String me = s(p.get("student_id"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : rows("members", "class_id", c.get("id"))) {
                Map<String, Object> u = first("users", "id", m.get("student_id"));
                l.add(with(m, "is_friend", me.equals(m.get("student_id")) ? "0" : flag(friends(me, m.get("student_id"))),
                        "name", u.get("name"), "avatar", u.get("avatar"), "company", u.get("company")));
            }
            Map<String, Object> res = page(l, p);
            res.put("teacher", map("real_name", c.get("teacher_name"), "img_path", c.get("teacher_img")));
            return res;
        });
        api.put("Signup/getClassForums", p -> {
            Map<String, Object> c = cls(p);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : newest(rows("forums", "class_id", c.get("id")))) {
                Map<String, Object> u = first("users", "id", f.get("student_id")), m = member(f.get("student_id"), c.get("id"));
                List<Map<String, Object>> re = new ArrayList<>();
                for (Map<String, Object> r : rows("freplies", "forum_id", f.get("id")))
                    re.add(map("name", first("users", "id", r.get("student_id")).get("name"), "content", r.get("content")));
                l.add(with(f, "team", m == null ? "" : m.get("team"), "name", u.get("name"), "avatar", u.get("avatar"),
                        "praises", String.valueOf(rows("praises", "forum_id", f.get("id")).size()), "refourums", re,
                        "is_praise", first("praises", "forum_id", f.get("id"), "student_id", p.get("student_id")) == null ? 1 : 2));
            }
            return page(l, p);
        });
        api.put("Signup/PostMessage", p -> {
            Map<String, Object> u = user(p.get("student_id")), c = cls(p);
            if (member(u.get("id"), c.get("id")) == null) throw new Fail(403, "您不是该班级成员");
            add("forums", "class_id", c.get("id"), "student_id", u.get("id"), "content", need(p, "content", "内容"),
                    "img", s(p.get("img")), "ts", now());
            return null;
        });
        api.put("Signup/RePostMessage", p -> {
            Map<String, Object> f = one("forums", p.get("id"), "帖子"), u = user(p.get("student_id"));
            add("freplies", "forum_id", f.get("id"), "student_id", u.get("id"), "content", need(p, "content", "回复内容"));
            return null;
        });
        api.put("Signup/ForumPraise", p -> {
            Map<String, Object> f = one("forums", p.get("id"), "帖子"), u = user(p.get("student_id"));
            if (first("praises", "forum_id", f.get("id"), "student_id", u.get("id")) != null) throw new Fail(409, "已点赞");
            add("praises", "forum_id", f.get("id"), "student_id", u.get("id"));
            return null;
        });
        api.put("Signup/getClassTeamList", p -> {
            Map<String, Object> c = cls(p), m = member(p.get("student_id"), c.get("id"));
            return page(rows("teams", "class_id", c.get("id")).stream().map(team -> map("id", team.get("id"),
                    "name", team.get("name"), "isjoin", flag(m != null && team.get("id").equals(m.get("team_id")))))
                    .collect(Collectors.toList()), p);
        });
        api.put("Signup/addClassTeam", p -> {
            Map<String, Object> u = user(p.get("student_id")), c = cls(p);
            Map<String, Object> team = first("teams", "id", s(p.get("team_id")), "class_id", c.get("id")), m = member(u.get("id"), c.get("id"));
            if (team == null) throw new Fail(404, "队伍不存在");
            if (m == null) throw new Fail(403, "您不是该班级成员");
            if (!s(m.get("team_id")).isEmpty()) throw new Fail(409, "您已加入队伍");
            m.put("team_id", team.get("id"));
            m.put("team", team.get("name"));
            return null;
        });
        api.put("Signup/getTeamScoring", p -> first("scores", "class_id", cls(p).get("id"), "student_id", user(p.get("student_id")).get("id")));
        api.put("Signup/teamScoring", p -> {
            Map<String, Object> c = cls(p), u = user(p.get("student_id"));
            if (first("scores", "class_id", c.get("id"), "student_id", u.get("id")) != null) throw new Fail(409, "已评分");
            add("scores", "class_id", c.get("id"), "student_id", u.get("id"), "mynum", s(num(p.get("mynum"), 0)),
                    "teamnum", s(num(p.get("teamnum"), 0)));
            return null;
        });
        api.put("Lesson/getAll", p -> pageOf(rows("lessons", "phase_id", s(p.get("phase_id"))), p));

        // tasks, homework, summaries
        api.put("Signup/getClassTasks", p -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> task : rows("tasks", "class_id", cls(p).get("id"))) {
                Map<String, Object> done = first("taskResults", "task_id", task.get("id"), "student_id", p.get("student_id"));
                l.add(with(task, "score", done == null ? "" : done.get("score"), "is_asked", flag(done != null)));
            }
            return page(l, p);
        });
        api.put("Signup/getTaskOne", p -> rows("questions", "task_id", one("tasks", p.get("task_id"), "任务").get("id"))
                .stream().map(q -> with(q, "answer", null, "solution", "")).collect(Collectors.toList()));
        api.put("Signup/submitTaskQuestion", p -> {
            Map<String, Object> task = one("tasks", p.get("task_id"), "任务"), u = user(p.get("student_id"));
            if (first("taskResults", "task_id", task.get("id"), "student_id", u.get("id")) != null) throw new Fail(409, "已提交过答案");
            JsonArray answers;
            try {
                answers = gson.fromJson(need(p, "solution", "答案"), JsonArray.class);
            } catch (RuntimeException e) {
                throw new Fail(400, "答案格式错误");
            }
            int choice = 0, right = 0;
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                Map<String, Object> q = first("questions", "id", a.has("id") ? a.get("id").getAsString() : "", "task_id", task.get("id"));
                if (q == null) throw new Fail(404, "题目不存在");
                if (q.get("answer") == null) continue;
                choice++;
                if (a.has("solution") && q.get("answer").equals(a.get("solution").getAsString())) right++;
            }
            add("taskResults", "task_id", task.get("id"), "student_id", u.get("id"), "solution", p.get("solution"),
                    "score", s(choice == 0 ? 100 : right * 100 / choice));
            return null;
        });
        api.put("Homework/getDetail", p -> detail(homework(p.get("id"))));
        api.put("Summary/getDetailByPhase", p -> { // the class's summary topic, by class id
            Map<String, Object> hw = first("homeworks", "class_id", s(p.get("id")));
            if (hw == null) throw new Fail(404, "心得不存在");
            return detail(hw);
        });
        api.put("Homework/add", p -> {
            Map<String, Object> hw = homework(p.get("id")), u = user(p.get("student_id"));
            if (s(p.get("content")).trim().isEmpty() && s(p.get("path")).isEmpty()) throw new Fail(400, "请输入内容");
            add("hwReplies", "homework_id", hw.get("id"), "class_id", hw.get("class_id"), "student_id", u.get("id"),
                    "content", s(p.get("content")), "path", s(p.get("path")));
            return null;
        });
        api.put("Summary/getShareList", p -> {
            String c = s(p.get("class_id"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> r : newest(t("hwReplies"))) {
                if (!c.isEmpty() && !c.equals(r.get("class_id"))) continue;
                Map<String, Object> u = first("users", "id", r.get("student_id"));
                l.add(map("id", r.get("id"), "content", r.get("content"), "class_id", r.get("class_id"),
                        "class_name", first("classes", "id", r.get("class_id")).get("class_name"), "student_id", u.get("id"),
                        "student_name", u.get("name"), "student_avatar", u.get("avatar"), "created", r.get("created")));
            }
            return page(l, p);
        });

        // offline training courses and the index
        api.put("College/index", p -> map("mooc", t("columns"), "online", t("courses"), "offline", trains(p)));
        api.put("Class/getList", p -> page(trains(p), p));
        api.put("Signup/apply", p -> {
            Map<String, Object> tr = one("trains", p.get("id"), "课程"), u = byPhone(p);
            String name = need(p, "name", "姓名");
            if (first("signups", "train_id", tr.get("id"), "phone", p.get("phone")) != null) throw new Fail(409, "您已报名该课程");
            add("signups", "train_id", tr.get("id"), "student_id", u == null ? "" : u.get("id"), "phone", p.get("phone"),
                    "name", name, "company", s(p.get("company")), "post", s(p.get("post")));
            bump(tr, "signup_num");
            return null;
        });
        api.put("Train/getAll", p -> rows("signups", "student_id", user(p.get("student_id")).get("id")).stream()
                .map(sg -> first("trains", "id", sg.get("train_id"))).collect(Collectors.toList()));

        // online courses, articles, comments, collections, history
        api.put("CourseOnline/getUsableList", p -> {
            String col = s(p.get("column_id"));
            return page(t("courses").stream().filter(c -> col.isEmpty() || col.equals(c.get("column_id"))).collect(Collectors.toList()), p);
        });
        api.put("CourseOnline/getDatail", p -> {
            Map<String, Object> c = one("courses", p.get("id"), "课程");
            bump(c, "visit_num");
            visit(p.get("student_id"), c, "2");
            return with(c, "comment_num", s(rows("comments", "topic_id", c.get("id")).size()), "catalog", rows("catalog", "course_id", c.get("id")),
                    "is_collected", flag(first("collections", "creator_id", s(p.get("student_id")), "collection_id", c.get("id")) != null));
        });
        api.put("FcImages/getFcImagesList", p -> t("banners"));
        api.put("Articles/getArticlesList", p -> page(newest(t("articles")).stream().filter(a -> {
            for (String k : new String[]{"type", "label", "is_usable"})
                if (!s(p.get(k)).isEmpty() && !p.get(k).equals(a.get(k))) return false;
            return true;
        }).collect(Collectors.toList()), p));
        api.put("Articles/find", p -> {
            String kw = s(p.get("name")).trim();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : t("articles"))
                if (s(a.get("title")).contains(kw)) l.add(map("id", a.get("id"), "type", "1", "name", a.get("title"),
                        "image_path", a.get("cover_image_path"), "modified", a.get("modified"), "teacher_name", a.get("display_author_name")));
            for (Map<String, Object> c : t("courses"))
                if (s(c.get("name")).contains(kw)) l.add(map("id", c.get("id"), "type", "2", "name", c.get("name"),
                        "image_path", c.get("image_path"), "modified", c.get("modified"), "teacher_name", c.get("teacher_name")));
            return page(l, p);
        });
        api.put("Comments/getFhCommentsList", p -> {
            Map<String, Object> tp = topic(p.get("topic_id"));
            String audited = s(p.get("is_audited"));
            Map<String, Object> r = page(newest(rows("comments", "topic_id", tp.get("id"))).stream()
                    .filter(c -> audited.isEmpty() || audited.equals(c.get("is_audited"))).collect(Collectors.toList()), p);
            r.put("article", List.of(map("count_share", tp.get("count_share"), "title", tp.getOrDefault("title", tp.get("name")),
                    "creator_name", tp.get("creator_name"), "created", tp.get("created"),
                    "display_author_name", tp.getOrDefault("display_author_name", tp.get("teacher_name")))));
            return r;
        });
        api.put("Comments/addComments", p -> {
            Map<String, Object> u = user(p.get("sender_id")), tp = topic(p.get("topic_id"));
            add("comments", "content", need(p, "content", "评论内容"), "topic_id", tp.get("id"), "topic_type", s(p.get("topic_type")),
                    "sender_id", u.get("id"), "sender_name", p.getOrDefault("sender_name", s(u.get("name"))), "receiver_id", "",
                    "receiver_name", "", "is_audited", "1", "avatar", u.get("avatar"), "creator_id", u.get("id"), "modifier_id", u.get("id"));
            if (tp.containsKey("count_comment")) bump(tp, "count_comment");
            return null;
        });
        api.put("Collections/isCollection", p -> first("collections", "creator_id", s(p.get("operator_id")),
                "collection_id", s(p.get("collection_id"))));
        api.put("Collections/addCollections", p -> {
            Map<String, Object> u = user(p.get("operator_id"));
            String type = s(p.get("type")), id = need(p, "collection_id", "收藏对象");
            // type "2" collects one video of a course: collection_id is its catalog entry
            if (!type.matches("[12]") || first(type.equals("1") ? "articles" : "catalog", "id", id) == null)
                throw new Fail(404, "收藏对象不存在");
            if (first("collections", "creator_id", u.get("id"), "collection_id", id) != null) throw new Fail(409, "已收藏");
            return add("collections", "creator_id", u.get("id"), "modifier_id", u.get("id"), "type", type, "collection_id", id,
                    "title", s(p.get("title")), "img_path", s(p.get("img_path")), "status", "1").get("id");
        });
        api.put("Collections/updateCollections", p -> {
            Map<String, Object> c = first("collections", "id", s(p.get("id")), "creator_id", s(p.get("operator_id")));
            if (c == null) throw new Fail(404, "收藏不存在");
            t("collections").remove(c);
            return c.get("id");
        });
        api.put("Collections/getCollectionsList", p -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : newest(rows("collections", "creator_id", user(p.get("operator_id")).get("id")))) {
                Map<String, Object> video = c.get("type").equals("2") ? first("catalog", "id", c.get("collection_id")) : null,
                        course = video == null ? null : first("courses", "id", video.get("course_id"));
                l.add(with(c, "course_id", course == null ? "" : course.get("id"), "teacher_name", course == null ? "" : course.get("teacher_name")));
            }
            return page(l, p);
        });
        api.put("FhBrowsingHistories/getFhBrowsingHistoriesList", p ->
                page(newest(rows("history", "creator_id", user(p.get("operator_id")).get("id"))), p));

        // system messages (listing a page marks it read)
        api.put("Message/getTotal", p -> s(rows("messages", "receiver_id", user(p.get("student_id")).get("id"), "is_read", "1").size()));
        api.put("Message/getList", p -> {
            List<Map<String, Object>> mine = newest(rows("messages", "receiver_id", user(p.get("student_id")).get("id")));
            Map<String, Object> r = page(mine.stream().map(LinkedHashMap::new).collect(Collectors.toList()), p);
            for (Map<String, Object> m : pageOf(mine, p)) m.put("is_read", "2");
            return r;
        });
    }

    /** The offline training courses, with is_signup for p's student_id. */
    private List<Map<String, Object>> trains(Map<String, String> p) {
        return t("trains").stream().map(tr -> with(tr, "is_signup", // "1" signed up (TrainClassDetailActivity), else "0"
                first("signups", "train_id", tr.get("id"), "student_id", s(p.get("student_id"))) != null ? "1" : "0")).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ pages and files

    private static String esc(Object o) {
        return s(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The web pages the app opens under the base URL; null for an unknown page or id. */
    private String page(String name, Map<String, String> q) {
        Map<String, Object> r;
        switch (name) {
            case "serviceAgreement":
                return html("用户服务协议", "<p>注册即表示您同意本协议。</p><p>一、请使用本人手机号注册并妥善保管密码。</p>"
                        + "<p>二、您发布的评论、留言须遵守法律法规。</p><p>三、我们依法保护您的个人信息。</p>");
            case "councilMembers":
                return html("理事单位", t("council").stream().map(m -> "<li>" + esc(m.get("name")) + "</li>")
                        .collect(Collectors.joining("", "<ul>", "</ul>")));
            case "download":
                return html("下载应用", "<p>最新版本 " + esc(latestVersion) + "</p><p><a id=\"apk\" href=\"" + baseUrl()
                        + "files/app-release.apk\">下载安装包</a></p>");
            case "videoCourseBriefIntroduction":
                r = first("courses", "id", s(q.get("id")));
                return r == null ? null : html(s(r.get("name")), "<p>主讲：" + esc(r.get("teacher_name")) + "</p><p>课时："
                        + esc(r.get("class_hour")) + "</p><p>" + esc(r.get("intro")) + "</p>");
            case "specialtyCourseDetails":
                r = first("trains", "id", s(q.get("id")));
                return r == null ? null : html(s(r.get("name")), "<p>模块：" + esc(r.get("module_name")) + "</p><p>学时："
                        + esc(r.get("total_periods")) + "</p><p>已报名：" + esc(r.get("signup_num")) + "人</p><p>" + esc(r.get("content")) + "</p>");
            case "articleDetail":
                r = first("articles", "id", s(q.get("id")));
                if (r == null) return null;
                bump(r, "real_count_reader");
                visit(q.get("student_id"), r, "1");
                return html(s(r.get("title")), "<p>" + esc(r.get("display_author_name")) + " " + esc(r.get("created"))
                        + "</p><p>" + esc(r.get("content")) + "</p>");
            default:
                return null;
        }
    }

    /** A plain square in a colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A minimal valid one-page PDF showing one line of (ASCII) text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 30 70 Td (" + text.replaceAll("[^ -~]|[()\\\\]", "_") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 144] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            off[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(ISO_8859_1);
    }

    /** The version-update download: a small zip standing in for the installer package. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("update package " + latestVersion + " (stand-in)\n").getBytes(UTF_8));
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ seed data

    private Object seedUser(String phone, String name, String pinyin, String company, String job, String updateinfo, int base) {
        Map<String, Object> u = add("users", "email", "", "phone", phone, "password", "123456", "name", name, "sex", "1",
                "nickname", name, "synopsis", "从事基础教育管理工作", "company", company, "job", job, "intergal", "100",
                "updateinfo", updateinfo, "join_type", "1", "pinyin", pinyin);
        u.put("avatar", baseUrl() + "img/avatar-" + u.get("id") + ".png");
        for (int i = 0; i < ABILITY.length; i++) u.put(ABILITY[i], base + i * 5);
        return u.get("id");
    }

    private void seed() {
        String base = baseUrl();
        Object u1 = seedUser("13800000001", "张明", "zhangming", "未来实验学校", "校长", "2", 60);
        Object u2 = seedUser("13800000002", "李华", "lihua", "阳光小学", "副校长", "2", 55);
        Object u3 = seedUser("13800000003", "王芳", "wangfang", "育才中学", "教导主任", "2", 50);
        Object u4 = seedUser("13800000004", "赵强", "zhaoqiang", "实验二小", "校长", "1", 40);
        add("friends", "student_id", u1, "friend_id", u2);
        add("friends", "student_id", u2, "friend_id", u1);
        add("fmsgs", "student_id", u2, "friend_id", u1, "content", "张校长好，下周的研讨会一起参加吧。", "img", "", "type", "1", "ts", now());
        for (Object u : new Object[]{u1, u2, u3, u4})
            add("messages", "receiver_id", u, "type", "1", "is_read", "1", "title", "研修通知", "content", "研修班下周一开班，请准时报到。");
        Object c1 = add("classes", "class_name", "第十二期未来校长研修班", "teacher_name", "陈教授", "teacher_img", base + "img/teacher-1.png",
                "start_time", "2024-03-01", "end_time", "2024-03-10", "address", "北京市海淀区学院路 38 号",
                "prepare", "请提前阅读《学校领导力》第一章。", "creator_name", "陈教授").get("id");
        Object c2 = add("classes", "class_name", "第十三期课程领导力专题班", "teacher_name", "刘教授", "teacher_img", base + "img/teacher-2.png",
                "start_time", "2024-05-06", "end_time", "2024-05-12", "address", "上海市徐汇区漕溪北路 100 号",
                "prepare", "请梳理本校课程体系。", "creator_name", "刘教授").get("id");
        Object team1 = add("teams", "class_id", c1, "name", "第一组").get("id");
        add("teams", "class_id", c1, "name", "第二组");
        add("teams", "class_id", c2, "name", "攀登队");
        Object[][] members = {{c1, u1, "", ""}, {c1, u2, "第一组", team1}, {c1, u3, "第一组", team1}, {c2, u1, "", ""}, {c2, u4, "", ""}};
        for (Object[] m : members) add("members", "class_id", m[0], "student_id", m[1], "team", m[2], "team_id", m[3], "from", "");
        for (Object c : new Object[]{c1, c1, c2}) {
            Map<String, Object> w = add("coursewares", "class_id", c), n = add("notices", "class_id", c, "student_id", "0", "url", "");
            w.put("filename", "课件" + w.get("id") + "：学校发展规划.pdf");
            w.put("url", base + "files/courseware-" + w.get("id") + ".pdf");
            n.put("content", "通知" + n.get("id") + "：开班典礼上午 9 点在报告厅举行。");
        }
        Object f1 = add("forums", "class_id", c1, "student_id", u2, "content", "今天的课程收获很大。", "img", "", "ts", now()).get("id");
        add("forums", "class_id", c1, "student_id", u3, "content", "分享我们学校的课程改革经验。", "img", "", "ts", now());
        add("freplies", "forum_id", f1, "student_id", u3, "content", "赞同！");
        add("praises", "forum_id", f1, "student_id", u3);
        Object task = add("tasks", "class_id", c1, "name", "第一单元测验", "ctime", "2024-03-02 10:00:00", "end_ts", "2099-12-31 23:59:59").get("id");
        add("questions", "task_id", task, "class_id", c1, "type", "1", "title", "学校发展规划的核心是什么？", "option1", "愿景与使命",
                "option2", "硬件建设", "option3", "招生规模", "option4", "升学率", "answer", "1", "ts", now());
        add("questions", "task_id", task, "class_id", c1, "type", "2", "title", "请谈谈如何建设学校文化。", "ts", now());
        add("tasks", "class_id", c2, "name", "课程体系梳理", "ctime", "2024-05-06 10:00:00", "end_ts", "2024-05-12 23:59:59");
        Object hw = add("homeworks", "class_id", c1, "task_id", task, "content", "第一阶段学习心得：谈谈你对学校领导力的理解。", "creator_name", "陈教授").get("id");
        add("hwReplies", "homework_id", hw, "class_id", c1, "student_id", u2, "content", "领导力首先是愿景的引领。", "path", "");
        add("lessons", "phase_id", s(c1), "course_name", "学校文化建设", "open_date", "2024-03-02", "period", "4",
                "intro", "从理念、制度、环境讲解学校文化。", "address", "报告厅", "teacher_name", "陈教授", "course_id", "");
        Object tr1 = add("trains", "name", "校长领导力提升培训", "module_name", "领导力模块", "module_name1", "领导力模块",
                "total_periods", "32", "signup_num", "1", "content", "面向中小学校长的领导力培训。").get("id");
        add("trains", "name", "课程建设专题培训", "module_name", "课程模块", "module_name1", "课程模块", "total_periods", "24",
                "signup_num", "0", "content", "课程规划、实施与评价。");
        add("signups", "train_id", tr1, "student_id", u1, "phone", "13800000001", "name", "张明", "company", "未来实验学校", "post", "校长");
        String[] columns = {"名校长讲堂", "课程改革前沿"}, courses = {"学校文化建设", "教师专业发展", "新课标解读"};
        for (int i = 0; i < courses.length; i++) {
            Map<String, Object> col = i < columns.length ? add("columns", "name", columns[i]) : first("columns", "name", columns[1]);
            col.put("img_path", base + "img/column-" + col.get("id") + ".png");
            Map<String, Object> co = add("courses", "name", courses[i], "teacher", "陈教授", "teacher_name", "陈教授", "teacher_id", "0",
                    "class_hour", "2", "type", "1", "column_id", col.get("id"), "visit_num", "0", "count_share", "0",
                    "creator_name", "陈教授", "intro", courses[i] + "：理论与优秀学校的实践案例。");
            co.put("image_path", base + "img/course-" + co.get("id") + ".png");
            for (int k = 1; k <= 2; k++)
                add("catalog", "course_id", co.get("id"), "sort", s(k), "title", "第" + k + "讲", "duration", "20:00",
                        "path", base + "files/course-" + co.get("id") + "-" + k + ".mp4");
        }
        // type "1" (校长内参) with labels "3".."6", type "2" (学科) with labels "1", "2"
        String[] articles = {"13如何制定学校三年发展规划", "14芬兰教育改革观察", "15优秀校长的时间管理", "16人工智能进课堂",
                "16项目式学习的实施路径", "21整本书阅读教学", "22大单元教学设计"};
        List<Object> ids = new ArrayList<>();
        for (String a : articles) {
            String title = a.substring(2);
            Map<String, Object> ar = add("articles", "type", a.substring(0, 1), "label", a.substring(1, 2), "label1", "", "title", title,
                    "display_author_name", "编辑部", "synopsis", title, "content", title + "：本文结合案例进行分析。", "base_count_reader", "100",
                    "fake_count_reader", "0", "real_count_reader", "0", "count_share", "0", "count_comment", "0", "count_praise", "0",
                    "modifier_name", "编辑部", "creator_name", "编辑部");
            ar.put("cover_image_path", base + "img/article-" + ar.get("id") + ".png");
            ids.add(ar.get("id"));
        }
        Object a1 = ids.get(0);
        add("comments", "content", "很有启发！", "topic_id", a1, "topic_type", "1", "sender_id", u2, "sender_name", "李华",
                "receiver_id", "", "receiver_name", "", "is_audited", "1", "avatar", base + "img/avatar-" + u2 + ".png");
        first("articles", "id", a1).put("count_comment", "1");
        add("collections", "creator_id", u1, "modifier_id", u1, "type", "1", "collection_id", a1, "title", "如何制定学校三年发展规划",
                "img_path", base + "img/article-" + a1 + ".png", "status", "1");
        for (int i = 1; i <= 2; i++)
            add("banners", "title", "banner " + i, "path", base + "img/banner-" + i + ".png", "url", base + "articleDetail?id=" + ids.get(i), "sort", s(i));
        for (String c : new String[]{"未来实验学校：理事长单位", "阳光小学：副理事长单位", "育才中学：理事单位"}) add("council", "name", c);
    }
}
