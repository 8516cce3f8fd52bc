// Stand-in for coil's Scale (coil.size) under its obfuscated name r8.h_2: how an image is scaled
// into its size (c fill, d fit).
package r8;

public enum h_2 {
    c, d
}
