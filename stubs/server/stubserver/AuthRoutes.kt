// Stand-in for the server's /app/auth endpoints: password login (RSA), SMS codes, password reset, logout.
package stubserver

import com.google.gson.JsonObject
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

/** /app/auth/...: the anchor's accounts from seed.json (the login issue fills this in). */
object AuthRoutes {
    /** The private key matching RSACrypt's public key in the app (PKCS#8, Base64). */
    private const val PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDbHNRyRWFz+72j1O/zos3gHMWeTnxkAenmg+Togjp+ygkKyViaSPbLMdiTuM9H8OUwzCUnzcnDVO6gbrQLo7ympGhsP+zI9nLVAZYLGTKjIebbkG3N8831KTVc6qzE4qI47joz3NW5bsD8IvBBJZoykuEcuWCPpk+6XCh/lF6BUgoOfnuZzqYsG4Plaziw1YtZPwz1I8vakhQFSQcoj1tiJahUppqz30wMTn3fKC/QvsNshVZOCGdQRMHHR8a7uQxHMw0gzzYyMIqawbaVTucpqVezG24PCA4DqQrtcb6LyO1DUCn4XkOjZhy2EPO5wOf0V1fMooiWD1S8lKw5uInxAgMBAAECggEAWcRebzBohA1rPK8U3UJiSQJQnhI2mPxFuOhpRC5yS5Z3DOG/eHoTDd0uhxqsZSNWql7AjCWdlvZ5SuX/wlMDC1yI4WxxFEYPdp/POl3I5peRjnuF2N4dD2ciEx6byI+2+U70LmI3d2BeFQ41UuNWYIjXTB7QZhmzSTzPZLFC5ISXDwBLte78ZJtzSBFi1yAxpOkdIXf1nJmp6KfWW7DB65MZ6KFIo09sbe6JdBctJq3I0V1i5OxWXH5EJQwNqJaqK7mx82e845tzrhngfbgVfp4i3SasoHgJ1ndxIzVD/NfgDQHyg3YL8WdDwcVjHnGjCmcrAKLB1V358xPNTLW/VwKBgQD4Lfc/uGtu1xK4gKWEJENjN4Ys5Q7hxgDvYzbyaG3kMSDuxxB6HnbKe5jJSjF3qnRxPULvlb/7w9gGK+qgn/IPDGYqEfz2vBANhtcLGlJ4jjvn2aC/SDeOZfNy+R7KhnU7jIJ4aaH9IsJ7wSUcSsIzwJ7xnaBizdTmaaN5iNzVPwKBgQDiBGJ2Kw4UDZtwKoh+a8Cdzp7jYoWhycjEnchPvun5FozU8GgAPvxbeJZmSEVOY1nG1afgNj9XJpuli6iPoHtgieVoiD4zb1qkbnT7qTRXUR91SBIuOEjTzVAmHnkIW20JypQNQfnyQA8k+kTQodmnCgJTqOMWvXXwNX35I8TkzwKBgAIe4m349XINBGvvLXrjlG/UmaDolCf5uShSgLWxjr7UbKOdr9ZbTEiOpc+SgrmzCyusilXhwbI1CjODTI3yz+6w/G5/mNnC4aA79rpxjyLYlEp24ZjA1TiyRlJFLq4sV/QaT0MYI/o1wdOs4tRLDz3B95m47xXpDFirrmnrcXehAoGALaS7CagqQKx6zo0YYYd7L6NRfRQhbonkjKhckpY4hAAk0r/2EM6nggV5QhCoRmtT7w6ox2PNKNl4J1dr5A2BvP48IP8aqKJ9SKWx5DzIgDW2x6WVXlYphvR4kionQSPNgmOxwHepdV2wcURFb2iwHsarr590tNvwHGGBHjY2BgsCgYEAv8yAeBovBh5QKQJGfbLDVcdXXb1lhIAHK+iHW8lm6kGAyxc9F7PVqcP0x+n3nURjwCHtdPWA+j+gk8lf0LASfnxZjW+C1PYaFS8l6VWrzuTagO0Jd43pDbxOJusQKbIZ6n+3Ws5FwmFH9EsmgPFBZz2Qj7VwLhvPM6XcXsl8I4g="

    /** username -> account (username, password, phone, uid, user) */
    val accounts = mutableMapOf<String, JsonObject>()
    /** phone -> the last SMS code sent to it */
    val codes = mutableMapOf<String, String>()

    fun register(server: StubServer) {
        accounts.clear()
        StubServer.seed.getAsJsonArray("accounts").forEach {
            val a = it.asJsonObject.deepCopy()
            accounts[a.get("username").asString] = a
        }
        server.route("POST", "/app/auth/login", auth = false) { call ->
            val a = accounts[call.param("username")]
            if (a == null || a.get("password").asString != runCatching { decrypt(call.param("password")) }.getOrNull()) throw Fail(400, "账号或密码错误")
            loginResponse(a)
        }
        server.route("GET", "/app/auth/getPhoneCode", auth = false) { call ->
            val phone = call.param("phone")
            byPhone(phone)
            codes[phone] = (100000 + (Math.random() * 900000).toInt()).toString()
            "验证码已发送"
        }
        server.route("POST", "/app/auth/modifyLogin", auth = false) { call ->
            val phone = call.param("phone")
            if (codes[phone] == null || codes[phone] != call.param("code")) throw Fail(400, "验证码错误")
            codes.remove(phone)
            val a = byPhone(phone)
            a.addProperty("password", call.param("password"))
            loginResponse(a)
        }
        server.route("DELETE", "/app/auth/logout") { call ->
            StubServer.tokens.remove(call.exchange.requestHeaders.getFirst("sa-token"))
            "退出成功"
        }
    }

    private fun byPhone(phone: String): JsonObject =
        accounts.values.firstOrNull { it.get("phone").asString == phone } ?: throw Fail(400, "手机号未注册")

    private fun loginResponse(a: JsonObject): Map<String, Any> {
        val token = UUID.randomUUID().toString().replace("-", "")
        StubServer.tokens[token] = a.get("username").asString
        return mapOf("roleList" to emptyList<Any>(), "token" to token, "uid" to a.get("uid").asString, "user" to a.get("user"))
    }

    private fun decrypt(data: String): String {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.getDecoder().decode(data)))
    }
}
