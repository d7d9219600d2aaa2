/*
 * Kotlin extension helpers on String, ByteArray, Long and Int cover SHA-256 and MD5 hashing, regex
 * checks, Base64 output, AES/CBC encryption, date and duration text, coloured "@" spans, and
 * reading a URL as a Flow. The functions work independently of each other. The one exception is
 * the AES pair: encryptAES256WithKey returns Base64 text bytes, and decryptAES256WithKey decodes
 * that Base64 before it decrypts, using the same sign and iv strings. Each call creates its own
 * MessageDigest, Cipher, SimpleDateFormat or Formatter, so the functions share no state.
 */
package com.taldavan.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 转sha256
 */
fun String.toSha256(charset: Charset = Charsets.US_ASCII): ByteArray {
    // The result is the raw 32-byte digest rather than text. Pass it to toBase64Encoded if a
    // string is needed.
    val byteArray = toByteArray(charset)
    return MessageDigest.getInstance("SHA-256").run {
        update(byteArray, 0, byteArray.size)
        digest()
    }
}

/**
 * 校验手机号
 */
fun String.checkPhoneNum(): Boolean {
    // The string must be exactly 11 digits: a leading 1, a second and third digit from the allowed
    // sets, then 8 more digits. For example, "13812345678" matches.
    val regex = "^1(3[0-9]|4[01456879]|5[0-35-9]|6[2567]|7[0-8]|8[0-9]|9[0-35-9])\\d{8}\$"
    val p = Pattern.compile(regex)
    val m = p.matcher(this)
    return m.matches()
}


/**
 * 校验邮箱
 */
fun String.checkEmailNum(): Boolean {
    val regex  = "^([a-z0-9A-Z]+[-|\\\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"
    val p = Pattern.compile(regex)
    val m = p.matcher(this)
    return m.matches()
}


/**
 * 校验密码
 */
fun String.checkPwdNum(): Boolean {
    // The lookaheads require at least one digit, one uppercase letter, one lowercase letter and
    // one listed symbol, within 8 to 20 allowed characters. "Abcdef1!" passes, while "abcdef1!"
    // fails because it has no uppercase letter.
    val regex = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[!@#\$%^&*,\\.])[0-9a-zA-Z!@#\$%^&*,\\.]{8,20}\$"
    val p = Pattern.compile(regex)
    val m = p.matcher(this)
    return m.matches()
}

/**
 * 转base64字符串
 */
fun ByteArray.toBase64Encoded(flags: Int = Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING): String {
    // The default flags use the URL-safe alphabet ('-' and '_'), with no padding and no line
    // breaks.
    return Base64.encodeToString(this, flags)
}

fun ByteArray.decryptAES256WithKey(sign: String, iv: String) : ByteArray {
    // The input must be Base64 text in the standard alphabet, as encryptAES256WithKey produces.
    // The key bytes come from sign, so the AES key size follows its length, which must be 16, 24
    // or 32 bytes. The iv must give 16 bytes, or init throws.
    return Cipher.getInstance("AES/CBC/PKCS7Padding")?.run {
        val skey = SecretKeySpec(sign.toByteArray(), "AES")
        // the same IV that encryptAES256WithKey was given
        val ivSpec = IvParameterSpec(iv.toByteArray())
        init(Cipher.DECRYPT_MODE, skey, ivSpec)
        doFinal(Base64.decode(this@decryptAES256WithKey, Base64.NO_WRAP or Base64.NO_PADDING))
    }!!
}

fun ByteArray.encryptAES256WithKey(sign: String, iv: String) : ByteArray {
    return Cipher.getInstance("AES/CBC/PKCS7Padding")?.run {
        val skey = SecretKeySpec(sign.toByteArray(), "AES")
        val ivSpec = IvParameterSpec(iv.toByteArray())
        init(Cipher.ENCRYPT_MODE, skey, ivSpec)
        var result = doFinal(this@encryptAES256WithKey)
        // The function returns Base64-encoded ciphertext bytes rather than raw cipher bytes, and
        // it uses the same flags that decryptAES256WithKey decodes with.
        Base64.encode(result, Base64.NO_WRAP or Base64.NO_PADDING)
    }!!
}

// 生成 MD5 字符串的扩展函数
fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val bytes = digest.digest(toByteArray())
    // The "%02x" format gives two lowercase hex characters per byte, so a negative byte such as -1
    // becomes "ff". The full result is always 32 characters.
    return bytes.joinToString("") {
        "%02x".format(it)
    }
}

/**
 * Null, the empty string and the literal text "null" all count as empty.
 */
fun String?.isRealEmpty(): Boolean = isNullOrEmpty() || "null" == this

