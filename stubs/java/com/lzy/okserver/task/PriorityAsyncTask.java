// Stand-in for OkServer's PriorityAsyncTask (com.lzy.net:okserver), not served: an AsyncTask-like
// task whose doInBackground runs on a background executor and whose progress and result are
// delivered on the main thread.
package com.lzy.okserver.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class PriorityAsyncTask<Params, Progress, Result> {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    protected abstract Result doInBackground(Params... params);

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onPostExecute(Result result) {
    }

    protected final void publishProgress(final Progress... values) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onProgressUpdate(values);
            }
        });
    }

    /**
     * Each task runs on an unbounded cached pool with no priority ordering, and onPreExecute is
     * never called, unlike OkServer's task, which calls it first on the calling thread.
     */
    public final PriorityAsyncTask<Params, Progress, Result> execute(final Params... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = doInBackground(params);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
        return this;
    }
}
