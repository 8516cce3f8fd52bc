// Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder under its obfuscated name c_2.
package bz;

public interface c_2 extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
