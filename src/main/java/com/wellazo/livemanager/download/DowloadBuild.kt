/*
 * Streams an OkHttp response body to storage and reports progress, failure and completion through
 * callbacks. Callers register handlers with process, error and success, may set setUri and
 * setFileName, then call startDowload. The cold flow writes to the caller's uri, or else to a file
 * in the app's external Downloads folder, copying in buffer-sized chunks and emitting
 * DowloadStatus values that startDowload routes to the matching callback.
 */
package com.wellazo.livemanager.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 下载构造器
 */
class DowloadBuild(mContext: Context, val response: ResponseBody) {

    /**
     * Callbacks start as no-ops, so any the caller never sets are skipped.
     */
    private var process: (currentLength: Long, length: Long, process: Float) -> Unit = { _, _, _ -> }
    private var error: (t: Throwable) -> Unit = { _ -> }
    private var success: (uri: Uri, filePath: String) -> Unit = { _, _ -> }

    private val context = mContext

    /**
     * 用户可以设置想要保存的路径地址uri
     * 设置后将不用filePath
     */
    var setUri: () -> Uri? = { null }

    /**
     * 设置文件保存的名称,name为null就使用时间戳+后缀（包含.）
     */
    var setFileName: () -> String? = { null }


    private var pathName: String? = null //下载后的文件的路径


    fun process(process: (currentLength: Long, length: Long, process: Float) -> Unit) {
        this.process = process
    }

    fun error(error: (t: Throwable) -> Unit) {
        this.error = error
    }

    fun success(success: (uri: Uri, filePath: String) -> Unit) {
        this.success = success
    }

    /**
     * 下载工具，放在flow中，逐步返回下载状态
     */
    val flow: Flow<DowloadStatus> = flow<DowloadStatus> {
        try {
            //数据大小
            val length = response.contentLength()
            val contentType = response.contentType()
            //mime类型
            val mimiType = contentType?.toString()
            //获取输入流
            val inputStream = response.byteStream()
            //存储
            var filePath: File? = null
            var outputStream: OutputStream? = null
            //如果设置了uri，就使用uri生成stream
            val uri: Uri? = setUri()
            //判断是否为uri
            uri?.let {
                // openOutputStream may return null, which falls through to the file branch below.
                outputStream = context.contentResolver.openOutputStream(it)
            }
            //没有设置uri或者uri为错误地址时执行这里
            if (outputStream == null) {
                //设置了名字就使用该名字
                val setName: String? = setFileName()
                //用时间戳和文件类型设置文件名
                val fileName: String =
                    setName ?: "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimiType)}"
                //拿到保存路径名称
                pathName = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${File.separator}$fileName"
                // An unnamed file is called current millis plus the extension MimeTypeMap gives
                // for the content type, e.g. an application/pdf body becomes <millis>.pdf.
                filePath = File(pathName)
                outputStream = FileOutputStream(filePath)
            }
            // outputStream is a var captured by the let lambda, so it cannot be smart-cast; the
            // branch above ensures it is non-null here.
            val stream: OutputStream = outputStream!!
            var readLength = 0
            val bytes = ByteArray(DEFAULT_BUFFER_SIZE)

            val bis: BufferedInputStream = BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)
            var len = bis.read(bytes, 0, bytes.size)
            //开始写
            while (len != -1) {
                // Only len bytes are written because the last read usually fills the buffer
                // partly.
                stream.write(bytes, 0, len)
                // The fraction is bytes so far over contentLength, e.g. 8192 of 32768 gives 0.25;
                // it is negative when OkHttp reports -1 for an unknown length.
                readLength += len

                //下载中传递进度
                emit(
                    DowloadStatus.DowloadProcess(
                        readLength.toLong(), length, readLength.toFloat() / length
                    )
                )
                len = bis.read(bytes, 0, bytes.size)
            }
            // Closing bis also closes the inputStream it wraps.
            bis.close()
            stream.close()
            inputStream.close()
            //下载成功
            uri?.let {
                // A caller-supplied uri takes precedence; otherwise the saved file's Uri is
                // reported. A uri that opened leaves no file of ours, so its own path is reported.
                emit(
                   DowloadStatus.DowloadSuccess(
                        uri,
                        pathName ?: uri.path.orEmpty()
                    )
                )
            } ?: filePath?.let {
                emit(
                    DowloadStatus.DowloadSuccess(
                        Uri.fromFile(it),
                        pathName!!
                    )
                )
            }
        } catch (e: Exception) {
            // Any failure while opening, reading or writing becomes an error status instead of
            // being thrown to the collector.
            emit(DowloadStatus.DowloadErron(e))
        }
    }

    /**
     * Nothing is read from the response until this collects the cold flow, so callbacks must be
     * registered first.
     */
    suspend fun startDowload() = withContext(Dispatchers.Main) {
        // flowOn moves the reading and writing to the IO dispatcher, while this collect block and
        // so every callback runs on the main thread.
        flow.flowOn(Dispatchers.IO).collect {
            when (it) {
                is DowloadStatus.DowloadErron -> {
                    error.invoke(it.t)
                }
                is DowloadStatus.DowloadProcess -> {
                    process.invoke(it.currentLength, it.length, it.process)
                }
                is DowloadStatus.DowloadSuccess -> {
                    success.invoke(it.uri, it.filePath)
                }
            }
        }
    }
}
