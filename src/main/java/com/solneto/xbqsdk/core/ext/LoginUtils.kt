/*
 * Runs a callback once the user is logged in. It runs at once if UserCache reports a login;
 * otherwise it runs after the SDK's login activity returns RESULT_OK. The Fragment version builds
 * the intent from requireContext(), so the fragment must be attached.
 */
package com.solneto.xbqsdk.core.ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.activityresult.StartActivityForResultHelper

fun Activity.ensureLogin(userCache: UserCache, onSuccess:(()->Unit)?){
    if(userCache.isLogin()){
        onSuccess?.invoke()
    }else{
        StartActivityForResultHelper.startActivityForResult(this,
            XbqSdk.loginActivityIntentFactory.invoke(this)){resultCode,_->
            if(resultCode== Activity.RESULT_OK){
                // Any other result code, such as a cancel, drops the callback without notice.
                onSuccess?.invoke()
            }
        }
    }
}

fun Fragment.ensureLogin(userCache: UserCache, onSuccess: (() -> Unit)?){
    if(userCache.isLogin()){
        onSuccess?.invoke()
    }else{
        StartActivityForResultHelper.startActivityForResult(this,
            XbqSdk.loginActivityIntentFactory.invoke(this.requireContext())){resultCode,_->
            if(resultCode== Activity.RESULT_OK){
                onSuccess?.invoke()
            }
        }
    }
}
