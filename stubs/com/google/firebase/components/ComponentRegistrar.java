// Stand-in for Firebase's ComponentRegistrar (firebase-components, not rebuilt here): a registrar
// lists the components it provides. The element type is left open because the callers name
// Firebase's Component class under an obfuscated name.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
