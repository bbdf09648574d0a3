/*
 * Factory object creating a fresh WxQQFilesFragment on every call.
 */
package com.valvolio.docconvertandroidu2.filechooser

internal object WxQQFilesFragmentFactory : () -> WxQQFilesFragment {
    override fun invoke(): WxQQFilesFragment {
        return WxQQFilesFragment()
    }
}
