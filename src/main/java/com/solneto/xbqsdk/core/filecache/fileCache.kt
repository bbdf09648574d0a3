/*
 * One shared StorageRepository backs every call, so all callers see the same map and files.
 */
package com.solneto.xbqsdk.core.filecache

/**
 * 作为SP的替代品，使用外部储存进行保存
 */
object fileCache {
    private val storageRepository = StorageRepository()

    fun <T> getOrDefault(key:String, defaultValue:T):T = storageRepository.getOrDefault(key,defaultValue)

    fun put(key:String,value:Any) = storageRepository.put(key,value)

    fun saveAll(){
        storageRepository.saveData()
    }
}