/**
 * Minutes are not capped at 60. For example, 125000 ms gives "02:05" and 3725000 ms gives "62:05".
 */
fun Long.toDurationString(): String = String.format(
    Locale.getDefault(),
    "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(this),
    TimeUnit.MILLISECONDS.toSeconds(this) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
)
fun Long.toDateStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val date = Date(this)
    // The formatter uses the device's default locale and time zone.
    val format = SimpleDateFormat(pattern)
    return format.format(date)
}

fun String.toDateLong(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val format = SimpleDateFormat(pattern)
    val date: Date? = try {
        format.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        // If parsing fails, the exception is caught and the current time is returned instead.
        Date()
    }
    return date?.time ?: 0L
}

fun String.convertContentStyleText(): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    val pattern = """@[\S]*""".toRegex()
    pattern.findAll(this).forEach {
       builder.setSpan(
            ForegroundColorSpan(0xFFFF0000.toInt()),
            it.range.first, it.range.last + 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return builder
}

fun String.convertContentStyleText(color: Int, start: Int, end: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    val pattern = """@[\S]*""".toRegex()
    pattern.findAll(this).forEach {
        // The span always covers start..end. The matches only decide whether the span is added, so
        // text without "@" stays unstyled.
        builder.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return builder
}

suspend fun String.readUrlContent():Flow<String?> = flow{
    try {
        val url = URL(this@readUrlContent)
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.connectTimeout = 60 * 1000
        urlConnection.readTimeout = 60 * 1000
        val inputStream = urlConnection.inputStream
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))

        val buffer = StringBuffer()
        var tempStr = bufferedReader.readLine()
        // readLine strips line terminators, so the emitted body has its lines joined with no
        // breaks.
        while (tempStr != null) {
            buffer.append(tempStr)
            tempStr = bufferedReader.readLine()
        }
        emit(buffer.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, including a bad URL or a timeout after 60 s, emits a single null instead of
        // throwing to the collector.
        emit(null)
    }
}.flowOn(Dispatchers.IO)


fun Long.stringFormat(): String {
    // 毫秒换算
    val totalSecond = this / 1000
    val minute: Long = 60    // 一分钟60秒
    val minuteSecond = totalSecond / minute //分钟
    // Values are not zero-padded: 65000 ms gives "1:5".
    val second = totalSecond % 60 //秒
    val builder = StringBuilder()
    builder.append(minuteSecond)//分钟
    builder.append(":")
    builder.append(second)
    return builder.toString()
}

/**
 *将毫秒转化成时:分:秒的格式
 */
fun Long.stringForTime(position: Long): String {
    val mFormatter: Formatter
    val mFormatBuilder = StringBuilder()
    mFormatter = Formatter(mFormatBuilder, Locale.US);

    // Adding 0.5 before truncating rounds to the nearest second. For example, 3725499 ms becomes
    // 3725 s, which formats as "01:02:05".
    val totalSeconds = (position / 1000.00 + 0.5).toInt()

    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600

    mFormatBuilder.setLength(0)

    return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
}

/**
 * 将毫秒转秒
 */
fun Long.stringForTime(): String {
    val mFormatter: Formatter
    val mFormatBuilder = StringBuilder()
    mFormatter = Formatter(mFormatBuilder, Locale.US);

    val totalSeconds = (this / 1000.00 + 0.5).toInt()
    // The "%2d" format pads with a space, so 1500 ms rounds to 2 and gives " 2".
    return mFormatter.format("%2d", totalSeconds).toString();
}

fun Int.stringForTime(): String {
    val mFormatter: Formatter
    val mFormatBuilder = StringBuilder()
    mFormatter = Formatter(mFormatBuilder, Locale.US);

    val totalSeconds = (this / 1000.00 + 0.5).toInt()
    val seconds = totalSeconds % 60
    // Whole hours are dropped by % 60, so 3725000 ms gives "02:05".
    val minutes = totalSeconds / 60 % 60
    return mFormatter.format("%02d:%02d", minutes, seconds).toString();
}

/**
 * 给你秒数,返回xx小时xx分格式
 */
fun Long.stringForTime2(): String {
    val mFormatter: Formatter
    val mFormatBuilder = StringBuilder()
    mFormatter = Formatter(mFormatBuilder, Locale.US);

    // The receiver is in seconds and leftover seconds are discarded: 3725 gives "01小时02分".
    val hour = this / 3600
    val minutes = this % 3600 / 60
    return mFormatter.format("%02d小时%02d分", hour, minutes).toString();
}

//TEXT补0操作
fun Int.addStr(): String {
    // For example, 7 gives "07" and 12 stays "12".
    return if (this >= 10) "$this" else "0$this"
}
