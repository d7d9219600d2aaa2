// Stand-in for the login SDK's account server: accounts, codes and access tokens in memory.
package stubserver

import java.util.UUID
import kotlin.random.Random

/** The login SDK's /userCenter/v1/auth endpoints: its own accounts, codes and access tokens. */
object LoginSdkRoutes {
    class User(val accountId: String, var mobile: String? = null, var email: String? = null, var password: String? = null) {
        var accessToken = ""
        fun info() = mapOf(
            "user" to (mobile ?: email), "accessToken" to accessToken, "accountId" to accountId,
            "imAccid" to "im_$accountId", "imToken" to "imtoken_$accountId", "nickname" to (mobile ?: email),
            "avRoomUid" to accountId.hashCode().toString(),
        )
    }

    val users = mutableListOf<User>()
    /** The last code sent to each phone number or email address, readable by a run. */
    val codes = mutableMapOf<String, String>()

    fun register(server: StubServer) {
        users.clear()
        server.seed.getAsJsonObject("loginSdk")?.getAsJsonArray("users")?.forEach {
            val o = it.asJsonObject
            users += User(o["accountId"].asString, o["mobile"]?.asString, o["email"]?.asString, o["password"]?.asString)
        }
        server.route("POST", "/userCenter/v1/auth/sendLoginSmsCode", auth = false) { call ->
            val mobile = call.json()["mobile"].asString
            codes[mobile] = newCode()
            mapOf("isFirstRegister" to users.none { it.mobile == mobile })
        }
        server.route("POST", "/userCenter/v1/auth/loginRegisterByCode", auth = false) { call ->
            val body = call.json()
            val mobile = body["mobile"].asString
            checkCode(mobile, body["smsCode"].asString)
            login(users.firstOrNull { it.mobile == mobile } ?: User(UUID.randomUUID().toString(), mobile = mobile).also { users += it })
        }
        server.route("POST", "/userCenter/v1/auth/loginByToken", auth = false) { call ->
            val token = call.json()["accessToken"].asString
            login(users.firstOrNull { it.accessToken == token } ?: throw Fail(401, "token invalid"))
        }
        server.route("POST", "/userCenter/v1/auth/email/login", auth = false) { call ->
            val body = call.json()
            val user = users.firstOrNull { it.email == body["email"].asString && it.password == body["password"].asString }
            login(user ?: throw Fail(1002, "邮箱或密码错误"))
        }
        server.route("POST", "/userCenter/v1/auth/email/sendLoginEmailCode", auth = false) { call ->
            val email = call.json()["email"].asString
            codes[email] = newCode()
            mapOf("isFirstRegister" to users.none { it.email == email })
        }
        server.route("POST", "/userCenter/v1/auth/email/register", auth = false) { call ->
            val body = call.json()
            val email = body["email"].asString
            if (users.any { it.email == email }) throw Fail(1003, "该邮箱已注册")
            checkCode(email, body["emailCode"].asString)
            login(User(UUID.randomUUID().toString(), email = email, password = body["password"].asString).also { users += it })
        }
        server.route("POST", "/userCenter/v1/auth/email/resetPassword", auth = false) { call ->
            val body = call.json()
            val email = body["email"].asString
            val user = users.firstOrNull { it.email == email } ?: throw Fail(1004, "该邮箱尚未注册")
            checkCode(email, body["emailCode"].asString)
            user.password = body["password"].asString
            true
        }
    }

    private fun newCode() = Random.nextInt(100000, 1000000).toString()

    private fun checkCode(key: String, code: String) {
        if (codes[key] != code) throw Fail(1001, "验证码错误")
        codes.remove(key)
    }

    private fun login(user: User): Map<String, String?> {
        user.accessToken = UUID.randomUUID().toString()
        return user.info()
    }
}
