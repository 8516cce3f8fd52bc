// Stand-in for androidx.compose.material3.CardElevation under its obfuscated name o0.p_2: a card's
// elevation in each state (default, pressed, focused, hovered, dragged, disabled), in Dp.
package o0;

public final class p_2 {
    final float defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation;

    p_2(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float draggedElevation,
        float disabledElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.focusedElevation = focusedElevation;
        this.hoveredElevation = hoveredElevation;
        this.draggedElevation = draggedElevation;
        this.disabledElevation = disabledElevation;
    }
}
