/*
 * Keeps a string-keyed map in memory and persists it as JSON encrypted with DESCrypt, using the
 * package name as the password. The map loads lazily on the first read or put, and each put
 * rewrites the file. Writes always go to the app-specific external directory, and also to the
 * shared package directory when storage permission is granted. Reads take the shared copy with
 * permission and the app-specific one without. Public methods are synchronized on the instance.
 */
package com.solneto.xbqsdk.core.filecache

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.util.PathUtils
import com.solneto.xbqsdk.util.ext.md5
import java.io.File

/**
 * 使用应用的包名的md5过后的，加密一下的字符串，作为文件名
 * 存储到SD卡上
 * 每次写入，都会去保存文件
 */
class StorageRepository {
    /**
     * The same name is used in both directories, so either copy can be read back.
     */
    private val fileName by lazy {
        val packageName = AppUtils.getAppPackageName()
        packageName.md5()
    }

    private val context: Application by lazy {
        Utils.getApp()
    }

    private fun contextFile():File = File(context.getExternalFilesDir("storageRepository"),fileName)

    private fun file():File = File(PathUtils.getPackageDir("storageRepository"),fileName)

    private fun hasStoragePermission(): Boolean {
        return XXPermissions.isGranted(context, Permission.Group.STORAGE)
    }

    private fun getExistsFile():File {
        if (!hasStoragePermission()) {
            return contextFile()
        }

        return file()
    }

    private val caches = mutableMapOf<String,Any>()

    @Volatile
    private var loaded = false

    @Synchronized
    private fun loadData(){
        // If reading, decrypting or parsing throws, loaded stays false and the next call retries.
        // A missing file still marks the map loaded, leaving it empty.
        if(!loaded){
            val packageName = AppUtils.getAppPackageName()
            val file = getExistsFile()
            if(file.exists()){
                val content = FileIOUtils.readFile2String(file)
                val value = DESCrypt.decrypt(content,packageName)
                caches.clear()
                caches.putAll(GsonUtils.fromJson(value,object : TypeToken<Map<String,Any>>(){}.type))
            }
            loaded = true
        }
    }

    @Synchronized
    fun saveData(){
        val packageName = AppUtils.getAppPackageName()
        val value = GsonUtils.toJson(caches)
        val encryptedValue = DESCrypt.encrypt(value,packageName)
        FileIOUtils.writeFileFromString(contextFile(),encryptedValue)
        if(hasStoragePermission()){
            FileIOUtils.writeFileFromString(file(),encryptedValue)
        }
    }

    @Synchronized
    fun <T> getOrDefault(key:String,defaultValue:T):T{
        return try {
            loadData()
            // 从文件读回的数字都是Double，按默认值的类型转换
            val value = caches[key].let {
                if (it is Number) when (defaultValue) {
                    is Int -> it.toInt()
                    is Long -> it.toLong()
                    is Float -> it.toFloat()
                    else -> it
                } else it
            }
            (value as T?) ?: defaultValue
        }catch (e:Exception){
            // Any failure, including one while loading, yields the default rather than
            // propagating.
            defaultValue
        }
    }

    @Synchronized
    fun put(key:String,value:Any){
        // Loading first keeps the keys already in the file from being replaced by a map that holds
        // only this key.
        loadData()
        caches[key] = value
        saveData()
    }

}
