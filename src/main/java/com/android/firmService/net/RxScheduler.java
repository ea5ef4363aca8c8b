package com.android.firmService.net;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxScheduler {

    /**
     * Sends the request on the io threads and delivers its answer on the main thread.
     */
    public static <T> ObservableTransformer<T, T> Obs_io_main() {
        // Use through compose(). observeOn comes last, so operators chained after compose run on
        // the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
