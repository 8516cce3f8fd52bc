package navargs

/** Marks a class whose instances travel, encoded, as a screen's navigation arguments. */
interface NavArgs
