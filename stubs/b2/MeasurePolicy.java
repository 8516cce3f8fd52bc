// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the cut-down package b2.
package b2;

public interface MeasurePolicy extends f0_2 {
}
