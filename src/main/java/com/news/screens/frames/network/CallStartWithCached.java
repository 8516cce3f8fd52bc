package com.news.screens.frames.network;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Functional constructs for dealing with requesting and displaying cached data followed by fresh/network
 * data.  This avoids sending duplicate data (as determined by etags in response headers)
 * to the recycler view: cached results are emitted first, followed by network results,
 * and network results whose etags match the previous emission are filtered out.
 */
public class CallStartWithCached {

    /** Permits etag replacement where a network replies without an etag header */
    private static final AtomicLong uniqueEtagGenerator = new AtomicLong(0);

    /**
     * Like {@link #callN(Observable, Observable)} but wrapped to deal with OkHttp requests
     * and responses
     *
     * @param networkResponses responses from the network
     * @param cachedResponses responses from the cache
     * @return eliminate or ignore duplicates across cached and network versions of same query
     */
    public Observable<Response> callOkHttp(Observable<Response> networkResponses, Observable<Response> cachedResponses) {
        // Each source is collapsed into one sorted list. An empty source gives an empty list, and
        // get(0) then ends the stream with an error.
        return callNOkHttp(networkResponses, cachedResponses)
                .map((List<Response> requests) -> requests.get(0));
    }

    /**
     * Like {@link #callN(Observable, Observable)} but wrapped to deal with OkHttp requests
     * and responses
     * @param networkResponses responses from the network
     * @param cachedResponses responses from the cache
     * @return eliminate or ignore duplicates across cached and network versions of same query
     */
    public Observable<List<Response>> callNOkHttp(Observable<Response> networkResponses, Observable<Response> cachedResponses) {
        // The OkHttp responses are wrapped so that the generic callN can read their headers, and
        // they are unwrapped again afterwards.
        Function<Response, ResponseWrapper<Response>> wrap = okr -> new ResponseWrapperOkHttp(okr);
        Function<List<ResponseWrapper<Response>>, List<Response>> unwrap
                = rl -> Stream.of(rl).map(ResponseWrapper::getResponse).collect(Collectors.toList());
        return callN(networkResponses.map(wrap), cachedResponses.map(wrap))
                .map(unwrap);
    }

    /**
     * Emits the sorted cached responses followed by the sorted network responses, skipping an
     * emission whose etags equal those of the previous one.
     *
     * @param networkResponses responses from the network
     * @param cachedResponses responses from the cache
     * @return eliminate or ignore duplicates across cached and network versions of same query
     */
    public <R> Observable<List<ResponseWrapper<R>>> callN(Observable<ResponseWrapper<R>> networkResponses, Observable<ResponseWrapper<R>> cachedResponses) {
        // sort the responses by url so that the etags are compared in the same order
        return cachedResponses.toSortedList(compareResponseByUrl).toObservable()
                // cachedResponses fail --- report the exception and continue with the network responses
                .onErrorResumeNext(e -> {
                    // A cache failure is logged and replaced by nothing, so network results still
                    // arrive. Network failures are passed through as errors.
                    Timber.e(e);
                    return Observable.empty();
                })
                .concatWith(networkResponses.toSortedList(compareResponseByUrl).toObservable())
                .distinctUntilChanged((previous, list) -> {
                    boolean same = etagKey(previous).equals(etagKey(list));
                    if (same) {
                        for (ResponseWrapper<R> wr : list) {
                            if (wr.okHttpResponse().body() != null) {
                                wr.okHttpResponse().body().close();
                            }
                        }
                    }
                    return same;
                });
    }

    private <R> String etagKey(List<ResponseWrapper<R>> list) {
        return Stream.of(list).reduce("", (s, wr) -> s + etagOrUniqueNumber(wr.okHttpResponse().headers().get("etag")));
    }

    private String etagOrUniqueNumber(String etag){
        // A missing etag is replaced by a fresh counter value, so a list that contains one never
        // equals the previous key and is always emitted. The AtomicLong keeps the values unique
        // across threads.
        return etag == null ? "NcEtag" + Long.toString(uniqueEtagGenerator.incrementAndGet()) : etag;
    }

    /**
     * @param wrapper the response wrapper, may be null
     * @return the url of the request associated with this response, if any
     */
    private static Optional<String> urlOf(ResponseWrapper wrapper) {
        // If any step is null, for example a response without a request, the result is empty and
        // the comparator falls back to toString.
        return Optional.ofNullable(wrapper)
                .map(ResponseWrapper::okHttpResponse)
                .map(Response::request)
                .map(Request::url)
                .map(HttpUrl::toString);
    }

    /**
     * Ordering by URL makes the concatenated etag keys of the cached and network lists line up.
     * For example, cached etags "x" and "y" and network etags "x" and "y" both give "xy", so the
     * network list is dropped.
     */
    private static Comparator<ResponseWrapper> compareResponseByUrl =
            (ResponseWrapper left, ResponseWrapper right) -> {
                String compare1 = urlOf(left).orElse(left.toString());
                String compare2 = urlOf(right).orElse(right.toString());
                return compare1.compareTo(compare2);
            };

}
