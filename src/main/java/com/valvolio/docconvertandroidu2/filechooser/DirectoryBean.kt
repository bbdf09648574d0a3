package com.valvolio.docconvertandroidu2.filechooser

/**
 * 文件夹
 * @param name 文件夹名
 * @param path 绝对路径
 */
data class DirectoryBean(val name: String, val path: String)
