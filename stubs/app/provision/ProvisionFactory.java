// Stand-in for dagger.internal.Factory under the name ProvisionFactory.
package app.provision;

public interface ProvisionFactory<T> extends dagger.internal.Factory<T> {
}
