// Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder under the cut-down package hilt
// (the application test in Hilt activities: getApplication() instanceof ComponentManagerProvider).
package hilt;

public interface ComponentManagerProvider extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
