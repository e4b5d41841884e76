// Replacement for the HJ SDK library's server helpers (the maker's library is not served): signed
// form POSTs to the HJ server. The System property "hj.server" (a base URL) takes the place of the
// server's https://sdk.example address, e.g. to reach a stand-in on loopback.
package com.soltaza.wrapper.util;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.soltaza.wrapper.bean.HJUserInfo;
import com.soltaza.wrapper.imp.MD5Util;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class HJGameUtil {
    private static final String TAG = "HJGameUtil";
    public static final String SERVER = "https://sdk.example";

    /** The login verify parameters of the user, signed with the public key. */
    public static Map<String, String> getVerifyLoginPara(HJUserInfo user, String appId, String channel,
                                                         String publicKey) {
        Map<String, String> para = new HashMap<String, String>();
        para.put("appId", appId);
        para.put("channel", channel);
        para.put("token", user.getToken());
        return sign(para, publicKey);
    }

    /** Adds "sign": the MD5 of the other parameters as key=value in key order, then the key. */
    public static Map<String, String> sign(Map<String, String> para, String key) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(para).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null) {
                s.append(e.getKey()).append('=').append(e.getValue());
            }
        }
        para.put("sign", MD5Util.md5(s.append(key).toString()));
        return para;
    }

    /** Posts the parameters as a form and returns the answer's body. */
    public static String httpPost(String url, Map<String, String> para, String charset) throws Exception {
        String base = System.getProperty("hj.server");
        if (base != null) {
            url = url.replaceFirst("^https?://sdk\\.example", base);
        }
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : para.entrySet()) {
            if (e.getValue() != null) {
                form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), charset))
                        .append('=').append(URLEncoder.encode(e.getValue(), charset));
            }
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(charset));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), charset);
            }
        } finally {
            c.disconnect();
        }
    }

    /** Signs the parameters, posts them to the HJ server's path; its JSON answer, or null if none. */
    public static JSONObject ask(String path, Map<String, String> para, String key) {
        try {
            return new JSONObject(httpPost(SERVER + path, sign(para, key), "utf-8"));
        } catch (Exception e) {
            Log.e(TAG, path, e);
            return null;
        }
    }

    /** A message whose data holds those of the names that the answer has, as strings. */
    public static Message toMessage(JSONObject answer, String... names) {
        Bundle data = new Bundle();
        for (String name : names) {
            if (answer != null && answer.has(name)) {
                data.putString(name, answer.optString(name));
            }
        }
        Message msg = new Message();
        msg.setData(data);
        return msg;
    }
}
