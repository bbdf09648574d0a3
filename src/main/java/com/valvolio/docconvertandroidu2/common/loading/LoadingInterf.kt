/*
 * Contract for showing and hiding the loading popup, implemented by LoadingImpl.
 */
package com.valvolio.docconvertandroidu2.common.loading

interface LoadingInterf {
    /**
     * 显示加载中弹窗
     */
     fun showLoading(msg:String)

    /**
     * 隐藏加载中弹窗
     */
     fun hideLoading()
}
