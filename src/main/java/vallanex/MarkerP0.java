/*
 * Empty abstract class; it holds no state and defines no behaviour itself.
 */
package vallanex;

public abstract class MarkerP0 {
}
