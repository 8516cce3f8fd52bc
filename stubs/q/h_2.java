// Stand-in for androidx.compose.foundation.BorderStroke under its obfuscated name q.h_2.
package q;

public interface h_2 {
}
