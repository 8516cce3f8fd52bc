// Stand-in for androidx.compose.ui.layout.MeasurePolicy: nothing is measured; a policy only names
// how a layout would place its children.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
