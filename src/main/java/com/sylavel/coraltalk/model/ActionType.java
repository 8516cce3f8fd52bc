package com.sylavel.coraltalk.model;

/** The kinds of action summary a comment carries, named as the service's __typename. */
public enum ActionType {
    LikeActionSummary,
    FlagActionSummary
}
