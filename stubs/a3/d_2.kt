// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name a3.d_2 (the real-named
// Density implements it; Java reads getDensity()).
package a3

interface d_2 {
    val density: Float
}
