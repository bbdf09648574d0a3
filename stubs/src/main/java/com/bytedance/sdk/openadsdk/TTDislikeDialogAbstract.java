// Stand-in for the Pangle ad SDK (not served here): TTDislikeDialogAbstract, the base of an
// app-styled "dislike" dialog handed to TTNativeExpressAd.setDislikeDialog.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    public TTDislikeDialogAbstract(Context context, int themeResId) {
        super(context, themeResId);
    }
}
