package com.news.screens.user;

import javax.inject.Inject;

/** The reader of the frames framework's screens (none signed in here). */
public class UserManager {

    @Inject
    public UserManager() {
    }
}
