/*
 * Schedulers for network and disk work: both priorities return RxJava's io scheduler, so they
 * share one pool of threads that grows as blocking work needs it.
 */
package com.news.screens.repository.config;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** The schedulers network and disk work runs on. */
public class SchedulersProvider {

    @Inject
    public SchedulersProvider() {
    }

    public Scheduler highPriorityScheduler() {
        return Schedulers.io();
    }

    public Scheduler lowPriorityScheduler() {
        return Schedulers.io();
    }
}
