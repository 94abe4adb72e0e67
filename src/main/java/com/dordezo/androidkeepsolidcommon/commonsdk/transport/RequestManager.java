/*
 * Holds the process-wide Volley RequestQueue and ImageLoader as a lazily created singleton. init
 * must run first, because it stores the context that getRequestQueue needs for the disk cache
 * directory, and it builds the ImageLoader on top of that queue. addToRequestQueue tags and
 * enqueues requests, and cancelAll cancels everything queued.
 */
package com.dordezo.androidkeepsolidcommon.commonsdk.transport;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;

import java.util.Random;

public class RequestManager {
    private static final String TAG = RequestManager.class.getSimpleName();
    public Context context;
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;
    private static RequestManager instance;

    private RequestManager() {
    }

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * When no queue exists yet there is nothing to cancel, so this does not create one.
     */
    public void cancelAll() {
        if (requestQueue != null) {
            requestQueue.cancelAll(new AcceptAllRequestFilter(this));
        }
    }

    public void init(Context context) {
        // Keeping the application context means this long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
        imageLoader = new ImageLoader(getRequestQueue(), new BitmapCache(this));
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        Log.d(TAG, "addToRequestQueue " + tag);
        // An empty tag falls back to TAG. Any other tag gets a random suffix from 0 to 99999, for
        // example "login" can become "login4821", so equal tags rarely collide.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag + new Random().nextInt(100000));
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // 10485760 bytes is 10 MiB of on-disk cache in the app's cache directory; context is
            // still null here if init has not run.
            DiskBasedCache cache = new DiskBasedCache(this.context.getCacheDir(), 10485760);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache, network);
            requestQueue.start();
        }
        return requestQueue;
    }
}
