/*
 * Publishes the active network's NetworkInfo as LiveData. While observers are active, a receiver
 * for connectivity broadcasts is registered on the application context, and each broadcast reads
 * ConnectivityManager.activeNetworkInfo and sets it on the instance the companion holder returns.
 */
package com.melbelix.baselib.livedata

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

import androidx.lifecycle.LiveData


import singleton.SingletonHolder

class NetworkLiveData(context: Context) : LiveData<NetworkInfo>() {
    class NetworkLiveDataHolder : SingletonHolder<NetworkLiveData, Context>()
    companion object {
        private val holder = NetworkLiveDataHolder()
            .apply { creator = ::NetworkLiveData }
    }
    // 广播接受者intent
    private val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private val appContext = context.applicationContext
    private val networkReceiver = NetworkChangeReceiver()

    private class NetworkChangeReceiver  : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent?) {
            val connectivityManager =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Null when no network is active, so observers must accept null as well as NetworkInfo
            // values.
            val networkInfo = connectivityManager.activeNetworkInfo
            // The nested receiver holds no reference to an enclosing instance, so it sets the
            // value through the holder's instance for this context.
            holder.get(context).value=networkInfo
        }
    }

    //active 监听，当被监听启动活动状态时触发
    override fun onActive() {
        super.onActive()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext?.let { it.registerReceiver(networkReceiver, filter) }
        } else {
            appContext?.registerReceiver(networkReceiver, filter)
        }
    }
    //inactive 监听，当被监听注销活动状态时触发，因为是广播，退出时一定要注销
    override fun onInactive() {
        super.onInactive()
        // Must follow a matching register in onActive; LiveData calls the two in alternation as
        // active observers go from none to some and back.
        appContext?.unregisterReceiver(networkReceiver)
    }
}
