// Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder under the cut-down package hilt
// (implemented by Hilt activities and fragments: componentManager() and generatedComponent()).
package hilt;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
