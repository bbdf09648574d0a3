package com.valvolio.docconvertandroidu2.filechooser

internal object FileChooserActivityWxQQFilesFragmentClosure2 : () -> WxQQFilesFragment {
    override fun invoke(): WxQQFilesFragment {
        return WxQQFilesFragment()
    }
}
