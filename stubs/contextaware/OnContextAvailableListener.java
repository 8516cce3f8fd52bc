// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under the cut-down package
// contextaware.
package contextaware;

public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
