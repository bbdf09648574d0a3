/*
 * Factory object that builds a new StorageFileFragment instance on every call.
 */
package com.valvolio.docconvertandroidu2.filechooser

/**
 * 存储文件的fragment工厂
 */
internal object StorageFileFragmentFactory : () -> StorageFileFragment {

    override fun invoke(): StorageFileFragment {
        return StorageFileFragment()
    }
}
