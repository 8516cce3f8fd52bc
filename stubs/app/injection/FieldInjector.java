// Stand-in for Dagger's dagger.MembersInjector under the name FieldInjector.
package app.injection;

import dagger.MembersInjector;

public interface FieldInjector extends MembersInjector<Object> {
}
