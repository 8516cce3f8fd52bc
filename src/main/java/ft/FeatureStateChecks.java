/*
 * Static predicates over FeatureState values. Each returns true for exactly two subtypes, and
 * false for null or any other state, because instanceof is false for null.
 */
package ft;

public abstract class FeatureStateChecks {
  public static final boolean isEmptyOrReady(FeatureState state) {
    return state instanceof EmptyState || state instanceof ReadyState;
  }

  public static final boolean isReadyOrError(FeatureState state) {
    return state instanceof ReadyState || state instanceof ErrorState2;
  }

  public static final boolean isErrorOrReady(FeatureState state) {
    return state instanceof ErrorState2 || state instanceof ReadyState;
  }
}
