package com.sylavel.handset.services;

/**
 * The application-wide repositories, over the same sign-in state as {@link Services}.
 */
public class AppServices {

    private final UserRepository userRepository;

    public AppServices(Services services) {
        userRepository = new UserRepository(services.profileManager());
    }

    public UserRepository userRepository() {
        return userRepository;
    }
}
