package com.videogo.common;

import android.os.AsyncTask;

/**
 * The app's background task: doInBackground runs off the main thread, then onPostExecute on it.
 */
public abstract class HikAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @Override
    public void onPreExecute() {
    }
}
