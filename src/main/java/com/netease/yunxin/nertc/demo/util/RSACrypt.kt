/*
 * Encrypts text with a fixed RSA public key. The Base64 X.509 key is parsed once into publicKey,
 * and encryptByPublicKey returns single-line Base64 ciphertext.
 */
package com.netease.yunxin.nertc.demo.util

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA 加密：登录密码用服务端的公钥加密后再提交
 */
object RSACrypt {
    /** 服务端公钥（X.509，Base64） */
    private const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2xzUckVhc/u9o9Tv86LN4BzFnk58ZAHp5oPk6II6fsoJCslYmkj2yzHYk7jPR/DlMMwlJ83Jw1TuoG60C6O8pqRobD/syPZy1QGWCxkyoyHm25BtzfPN9Sk1XOqsxOKiOO46M9zVuW7A/CLwQSWaMpLhHLlgj6ZPulwof5RegVIKDn57mc6mLBuD5Ws4sNWLWT8M9SPL2pIUBUkHKI9bYiWoVKaas99MDE593ygv0L7DbIVWTghnUETBx0fGu7kMRzMNIM82MjCKmsG2lU7nKalXsxtuDwgOA6kK7XG+i8jtQ1Ap+F5Do2YcthDzucDn9FdXzKKIlg9UvJSsObiJ8QIDAQAB"

    /**
     * Parsed when the object is first used; a key that fails to parse throws there, and RSACrypt
     * then cannot be used.
     */
    @JvmField
    val publicKey: PublicKey = getPublicKey()!!

    fun getPublicKey(): PublicKey? {
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
    }

    /** RSA/ECB/PKCS1Padding 加密，结果为 Base64 */
    fun encryptByPublicKey(data: String, key: PublicKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // toByteArray encodes as UTF-8; with PKCS#1 padding the input must be at least 11 bytes
        // shorter than the key modulus, or doFinal throws.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
