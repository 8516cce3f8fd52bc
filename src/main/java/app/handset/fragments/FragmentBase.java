/*
 * Declares an abstract class with no members, so it adds no state or behavior.
 */
package app.handset.fragments;

public abstract class FragmentBase {
}
