// Stand-in for dagger.MembersInjector under its obfuscated name a_2.
package ry;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
