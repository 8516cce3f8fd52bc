// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under the name
// ComponentManagerHolder.
package app.components;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface ComponentManagerHolder extends GeneratedComponentManagerHolder {
}
