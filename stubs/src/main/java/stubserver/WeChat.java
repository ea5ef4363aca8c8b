// Stand-in for WeChat's OAuth API (api.weixin.qq.com, a sign-in service that can't be had here), served under /sns/ by
// the replacement server: the access token for an auth code (an openid derived from the code) and the user info for an openid.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static stubserver.ReplacementServer.*;

class WeChat {
    static void handle(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        query(x, q);
        String path = x.getRequestURI().getPath();
        // Any code is accepted here, unlike WeChat, which rejects invalid codes.
        String openid = "wx-" + q.get("code");
        Object answer = path.equals("/sns/oauth2/access_token") ? map("access_token", "token-" + openid, "expires_in", 7200,
                "refresh_token", "refresh-" + openid, "openid", openid, "scope", "snsapi_userinfo")
                : path.equals("/sns/userinfo") ? map("openid", q.get("openid"), "nickname", "微信用户" + q.get("openid"))
                : map("errcode", 40001, "errmsg", "no such api");
        send(x, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
