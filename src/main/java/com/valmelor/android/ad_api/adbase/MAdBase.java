/*
 * Holds the request state shared by ad wrappers: a request counter, a load state, a listener that
 * is told the result once, and a start hook that subclasses call before requesting.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import app.ads.listener.AdLoadCallback;
import app.ads.listener.AdLoadListener;

public abstract  class MAdBase implements LifecycleObserver {
    public int requestCount=0;
    public AdState loadState=new AdState();

    public AdLoadListener callback;
    public String adExtra;
    public AdLoadCallback loadTask;

    public void onDestroy() {
        release();
    }

    public abstract void release();


    public void beginRequest(AppCompatActivity activity,AdLoadCallback task){
        requestCount++;
        loadTask=task;
        if(task!=null){
            task.start();
        }

    }
    /**
     * The listener is cleared after delivery, so each bound listener hears at most one result.
     */
    public void notifyResult(boolean result) {
        if (callback != null) {
            callback.deliver(result, adExtra);
            callback = null;
        }
    }

    /**
     * Binds a null listener in place of any pending one, so nobody is told the result of this
     * load.
     */
    public void startLoad(Context context, boolean async) {
        bindCallback(context, async, "", null);
    }

    /**
     * 保存加载完成时要通知的回调
     */
    public void bindCallback(Context context,boolean async,String adExtra, AdLoadListener callback){
        this.callback = callback;
        this.adExtra = adExtra;
    }

}
